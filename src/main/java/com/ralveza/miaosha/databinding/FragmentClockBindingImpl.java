/*
 * Binds the clock page to two variables, the ClockFragment page and the ClockViewModel, plus one
 * LiveData observed from the view model. Setters mark their bit and request a rebind, and a change
 * of useNetworkTime arrives through onFieldChange as bit 0x1. executeBindings copies and clears
 * the flags, then builds the two click listeners from page and the time-source text from the
 * LiveData. It writes only the parts whose bits are set. The listeners are cached and pointed at
 * each new page rather than created on every pass.
 */
package com.ralveza.miaosha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.rainy.dialog.DialogFactory;
import com.ralveza.miaosha.BR;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.clock.ClockFragment;
import com.ralveza.miaosha.module.clock.ClockSettingsDialog;
import com.ralveza.miaosha.module.clock.ClockViewModel;
import com.ralveza.miaosha.utils.FloatingVm;
import com.ralveza.miaosha.widget.DatePickerLauncher;
import com.ralveza.miaosha.widget.KillDialogInitializer;

/**
 * Binds the time-source text to viewModel.useNetworkTime (true: network time) and the clicks of
 * that text and of the float button to the page. Bits: 0x1 useNetworkTime, 0x2 page,
 * 0x4 viewModel, 0x8 full rebind.
 */
public class FragmentClockBindingImpl extends FragmentClockBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 (switchTimeTv) and 2 (switchBtn) are tagged; the id views take 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_time, 3);
        sViewsWithIds.put(R.id.delay_time_tv, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.vp_indicator_ll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageSwitchTimeListener;
    private OnClickListenerImpl1 mPageSwitchFloatListener;

    public FragmentClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, switchTimeTv (1), switchBtn (2) and the five id views 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, for useNetworkTime.
        super(bindingComponent, root, 1
            , (com.ralveza.miaosha.widget.ClockTimeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        this.switchTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8, but every mask in executeBindings includes it, so a full rebind recomputes
            // both listeners and the text.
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
            // A value of another type throws ClassCastException here; null clears the page.
            setPage((ClockFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ClockViewModel) variable);
        } else {
            // Unknown id: returns false and marks nothing dirty.
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable ClockFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the useNetworkTime slot registered in executeBindings; LiveData changes
        // report fieldId BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter or LiveData change during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClockFragment page = mPage;
        ClockViewModel viewModel = mViewModel;
        OnClickListenerImpl switchTimeClick = null;
        OnClickListenerImpl1 switchFloatClick = null;
        String timeSourceText = null;

        // 0xa is page (0x2) or full rebind (0x8). With page null, both listeners stay null, which
        // removes the click handlers below.
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            if (mPageSwitchTimeListener == null) {
                mPageSwitchTimeListener = new OnClickListenerImpl();
            }
            // page is non-null here, so setValue returns the cached listener with its target
            // replaced.
            switchTimeClick = mPageSwitchTimeListener.setValue(page);
            if (mPageSwitchFloatListener == null) {
                mPageSwitchFloatListener = new OnClickListenerImpl1();
            }
            switchFloatClick = mPageSwitchFloatListener.setValue(page);
        }
        // 0xd covers useNetworkTime (0x1), viewModel (0x4) and full rebind (0x8); a new page alone
        // leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> useNetworkTime = viewModel != null ? viewModel.getUseNetworkTime() : null;
            // Re-registering slot 0 drops the observer on a previous view model's LiveData and
            // observes the new one, or none when it is null.
            updateLiveDataRegistration(0, useNetworkTime);
            // Example: a missing view model or a null value unboxes to false, so the text shows
            // the local-time label.
            boolean network = safeUnbox(useNetworkTime != null ? useNetworkTime.getValue() : null);
            timeSourceText = network ? "网络时间" : "本机时间";
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so a value that was not recalculated is never written as null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.switchBtn.setOnClickListener(switchFloatClick);
            this.switchTimeTv.setOnClickListener(switchTimeClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.switchTimeTv, timeSourceText);
        }
    }

    /** Time-source text: the sheet to pick local or network time. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClockFragment value;

        public OnClickListenerImpl setValue(ClockFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is the page set by the last binding pass, and the sheet is shown against that
            // fragment.
            DialogFactory.INSTANCE.createSheet(new ClockSettingsDialog(value)).show(value);
        }
    }

    /** Float button: turns a shown float off, otherwise opens the kill dialog to start one. */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ClockFragment value;

        public OnClickListenerImpl1 setValue(ClockFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reads the shared overlay flag held by FloatingVm, not state on the page.
            MutableLiveData<Boolean> overlayGranted = FloatingVm.INSTANCE.getOverlayGranted();
            // Boolean.TRUE.equals treats a null value as not shown, so the dialog opens instead.
            if (Boolean.TRUE.equals(overlayGranted.getValue())) {
                // MutableLiveData.setValue must run on the main thread, which a click handler
                // does.
                overlayGranted.setValue(false);
                return;
            }
            // requireActivity throws IllegalStateException if the page is no longer attached to an
            // activity.
            FragmentActivity activity = value.requireActivity();
            DialogFactory.INSTANCE.create(new KillDialogInitializer(new DatePickerLauncher(), activity)).show(activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
