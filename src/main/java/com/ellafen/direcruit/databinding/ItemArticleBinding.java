/*
 * Abstract binding for the item_article layout, exposing title, content and time text views and
 * one bindable MessageListEntity. The static inflate and bind methods create the binding for that
 * layout or attach it to an existing view. A subclass supplies setItem along with the view
 * refresh.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Starts null; getItem returns it as last given to setItem.
   */
  @Bindable
  protected com.ellafen.direcruit.entity.message.MessageListEntity mItem;

  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable com.ellafen.direcruit.entity.message.MessageListEntity item);

  @Nullable
  public com.ellafen.direcruit.entity.message.MessageListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated row is added to root at once; with false, root
    // only lends layout parameters.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the row has no container-derived layout
    // parameters until it is added.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, com.ellafen.direcruit.R.layout.item_article, null, false, bindingComponent);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_article; the cast holds because the layout id
    // selects this binding's type.
    return (ItemArticleBinding)bind(bindingComponent, view, com.ellafen.direcruit.R.layout.item_article);
  }
}
