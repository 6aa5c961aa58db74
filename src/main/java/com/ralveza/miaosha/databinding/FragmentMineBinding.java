/*
 * Wraps the fragment_mine layout, exposing an avatar image, a linear container and a version
 * label, and carries a MineFragment page plus a MineViewModel as layout variables. An instance
 * comes from inflate, which builds new views, or from bind, which attaches to views already
 * inflated from fragment_mine. The variables are then assigned through the abstract setters, and
 * the getters return the stored fields unchanged.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.mine.MineFragment;
import com.ralveza.miaosha.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatarIv;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final TextView versionTv;

  /**
   * Holds the page for the layout's expressions; null until assigned.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * Holds the view model for the layout; read back unchanged by getViewModel.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The super call must come first, as Java requires, before the final view fields can be assigned
   * from the arguments.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarIv, LinearLayout mineLl, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.mineLl = mineLl;
    this.versionTv = versionTv;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so size attributes that depend on a parent are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given existing view to fragment_mine rather than creating new views; the result is
    // cast to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
