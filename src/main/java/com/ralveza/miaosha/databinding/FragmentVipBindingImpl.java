/*
 * Keeps the VIP page's avatar and name in step with the signed-in user. The setters and
 * onFieldChange only OR a bit into mDirtyFlags. executeBindings later takes those bits and, when a
 * user, view-model or full-rebind bit is set, reads the user through the view model and fills both
 * views. The constructor must map the views and call invalidateAll before any pass runs.
 */
package com.ralveza.miaosha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralveza.miaosha.BR;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.vip.VipFragment;
import com.ralveza.miaosha.module.vip.VipViewModel;
import com.welsalia.common.data.bean.User;

import adapter.ViewBindingAdapters;

/**
 * Binds the avatar and name to viewModel.userLiveData ("未登录" with no user). The pay rows are
 * wired by the VIP page itself. Bits: 0x1 userLiveData, 0x2 page, 0x4 viewModel, 0x8 full rebind.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id to its slot in the array mapBindings fills; slots 0 to 2
     * (root, avatar and name) are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 (avatarIv) and 2 (name) are tagged; the id views take 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alipay_ll, 3);
        sViewsWithIds.put(R.id.center_tv, 4);
        sViewsWithIds.put(R.id.price_rv, 5);
        sViewsWithIds.put(R.id.recheck_vip_tv, 6);
        sViewsWithIds.put(R.id.tv_app_privacy, 7);
        sViewsWithIds.put(R.id.wxpay_ll, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The name TextView in slot 2; the base class takes no field for it, so only executeBindings
     * here sets its text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into nine slots, 0 to 8, which the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots: slot 0, where executeBindings registers
        // userLiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass fills both views even with
        // no variable set: no view model gives def_avatar and 未登录.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setPage((VipFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 is outside executeBindings' mask, so a new page alone requests a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is userLiveData, whose changes arrive as BR._all; returning true makes the base
        // class schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a bit set during the pass for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8. Flags 0x2 from setPage alone give 0x2 & 0xd = 0, and the block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<User> userLiveData = viewModel != null ? viewModel.getUserLiveData() : null;
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, and to none when the view model is null.
            updateLiveDataRegistration(0, userLiveData);
            User user = userLiveData != null ? userLiveData.getValue() : null;
            ViewBindingAdapters.bindImageUrl(this.avatarIv, user != null ? user.getAvatarUrl() : null,
                    AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.def_avatar));
            TextViewBindingAdapter.setText(this.mboundView2, user != null ? user.getNickName() : "未登录");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
