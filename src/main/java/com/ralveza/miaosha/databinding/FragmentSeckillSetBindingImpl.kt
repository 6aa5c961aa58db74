/*
 * Binds the seckill setup layout to a SeckillSetFragment page and a SeckillSetViewModel, writing
 * view model live data into the text and image views and wiring the click handlers. The setters
 * and the live data change callbacks OR bits into one shared dirty mask under a lock and then
 * request a rebind. executeBindings reads and clears that mask, re-registers the live data
 * observers and updates only the views whose bits are set. Page clicks go through cached listener
 * objects that hold the current page. The minus and plus views reach _internalCallbackOnClick
 * through CallbackListener ids 1 and 2, which edits paySize, so that change comes back as dirty
 * bit 0x2 and refreshes the count text.
 */
package com.ralveza.miaosha.databinding

import adapter.ViewBindingAdapters
import com.ralveza.miaosha.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.CallbackListener
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.util.FeatureSwitch
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogFactory
import com.ralveza.miaosha.R
import com.ralveza.miaosha.module.seckill.SeckillSetFragment
import com.ralveza.miaosha.module.seckill.SeckillSetViewModel
import com.ralveza.miaosha.module.seckill.SeckillTimeSelectedHandler
import com.ralveza.miaosha.module.vip.VipFragment
import com.ralveza.miaosha.widget.KillTimeController
import com.ralveza.miaosha.widget.KillTimeDialogInit

/**
 * Receives the array filled by mapBindings; indices 11 to 15 are the id-only views from
 * sViewsWithIds, handed to the base class, and 5 is the number of local observable fields,
 * matching live data ids 0 to 4 in onFieldChange.
 */
class FragmentSeckillSetBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSeckillSetBinding(
    bindingComponent,
    root,
    5,
    bindings[12] as TextView,
    bindings[14] as FrameLayout,
    bindings[15] as LinearLayout,
    bindings[13] as TextView,
    bindings[11] as FrameLayout
), CallbackListener.CallbackHandler {
    // Bits 0x1-0x10 track the view model's live data, 0x20 the page, 0x40 the view model, 0x80 a full rebind
    private var mDirtyFlags = -1L

    /**
     * mboundView0 to mboundView10 hold the views at the same indices of the bindings array and are
     * assigned once in init.
     */
    @NonNull
    private val mboundView0: RelativeLayout

    @NonNull
    private val mboundView1: ImageView

    @NonNull
    private val mboundView10: QMUIRoundLinearLayout

    @NonNull
    private val mboundView2: QMUIRadiusImageView2

    @NonNull
    private val mboundView3: TextView

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView6: TextView

    @NonNull
    private val mboundView7: TextView

    @NonNull
    private val mboundView8: TextView

    @NonNull
    private val mboundView9: QMUIRoundLinearLayout

    /**
     * Both callbacks are built once in init with source ids 2 and 1 and attached only on a full
     * rebind, because they depend on no bound variable.
     */
    @Nullable
    private val mCallback6: View.OnClickListener?

    @Nullable
    private val mCallback5: View.OnClickListener?
    private var mPageOnClickSetSeckillAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * These listener objects are created lazily and then reused; each rebind only swaps the page
     * they hold.
     */
    private var mPageOnClickReturnAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickAddCartAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    /**
     * Maps 16 views, indices 0 to 15, out of the inflated root before delegating to the primary
     * constructor.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as RelativeLayout
        // Each view's layout tag is cleared once the view is captured in its field.
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView10 = bindings[10] as QMUIRoundLinearLayout
        mboundView10.tag = null
        mboundView2 = bindings[2] as QMUIRadiusImageView2
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as QMUIRoundLinearLayout
        mboundView9.tag = null
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root)
        mCallback6 = CallbackListener(this, 2)
        mCallback5 = CallbackListener(this, 1)
        // Marks a full rebind so the first executeBindings pass writes every view and registers
        // every observer.
        invalidateAll()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings; returning
     * true tells the base class a bit was set and a rebind is needed, while unknown ids return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelNumData(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelPaySize(`object` as MutableLiveData<Int?>?, fieldId)
            2 -> return onChangeViewModelPicUrlData(`object` as MutableLiveData<String?>?, fieldId)
            3 -> return onChangeViewModelGoodsNameData(`object` as MutableLiveData<String?>?, fieldId)
            4 -> return onChangeViewModelSourceData(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelNumData(
        ViewModelNumData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // Live data changes arrive as BR._all, so only that id marks the field; e.g. bit 0x1 later
        // matches mask 0xc1 and refreshes just mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPaySize(
        ViewModelPaySize: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPicUrlData(
        ViewModelPicUrlData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGoodsNameData(
        ViewModelGoodsNameData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSourceData(
        ViewModelSourceData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Ids 7 and 9 are the ones this class passes to notifyPropertyChanged for page and view model;
     * any other id returns false to signal the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        if (7 == variableId) {
            setPage(variable as SeckillSetFragment?)
        } else {
            if (9 != variableId) {
                return false
            }
            setViewModel(variable as SeckillSetViewModel?)
        }
        return true
    }

    /**
     * The listeners are rewired in the next pass, because bit 0x20 falls inside the page mask 0xa0
     * but outside the view model mask 0xdf.
     */
    override fun setPage(@Nullable Page: SeckillSetFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of all five live data masks, so every live data is re-registered against
     * the new model on the next pass.
     */
    override fun setViewModel(@Nullable ViewModel: SeckillSetViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var viewModelNumDataGetValue: String? = null
        var viewModelSourceDataGetValue: String? = null
        var pageOnClickSetSeckillAndroidViewViewOnClickListener1: OnClickListenerImpl? = null
        var pageOnClickReturnAndroidViewViewOnClickListener1: OnClickListenerImpl1? =
            null
        var paySizeText: String? = null
        var viewModelPicUrlDataGetValue: String? = null
        var viewModelGoodsNameDataGetValue: String? = null
        var
                pageOnClickAddCartAndroidViewViewOnClickListener1: OnClickListenerImpl2? = null
        val dirtyFlags: Long
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        val viewModel = mViewModel
        // 0xa0 is the page bit 0x20 plus the full-rebind bit 0x80.
        val pageFlags =
            dirtyFlags and 0xa0L
        // With a null page, all three listeners are null and setOnClick receives null for the
        // return, set and add-cart views.
        if (pageFlags != 0L && Page != null) {
            if (mPageOnClickSetSeckillAndroidViewViewOnClickListener == null) {
                mPageOnClickSetSeckillAndroidViewViewOnClickListener = OnClickListenerImpl()
            }
            pageOnClickSetSeckillAndroidViewViewOnClickListener1 =
                mPageOnClickSetSeckillAndroidViewViewOnClickListener!!.setValue(Page)
            if (mPageOnClickReturnAndroidViewViewOnClickListener == null) {
                mPageOnClickReturnAndroidViewViewOnClickListener = OnClickListenerImpl1()
            }
            pageOnClickReturnAndroidViewViewOnClickListener1 =
                mPageOnClickReturnAndroidViewViewOnClickListener!!.setValue(Page)
            if (mPageOnClickAddCartAndroidViewViewOnClickListener == null) {
                mPageOnClickAddCartAndroidViewViewOnClickListener = OnClickListenerImpl2()
            }
            pageOnClickAddCartAndroidViewViewOnClickListener1 =
                mPageOnClickAddCartAndroidViewViewOnClickListener!!.setValue(Page)
        } else {
            pageOnClickSetSeckillAndroidViewViewOnClickListener1 = null
            pageOnClickReturnAndroidViewViewOnClickListener1 = null
            pageOnClickAddCartAndroidViewViewOnClickListener1 = null
        }
        // 0xdf is every bit except 0x20, so a change of the page alone skips this block.
        if ((dirtyFlags and 0xdfL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val liveData = if (viewModel == null) null else viewModel.numData
                // Moves the observer for local id 0 to the current live data, or drops it when the
                // view model is null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, liveData)
                viewModelNumDataGetValue = liveData?.value
            }

            if ((dirtyFlags and 0xc2L) != 0L) {
                val liveData2 = if (viewModel == null) null else viewModel.paySize
                updateLiveDataRegistration(1, liveData2)
                val value2 = if (liveData2 == null) null else liveData2.value
                // String concatenation turns a null value into the text "null"; a value of 3 gives
                // "3".
                paySizeText = "" + value2
            }

            if ((dirtyFlags and 0xc4L) != 0L) {
                val liveData3 = if (viewModel == null) null else viewModel.picUrlData
                updateLiveDataRegistration(2, liveData3)
                viewModelPicUrlDataGetValue = liveData3?.value
            }

            if ((dirtyFlags and 0xc8L) != 0L) {
                val liveData4 = if (viewModel == null) null else viewModel.goodsNameData
                updateLiveDataRegistration(3, liveData4)
                viewModelGoodsNameDataGetValue = liveData4?.value
            }

            if ((dirtyFlags and 0xd0L) != 0L) {
                val liveData5 = if (viewModel == null) null else viewModel.sourceData
                updateLiveDataRegistration(4, liveData5)
                viewModelSourceDataGetValue = liveData5?.value
            }
        }
        // The click listeners are written only when the page changed or on a full rebind.
        if (pageFlags != 0L) {
            ViewBindingAdapters.setOnClick(mboundView1, pageOnClickReturnAndroidViewViewOnClickListener1)
            ViewBindingAdapters.setOnClick(mboundView10, pageOnClickSetSeckillAndroidViewViewOnClickListener1)
            ViewBindingAdapters.setOnClick(mboundView9, pageOnClickAddCartAndroidViewViewOnClickListener1)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            ViewBindingAdapters.bindImageUrl(mboundView2, viewModelPicUrlDataGetValue, null)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelSourceDataGetValue)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelGoodsNameDataGetValue)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, viewModelNumDataGetValue)
        }
        // Only the full-rebind bit attaches the minus and plus callbacks, since they read the view
        // model at click time.
        if ((dirtyFlags and 0x80L) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView6, mCallback5)
            ViewBindingAdapters.setOnClick(mboundView8, mCallback6)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, paySizeText)
        }
    }

    /**
     * sourceId is the id given to CallbackListener in init: 1 for the minus view mboundView6, 2
     * for the plus view mboundView8; a null view model makes the click do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackVal: View?) {
        val ViewModel: SeckillSetViewModel?
        when (sourceId) {
            1 -> {
                ViewModel = mViewModel
                if (ViewModel != null) {
                    val paySize = ViewModel.paySize
                    val value: Int? = paySize.value
                    // The pay size never goes below 1
                    if (value == null || value != 1) {
                        val value1: Int? = paySize.value
                        paySize.value = if (value1 != null) value1 - 1 else null
                    }
                }
            }
            2 -> {
                ViewModel = mViewModel
                if (ViewModel != null) {
                    val paySize2 = ViewModel.paySize
                    val value2: Int? = paySize2.value
                    // A value of 1 becomes 2 and null stays null; the write notifies the observer
                    // registered as id 1, which sets bit 0x2 and refreshes mboundView7.
                    paySize2.value = if (value2 != null) value2 + 1 else null
                }
            }
        }
    }

    /**
     * Reads the mask under the same lock its writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 128 is 0x80 and replaces the pending bits outright, which loses nothing because 0x80 is
     * included in every mask that executeBindings tests.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * Opens the seckill time dialog for the page held by setValue; onClick asserts that a page is
     * set.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: SeckillSetFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Without free access, a user lacking VIP is sent to the VIP page first
            if (!FeatureSwitch.isFreeAccess()) {
                val context = value.requireContext()
                if (!AccountHelper.hasVipAccess(context)) {
                    IntentStarter.create(value).startFragment(VipFragment::class.java)
                    // Flags the page through needsAdOnResume and returns, so the time dialog is
                    // not shown on this click.
                    value.needsAdOnResume = true
                    return
                }
            }
            // A new controller and a handler wrapping the page are passed with the host activity
            // into KillTimeDialogInit, which DialogFactory shows on that activity.
            val controller = KillTimeController()
            val activity = value.requireActivity()
            val handler = SeckillTimeSelectedHandler(value)
            DialogFactory.create(
                KillTimeDialogInit(
                    controller,
                    handler, activity
                )
            ).show(activity)
        }

        /**
         * Returning null for a null page lets executeBindings pass the result straight to
         * setOnClick and clear the click.
         */
        fun setValue(value: SeckillSetFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: SeckillSetFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Finishes the host activity; the call does nothing when the fragment has no activity.
            value.activity?.finish()
        }

        fun setValue(value: SeckillSetFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: SeckillSetFragment? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Shows the page's loading view before asking the view model to add to the cart;
            // nothing here hides it again.
            value.mLoadingView.show()
            value.viewModel.addCart()
        }

        fun setValue(value: SeckillSetFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Holds the static layout data used by mapBindings: no included layouts and the views known
     * only by id.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            // Each id maps to the bindings index cast in the primary constructor; e.g. iv_goods at
            // 12 becomes the first TextView argument to the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.line2, 11)
            sViewsWithIds.put(R.id.iv_goods, 12)
            sViewsWithIds.put(R.id.tv_set_num, 13)
            sViewsWithIds.put(R.id.switch_time, 14)
            sViewsWithIds.put(R.id.linearLayout2, 15)
        }
    }
}
