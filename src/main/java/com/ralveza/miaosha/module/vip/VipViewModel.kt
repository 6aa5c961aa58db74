/*
 * Extends the shared VIP view model with a user LiveData that layouts can observe.
 */
package com.ralveza.miaosha.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(application: Application) : AhzyVipViewModel(application) {

    /**
     * Seeded with the stored user at creation; VipFragment refreshes it on each resume.
     */
    val userLiveData = MutableLiveData<User>(UserManager.getUser(app))
}
