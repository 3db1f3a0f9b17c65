/*
 * Holds the views of the company post publishing layout that callers reach directly, plus a
 * bindable VideoListEntity with its getter. Static factories inflate activity_company_pub_post or
 * bind a view already inflated from it. A subclass supplies the views through the constructor and
 * implements setVideoEntity. Storing mVideoEntity and any rebinding are therefore left to that
 * subclass, and getVideoEntity only reads the field.
 */
package com.ellafen.direcruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.business.widget.SpecsTagFlowLayout;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.widget.MaxLimitRecyclerView;

public abstract class ActivityCompanyPubPostBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final LinearLayout experienceLayout;

  @NonNull
  public final RadioGroup groupFirst;

  @NonNull
  public final RadioGroup groupSecond;

  @NonNull
  public final RadioGroup groupThird;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RadioButton rbFifth;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbFourth;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbSixth;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final MaxLimitRecyclerView recyclerView;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final SpecsTagFlowLayout tagFlowFirst;

  @NonNull
  public final SpecsTagFlowLayout tagFlowSecond;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText extraEdit;

  @NonNull
  public final LinearLayout workTypeLayout;

  @Bindable
  protected VideoListEntity mVideoEntity;

  /**
   * Parameters come in a different order from the field declarations. The five EditTexts
   * addressEdit, descEdit, emailEdit, nameEdit and phoneEdit lead, while remarkEdit and titleEdit
   * come later and extraEdit sits between textFourth and textFifth. Many parameters share a type,
   * so passing views in field order would compile yet wire the wrong view; a subclass must follow
   * this parameter list.
   */
  protected ActivityCompanyPubPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressEdit, EditText descEdit, EditText emailEdit,
      EditText nameEdit, EditText phoneEdit, LinearLayout educationLayout,
      LinearLayout experienceLayout, LinearLayout salaryLayout, LinearLayout workTypeLayout,
      RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioButton rbFourth,
      RadioButton rbFifth, RadioButton rbSixth, RadioGroup groupFirst, RadioGroup groupSecond,
      RadioGroup groupThird, RecyclerView photoRecyclerView, MaxLimitRecyclerView recyclerView,
      SpecsTagFlowLayout tagFlowFirst, SpecsTagFlowLayout tagFlowSecond, EditText remarkEdit,
      EditText titleEdit, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, EditText extraEdit, TextView textFifth, TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.descEdit = descEdit;
    this.educationLayout = educationLayout;
    this.emailEdit = emailEdit;
    this.experienceLayout = experienceLayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.photoRecyclerView = photoRecyclerView;
    this.rbFifth = rbFifth;
    this.rbFirst = rbFirst;
    this.rbFourth = rbFourth;
    this.rbSecond = rbSecond;
    this.rbSixth = rbSixth;
    this.rbThird = rbThird;
    this.remarkEdit = remarkEdit;
    this.recyclerView = recyclerView;
    this.salaryLayout = salaryLayout;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSixth = textSixth;
    this.textThird = textThird;
    this.tagFlowFirst = tagFlowFirst;
    this.tagFlowSecond = tagFlowSecond;
    this.titleEdit = titleEdit;
    this.extraEdit = extraEdit;
    this.workTypeLayout = workTypeLayout;
  }

  /**
   * Abstract, so the subclass decides how the entity is stored and whether a rebind follows.
   */
  public abstract void setVideoEntity(@Nullable VideoListEntity videoEntity);

  /**
   * Returns null until an entity has been set.
   */
  @Nullable
  public VideoListEntity getVideoEntity() {
    return mVideoEntity;
  }

  /**
   * Inflates through the default component; attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static ActivityCompanyPubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass an explicit component and the layout id straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyPubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyPubPostBinding>inflateInternal(inflater, R.layout.activity_company_pub_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityCompanyPubPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyPubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyPubPostBinding>inflateInternal(inflater, R.layout.activity_company_pub_post, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_company_pub_post; the overload casts the result to
   * this type.
   */
  public static ActivityCompanyPubPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyPubPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyPubPostBinding)bind(component, view, R.layout.activity_company_pub_post);
  }
}
