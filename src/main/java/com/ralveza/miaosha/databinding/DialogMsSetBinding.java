/*
 * Gives typed access to the ten id-bearing views of R.layout.dialog_ms_set, three groups of a
 * FrameLayout with two TextViews plus closeIv, and provides static inflate and bind factories for
 * that layout. No bindable variables are declared. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.miaosha.R;

public abstract class DialogMsSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout ms1Fl;

  @NonNull
  public final TextView ms1Tv1;

  @NonNull
  public final TextView ms1Tv2;

  @NonNull
  public final FrameLayout ms2Fl;

  @NonNull
  public final TextView ms2Tv1;

  @NonNull
  public final TextView ms2Tv2;

  @NonNull
  public final FrameLayout ms3Fl;

  @NonNull
  public final TextView ms3Tv1;

  @NonNull
  public final TextView ms3Tv2;

  /**
   * Only stores the given views; callers must supply them in this parameter order, because the
   * types alone cannot tell the paired TextViews apart.
   */
  public DialogMsSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, FrameLayout ms1Fl, TextView ms1Tv1, TextView ms1Tv2, FrameLayout ms2Fl,
      TextView ms2Tv1, TextView ms2Tv2, FrameLayout ms3Fl, TextView ms3Tv1, TextView ms3Tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.ms1Fl = ms1Fl;
    this.ms1Tv1 = ms1Tv1;
    this.ms1Tv2 = ms1Tv2;
    this.ms2Fl = ms2Fl;
    this.ms2Tv1 = ms2Tv1;
    this.ms2Tv2 = ms2Tv2;
    this.ms3Fl = ms3Fl;
    this.ms3Tv1 = ms3Tv1;
    this.ms3Tv2 = ms3Tv2;
  }

  @NonNull
  public static DialogMsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_ms_set; when a parent is given it also provides layout parameters,
    // whether or not attachToParent is true.
    return ViewDataBinding.<DialogMsSetBinding>inflateInternal(inflater, R.layout.dialog_ms_set, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached, so it has no parent layout parameters.
    return ViewDataBinding.<DialogMsSetBinding>inflateInternal(inflater, R.layout.dialog_ms_set, null, false, component);
  }

  public static DialogMsSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMsSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of R.layout.dialog_ms_set, since ViewDataBinding.bind
    // picks the binding class from that id.
    return (DialogMsSetBinding)bind(component, view, R.layout.dialog_ms_set);
  }
}
