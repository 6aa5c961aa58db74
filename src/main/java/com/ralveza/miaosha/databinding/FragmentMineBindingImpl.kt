/*
 * Binds a "mine" screen layout to a MineFragment page and a MineViewModel, keeping text, images,
 * visibility and click handlers in step with them. Setters and the observed user LiveData each OR
 * a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. User-derived views follow
 * viewModel.oUser, while click handlers come from eleven small listener classes that each hold the
 * current page and forward a tap to navigation, dialogs, toasts or an update check. Audit-mode
 * visibility is applied only on a full invalidate.
 */
package com.ralveza.miaosha.databinding

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.UpdateAppBlock
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AppConfig
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.rainy.dialog.DialogFactory
import com.ralveza.miaosha.R
import com.ralveza.miaosha.module.login.LoginActivity
import com.ralveza.miaosha.module.mine.FloatSetDialogInit
import com.ralveza.miaosha.module.mine.MineFragment
import com.ralveza.miaosha.module.mine.MineViewModel
import com.ralveza.miaosha.module.mine.MsSetDialogInit
import com.ralveza.miaosha.module.mine.TimeSettingDialogInit
import com.ralveza.miaosha.module.vip.VipFragment
import adapter.ViewBindingAdapters
import toast.ToastHelper
import kotlinx.coroutines.launch

/**
 * One instance exists per inflated layout. mPage and mViewModel are inherited fields written by
 * setPage and setViewModel, and every change to them or to the observed user must go through
 * mDirtyFlags so executeBindings sees it.
 */
class FragmentMineBindingImpl : FragmentMineBinding {
    /**
     * Each listener field is created lazily on the first rebind with a non-null page and then
     * reused. setValue swaps the page it forwards to, so a rebind does not allocate new listeners.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl6? =
        null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl7? =
        null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl8? =
        null
    private var mPageOnClickFloatSetAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl1? =
        null
    private var mPageOnClickMineLoginAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl2? =
        null
    private var mPageOnClickMsSetAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl9? =
        null
    private var mPageOnClickOpenVipAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl? =
        null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl4? =
        null
    private var mPageOnClickSeckillGroupAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl3? =
        null
    private var mPageOnClickSwitchTimeAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl5? =
        null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl10? =
        null

    // Bits: 1 = viewModel.oUser, 2 = page, 4 = viewModel, 8 = invalidate all
    private var mDirtyFlags: Long = -1L

    // view holders
    @NonNull
    private val mboundView0: RelativeLayout

    /**
     * These are views taken from the binding slots by position. The number in each name is the
     * view's slot in the array from mapBindings, so changing the layout's view order changes which
     * cast in the constructor matches which view.
     */
    @NonNull
    private val mboundView1: RelativeLayout

    @NonNull
    private val mboundView10: TextView

    @NonNull
    private val mboundView11: TextView

    @NonNull
    private val mboundView12: TextView

    @NonNull
    private val mboundView13: TextView

    @NonNull
    private val mboundView14: TextView

    @NonNull
    private val mboundView15: TextView

    @NonNull
    private val mboundView16: TextView

    @NonNull
    private val mboundView17: TextView

    @NonNull
    private val mboundView3: ImageView

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView6: RelativeLayout

    @NonNull
    private val mboundView7: TextView

    @NonNull
    private val mboundView8: Button

    @NonNull
    private val mboundView9: TextView

