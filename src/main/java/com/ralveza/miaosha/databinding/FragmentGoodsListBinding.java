/*
 * Binds R.layout.fragment_goods_list. It exposes five views as final fields, among them a
 * SlideRecyclerView and a FrameLayout container, and holds a GoodsListFragment and a
 * GoodsListViewModel as bindable variables. The abstract setters leave storing and applying those
 * values to the concrete subclass, and the getters return the protected fields directly. Callers
 * obtain instances through static inflate or bind overloads that fall back to the default
 * component.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.seckill.GoodsListFragment;
import com.ralveza.miaosha.module.seckill.GoodsListViewModel;
import com.ralveza.miaosha.widget.SlideRecyclerView;

public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Stays null until setPage assigns it.
   */
  @Bindable
  protected GoodsListFragment mPage;

  /**
   * Stays null until setViewModel assigns it; it is independent of mPage.
   */
  @Bindable
  protected GoodsListViewModel mViewModel;

  /**
   * Assigns the five views in parameter order with no lookup, so callers must match that order.
   */
  public FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, SlideRecyclerView recyclerView, TextView statusTv,
      TextView titleTv, FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.topFl = topFl;
  }

  /**
   * The concrete binding supplies the implementation; a null page is allowed.
   */
  public abstract void setPage(@Nullable GoodsListFragment page);

  @Nullable
  public GoodsListFragment getPage() {
    return mPage;
  }

  /**
   * The concrete binding supplies the implementation; a null view model is allowed.
   */
  public abstract void setViewModel(@Nullable GoodsListViewModel viewModel);

  @Nullable
  public GoodsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, layout parameters come from it even when attachToParent is false.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_goods_list for the cast to hold, because that
    // id selects the binding class.
    return (FragmentGoodsListBinding)bind(component, view, R.layout.fragment_goods_list);
  }
}
