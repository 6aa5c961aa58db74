/*
 * Binds the home screen layout to a HomeFragment and its HomeViewModel, keeping three LiveData
 * values (cart count, seckill count, goods link) and five click handlers in step with the views.
 * Setters and LiveData change callbacks only OR bits into dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The click handlers are small listener objects created once and re-pointed at the
 * current page on each pass where the page changed. Values and listeners appear only after the
 * page and view model are supplied through their setters or setVariable.
 */
package com.ralveza.miaosha.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.UserManager
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.ClickUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ralveza.miaosha.BR
import com.ralveza.miaosha.R
import com.ralveza.miaosha.module.home.HomeFragment
import com.ralveza.miaosha.module.home.HomeViewModel
import com.ralveza.miaosha.module.home.LoadCreateTimeTask
import com.ralveza.miaosha.module.home.NavigateToSeckillTask
import com.ralveza.miaosha.module.login.LoginActivity
import com.ralveza.miaosha.module.seckill.GoodsListFragment
import com.ralveza.miaosha.module.seckill.SeckillSetFragment
import adapter.ViewBindingAdapters
import toast.ToastHelper
import kotlin.jvm.internal.Ref

class FragmentHomeBindingImpl :
    FragmentHomeBinding {
    // Dirty flag bits: 0x1 cart count, 0x2 seckill count, 0x4 goods link, 0x8 page, 0x10 view model, 0x20 invalidate all
    private var dirtyFlags: Long

    /**
     * Listener holders are created lazily in executeBindings and kept for the binding's lifetime,
     * so a page change re-targets the same objects instead of allocating new ones.
     */
    private var setSeckillListener: OnClickListenerImpl? = null
    private var shoppingCartListener: OnClickListenerImpl1? = null
    private var clearEtListener: OnClickListenerImpl2? = null
    private var enterListener: OnClickListenerImpl3? = null
    private var videoGuideListener: OnClickListenerImpl4? = null

    /**
     * Views reached by their slot in the mapBindings array; slots 1, 3 and 10 go to the superclass
     * as urlEt, setKillBtn and the collect container.
     */
    private val boundView0: FrameLayout
    private val boundView2: TextView
    private val boundView4: LinearLayout
    private val boundView5: TextView
    private val boundView6: QMUIRoundButton
    private val boundView7: ImageView
    private val boundView8: ImageView
    private val boundView9: TextView

    /**
     * Scans the inflated hierarchy into 11 slots: tagged views fill their own slots and the
     * collect_container id is placed in slot 10 through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            11,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * The 3 passed to super is the number of observed LiveData slots, matching local ids 0 to 2
     * used by onFieldChange and updateLiveDataRegistration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, view, 3, bindings[10] as FrameLayout, bindings[3] as QMUIRoundButton, bindings[1] as EditText) {
        dirtyFlags = -1L
        boundView0 = bindings[0] as FrameLayout
        // Clearing each binding tag after the view is captured keeps the tags from being read as
        // binding markers again.
        boundView0.setTag(null)
        boundView2 = bindings[2] as TextView
        boundView2.setTag(null)
        boundView4 = bindings[4] as LinearLayout
        boundView4.setTag(null)
        boundView5 = bindings[5] as TextView
        boundView5.setTag(null)
        boundView6 = bindings[6] as QMUIRoundButton
        boundView6.setTag(null)
        boundView7 = bindings[7] as ImageView
        boundView7.setTag(null)
        boundView8 = bindings[8] as ImageView
        boundView8.setTag(null)
        boundView9 = bindings[9] as TextView
        boundView9.setTag(null)
        setKillBtn.setTag(null)
        urlEt.setTag(null)
        setRootTag(view)
        // invalidateAll overwrites the provisional -1 with only the 0x20 bit, and since 0x20 is
        // inside every mask in executeBindings, the first pass refreshes every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // The lock pairs with the writes in the setters and change callbacks, so a bit set on
        // another thread is seen here.
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x20L }
        requestRebind()
    }

    /**
     * The local id is the slot a LiveData was registered under in executeBindings; a true result
     * tells the base class that a rebind is needed, while unknown ids return false and are
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCartCountData(`object` as MutableLiveData<Int>?, fieldId)
            1 -> return onChangeViewModelSeckillCountData(`object` as MutableLiveData<Int>?, fieldId)
            2 -> return onChangeViewModelGoodsLink(`object` as MutableLiveData<String>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelCartCountData(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only whole-object change notifications mark the value dirty; any other field id leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSeckillCountData(data: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelGoodsLink(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x8 and notifies id 7, the same id setVariable routes to this setter, so both
     * entry points behave the same.
     */
    override fun setPage(page: HomeFragment?) {
        mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Marks bit 0x10, which is inside the cart, seckill and link masks, so swapping the view model
     * re-reads and re-registers all three LiveData values.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking the flags and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        // Page bit 0x8 plus invalidate bit 0x20; for example a view-model-only change gives 0x10
        // and 0x28 = 0, so the click listeners are left as they are.
        val pageFlags = dirtyFlags and 0x28L
        var setSeckillClick: OnClickListenerImpl? = null
        var shoppingCartClick: OnClickListenerImpl1? = null
        var clearEtClick: OnClickListenerImpl2? = null
        var enterClick: OnClickListenerImpl3? = null
        var videoGuideClick: OnClickListenerImpl4? = null
        // Listener objects are reused across passes and only re-pointed at the current page. A
        // null page leaves every click variable null, and null is what gets passed to setOnClick.
        if (pageFlags != 0L && page != null) {
            var setSeckillListener = this.setSeckillListener
            if (setSeckillListener == null) {
                setSeckillListener = OnClickListenerImpl()
                this.setSeckillListener = setSeckillListener
            }
            setSeckillClick = setSeckillListener.setValue(page)
            var shoppingCartListener = this.shoppingCartListener
            if (shoppingCartListener == null) {
                shoppingCartListener = OnClickListenerImpl1()
                this.shoppingCartListener = shoppingCartListener
            }
            shoppingCartClick = shoppingCartListener.setValue(page)
            var clearEtListener = this.clearEtListener
            if (clearEtListener == null) {
                clearEtListener = OnClickListenerImpl2()
                this.clearEtListener = clearEtListener
            }
            clearEtClick = clearEtListener.setValue(page)
            var enterListener = this.enterListener
            if (enterListener == null) {
                enterListener = OnClickListenerImpl3()
                this.enterListener = enterListener
            }
            enterClick = enterListener.setValue(page)
            var videoGuideListener = this.videoGuideListener
            if (videoGuideListener == null) {
                videoGuideListener = OnClickListenerImpl4()
                this.videoGuideListener = videoGuideListener
            }
            videoGuideClick = videoGuideListener.setValue(page)
        }

        var cartCountText: String? = null
        var cartCountVisible = false
        var seckillCountText: String? = null
        var seckillCountVisible = false
        var goodsLink: String? = null
        // 0x37 combines the cart, seckill, link, view model and invalidate bits; each inner mask
        // is one value's bit plus 0x10 and 0x20, so a cart-only change (0x1) enters the 0x31 block
        // but not 0x32 or 0x34.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val cartCountData = viewModel?.cartCountData
                // With a null view model this registers null, dropping the observer on any earlier
                // cart LiveData.
                updateLiveDataRegistration(0, cartCountData)
                val cartCount = cartCountData?.value
                // safeUnbox turns a missing count into 0, so an unset count hides the badge below.
                val cartCountUnboxed = ViewDataBinding.safeUnbox(cartCount)
                cartCountText = "" + cartCount
                cartCountVisible = cartCountUnboxed != 0
            }
            if (dirtyFlags and 0x32L != 0L) {
                val seckillCountData = viewModel?.seckillCountData
                updateLiveDataRegistration(1, seckillCountData)
                val seckillCount = seckillCountData?.value
                val seckillCountUnboxed = ViewDataBinding.safeUnbox(seckillCount)
                // The count is placed between two fixed text pieces to form the banner line.
                val seckillPrefix = "\u5f53\u524d" + seckillCount
                seckillCountVisible = seckillCountUnboxed != 0
                seckillCountText = "$seckillPrefix\u4e2a\u5546\u54c1\u6b63\u5728\u79d2\u6740"
            }
            if (dirtyFlags and 0x34L != 0L) {
                val goodsLinkData = viewModel?.goodsLink
                updateLiveDataRegistration(2, goodsLinkData)
                goodsLink = goodsLinkData?.value
            }
        }
        // Listeners are set only on passes where the page or invalidate bit changed; when the page
        // is null every argument here is null.
        if (pageFlags != 0L) {
            ViewBindingAdapters.setOnClick(boundView2, clearEtClick)
            ViewBindingAdapters.setOnClick(boundView6, enterClick)
            ViewBindingAdapters.setOnClick(boundView7, videoGuideClick)
            ViewBindingAdapters.setOnClick(boundView8, shoppingCartClick)
            ViewBindingAdapters.setOnClick(setKillBtn, setSeckillClick)
        }
        // The visibility and text updates reuse the masks above, so a view is only touched on
        // passes where its value was recomputed.
        if (dirtyFlags and 0x32L != 0L) {
            ViewBindingAdapters.showOrGone(boundView4, seckillCountVisible)
            TextViewBindingAdapter.setText(boundView5, seckillCountText)
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(boundView9, cartCountText)
            ViewBindingAdapters.showOrGone(boundView9, cartCountVisible)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // Writing goodsLink into urlEt is how the clear button's empty value reaches the
            // field.
            TextViewBindingAdapter.setText(urlEt, goodsLink)
        }
    }

    /**
     * Ids 7 and 9 match the ids notified by setPage and setViewModel; any other id returns false
     * so the caller knows it was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = false
        when (variableId) {
            7 -> {
                setPage(variable as HomeFragment?)
                variableSet = true
            }
            9 -> {
                setViewModel(variable as HomeViewModel?)
                variableSet = true
            }
        }
        return variableSet
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        /**
         * Checks run in order: fast-click guard, login check, empty link, accepted host
         * substrings, and only then navigation.
         */
        override fun onClick(view: View) {
            val page = value!!
            if (ClickUtils.isFastClick()) {
                ToastHelper.show(page, 2131820758)
                return
            }
            if (!UserManager.isLoggedIn(page.requireContext())) {
                LoginActivity.Launcher.start(page)
                return
            }
            // The link is read from the EditText itself, not from goodsLink, so typed text counts
            // here even though nothing in this class copies it back into the view model.
            val link = page.binding.urlEt.text.toString().trim()
            if (link.isEmpty()) {
                ToastHelper.show(page, 2131820760)
            } else if (!link.contains("m.tb.cn") && !link.contains(
                    "jd.com"
                )
            ) {
                ToastHelper.show(page, 2131820998)
            } else {
                val builder = IntentStarter.create(page)
                builder.put("INTENT_GOODS_URL", link)
                builder.startFragment(SeckillSetFragment::class.java)
            }
        }

        /**
         * Returning null for a null page makes the binding hand setOnClick a null listener rather
         * than one that would fail on its non-null assertion.
         */
        fun setValue(value: HomeFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val builder = IntentStarter.create(page)
            // Status 0 opens the goods list for the cart, while the enter button uses status 1.
            builder.put("INTENT_GOODS_LIST_STATUS", 0)
            builder.startFragment(GoodsListFragment::class.java)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Setting an empty string marks bit 0x4, and the next pass writes it into urlEt,
            // clearing the field.
            page.viewModel.goodsLink.value = ""
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Comparing the boxed Int to 1 is false for a null count, so with no count loaded the
            // click falls through to the list screen.
            if (page.viewModel.seckillCountData.value == 1) {
                // Both tasks receive this same LongRef, so a long value stored by one task can be
                // read by the other.
                val longRef = Ref.LongRef()
                CoroutineHelper.launch(
                    BaseViewModel.request(
                        page.viewModel,
                        { LoadCreateTimeTask(page, longRef) }
                    ), { NavigateToSeckillTask(page, longRef) }
                )
                return
            }
            val builder = IntentStarter.create(page)
            builder.put("INTENT_GOODS_LIST_STATUS", 1)
            builder.startFragment(GoodsListFragment::class.java)
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: HomeFragment? = null

        override fun onClick(view: View) {
            // Opens a web page at a fixed address; the page supplies the navigation context.
            val page = value!!
            WebPageFragment.start(
                page,
                "https://guide.example/file/video-guide"
            )
        }

        fun setValue(value: HomeFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings only has to place tagged views and the ids listed
         * below.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // collect_container has no binding tag, so it is located by id and stored in slot 10,
            // which the constructor passes to super.
            sViewsWithIds.put(R.id.collect_container, 10)
        }
    }
}
