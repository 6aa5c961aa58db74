// Stand-in for the maker's fragment-hosting activity (com.welsalia.base.util.FragmentContainerActivity).
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** Shows the fragment named by the FRAGMENT extra, with the ARGUMENTS extra as its arguments. */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        if (savedInstanceState != null) return
        val fragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
        fragment.arguments = intent.getBundleExtra(ARGUMENTS)
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
    }

    companion object {
        const val FRAGMENT = "fragment"
        const val ARGUMENTS = "arguments"
        private const val CONTAINER_ID = 0x0f0f0001
    }
}
