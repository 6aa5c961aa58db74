/*
 * Base binding for dialog_clear. It keeps as public fields the three views that the Impl finds by
 * id and passes up. The static inflate and bind methods create it through ViewDataBinding, so
 * DataBinderMapperImpl picks DialogClearBindingImpl by layout id. The overloads that lack a
 * component delegate with the default one.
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
 * Holds the views of R.layout.dialog_clear: the close icon and the cancel and confirm buttons.
 */
public abstract class DialogClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final QMUIRoundButton tvCancel;

  @NonNull
  public final QMUIRoundButton tvConfirm;

  public DialogClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, QMUIRoundButton tvCancel, QMUIRoundButton tvConfirm) {
    // The Impl passes 0 as the local field count, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters, as in
    // LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogClearBinding>inflateInternal(inflater, R.layout.dialog_clear, parent, attachToParent, component);
  }

  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<DialogClearBinding>inflateInternal(inflater, R.layout.dialog_clear, null, false, component);
  }

  public static DialogClearBinding bind(@NonNull View view) {
    // Binds a view that was already inflated; DataBinderMapperImpl checks its tag first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_clear layout for the cast to hold.
    return (DialogClearBinding)bind(component, view, R.layout.dialog_clear);
  }
}
