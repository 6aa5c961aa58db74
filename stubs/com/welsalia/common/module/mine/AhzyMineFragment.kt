// Stand-in for the maker's "Mine" tab base (com.welsalia.common.module.mine: AhzyMineFragment, AhzyMineViewModel, UpdateAppBlock).
package com.welsalia.common.module.mine

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ralveza.miaosha.databinding.FragmentMineBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The stored user ([oUser]) and whether an update is out ([hasNewVersion]: the latest_version setting stands in for the update service). */
open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val oUser = MutableLiveData<User?>(UserManager.getUser(app))
    val hasNewVersion = MutableLiveData(false)
}

/** Inflates the app's fragment_mine, shows the version name and reloads the user on resume. */
abstract class AhzyMineFragment : Fragment() {

    lateinit var mViewBinding: FragmentMineBinding

    abstract fun provideViewModel(): BaseViewModel

    fun getViewModel() = provideViewModel()

    abstract fun getVersionTextView(): TextView

    fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(block = block)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FragmentMineBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        getVersionTextView().text = "v$versionName"
        (provideViewModel() as? AhzyMineViewModel)?.hasNewVersion?.value = isNewer(AppConfig.getConfig("latest_version"), versionName)
    }

    /** Compares dotted versions part by part as numbers: true when [latest] is above [current]. */
    private fun isNewer(latest: String, current: String): Boolean {
        val a = latest.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        (provideViewModel() as? AhzyMineViewModel)?.oUser?.value = UserManager.getUser(requireContext())
    }
}

/** The app update job: opens the download address from the update_url setting. */
class UpdateAppBlock(private val fragment: Fragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getConfig("update_url"))))
    }
}
