/*
 * Binds R.layout.fragment_clock. It exposes seven views, including a ClockTimeView, a seekbar and
 * a QMUIViewPager, as final fields, and holds two bindable variables, a ClockFragment and a
 * ClockViewModel. Their setters are abstract, so the concrete subclass applies new values, while
 * the getters only read the protected fields. Static inflate and bind overloads create instances,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.clock.ClockFragment;
import com.ralveza.miaosha.module.clock.ClockViewModel;
import com.ralveza.miaosha.widget.ClockTimeView;

public abstract class FragmentClockBinding extends ViewDataBinding {
  @NonNull
  public final ClockTimeView clockTime;

  @NonNull
  public final TextView delayTimeTv;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final QMUIRoundButton switchBtn;

  @NonNull
  public final TextView switchTimeTv;

  @NonNull
  public final QMUIViewPager viewPager;

  @NonNull
  public final LinearLayout vpIndicatorLl;

  /**
   * Null until setPage stores a value; getPage returns it unchanged.
   */
  @Bindable
  protected ClockFragment mPage;

  /**
   * Null until setViewModel stores a value. The page and the view model are set independently, so
   * either may be null when the other is set.
   */
  @Bindable
  protected ClockViewModel mViewModel;

  /**
   * Only stores the views passed in, in this parameter order; any lookup and casting is done by
   * the caller.
   */
  public FragmentClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClockTimeView clockTime, TextView delayTimeTv, AppCompatSeekBar seekbar,
      QMUIRoundButton switchBtn, TextView switchTimeTv, QMUIViewPager viewPager,
      LinearLayout vpIndicatorLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockTime = clockTime;
    this.delayTimeTv = delayTimeTv;
    this.seekbar = seekbar;
    this.switchBtn = switchBtn;
    this.switchTimeTv = switchTimeTv;
    this.viewPager = viewPager;
    this.vpIndicatorLl = vpIndicatorLl;
  }

  /**
   * Implemented by the concrete binding, which decides how the new value reaches the layout; null
   * is accepted.
   */
  public abstract void setPage(@Nullable ClockFragment page);

  @Nullable
  public ClockFragment getPage() {
    return mPage;
  }

  /**
   * Implemented by the concrete binding; null is accepted and clears the stored view model only as
   * far as that implementation does.
   */
  public abstract void setViewModel(@Nullable ClockViewModel viewModel);

  @Nullable
  public ClockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent provides layout parameters even when attachToParent is false.
    return ViewDataBinding.<FragmentClockBinding>inflateInternal(inflater, R.layout.fragment_clock, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the fragment's root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentClockBinding>inflateInternal(inflater, R.layout.fragment_clock, null, false, component);
  }

  public static FragmentClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of R.layout.fragment_clock, since that id decides
    // which binding ViewDataBinding.bind creates.
    return (FragmentClockBinding)bind(component, view, R.layout.fragment_clock);
  }
}
