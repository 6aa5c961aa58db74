/*
 * Binds the fragment_seckill_set layout, holding references to its title text, a goods picture
 * container, an add row, a select-goods label and a top frame. It also stores a SeckillSetFragment
 * page and a SeckillSetViewModel as layout variables. Instances come from inflate, which creates
 * the views, or from bind, which wraps an existing root; each path passes
 * R.layout.fragment_seckill_set to the base class. The page and view model are set afterwards
 * through the abstract setters.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.seckill.SeckillSetFragment;
import com.ralveza.miaosha.module.seckill.SeckillSetViewModel;

public abstract class FragmentSeckillSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTv;

  /**
   * Frame that holds the goods picture; only the container is exposed here, not the image inside
   * it.
   */
  @NonNull
  public final FrameLayout goodsPicFl;

  /**
   * Row used to add an entry; this class keeps only a reference to it.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView selectGoodsTv;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Page variable, null until assigned; getPage returns it directly.
   */
  @Bindable
  protected SeckillSetFragment mPage;

  @Bindable
  protected SeckillSetViewModel mViewModel;

  /**
   * Stores each of the five view references once, after the base class receives the component,
   * root and field count.
   */
  public FragmentSeckillSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTv, FrameLayout goodsPicFl, LinearLayout llAdd, TextView selectGoodsTv,
      FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTv = centerTv;
    this.goodsPicFl = goodsPicFl;
    this.llAdd = llAdd;
    this.selectGoodsTv = selectGoodsTv;
    this.topFl = topFl;
  }

  /**
   * Implemented by a concrete subclass; accepts null.
   */
  public abstract void setPage(@Nullable SeckillSetFragment page);

  @Nullable
  public SeckillSetFragment getPage() {
    return mPage;
  }

  /**
   * Abstract setter for the view model; getViewModel reads only the protected field.
   */
  public abstract void setViewModel(@Nullable SeckillSetViewModel viewModel);

  @Nullable
  public SeckillSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSeckillSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeckillSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeckillSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true still leaves the view unattached, since there is no
    // parent to add it to.
    return ViewDataBinding.<FragmentSeckillSetBinding>inflateInternal(inflater, R.layout.fragment_seckill_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSeckillSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeckillSetBinding>inflateInternal(inflater, R.layout.fragment_seckill_set, null, false, component);
  }

  public static FragmentSeckillSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeckillSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one; the view must match
    // fragment_seckill_set.
    return (FragmentSeckillSetBinding)bind(component, view, R.layout.fragment_seckill_set);
  }
}
