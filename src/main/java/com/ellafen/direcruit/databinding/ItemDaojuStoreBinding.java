package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDaojuStoreBinding extends ViewDataBinding {
  protected ItemDaojuStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuStoreBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDaojuStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDaojuStoreBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_daoju_store, null, false, bindingComponent);
  }

  public static ItemDaojuStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaojuStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDaojuStoreBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_daoju_store);
  }
}
