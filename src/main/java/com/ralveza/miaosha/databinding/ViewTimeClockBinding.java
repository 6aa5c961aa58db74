/*
 * Base type that exposes four views of one layout as public final fields: an outer
 * LinearLayoutCompat, a title LinearLayout and two text views. It binds no variables. A subclass
 * finds the views and passes them to the constructor in that order. Static inflate and bind
 * factories resolve to one layout id, either directly or through DataBindingUtil's default
 * component, and cast the result.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTimeClockBinding extends ViewDataBinding {
  /**
   * In ViewTimeClockBindingImpl this field is the layout's root view itself.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView timeTypeTv;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order must match the casts in the subclass, because two arguments share the
   * TextView type and a swap would still compile.
   */
  public ViewTimeClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ll, LinearLayout llTitle, TextView timeTypeTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llTitle = llTitle;
    this.timeTypeTv = timeTypeTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewTimeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTimeClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTimeClockBinding)ViewDataBinding.inflateInternal(inflater, 2131558869, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTimeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return (ViewTimeClockBinding)ViewDataBinding.inflateInternal(inflater, 2131558869, null, false, component);
  }

  public static ViewTimeClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimeClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (ViewTimeClockBinding)bind(component, view, 2131558869);
  }
}
