/*
 * Exposes the eleven id-bearing views of R.layout.dialog_kill_time as final fields and offers
 * static inflate and bind factories for the layout. This type declares no bindable variables; its
 * concrete subclass maps the views and calls the constructor. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(), while the deprecated ones accept any component,
 * including null.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;

public abstract class DialogKillTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final AppCompatSeekBar seekbarTvSize;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeBefore;

  @NonNull
  public final FrameLayout timeRl;

  @NonNull
  public final QMUIRoundButton tvNext;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIRoundButton tvUpdate;

  /**
   * Stores each view reference once. The view arguments are taken as given, so the caller must
   * pass them in this parameter order, which need not match the order of the views in the layout.
   */
  public DialogKillTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView leftTv, TextView rightTv, AppCompatSeekBar seekbarTvSize,
      TextView time, TextView timeBefore, FrameLayout timeRl, QMUIRoundButton tvNext,
      TextView tvRandom, TextView tvTime, QMUIRoundButton tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.seekbarTvSize = seekbarTvSize;
    this.time = time;
    this.timeBefore = timeBefore;
    this.timeRl = timeRl;
    this.tvNext = tvNext;
    this.tvRandom = tvRandom;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogKillTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKillTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent contributes layout parameters even when attachToParent is false.
    return ViewDataBinding.<DialogKillTimeBinding>inflateInternal(inflater, R.layout.dialog_kill_time, parent, attachToParent, component);
  }

  @NonNull
  public static DialogKillTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKillTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy before it is shown.
    return ViewDataBinding.<DialogKillTimeBinding>inflateInternal(inflater, R.layout.dialog_kill_time, null, false, component);
  }

  public static DialogKillTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKillTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of R.layout.dialog_kill_time, since that
    // id selects the binding class ViewDataBinding.bind creates.
    return (DialogKillTimeBinding)bind(component, view, R.layout.dialog_kill_time);
  }
}
