/*
 * Builds its screen in code, a single centred button, with no layout file. Each tap starts a
 * WeChat login, and the callback finishes the activity only for a non-null user, so a null result
 * leaves the screen open to try again.
 */
package com.ralveza.miaosha.module.login

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.wechatloginpay.WechatApiHolder

/** Sign-in through WeChat; closes once signed in. */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button = Button(this).apply {
            text = "微信登录"
            setOnClickListener { WechatApiHolder.login(this@LoginActivity) { user -> if (user != null) finish() } }
        }
        setContentView(FrameLayout(this).apply {
            addView(button, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        })
    }

    companion object Launcher {
        /**
         * Lets Java callers write LoginActivity.start(fragment) without naming Launcher.
         */
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
        }
    }
}
