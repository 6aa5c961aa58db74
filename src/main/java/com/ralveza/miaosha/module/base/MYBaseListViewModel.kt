package com.ralveza.miaosha.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * Base of the app's list view models; a subclass loads its rows in loadData().
 */
abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
