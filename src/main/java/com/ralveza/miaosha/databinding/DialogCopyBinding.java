/*
 * Base binding for dialog_copy. It holds the four views that the Impl finds by id and passes to
 * the constructor in the order closeIv, tvCancel, tvCopy, tvInfo. The static inflate and bind
 * methods build it through ViewDataBinding, which asks DataBinderMapperImpl for the binding of
 * R.layout.dialog_copy. The overloads without a component pass the default one on.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;

/**
 * Holds the views of R.layout.dialog_copy: the close icon, the pasted link (tvInfo) and the
 * cancel and copy buttons.
 */
public abstract class DialogCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final QMUIRoundButton tvCancel;

  @NonNull
  public final QMUIRoundButton tvCopy;

  @NonNull
  public final TextView tvInfo;

  public DialogCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, QMUIRoundButton tvCancel, QMUIRoundButton tvCopy, TextView tvInfo) {
    // The local field count is the number of observed fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent behave as in LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the mapper built for its
    // root.
    return ViewDataBinding.<DialogCopyBinding>inflateInternal(inflater, R.layout.dialog_copy, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is unattached.
    return ViewDataBinding.<DialogCopyBinding>inflateInternal(inflater, R.layout.dialog_copy, null, false, component);
  }

  public static DialogCopyBinding bind(@NonNull View view) {
    // The mapper throws unless the view is tagged "layout/dialog_copy_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_copy layout for the cast to hold.
    return (DialogCopyBinding)bind(component, view, R.layout.dialog_copy);
  }
}
