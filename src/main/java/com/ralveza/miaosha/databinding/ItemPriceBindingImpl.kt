/*
 * Binds a GoodInfoWrap to a price card: a rounded container tinted by the wrap's observable select
 * flag, plus text views for the goods name, real price, struck-through original price and an
 * angle-copy badge. Replacing the wrap through setVariable or setViewModel sets one dirty bit.
 * Toggling the registered ObservableBoolean sets another bit through onFieldChange, so a selection
 * change alone repaints only the background and price color and does not re-read the goods info.
 * executeBindings takes and clears the bits under the lock, re-registers the current select
 * observable, and writes only the views whose bits are set.
 */
package com.ralveza.miaosha.databinding

import adapter.ViewBindingAdapters
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * The 1 passed to the superclass is the number of observable field slots this binding can
 * register. Slot 0 holds the select flag.
 */
class ItemPriceBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemPriceBinding(bindingComponent, root, 1) {

    /**
     * Dirty bits: 0x1 means the select flag changed, 0x2 a new view model, and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the all-ones starting value.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView

    init {
        // Maps the root layout's six views in tag order. No included layouts or id-only views are
        // mapped.
        val bindings = mapBindings(
            bindingComponent,
            root,
            6,
            sIncludes,
            sViewsWithIds
        )
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        setRootTag(root)
        // The 0x4 bit from this first call is also the bit that applies the strike-through.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 9 is the view model variable, the id setViewModel reports. Other ids return false and
        // change nothing.
        if (9 == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the select observable registered in executeBindings. Any other slot
            // reports no change.
            0 -> return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSelect(
        ViewModel_select: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // ObservableBoolean.set notifies with field id 0, so only that id marks the selection
        // dirty and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var priceTextColor = 0
        var backgroundColor = 0
        var viewModelGoodInfoOriginalPriceJavaLangString: String? = null
        var viewModelGoodInfoName: String? = null
        var viewModelGoodInfoRealPriceString: String? = null
        var viewModelGoodInfoAngleCopy: String? = null
        var angleCopyVisible = false
        var dirtyFlags = 0L
        // Taking and zeroing the bits together under the lock lets a change made during binding
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel = mViewModel
        if (dirtyFlags and 0x7L != 0L) {
            val viewModelSelect = ViewModel?.select
            // Refreshing the registration on each relevant pass makes a replaced view model's old
            // select observable stop triggering rebinds and the new one start.
            updateRegistration(0, viewModelSelect)
            // A null view model or a null select flag binds as unselected.
            val viewModelSelected = viewModelSelect?.get() ?: false
            if (dirtyFlags and 0x7L != 0L) {
                if (viewModelSelected) {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            priceTextColor = Color.parseColor("#FFB3755D")
            // For example, select = true picks the first background literal and false picks the
            // second. The price color is the same either way.
            backgroundColor = Color.parseColor(if (viewModelSelected) "#FFFDF0E7" else "#FFFFFFFF")
            // Goods text depends only on the view model. A select-only change (bit 0x1) therefore
            // skips this block and leaves the text views as they were.
            if (dirtyFlags and 0x6L != 0L) {
                val viewModelGoodInfo = ViewModel?.goodInfo
                var viewModelGoodInfoOriginalPrice: Any? = null
                var viewModelGoodInfoRealPrice = 0.0
                if (viewModelGoodInfo != null) {
                    viewModelGoodInfoOriginalPrice = viewModelGoodInfo.originalPrice
                    viewModelGoodInfoName = viewModelGoodInfo.name
                    viewModelGoodInfoRealPrice = viewModelGoodInfo.realPrice
                    viewModelGoodInfoAngleCopy = viewModelGoodInfo.angleCopy
                }

                // Kotlin string concatenation: an originalPrice of 12 gives the prefix followed by
                // 12, and a realPrice of 9.9 becomes "9.9".
                viewModelGoodInfoOriginalPriceJavaLangString = "原价" + viewModelGoodInfoOriginalPrice
                viewModelGoodInfoRealPriceString = "" + viewModelGoodInfoRealPrice
                // Only an empty string hides the badge view.
                angleCopyVisible = viewModelGoodInfoAngleCopy != ""
            }
        }
        if (dirtyFlags and 0x7L != 0L) {
            (mboundView1.background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(backgroundColor))
            mboundView3.setTextColor(priceTextColor)
        }
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelGoodInfoName)
            TextViewBindingAdapter.setText(mboundView3, viewModelGoodInfoRealPriceString)
            TextViewBindingAdapter.setText(mboundView4, viewModelGoodInfoOriginalPriceJavaLangString)
            TextViewBindingAdapter.setText(mboundView5, viewModelGoodInfoAngleCopy)
            ViewBindingAdapters.showOrGone(mboundView5, angleCopyVisible)
        }
        // Runs only when invalidateAll has set 0x4, as the constructor does. Partial rebinds from
        // 0x1 or 0x2 leave the paint flags alone.
        if (dirtyFlags and 0x4L != 0L) {
            // strike through the original price
            mboundView4.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
