/*
 * Gives every view model an EventBus registration made in its initializer and dropped in
 * onCleared, plus a flag subclasses override to ask to be shared.
 */
package com.ralveza.miaosha.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Base of the app's view models. A model with @Subscribe methods is registered on the default
 * EventBus while it lives; EventBus refuses the others, which is ignored.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {

    init {
        try {
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
        }
    }

    /** Whether the model is meant to be shared by the pages of one activity. */
    open fun isSharedViewModel() = false

    override fun onCleared() {
        // Runs for every model, including those whose registration EventBus refused.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
