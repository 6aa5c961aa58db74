/*
 * Binds the goods list page to a GoodsListFragment page and a GoodsListViewModel, observing two
 * LiveData values from the view model in local slots 0 and 1. Setters and LiveData changes OR
 * their bits into mDirtyFlags and request a rebind. executeBindings then recomputes the title, the
 * count text and the clear listener under separate masks, and writes each to its view only when
 * its mask matched. Each LiveData is re-registered on every pass that reads it, so replacing the
 * view model moves the observers.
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
import com.ralveza.miaosha.module.seckill.ConfirmDialogConfigurer;
import com.ralveza.miaosha.module.seckill.GoodsListFragment;
import com.ralveza.miaosha.module.seckill.GoodsListViewModel;

/**
 * Binds the title to viewModel.statusLive (0 is the cart, any other the seckill list) and the
 * count line to viewModel.countLive, and the clear text to the clear-list dialog. Bits:
 * 0x1 statusLive, 0x2 countLive, 0x4 page, 0x8 viewModel, 0x10 full rebind.
 */
public class FragmentGoodsListBindingImpl extends FragmentGoodsListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 (titleTv), 2 (statusTv) and 3 (the clear text) are tagged; the id views take 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_page_state_container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.top_fl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageClearListener;

    public FragmentGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged text views 1 to 3 and the id views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: statusLive (0) and countLive (1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.ralveza.miaosha.widget.SlideRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The clear text has no id, so it is held only here, not in the superclass.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of all three masks in executeBindings, so the first pass fills every
            // view.
            mDirtyFlags = 0x10L;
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
            setPage((GoodsListFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GoodsListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable GoodsListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GoodsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is statusLive (bit 0x1), 1 is countLive (bit 0x2).
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // Example: a countLive change arrives with localFieldId 1 and sets 0x2, which only
                // the 0x1a mask picks up.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
            // Copy then clear under the lock, so changes made during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        GoodsListFragment page = mPage;
        GoodsListViewModel viewModel = mViewModel;
        OnClickListenerImpl clearClick = null;
        String title = null;
        String countText = null;

        // 0x14 is page (0x4) or full rebind (0x10). A null page leaves clearClick null, removing
        // any previous handler.
        if ((dirtyFlags & 0x14L) != 0 && page != null) {
            if (mPageClearListener == null) {
                mPageClearListener = new OnClickListenerImpl();
            }
            clearClick = mPageClearListener.setValue(page);
        }
        // 0x19 is statusLive, viewModel or full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Integer> statusLive = viewModel != null ? viewModel.getStatusLive() : null;
            updateLiveDataRegistration(0, statusLive);
            Integer status = statusLive != null ? statusLive.getValue() : null;
            // Example: status 0 gives the cart title; status 2, or a null status or view model,
            // gives the seckill list title.
            title = status != null && status == 0 ? "购物车" : "秒杀列表";
        }
        // 0x1a is countLive, viewModel or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Integer> countLive = viewModel != null ? viewModel.getCountLive() : null;
            updateLiveDataRegistration(1, countLive);
            // safeUnbox turns a null count into 0, so with no view model the text shows a count of
            // 0.
            countText = "共" + safeUnbox(countLive != null ? countLive.getValue() : null) + "件商品";
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.statusTv, countText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The cached listener holds the page; only its target changes when a new page is set.
            this.mboundView3.setOnClickListener(clearClick);
        }
    }

    /** Clear text: the dialog that empties this list. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GoodsListFragment value;

        public OnClickListenerImpl setValue(GoodsListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the page from the last binding; requireActivity throws IllegalStateException if
            // that page has been detached.
            DialogFactory.INSTANCE.create(new ConfirmDialogConfigurer(value)).show(value.requireActivity());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
