// Stand-in for the maker's page starter (com.welsalia.base.util.IntentStarter).
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts an activity, or a fragment inside [FragmentContainerActivity]; the values put here become
 * the activity's extras or the fragment's arguments.
 */
class IntentStarter(private val context: Context) {
    private val extras = Bundle()
    private var flags = 0

    fun put(key: String, value: String?) = apply { extras.putString(key, value) }

    fun put(key: String, value: Int) = apply { extras.putInt(key, value) }

    fun put(key: String, value: Long) = apply { extras.putLong(key, value) }

    /** A fresh task holding only the started activity. */
    fun setDefaultFlag() = apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

    inline fun <reified T : Activity> startActivity() = startActivity(T::class.java)

    fun startActivity(cls: Class<out Activity>) =
        context.startActivity(Intent(context, cls).addFlags(flags).putExtras(extras))

    fun startFragment(cls: Class<out Fragment>) = context.startActivity(
        Intent(context, FragmentContainerActivity::class.java).addFlags(flags)
            .putExtra(FragmentContainerActivity.FRAGMENT, cls.name)
            .putExtra(FragmentContainerActivity.ARGUMENTS, extras)
    )

    companion object {
        fun create(fragment: Fragment) = IntentStarter(fragment.requireActivity())
    }
}
