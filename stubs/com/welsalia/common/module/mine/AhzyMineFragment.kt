// Stand-in for the maker's "Mine" tab base (com.welsalia.common.module.mine: AhzyMineFragment, AhzyMineViewModel, UpdateAppBlock).
package com.welsalia.common.module.mine

import android.app.Application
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The stored user ([oUser]) and whether an update is out ([hasNewVersion]: no update service here). */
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
        getVersionTextView().text = "v" + (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
    }

    override fun onResume() {
        super.onResume()
        (provideViewModel() as? AhzyMineViewModel)?.oUser?.value = UserManager.getUser(requireContext())
    }
}

/** The app update job; with no update service there is nothing to download. */
class UpdateAppBlock(fragment: Fragment, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
