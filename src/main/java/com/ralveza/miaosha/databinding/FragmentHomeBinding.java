/*
 * Gives typed access to the views of the fragment_home layout and holds its two layout variables,
 * a HomeFragment page and a HomeViewModel. Callers first get an instance from an inflate or bind
 * factory, each of which ends in the base class with R.layout.fragment_home. They then pass the
 * page and view model to the abstract setters. The getters only read back the protected fields.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.miaosha.R;
import com.ralveza.miaosha.module.home.HomeFragment;
import com.ralveza.miaosha.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editFl;

  @NonNull
  public final QMUIRoundButton setKillBtn;

  @NonNull
  public final EditText urlEt;

  /**
   * Layout variable returned by getPage; it holds null until something assigns it, so callers must
   * handle a null page.
   */
  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The base class receives the component, root and local field count before the three view
   * references are stored. Being final, those references stay fixed for the life of the binding.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout editFl, QMUIRoundButton setKillBtn, EditText urlEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFl = editFl;
    this.setKillBtn = setKillBtn;
    this.urlEt = urlEt;
  }

  /**
   * Abstract, so a concrete subclass decides how the page is stored and pushed into the layout;
   * getPage reads only mPage.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null when no default was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With a null
    // root, no parent layout parameters are applied to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_home, since the layout id picks
    // the binding that the cast expects.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
