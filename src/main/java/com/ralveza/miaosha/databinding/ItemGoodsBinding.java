/*
 * Binds one goods item row from the item_goods layout, exposing an add label, a remove label, a
 * delete container, a button and the main row layout. Its two layout variables are a click
 * listener and a GoodInfoDb record; despite the name, mViewModel holds that record, not a view
 * model. Item holders get an instance from inflate for new rows or bind for recycled ones. They
 * then hand the listener and record to the abstract setters, which concrete subclasses implement.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.data.bean.GoodInfoDb;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  /**
   * Rounded container from QMUI used for the delete action.
   */
  @NonNull
  public final QMUIRoundRelativeLayout deleteRl;

  @NonNull
  public final QMUIRoundButton itemBtn;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView removeTv;

  /**
   * Listener the layout can call for clicks; null means no listener has been given.
   */
  @Bindable
  protected OnClickListener mOnItemClickListener;

  /**
   * Holds a GoodInfoDb record even though the field is named mViewModel; getViewModel returns the
   * same type.
   */
  @Bindable
  protected GoodInfoDb mViewModel;

  /**
   * The base class is built first, then the five view references are stored. Two arguments share
   * the TextView type, so addTv and removeTv must not be swapped.
   */
  public ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, QMUIRoundRelativeLayout deleteRl, QMUIRoundButton itemBtn,
      RelativeLayout mainRl, TextView removeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.deleteRl = deleteRl;
    this.itemBtn = itemBtn;
    this.mainRl = mainRl;
    this.removeTv = removeTv;
  }

  /**
   * Abstract; null is accepted, and getOnItemClickListener reads back only the protected field.
   */
  public abstract void setOnItemClickListener(@Nullable OnClickListener onItemClickListener);

  @Nullable
  public OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable GoodInfoDb viewModel);

  @Nullable
  public GoodInfoDb getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout parameters are not taken from a list container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list adapter, attachToRoot is normally false, with the parent passed only so layout
    // parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_goods view and casts the base class result to this type.
    return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
  }
}
