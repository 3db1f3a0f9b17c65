/*
 * Holds typed references to the submit button, feedback input, image list and included title bar
 * of the account_activity_suggestion_feedback layout. Every inflate and bind overload resolves to
 * that layout id, uses the default binding component when none is passed, and casts the result to
 * this type. The constructor fills the final fields once, from views and a nested binding that the
 * subclass supplies.
 */
package com.ellafen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.R;
import com.ellafen.baselibrary.widget.MyRecyclerView;
import com.ellafen.business.databinding.BusinessIncludeTitleBarBinding;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class AccountActivitySuggestionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFeedback;

  // This is the binding of an included layout, not a View. Its views are reached through it.
  @NonNull
  public final BusinessIncludeTitleBarBinding titleBar;

  // A MyRecyclerView for the feedback images, stored as given by the subclass.
  @NonNull
  public final MyRecyclerView rvImages;

  // The arguments come in the subclass's order: button, input, title bar binding, list.
  // _localFieldCount goes to the base class unchanged.
  protected AccountActivitySuggestionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etFeedback,
      BusinessIncludeTitleBarBinding titleBar, MyRecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.titleBar = titleBar;
    this.rvImages = rvImages;
  }

  // Inflates without a parent and without attaching, so the caller adds the root to the screen.
  @NonNull
  public static AccountActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A layout that resolves to another binding type would make this cast throw
    // ClassCastException.
    return (AccountActivitySuggestionFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_suggestion_feedback, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AccountActivitySuggestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AccountActivitySuggestionFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_suggestion_feedback, null, false, bindingComponent);
  }

  // Binds a view already inflated from this layout instead of inflating new views.
  public static AccountActivitySuggestionFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivitySuggestionFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AccountActivitySuggestionFeedbackBinding)bind(bindingComponent, view, R.layout.account_activity_suggestion_feedback);
  }
}
