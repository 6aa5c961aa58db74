package bus

import org.greenrobot.eventbus.EventBus

object EventDispatcher {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
