/*
 * Binds the mode tabs of a dialog to one Boolean variable, isFirst. Callers set it through
 * setVariable or setIsFirst, which marks bit 0x1 and requests a rebind. executeBindings then reads
 * the field once, recolours both tab texts and backgrounds as a matched pair, and shows or hides
 * the countdown row. The other nine views are only mapped from the layout into superclass fields.
 */
package com.ralveza.miaosha.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.miaosha.BR;
import com.ralveza.miaosha.R;

/**
 * isFirst picks the mode tab: true highlights tvLeft (current time) and hides the countdown row
 * llSetting; false highlights tvRight and shows it. Bit 0x1 marks a new isFirst, 0x2 a full rebind.
 */
public class DialogFunBindingImpl extends DialogFunBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged views (llSetting, tvLeft, tvRight); the id views follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.tv_hour, 7);
        sViewsWithIds.put(R.id.tv_min, 8);
        sViewsWithIds.put(R.id.tv_open, 9);
        sViewsWithIds.put(R.id.tv_sec, 10);
        sViewsWithIds.put(R.id.tv_setting, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the three tagged views (1 to 3) and the nine id views (4 to
        // 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in superclass parameter order, not slot order, so slots 1, 2 and 3
        // appear among the id views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The three tagged views carried tags for mapBindings; clearing them leaves the views
        // untagged after mapping.
        this.llSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, because executeBindings tests 0x3 and so applies isFirst on a
            // full rebind too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.isFirst == variableId) {
            // Throws ClassCastException when the value is not a Boolean; null passes through.
            setIsFirst((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsFirst(@Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirst);
        // Schedules executeBindings, which reads mIsFirst at that time rather than the value
        // passed here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change arriving during binding sets a fresh
            // flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either a new isFirst (0x1) or a full rebind (0x2) applies all five view properties
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isFirst counts as false: the countdown tab.
            boolean isFirst = safeUnbox(mIsFirst);
            int selectedText = Color.parseColor("#FF427AFB");
            int normalText = Color.parseColor("#FF333333");
            int selectedBg = Color.parseColor("#FFDEECFF");
            int normalBg = Color.parseColor("#FFF5F5F5");
            // Each pair of calls uses the same condition with the arms swapped, so exactly one tab
            // shows the selected colours at any time.
            this.tvLeft.setTextColor(isFirst ? selectedText : normalText);
            this.tvLeft.setBackgroundColor(isFirst ? selectedBg : normalBg);
            this.tvRight.setTextColor(isFirst ? normalText : selectedText);
            this.tvRight.setBackgroundColor(isFirst ? normalBg : selectedBg);
            this.llSetting.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
