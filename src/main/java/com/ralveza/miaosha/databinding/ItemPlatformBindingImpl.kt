/*
 * Binds one PlatformInfo item to a list row: a rounded container whose fill and stroke follow the
 * item's selected state, an icon image, and a name label whose text color also depends on
 * selection. setVariable or setItem stores the item, marks a dirty bit and requests a rebind. The
 * data binding runtime later calls executeBindings, which takes and clears the bits under the
 * instance lock and writes every view in one pass. The constructor maps the views before its
 * invalidateAll, because the first bind reads them.
 */
package com.ralveza.miaosha.databinding

import adapter.ViewBindingAdapters
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.ralveza.miaosha.data.bean.PlatformInfo

class ItemPlatformBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemPlatformBinding(bindingComponent, root, 0) {

    /**
     * Dirty bits: 0x1 marks a new item and 0x2 marks a full invalidation. Any nonzero value means
     * a bind is pending. The constructor's invalidateAll replaces the all-ones starting value.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView2: ImageView
    private val mboundView3: TextView

    init {
        // Finds the root layout's four views in tag order. Both lookup tables are null, so no
        // included layouts or id-only views are mapped.
        val bindings = mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
        mboundView0 = bindings!![0] as FrameLayout
        // Clearing each view's tag removes the marker the binding runtime used to find it.
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRoundLinearLayout
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        // Schedules the first bind so the views are written even before an item is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, because a full rebind already covers any earlier item
            // bit.
            mDirtyFlags = 0x2L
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
        // Id 2 is the item variable, the same id setItem reports. Any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setItem(variable as PlatformInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: PlatformInfo?) {
        mItem = Item
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings clears
            // the bits.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false
    }

    override fun executeBindings() {
        var itemIcon = 0
        var itemName: String? = null
        var textColor: String? = null
        var strokeColor: String? = null
        var backgroundColor: String? = null
        var dirtyFlags = 0L
        // Copying and then zeroing the bits means a setItem that arrives during binding marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Item = mItem

        // Either bit rebinds every view. A null item binds as unselected, with a null name and
        // icon 0. For selected = true, each pair below picks its first literal.
        if (dirtyFlags and 0x3L != 0L) {
            var ItemSelected = false
            if (Item != null) {
                ItemSelected = Item.selected
                itemName = Item.name
                itemIcon = Item.icon
            }

            if (dirtyFlags and 0x3L != 0L) {
                if (ItemSelected) {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L or 0x10L or 0x40L
                }
            }
            textColor = if (ItemSelected) {
                "#FF427AFB"
            } else {
                "#FF333333"
            }
            strokeColor = if (ItemSelected) {
                "#FFFFFFFF"
            } else {
                "#00000000"
            }
            backgroundColor = if (ItemSelected) {
                "#D1EAFF"
            } else {
                "#00000000"
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            if (strokeColor != null) {
                // Both casts require the container's background to be a QMUIRoundButtonDrawable.
                val drawable = mboundView1.background as QMUIRoundButtonDrawable
                val strokeColors = ColorStateList.valueOf(Color.parseColor(strokeColor))
                // keep the current stroke width, only the stroke color changes
                val strokeWidth = drawable.strokeWidth
                drawable.setStrokeData(strokeWidth, strokeColors)
            }

            if (backgroundColor != null) {
                (mboundView1.background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)))
            }

            // icon 0 (no item) clears the image
            mboundView2.setImageResource(itemIcon)

            TextViewBindingAdapter.setText(mboundView3, itemName)
            // textColor is non-null here because it was assigned under the same 0x3 condition.
            ViewBindingAdapters.bindTextColor(mboundView3, textColor!!)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
