/*
 * Base binding for the dialog_cancel layout. The Impl constructor passes the three views it found
 * by id to this constructor, which keeps them as public fields. The static inflate and bind
 * methods build an instance through ViewDataBinding and DataBindingUtil, which choose the Impl by
 * layout id through DataBinderMapperImpl. The overloads without a component fill in the default
 * one.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;

/**
 * Holds the views of R.layout.dialog_cancel: the close icon, the keep button (tvClose) and the
 * cancel-seckill button (tvCancel).
 */
public abstract class DialogCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final QMUIRoundButton tvCancel;

  @NonNull
  public final QMUIRoundButton tvClose;

  public DialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, QMUIRoundButton tvCancel, QMUIRoundButton tvClose) {
    // _localFieldCount is the number of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, when attachToParent is false the parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding that DataBinderMapperImpl builds for the inflated root.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and gets no layout parameters from a parent.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, null, false, component);
  }

  public static DialogCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_cancel layout for the cast to hold.
    return (DialogCancelBinding)bind(component, view, R.layout.dialog_cancel);
  }
}
