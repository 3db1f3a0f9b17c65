/*
 * Maps the account module's layout resources to their generated data binding classes, and binding
 * variable ids to names, for the data binding framework. A static table turns each of the nine
 * R.layout ids into a local code from 1 to 9. getDataBinder switches on that code, checks the root
 * view's tag string and constructs the matching BindingImpl. getLayoutId goes the other way, from
 * tag string to layout id, through the LayoutIds table, and convertBrIdToString reads the BrNames
 * table. Layouts from other modules are left to the mappers listed by collectDependencies.
 */
package com.ellafen.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.account.databinding.AccountActivityBindPhoneBindingImpl;
import com.ellafen.account.databinding.AccountActivityChangePasswordBindingImpl;
import com.ellafen.account.databinding.AccountActivityLoginHomeBindingImpl;
import com.ellafen.account.databinding.AccountActivityLoginPhoneBindingImpl;
import com.ellafen.account.databinding.AccountActivityMineInvitedShopBindingImpl;
import com.ellafen.account.databinding.AccountActivitySuggestionFeedbackBindingImpl;
import com.ellafen.account.databinding.AccountDialogChangeHeadSexBindingImpl;
import com.ellafen.account.databinding.AccountLayoutImageCodeBindingImpl;
import com.ellafen.account.databinding.AccountLayoutImageCodeTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGINHOME = 3;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 4;

  private static final int LAYOUT_ACTIVITYMINEINVITEDSHOP = 5;

  private static final int LAYOUT_ACTIVITYSUGGESTIONFEEDBACK = 6;

  private static final int LAYOUT_DIALOGCHANGEHEADSEX = 7;

  private static final int LAYOUT_IMAGECODE = 8;

  private static final int LAYOUT_IMAGECODETWO = 9;

  /**
   * Keyed by R.layout id, with the local code as value; the capacity of 9 matches the nine entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_mine_invited_shop, LAYOUT_ACTIVITYMINEINVITEDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_suggestion_feedback, LAYOUT_ACTIVITYSUGGESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_change_head_sex, LAYOUT_DIALOGCHANGEHEADSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_image_code, LAYOUT_IMAGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_layout_image_code_two, LAYOUT_IMAGECODETWO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of three other modules so the framework can also resolve their layouts and
    // variable ids; this mapper itself knows only the nine account layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellafen.baselibrary.DataBinderMapperImpl());
    result.add(new com.ellafen.business.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the BrNames table: id 5 gives "imgUrl", and an id outside 0 to 11 gives null, which is
    // SparseArray's result for a missing key.
    return BrNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and comes back as 0, so the method skips
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout root carries a tag such as "layout/account_activity_login_home_0"; a
      // view without a tag cannot be matched, so the method fails fast.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: R.layout.account_activity_login_home gives code 3, the tag must equal
      // "layout/account_activity_login_home_0", and an AccountActivityLoginHomeBindingImpl is
      // returned; any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/account_activity_bind_phone_0".equals(tag)) {
            return new AccountActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/account_activity_change_password_0".equals(tag)) {
            return new AccountActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHOME: {
          if ("layout/account_activity_login_home_0".equals(tag)) {
            return new AccountActivityLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/account_activity_login_phone_0".equals(tag)) {
            return new AccountActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINVITEDSHOP: {
          if ("layout/account_activity_mine_invited_shop_0".equals(tag)) {
            return new AccountActivityMineInvitedShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_mine_invited_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONFEEDBACK: {
          if ("layout/account_activity_suggestion_feedback_0".equals(tag)) {
            return new AccountActivitySuggestionFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_suggestion_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEHEADSEX: {
          if ("layout/account_dialog_change_head_sex_0".equals(tag)) {
            return new AccountDialogChangeHeadSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_change_head_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECODE: {
          if ("layout/account_layout_image_code_0".equals(tag)) {
            return new AccountLayoutImageCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_image_code is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECODETWO: {
          if ("layout/account_layout_image_code_two_0".equals(tag)) {
            return new AccountLayoutImageCodeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_layout_image_code_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's nine.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 instead of going into the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // For example "layout/account_layout_image_code_0" yields R.layout.account_layout_image_code,
    // while an unknown tag gives 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root form: a null or empty array has no first view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    // Checks that the first view has a tag when the layout is known, but no layout has a case in
    // this form, so every path ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId; as a nested class, it is initialised on first
   * use.
   */
  private static class LayoutIds {
    private static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(9);
    static {
      layoutIds.put("layout/account_activity_bind_phone_0", com.ellafen.account.R.layout.account_activity_bind_phone);
      layoutIds.put("layout/account_activity_change_password_0", com.ellafen.account.R.layout.account_activity_change_password);
      layoutIds.put("layout/account_activity_login_home_0", com.ellafen.account.R.layout.account_activity_login_home);
      layoutIds.put("layout/account_activity_login_phone_0", com.ellafen.account.R.layout.account_activity_login_phone);
      layoutIds.put("layout/account_activity_mine_invited_shop_0", com.ellafen.account.R.layout.account_activity_mine_invited_shop);
      layoutIds.put("layout/account_activity_suggestion_feedback_0", com.ellafen.account.R.layout.account_activity_suggestion_feedback);
      layoutIds.put("layout/account_dialog_change_head_sex_0", com.ellafen.account.R.layout.account_dialog_change_head_sex);
      layoutIds.put("layout/account_layout_image_code_0", com.ellafen.account.R.layout.account_layout_image_code);
      layoutIds.put("layout/account_layout_image_code_two_0", com.ellafen.account.R.layout.account_layout_image_code_two);
    }
  }

  // binding variable ids to their names
  private static class BrNames {
    /**
     * The index is the BR id and the value is the variable name: 12 entries with ids 0 to 11,
     * where id 0 is "_all".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(12);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "cancelStr");
      brNames.put(2, "click");
      brNames.put(3, "doClick");
      brNames.put(4, "firstItem");
      brNames.put(5, "imgUrl");
      brNames.put(6, "inputInfo");
      brNames.put(7, "item");
      brNames.put(8, "position");
      brNames.put(9, "remindInfo");
      brNames.put(10, "secondItem");
      brNames.put(11, "userInfo");
    }
  }
}