    /**
     * mapBindings walks the root into a 20-slot array, filling slots 18 and 19 through
     * sViewsWithIds, and hands that array to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

    /**
     * The 1 passed to super is the count of locally observed fields, matching the single
     * registration slot 0 used for oUser. Slot 2 becomes avatarIv, and slots 18 and 19 become the
     * two id-keyed views.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1, bindings[2] as QMUIRadiusImageView, bindings[18] as LinearLayout, bindings[19] as TextView) {
        // Clearing each bound view's tag removes the layout's binding marker once the view has
        // been picked up into its field.
        avatarIv.setTag(null)
        mboundView0 =  bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 =  bindings[1] as RelativeLayout
        mboundView1.setTag(null)
        mboundView10 =  bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 =  bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 =  bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 =  bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView14 =  bindings[14] as TextView
        mboundView14.setTag(null)
        mboundView15 =  bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 =  bindings[16] as TextView
        mboundView16.setTag(null)
        mboundView17 =  bindings[17] as TextView
        mboundView17.setTag(null)
        mboundView3 =  bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 =  bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 =  bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 =  bindings[6] as RelativeLayout
        mboundView6.setTag(null)
        mboundView7 =  bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 =  bindings[8] as Button
        mboundView8.setTag(null)
        mboundView9 =  bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // invalidateAll overwrites the field's starting value of -1 with just bit 8. The first
        // executeBindings therefore runs every block through the 8 bit and derives the status bits
        // afresh rather than from an all-ones value.
        invalidateAll()
    }

    /**
     * Any set bit counts. After construction the field only ever holds bits 1, 2, 4 and 8, since
     * the higher bits are set only on executeBindings' local copy.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * This assigns rather than ORs, because bit 8 alone already selects every block in
     * executeBindings, so earlier pending bits need not be kept.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Only slot 0 (oUser) is used,
     * so any other slot returns false and causes no rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Bit 1 is marked only when fieldId is 0, the id a LiveData change is reported with. Returning
     * true tells the base class to schedule a rebind, which reruns the user block.
     */
    private fun onChangeViewModelOUser(
        ViewModelOUser: MutableLiveData<User?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    /**
     * Setting bit 2 makes the next executeBindings rebuild all click listeners. The notify id 7 is
     * the same id that setVariable routes to this method.
     */
    override fun setPage(Page: com.ralveza.miaosha.module.mine.MineFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Dispatches by variable id: 7 goes to setPage, 9 goes to setViewModel, and any other id
     * returns false. A value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (7 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (9 != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    /**
     * Bit 4 falls under the 0xd mask, so the next pass re-reads oUser from the new view model and
     * moves the LiveData registration to it.
     */
    override fun setViewModel(ViewModel: com.ralveza.miaosha.module.mine.MineViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Works in three groups. Listeners are rebuilt when the page changed (0xa). User-derived
     * values are rebuilt when oUser, the view model or everything changed (0xd). Audit-mode
     * visibility is applied on a full invalidate (0x8). The extra bits 0x10 to 0x800 live only on
     * the local copy and select which user-derived values are computed.
     */
    override fun executeBindings() {
        var mPageOnClickOpenVipAndroidViewViewOnClickListenerValueA: OnClickListenerImpl? = null
        var pageStatusDrawableA: Drawable? = null
        var pageStatusTextA: String? = null
        var mPageOnClickFloatSetAndroidViewViewOnClickListenerValueC: OnClickListenerImpl1? = null
        var pageNickname: String? = null
        var mPageOnClickMineLoginAndroidViewViewOnClickListenerValueD: OnClickListenerImpl2? = null
        var mPageOnClickSeckillGroupAndroidViewViewOnClickListenerValueE: OnClickListenerImpl3? = null
        var pageExpireTimeA: String? = null
        var mPageOnClickPolicyAndroidViewViewOnClickListenerValueF: OnClickListenerImpl4? = null
        var mViewModelUserIsNull = false
        var mPageOnClickSwitchTimeAndroidViewViewOnClickListenerValueG: OnClickListenerImpl5? = null
        var mPageOnClickAccountSettingAndroidViewViewOnClickListenerValueH:
                OnClickListenerImpl6? = null
        var mViewModelUserStatus = false
        var mPageOnClickAgreementAndroidViewViewOnClickListenerValueI: OnClickListenerImpl7? = null
        var pageAvatar: String? = null
        var mPageOnClickFeedbackAndroidViewViewOnClickListenerValueJ: OnClickListenerImpl8? = null
        var mPageOnClickMsSetAndroidViewViewOnClickListenerValueK: OnClickListenerImpl9? = null
        var mViewModelUser: User? = null
        var mPageOnClickUpdateAndroidViewViewOnClickListenerValueL: OnClickListenerImpl10? = null
        var mDirtyFlags: Long
        // The flags are copied and cleared in one locked step. A change arriving mid-pass then
        // sets bits on the field again and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val Page = mPage
        val ViewModel = mViewModel
        // 0xa means bit 2 or bit 8. With a null page every listener local stays null, so the click
        // block below passes null to each view.
        if (mDirtyFlags and 0xaL != 0L) {
            if (Page != null) {
                if (mPageOnClickOpenVipAndroidViewViewOnClickListener == null) {
                    mPageOnClickOpenVipAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl()
                }
                // setValue returns the same cached instance when given a non-null page, so the
                // local and the field point to one object.
                mPageOnClickOpenVipAndroidViewViewOnClickListenerValueA = mPageOnClickOpenVipAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickFloatSetAndroidViewViewOnClickListener == null) {
                    mPageOnClickFloatSetAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl1()
                }
                mPageOnClickFloatSetAndroidViewViewOnClickListenerValueC = mPageOnClickFloatSetAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickMineLoginAndroidViewViewOnClickListener == null) {
                    mPageOnClickMineLoginAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl2()
                }
                mPageOnClickMineLoginAndroidViewViewOnClickListenerValueD = mPageOnClickMineLoginAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickSeckillGroupAndroidViewViewOnClickListener == null) {
                    mPageOnClickSeckillGroupAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl3()
                }
                mPageOnClickSeckillGroupAndroidViewViewOnClickListenerValueE = mPageOnClickSeckillGroupAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickPolicyAndroidViewViewOnClickListener == null) {
                    mPageOnClickPolicyAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl4()
                }
                mPageOnClickPolicyAndroidViewViewOnClickListenerValueF = mPageOnClickPolicyAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickSwitchTimeAndroidViewViewOnClickListener == null) {
                    mPageOnClickSwitchTimeAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl5()
                }
                mPageOnClickSwitchTimeAndroidViewViewOnClickListenerValueG = mPageOnClickSwitchTimeAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                    mPageOnClickAccountSettingAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl6()
                }
                mPageOnClickAccountSettingAndroidViewViewOnClickListenerValueH = mPageOnClickAccountSettingAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
                    mPageOnClickAgreementAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl7()
                }
                mPageOnClickAgreementAndroidViewViewOnClickListenerValueI = mPageOnClickAgreementAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                    mPageOnClickFeedbackAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl8()
                }
                mPageOnClickFeedbackAndroidViewViewOnClickListenerValueJ = mPageOnClickFeedbackAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickMsSetAndroidViewViewOnClickListener == null) {
                    mPageOnClickMsSetAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl9()
                }
                mPageOnClickMsSetAndroidViewViewOnClickListenerValueK = mPageOnClickMsSetAndroidViewViewOnClickListener!!.setValue(Page)
                if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                    mPageOnClickUpdateAndroidViewViewOnClickListener =
                        com.ralveza.miaosha.databinding.FragmentMineBindingImpl.OnClickListenerImpl10()
                }
                mPageOnClickUpdateAndroidViewViewOnClickListenerValueL = mPageOnClickUpdateAndroidViewViewOnClickListener!!.setValue(Page)
            }
        }
        if (mDirtyFlags and 0xdL != 0L) {
            // With a null view model the LiveData is null. Registering null in slot 0 stops
            // observing any previous view model's oUser.
            val mViewModelUserLiveData = if (ViewModel != null) ViewModel.oUser else null
            updateLiveDataRegistration(0, mViewModelUserLiveData)
            mViewModelUser = mViewModelUserLiveData?.value
            mViewModelUserIsNull = mViewModelUser == null
            // Tags the local copy with 0x40 when a user exists or 0x80 when none. 0x40 is what
            // gates the nickname read below.
            if (mDirtyFlags and 0xdL != 0L) {
                if (mViewModelUserIsNull) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
            }
            // With no user, mStatus stays false and the avatar URL stays null. The screen then
            // shows the non-status drawable and text, and bindImageUrl falls back to its placeholder
            // drawable.
            if (mViewModelUser != null) {
                // mStatus selects between two variants of the status button, label and subtitle.
                // For example, a user with mStatus true gets 0x800 below and a subtitle built from
                // expireTime.
                mViewModelUserStatus = mViewModelUser!!.mStatus
                pageAvatar = mViewModelUser!!.avatarUrl
            }
            // The status-true branch adds 0x800 to the local copy, which gates the expire-time
            // string below.
            if (mDirtyFlags and 0xdL != 0L) {
                if (mViewModelUserStatus) {
                    mDirtyFlags = mDirtyFlags or 0x20L or 0x200L or 0x800L
                } else {
                    mDirtyFlags = mDirtyFlags or 0x10L or 0x100L or 0x400L
                }
            }
            // The drawable and label are resolved from resource ids on each user-block pass.
            // Background, label and subtitle all follow mStatus, so a status-true user and a
            // status-false user differ in all three.
            pageStatusDrawableA = AppCompatResources.getDrawable(
                mboundView8.context,
                if (mViewModelUserStatus) 2131231443 else 2131231442
            )
            pageStatusTextA = if (mViewModelUserStatus) {
                mboundView7.resources.getString(2131821005)
            } else {
                mboundView7.resources.getString(2131821007)
            }
        }
        // This block is reached only with a non-null user whose status is true, because 0x800 is
        // set only in that case. The ?. on the user here therefore always finds a user.
        if (mDirtyFlags and 0x800L != 0L) {
            pageExpireTimeA = "会员到期时间：" + mViewModelUser?.expireTime
        }
        // 0x40 means a user is present, so the nickname is read only then. A null nickname stays
        // null.
        if (mDirtyFlags and 0x40L != 0L) {
            if (mViewModelUser != null) pageNickname = mViewModelUser!!.nickName
        }
        // These are declared outside the block so the view-update step can use them. Outside a 0xd
        // pass they stay null, but they are also not applied.
        var pageNicknameA: String? = null
        var pageStatusTextB: String? = null
        if (mDirtyFlags and 0xdL != 0L) {
            // With no user, the name view shows a fixed resource string. With a user, it shows the
            // nickname, which may be null.
            pageNicknameA = if (mViewModelUserIsNull) {
                mboundView4.resources.getString(2131820897)
            } else {
                pageNickname
            }
            // The subtitle is the expire-time line for a status-true user. Otherwise, including
            // when there is no user, it is a fixed resource string.
            pageStatusTextB = if (mViewModelUserStatus) {
                pageExpireTimeA
            } else {
                mboundView5.resources.getString(2131821006)
            }
        }
        // All user-derived values are written together, so a change to oUser alone refreshes the
        // avatar, badge, name, subtitle, status label and button background in the same pass.
        if (mDirtyFlags and 0xdL != 0L) {
            ViewBindingAdapters.bindImageUrl(
                this.avatarIv,
                pageAvatar,
                AppCompatResources.getDrawable(
                    avatarIv.getContext(),
                    2131231087
                )
            )
            // The badge follows mStatus alone, so having no user also hides it.
            ViewBindingAdapters.showOrGone(mboundView3, mViewModelUserStatus)
            TextViewBindingAdapter.setText(mboundView4, pageNicknameA)
            TextViewBindingAdapter.setText(mboundView5, pageStatusTextB)
            TextViewBindingAdapter.setText(mboundView7, pageStatusTextA)
            ViewBindingAdapter.setBackground(mboundView8, pageStatusDrawableA)
        }

        // Bit 8 is set only by invalidateAll, so audit mode is read once per full invalidate. A
        // later change in AppConfig.isAuditMode shows up only after another invalidateAll.
        if (mDirtyFlags and 0x8L != 0L) {
            ViewBindingAdapters.showOrGone(mboundView1, !AppConfig.isAuditMode())
            // This row goes through showOrHide with View.INVISIBLE as its hidden state, while the
            // two sections around it use showOrGone.
            ViewBindingAdapters.showOrHide(mboundView17, !AppConfig.isAuditMode(), View.INVISIBLE)
            ViewBindingAdapters.showOrGone(mboundView6, !AppConfig.isAuditMode())
        }
        // Each clickable view gets the listener built from the current page, or null when the page
        // is null, every time bit 2 or bit 8 is set.
        if (mDirtyFlags and 0xaL != 0L) {
            ViewBindingAdapters.setOnClick(mboundView1, mPageOnClickMineLoginAndroidViewViewOnClickListenerValueD)
            ViewBindingAdapters.setOnClick(mboundView10, mPageOnClickMsSetAndroidViewViewOnClickListenerValueK)
            ViewBindingAdapters.setOnClick(mboundView11, mPageOnClickSwitchTimeAndroidViewViewOnClickListenerValueG)
            ViewBindingAdapters.setOnClick(mboundView12, mPageOnClickAgreementAndroidViewViewOnClickListenerValueI)
            ViewBindingAdapters.setOnClick(mboundView13, mPageOnClickPolicyAndroidViewViewOnClickListenerValueF)
            ViewBindingAdapters.setOnClick(
                mboundView14,
                mPageOnClickFeedbackAndroidViewViewOnClickListenerValueJ
            )
            ViewBindingAdapters.setOnClick(
                mboundView15,
                mPageOnClickUpdateAndroidViewViewOnClickListenerValueL
            )
            ViewBindingAdapters.setOnClick(
                mboundView16,
                mPageOnClickSeckillGroupAndroidViewViewOnClickListenerValueE
            )
            ViewBindingAdapters.setOnClick(
                mboundView17,
                mPageOnClickAccountSettingAndroidViewViewOnClickListenerValueH
            )
            ViewBindingAdapters.setOnClick(
                mboundView8,
                mPageOnClickOpenVipAndroidViewViewOnClickListenerValueA
            )
            ViewBindingAdapters.setOnClick(
                mboundView9,
                mPageOnClickFloatSetAndroidViewViewOnClickListenerValueC
            )
        }
    }

    /**
     * Open-VIP button: a non-VIP user is sent to VipFragment and the page's adCheckPending is set.
     * A user who is already VIP gets no action.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            // value is non-null here, because a listener reaches setOnClick only after setValue
            // with a non-null page, and executeBindings calls setValue only inside its non-null
            // page check.
            val page = value!!
            if (!AccountHelper.isVip(page.requireContext())) {
                IntentStarter.create(page).startFragment(VipFragment::class.java)
                page.adCheckPending = true
            }
        }

        /**
         * Returning null for a null page lets the caller pass "no listener" straight to
         * setOnClick. Every listener class below follows the same rule.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Float-settings row: shows the FloatSetDialogInit dialog on the page's activity.
     * requireActivity throws if the fragment is detached.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            DialogFactory.create(FloatSetDialogInit).show(page.requireActivity())
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Update row: runs UpdateAppBlock through page.launch when the view model's hasNewVersion is
     * true, and otherwise shows a toast. A null value takes the toast branch just like false.
     */
    class OnClickListenerImpl10 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            // The cast requires the page's view model to be an AhzyMineViewModel; any other type
            // throws ClassCastException on tap.
            if ((page.getViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                page.launch(block = UpdateAppBlock(page, null))
            } else {
                ToastHelper.show(page, "当前已是最新版本")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl10? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Login row: opens LoginActivity only when AccountHelper reports no login. A logged-in user's
     * tap does nothing.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            if (!AccountHelper.isLoggedIn(page.requireContext())) {
                LoginActivity.Launcher.start(page)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * QQ-group row: builds a deep link whose tail is the configured qq_group_key value and starts
     * it as a new task from the page's activity.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            // Opens the QQ group page; any failure means QQ is missing
            val result = runCatching {
                val intent = Intent()
                intent.setData(
                    Uri.parse(
                        "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                                + AppConfig.getConfig("qq_group_key")
                    )
                )
                val context: Context = page.requireActivity()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // runCatching also wraps requireActivity, so a detached page ends in this same toast
            // rather than an exception escaping onClick.
            if (result.exceptionOrNull() != null) {
                ToastHelper.show(page, "请先安装QQ")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Privacy row: opens WebPageFragment with the URL from config key privacy_policy_url, a fixed
     * title string and the constant 120. The agreement listener uses the same call shape.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            val url = AppConfig.getConfig("privacy_policy_url")
            WebPageFragment.Launcher.start(page, url, "隐私政策", 120)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Time-setting row: shows TimeSettingDialogInit as a sheet on the fragment itself. The float
     * and ms dialogs are shown on the activity instead.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            DialogFactory.createSheet(TimeSettingDialogInit).show(page)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Account-settings row: checks for a stored user rather than calling isLoggedIn. It shows a
     * toast when no user exists and otherwise opens AccountSettingFragment.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            if (AccountHelper.getUser(page.requireContext()) == null) {
                ToastHelper.show(page, "未登录")
            } else {
                IntentStarter.create(page).startFragment(AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Agreement row: same as the privacy listener, but with the user_agreement_url key and its own
     * title.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            val url = AppConfig.getConfig("user_agreement_url")
            WebPageFragment.Launcher.start(page, url, "用户协议", 120)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Feedback row: opens FeedbackFragment without checking login or VIP status.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            IntentStarter.create(page).startFragment(FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Ms-settings row: shows MsSetDialogInit on the page's activity, the same way as the
     * float-settings listener.
     */
    class OnClickListenerImpl9 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val page = value!!
            DialogFactory.create(MsSetDialogInit).show(page.requireActivity())
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Static tables for mapBindings: no included layouts, and two views that are located by id
     * rather than by binding tag.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 18 and 19 must match the indexes cast in the private constructor, where they
            // become the two super arguments after the avatar.
            sViewsWithIds.put(R.id.coordinator, 18)
            sViewsWithIds.put(R.id.version, 19)
        }
    }

}
