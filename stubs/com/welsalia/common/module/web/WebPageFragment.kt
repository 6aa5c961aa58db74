// Stand-in for the maker's web page screen (com.welsalia.common.module.web.WebPageFragment).
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

/** The page at the "url" argument in a WebView, under its "title". */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val title = TextView(requireContext()).apply { text = args.getString(TITLE); textSize = 18f }
        val web = WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(args.getString(URL, ""))
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object Launcher {
        private const val URL = "url"
        private const val TITLE = "title"

        /** [extra] is passed by the callers (120) and not used here. */
        fun start(fragment: Fragment, url: String, title: String = "", extra: Int = 0) {
            IntentStarter.create(fragment).put(URL, url).put(TITLE, title).startFragment(WebPageFragment::class.java)
        }
    }
}
