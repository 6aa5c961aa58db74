/*
 * Declares the view fields of the float-settings dialog layout and the static factories that
 * produce a binding for it. The inflate overloads without a component pass the default component
 * to the deprecated overloads. Those inflate R.layout.dialog_float_set through the base class, and
 * bind does the same for a view that is already inflated. DialogFloatSetBindingImpl fills the
 * three final fields through the constructor, in parameter order.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.miaosha.R;

/**
 * Holds the views of R.layout.dialog_float_set: the size and alpha seek bars (progress is the
 * value times 100) and the close icon.
 */
public abstract class DialogFloatSetBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alphaSb;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SeekBar sizeSb;

  /**
   * _localFieldCount is the number of observables the subclass watches; DialogFloatSetBindingImpl
   * passes 0.
   */
  public DialogFloatSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alphaSb, ImageView closeIv, SeekBar sizeSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSb = alphaSb;
    this.closeIv = closeIv;
    this.sizeSb = sizeSb;
  }

  @NonNull
  public static DialogFloatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFloatSetBinding>inflateInternal(inflater, R.layout.dialog_float_set, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFloatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // dialog or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFloatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFloatSetBinding>inflateInternal(inflater, R.layout.dialog_float_set, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without a component argument.
   */
  public static DialogFloatSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFloatSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_float_set layout for the cast to hold.
    return (DialogFloatSetBinding)bind(component, view, R.layout.dialog_float_set);
  }
}
