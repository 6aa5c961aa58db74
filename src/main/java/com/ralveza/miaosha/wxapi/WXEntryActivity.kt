/*
 * Passes the launching intent to WechatApiHolder.api, with WechatApiHolder as handler, then
 * finishes at once. If api is null, it only finishes.
 */
package com.ralveza.miaosha.wxapi

import android.app.Activity
import android.os.Bundle

import com.welsalia.wechatloginpay.WechatApiHolder

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatApiHolder.api?.handleIntent(intent,WechatApiHolder)
        finish()
    }
}
