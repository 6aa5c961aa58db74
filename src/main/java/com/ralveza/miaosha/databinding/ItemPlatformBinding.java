/*
 * Base type for a layout bound to one PlatformInfo item: it holds the item field and getter, and
 * leaves setItem to a subclass. Its static inflate and bind factories all resolve to the same
 * layout id. The shorter overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.ralveza.miaosha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.miaosha.data.bean.PlatformInfo;

public abstract class ItemPlatformBinding extends ViewDataBinding {
  @Bindable
  protected PlatformInfo mItem;

  public ItemPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PlatformInfo getItem() {
    return mItem;
  }

  /**
   * The subclass stores the item and schedules a rebind of the views.
   */
  public abstract void setItem(@Nullable PlatformInfo item);

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return (ItemPlatformBinding)ViewDataBinding.inflateInternal(inflater, 2131558616, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the root view itself.
    return (ItemPlatformBinding)ViewDataBinding.inflateInternal(inflater, 2131558616, null, false, component);
  }

  public static ItemPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemPlatformBinding)bind(component, view, 2131558616);
  }
}
