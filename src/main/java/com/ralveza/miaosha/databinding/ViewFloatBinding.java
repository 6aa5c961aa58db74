/*
 * Base type that exposes three views of one layout as public final fields: a rounded image, a
 * rounded linear container and a text view. It binds no variables. A subclass locates the views
 * and passes them to the constructor. Static inflate and bind factories resolve to a single layout
 * id, either directly or through DataBindingUtil's default component, and cast the result.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ViewFloatBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor; the non-null annotation relies on the layout
   * containing each view.
   */
  @NonNull
  public final QMUIRadiusImageView2 imgLogo;

  @NonNull
  public final QMUIRoundLinearLayout ll;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ViewFloatBindingImpl
   * passes 0.
   */
  public ViewFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 imgLogo, QMUIRoundLinearLayout ll, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ll = ll;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFloatBinding)ViewDataBinding.inflateInternal(inflater, 2131558868, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (ViewFloatBinding)ViewDataBinding.inflateInternal(inflater, 2131558868, null, false, component);
  }

  public static ViewFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ViewFloatBinding)bind(component, view, 2131558868);
  }
}
