/*
 * Exposes the many views of the fragment_seckill_direct layout, among them a toggle switch, an
 * open-app button, a top bar and a set of text labels, and carries a SeckillDirectFragment page
 * with a SeckillDirectViewModel. Every inflate overload ends in one call to the base class with
 * that layout id, differing only in parent, attach flag and component. Bind overloads wrap views
 * that already exist. After creation, the page and view model go in through the abstract setters,
 * and the getters return whatever fields were set.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.seckill.SeckillDirectFragment;
import com.ralveza.miaosha.module.seckill.SeckillDirectViewModel;

public abstract class FragmentSeckillDirectBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTv;

  /**
   * The toggle in this layout; the field is the platform Switch widget, not a compat variant.
   */
  @NonNull
  public final Switch floatSwitch;

  /**
   * Rounded button widget supplied by the QMUI library.
   */
  @NonNull
  public final QMUIRoundButton openAppBtn;

  @NonNull
  public final FrameLayout topFl;

  /**
   * tv1 to tv4 are plain labels distinguished only by number; their meaning lives in the layout
   * file, not here.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChannel1;

  @NonNull
  public final TextView tvKillTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Bindable page variable; null until assigned, and exposed only through getPage.
   */
  @Bindable
  protected SeckillDirectFragment mPage;

  @Bindable
  protected SeckillDirectViewModel mViewModel;

  /**
   * Eleven of the view parameters share the TextView type, so swapping two arguments compiles
   * cleanly but puts one label in the other's field. The argument order must match the field list.
   */
  public FragmentSeckillDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTv, Switch floatSwitch, QMUIRoundButton openAppBtn, FrameLayout topFl,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvCancel,
      TextView tvChannel1, TextView tvKillTime, TextView tvName, TextView tvNum) {
    // The base class is set up before any field is written, so the views are in place as soon as
    // the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTv = centerTv;
    this.floatSwitch = floatSwitch;
    this.openAppBtn = openAppBtn;
    this.topFl = topFl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCancel = tvCancel;
    this.tvChannel1 = tvChannel1;
    this.tvKillTime = tvKillTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Abstract; a concrete subclass supplies the behaviour, and null is an allowed argument.
   */
  public abstract void setPage(@Nullable SeckillDirectFragment page);

  @Nullable
  public SeckillDirectFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SeckillDirectViewModel viewModel);

  @Nullable
  public SeckillDirectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSeckillDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that every path shares one inflation call; the result has no parent and is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeckillDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeckillDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads converge here, so this call alone decides which layout the binding is built
    // from.
    return ViewDataBinding.<FragmentSeckillDirectBinding>inflateInternal(inflater, R.layout.fragment_seckill_direct, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSeckillDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeckillDirectBinding>inflateInternal(inflater, R.layout.fragment_seckill_direct, null, false, component);
  }

  public static FragmentSeckillDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeckillDirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from fragment_seckill_direct for the cast to this class to
    // match.
    return (FragmentSeckillDirectBinding)bind(component, view, R.layout.fragment_seckill_direct);
  }
}
