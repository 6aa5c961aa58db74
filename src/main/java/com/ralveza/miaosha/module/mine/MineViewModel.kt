/*
 * The view model for the mine screen adds nothing to AhzyMineViewModel.
 */
package com.ralveza.miaosha.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(application: Application) : AhzyMineViewModel(application)
