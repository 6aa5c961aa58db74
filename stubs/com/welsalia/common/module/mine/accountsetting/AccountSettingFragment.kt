// Stand-in for the maker's account settings page (com.welsalia.common.module.mine.accountsetting.AccountSettingFragment): a plain page.
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.UserManager

/** Shows the signed-in user's nickname. */
class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = "账号设置：${UserManager.getUser(requireContext())?.nickName ?: ""}" }
}
