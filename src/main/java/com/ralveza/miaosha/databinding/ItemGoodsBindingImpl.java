/*
 * Binds one goods row: a click listener and a GoodInfoDb item come in through the setters or
 * setVariable, and each setter marks a dirty bit and asks for a rebind. executeBindings later
 * reads both values once and writes text, image, colour, visibility and click handlers onto eleven
 * mapped views. From the item it derives a formatted kill time, whether that time is before or
 * after the current clock, the count as text, and whether status is zero. The dirty bits in
 * mDirtyFlags are guarded by synchronizing on the binding, so bits set by a setter are not lost
 * while a bind pass takes and clears them.
 */
package com.ralveza.miaosha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    /**
     * Both tables are null, meaning no included layouts and no views found by id alone. Every view
     * in the eleven-slot array is therefore located through the binding tags that mapBindings
     * reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Views that are bound by expressions but not exposed by the base class; the slot index cast
     * in the private constructor fixes which view each field holds.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Maps the inflated root into an eleven-slot view array, with index 0 being the root frame,
     * and hands it to the private constructor.
     */
    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the five public views; the 0 means no observable fields are
        // tracked, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[1]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.addTv.setTag(null);
        this.deleteRl.setTag(null);
        this.itemBtn.setTag(null);
        this.mainRl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.removeTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means all, and it belongs to both masks tested in executeBindings: 0x6 for
            // the item and 0x5 for the listener. A full invalidate therefore refreshes both
            // groups. Assigning instead of OR-ing drops other pending bits, which 0x4 already
            // covers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so a caller can tell this layout lacks that variable; a
        // value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        // 6: onItemClickListener, 9: viewModel
        if (6 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.ralveza.miaosha.data.bean.GoodInfoDb) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // The field is written before the bit is set, so a bind pass that sees bit 0x1 also sees
        // the new listener.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.miaosha.data.bean.GoodInfoDb ViewModel) {
        // Bit 0x2 marks the item; a null item is accepted and binds the default values set up in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass works on one pair even if a
        // setter replaces a field meanwhile.
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        boolean isPassed = false;
        java.lang.String btnTitle = null;
        java.lang.String colorTag = null;
        boolean isFuture = false;
        java.lang.String timeTag = null;
        boolean statusVisible = false;
        java.lang.String skuInfo = null;
        java.lang.String viewModelPic = null;
        int countInt = 0;
        java.lang.String countText = null;
        long viewModelKillTime = 0;
        com.ralveza.miaosha.data.bean.GoodInfoDb viewModel = mViewModel;
        int status = 0;
        boolean isUnscheduled = false;
        java.lang.String desc = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item the defaults stay: kill time 0, count 0, status 0, and null texts
            // and picture. The row then shows count "0" and the first button title, and, because
            // the clock is past 0, it shows the past colour with the button hidden.
            if (viewModel != null) {
                // read viewModel.killTime
                viewModelKillTime = viewModel.getKillTime();
                // read viewModel.count
                countInt = viewModel.getCount();
                // read viewModel.status
                status = viewModel.getStatus();
                // read viewModel.skuInfo
                skuInfo = viewModel.getSkuInfo();
                // read viewModel.pic
                viewModelPic = viewModel.getPic();
                // read viewModel.desc
                desc = viewModel.getDesc();
            }


            // Runs even for a null item, in which case time 0 is formatted.
            timeTag = clock.TimeUtils.formatTime(viewModelKillTime, "yyyy-MM-dd HH:mm:ss");
            // The clock is read twice, so a kill time equal to now at both reads is neither future
            // nor passed: the button stays hidden and the time takes the upcoming colour. For
            // example, a kill time 1000 ms ahead gives isFuture true and isPassed false.
            isFuture = (viewModelKillTime) > (java.lang.System.currentTimeMillis());
            isPassed = (viewModelKillTime < (java.lang.System.currentTimeMillis()));
            // Concatenating with an empty string turns count 12 into "12".
            countText = ("") + (countInt);
            // Status 0 hides the kill-time text and picks the first button title; any other value,
            // negative included, shows the time and picks the second title.
            statusVisible = (status) != (0);
            isUnscheduled = (status) == (0);

            if ((dirtyFlags & 0x6L) != 0) {
                if (isPassed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isUnscheduled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // a passed kill time is shown in grey, an upcoming one in orange
            colorTag = ((isPassed) ? ("#FF999999") : ("#FFFF5100"));
            btnTitle = ((isUnscheduled) ? ("设置秒杀") : ("进入秒杀"));
        }
        // All five clickable views share one listener, so it must tell them apart by the view it
        // receives. addTv, mainRl and removeTv go through ViewBindingAdapters.setOnClick, while
        // deleteRl and itemBtn take the listener directly.
        if ((dirtyFlags & 0x5L) != 0) {
            adapter.ViewBindingAdapters.setOnClick(this.addTv, onItemClickListener);
            this.deleteRl.setOnClickListener(onItemClickListener);
            this.itemBtn.setOnClickListener(onItemClickListener);
            adapter.ViewBindingAdapters.setOnClick(this.mainRl, onItemClickListener);
            adapter.ViewBindingAdapters.setOnClick(this.removeTv, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBtn, btnTitle);
            // The item button is shown only while the kill time is still ahead, whatever its
            // title.
            adapter.ViewBindingAdapters.showOrGone(this.itemBtn, isFuture);
            adapter.ViewBindingAdapters.bindImageUrl(this.mboundView3, viewModelPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, skuInfo);
            // With status 0 the time is still coloured and given its text, but the view is gone.
            adapter.ViewBindingAdapters.bindTextColor(this.mboundView6, colorTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeTag);
            adapter.ViewBindingAdapters.showOrGone(this.mboundView6, statusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, countText);
        }
    }

    /**
     * Bits are 0x1 for the listener, 0x2 for the item and 0x4 for all. The all-ones start value is
     * replaced in the constructor by invalidateAll, which runs after this initializer.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
