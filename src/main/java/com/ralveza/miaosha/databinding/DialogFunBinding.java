/*
 * Holds typed references to the views of R.layout.dialog_fun and one bindable Boolean, isFirst,
 * and provides static factories that return instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind, so the concrete subclass found for the layout looks up the views and hands
 * them to the constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;

public abstract class DialogFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final QMUIRoundButton tvOpen;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  /**
   * Starts as null and is only assigned by subclass code through setIsFirst, so getIsFirst returns
   * null until a value has been set.
   */
  @Bindable
  protected Boolean mIsFirst;

  /**
   * Each view arrives already found and cast by the caller, so this constructor only stores
   * references and does no lookup of its own.
   */
  public DialogFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, QMUIRadiusImageView2 img, LinearLayoutCompat ll,
      LinearLayoutCompat llSetting, TextView tvHour, TextView tvLeft, TextView tvMin,
      QMUIRoundButton tvOpen, TextView tvRight, TextView tvSec, TextView tvSetting,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.img = img;
    this.ll = ll;
    this.llSetting = llSetting;
    this.tvHour = tvHour;
    this.tvLeft = tvLeft;
    this.tvMin = tvMin;
    this.tvOpen = tvOpen;
    this.tvRight = tvRight;
    this.tvSec = tvSec;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
  }

  /**
   * The concrete binding class supplies how the value is stored and applied to the views; null is
   * an accepted value.
   */
  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  @NonNull
  public static DialogFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters even when attachToParent is false, following
    // LayoutInflater rules.
    return ViewDataBinding.<DialogFunBinding>inflateInternal(inflater, R.layout.dialog_fun, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is created without parent layout parameters and is
    // not attached to anything.
    return ViewDataBinding.<DialogFunBinding>inflateInternal(inflater, R.layout.dialog_fun, null, false, component);
  }

  public static DialogFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of R.layout.dialog_fun, because that layout id
    // decides which binding class ViewDataBinding.bind creates.
    return (DialogFunBinding)bind(component, view, R.layout.dialog_fun);
  }
}
