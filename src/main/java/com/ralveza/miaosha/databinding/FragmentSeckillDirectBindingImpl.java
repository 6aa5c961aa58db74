/*
 * Binds the direct-seckill page to a SeckillDirectFragment page and a SeckillDirectViewModel,
 * observing three String LiveData values from the view model in local slots 0 to 2. Each source
 * has its own dirty bit. executeBindings reads each LiveData, registers it in its slot and writes
 * its view only when its mask is set, while the cancel listener follows the page. The picture goes
 * through ViewBindingAdapters.bindImageUrl and the two texts through TextViewBindingAdapter. The
 * remaining views are only mapped into superclass fields.
 */
package com.ralveza.miaosha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.rainy.dialog.DialogFactory;
import com.ralveza.miaosha.BR;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.seckill.ConfigureDialogLambda;
import com.ralveza.miaosha.module.seckill.SeckillDirectFragment;
import com.ralveza.miaosha.module.seckill.SeckillDirectViewModel;

import adapter.ViewBindingAdapters;

/**
 * Binds the goods picture, description and spec line to the view model's picData, descData and
 * skuInfoData, and the cancel text to the cancel dialog. Bits: 0x1 picData, 0x2 descData,
 * 0x4 skuInfoData, 0x8 page, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentSeckillDirectBindingImpl extends FragmentSeckillDirectBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are tagged (tvCancel, picture, tvName, tvNum); the id views take 5 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_tv, 5);
        sViewsWithIds.put(R.id.float_switch, 6);
        sViewsWithIds.put(R.id.open_app_btn, 7);
        sViewsWithIds.put(R.id.top_fl, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.tv_3, 11);
        sViewsWithIds.put(R.id.tv_4, 12);
        sViewsWithIds.put(R.id.tv_channel_1, 13);
        sViewsWithIds.put(R.id.tv_kill_time, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView2;
    // listeners
    private OnClickListenerImpl mPageCancelListener;

    public FragmentSeckillDirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, tvCancel (1), the image (2), tvName (3), tvNum (4) and the id
        // views 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSeckillDirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per observed LiveData. The casts follow superclass parameter order,
        // so slot 1 appears in the middle of the list.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view has no id and is reachable only through this field.
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is included in every mask below, so a full rebind redoes the listener and all
            // three values.
            mDirtyFlags = 0x20L;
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
        if (BR.page == variableId) {
            setPage((SeckillDirectFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SeckillDirectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SeckillDirectFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SeckillDirectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 (picData, descData, skuInfoData) set bits 0x1, 0x2 and 0x4.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                // Example: localFieldId 2 shifts to 0x4, the skuInfoData bit, which only the 0x34
                // mask matches. The range check keeps the shift within the three LiveData bits.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so changes made during binding are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        SeckillDirectFragment page = mPage;
        SeckillDirectViewModel viewModel = mViewModel;
        OnClickListenerImpl cancelClick = null;
        String pic = null;
        String desc = null;
        String skuInfo = null;

        // 0x28 is page (0x8) or full rebind (0x20). With page null, cancelClick stays null and the
        // handler is removed.
        if ((dirtyFlags & 0x28L) != 0 && page != null) {
            if (mPageCancelListener == null) {
                mPageCancelListener = new OnClickListenerImpl();
            }
            cancelClick = mPageCancelListener.setValue(page);
        }
        // 0x31: picData, viewModel or full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            MutableLiveData<String> picData = viewModel != null ? viewModel.getPicData() : null;
            // Registering slot 0 again moves the observer from an old view model's LiveData to the
            // current one, or drops it when there is none.
            updateLiveDataRegistration(0, picData);
            pic = picData != null ? picData.getValue() : null;
        }
        // 0x32: descData, viewModel or full rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            MutableLiveData<String> descData = viewModel != null ? viewModel.getDescData() : null;
            updateLiveDataRegistration(1, descData);
            desc = descData != null ? descData.getValue() : null;
        }
        // 0x34: skuInfoData, viewModel or full rebind.
        if ((dirtyFlags & 0x34L) != 0) {
            MutableLiveData<String> skuInfoData = viewModel != null ? viewModel.getSkuInfoData() : null;
            updateLiveDataRegistration(2, skuInfoData);
            skuInfo = skuInfoData != null ? skuInfoData.getValue() : null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvCancel.setOnClickListener(cancelClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // pic is null when the view model or its value is missing, and bindImageUrl receives
            // it unchanged.
            ViewBindingAdapters.bindImageUrl(this.mboundView2, pic, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null desc is passed to setText as is.
            TextViewBindingAdapter.setText(this.tvName, desc);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, skuInfo);
        }
    }

    /** Cancel text: the dialog that cancels this seckill (deletes the record and closes the page). */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SeckillDirectFragment value;

        public OnClickListenerImpl setValue(SeckillDirectFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the page from the last binding; requireActivity throws IllegalStateException
            // once that page is detached.
            DialogFactory.INSTANCE.create(new ConfigureDialogLambda(value)).show(value.requireActivity());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
