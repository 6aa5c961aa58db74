// Stand-in for the maker's WeChat sign-in and pay glue (com.welsalia.wechatloginpay.WechatApiHolder): no WeChat SDK here.
package com.welsalia.wechatloginpay

import android.content.Context
import android.content.Intent
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User

/** Receives WeChat's answers (none come here). */
interface WechatEventHandler

/** The WeChat API; handleIntent hands a callback intent to [WechatEventHandler]. */
interface WechatApi {
    fun handleIntent(intent: Intent, handler: WechatEventHandler): Boolean
}

object WechatApiHolder : WechatEventHandler {

    /** Unset: there is no WeChat app to talk to, so callback intents are dropped. */
    var api: WechatApi? = null

    /** Sign-in stand-in: makes a local user without VIP, saves it and hands it back. */
    fun login(context: Context, onResult: (User?) -> Unit) {
        val user = User(nickName = "微信用户")
        UserManager.saveUser(context, user)
        onResult(user)
    }
}
