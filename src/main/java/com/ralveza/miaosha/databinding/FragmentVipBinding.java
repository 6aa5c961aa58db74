/*
 * Holds the views of the fragment_vip layout: Alipay and WeChat Pay rows, an avatar, a title, a
 * price list, a re-check label and a privacy label. It also carries a VipFragment page and a
 * VipViewModel. Each inflate overload passes R.layout.fragment_vip to the base class; the bind
 * overloads attach to a view tree already built from that layout. The page and view model are set
 * through the abstract setters, and the getters read the stored fields.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.vip.VipFragment;
import com.ralveza.miaosha.module.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * Separate rows for the two payment methods, Alipay here and WeChat Pay in wxpayLl.
   */
  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final QMUIRadiusImageView avatarIv;

  @NonNull
  public final TextView centerTv;

  /**
   * A price list that only shows content once an adapter and layout manager are set elsewhere;
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView recheckVipTv;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final LinearLayout wxpayLl;

  /**
   * Page variable; null until assigned.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The constructor sets up the base class, then stores the seven views. Several share a type, so
   * argument order must follow the field list.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alipayLl, QMUIRadiusImageView avatarIv, TextView centerTv, RecyclerView priceRv,
      TextView recheckVipTv, TextView tvAppPrivacy, LinearLayout wxpayLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLl = alipayLl;
    this.avatarIv = avatarIv;
    this.centerTv = centerTv;
    this.priceRv = priceRv;
    this.recheckVipTv = recheckVipTv;
    this.tvAppPrivacy = tvAppPrivacy;
    this.wxpayLl = wxpayLl;
  }

  /**
   * Abstract; the concrete subclass decides how the page reaches the layout.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  /**
   * Stores the view model through the subclass; getViewModel returns only mViewModel.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which can be null, and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view becomes a child of root.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_vip view tree instead of inflating a new one and casts the result
    // to this class.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
