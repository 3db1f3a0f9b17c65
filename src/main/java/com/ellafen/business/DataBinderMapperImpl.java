/*
 * Maps this module's layout resource ids to its generated binding classes. In getDataBinder,
 * INTERNAL_LAYOUT_ID_LOOKUP first turns an R.layout id into a local constant from 1 to 14. The
 * switch then checks that the root view's tag is the expected string before building the matching
 * binding. getLayoutId runs the other way, from tag to R.layout id, through LayoutIdLookup.
 * convertBrIdToString names binding variable ids through BrIdLookup. collectDependencies lists two
 * other mappers, so a merging caller can consult them for layouts where this one returns null.
 */
package com.ellafen.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.business.databinding.BusinessActivityNativeWebBindingImpl;
import com.ellafen.business.databinding.BusinessActivityTabViewpagerFlexBindingImpl;
import com.ellafen.business.databinding.BusinessActivityTabViewpagerSlidBindingImpl;
import com.ellafen.business.databinding.BusinessActivityWebviewBindingImpl;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewBindingImpl;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewF4f4f4Padding10BindingImpl;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewNoTitleBindingImpl;
import com.ellafen.business.databinding.BusinessDialogShareImageBindingImpl;
import com.ellafen.business.databinding.BusinessDialogShareSaveImageFinishBindingImpl;
import com.ellafen.business.databinding.BusinessFragmentXrecyclerviewBindingImpl;
import com.ellafen.business.databinding.BusinessIncludeTitleBarBindingImpl;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeBindingImpl;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgBindingImpl;
import com.ellafen.business.databinding.BusinessIncludeTitleBarThemeTransparentBgWhiteTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. Zero therefore
   * means "not one of this module's layouts", and the > 0 checks rely on it. Every constant must
   * be unique and nonzero.
   */
  private static final int LAYOUT_NATIVE_WEB = 1;

  private static final int LAYOUT_TAB_VIEWPAGER_FLEX = 2;

  private static final int LAYOUT_TAB_VIEWPAGER_SLID = 3;

  private static final int LAYOUT_WEBVIEW = 4;

  private static final int LAYOUT_XRECYCLERVIEW = 5;

  private static final int LAYOUT_XRECYCLERVIEW_F4F4F4_PADDING10 = 6;

  private static final int LAYOUT_XRECYCLERVIEW_NO_TITLE = 7;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 8;

  private static final int LAYOUT_DIALOGSHARESAVEIMAGEFINISH = 9;

  private static final int LAYOUT_BUSINESSFRAGMENTXRECYCLERVIEW = 10;

  private static final int LAYOUT_BUSINESSINCLUDETITLEBAR = 11;

  private static final int LAYOUT_BUSINESSINCLUDETITLEBARTHEME = 12;

  private static final int LAYOUT_BUSINESSINCLUDETITLEBARTHEMETRANSPARENTBG = 13;

  private static final int LAYOUT_BUSINESSINCLUDETITLEBARTHEMETRANSPARENTBGWHITETEXT = 14;

  /**
   * The capacity of 14 matches the entry count. The array still grows if more layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // This table must stay in step with the switch in getDataBinder and with LAYOUT_ID_MAP. A
    // layout that is mapped here but has no switch case gets no binding: getDataBinder just
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_native_web, LAYOUT_NATIVE_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_tab_viewpager_flex, LAYOUT_TAB_VIEWPAGER_FLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_tab_viewpager_slid, LAYOUT_TAB_VIEWPAGER_SLID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_webview, LAYOUT_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_xrecyclerview, LAYOUT_XRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_xrecyclerview_f4f4f4_padding10, LAYOUT_XRECYCLERVIEW_F4F4F4_PADDING10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_activity_xrecyclerview_no_title, LAYOUT_XRECYCLERVIEW_NO_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_dialog_share_save_image_finish, LAYOUT_DIALOGSHARESAVEIMAGEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_fragment_xrecyclerview, LAYOUT_BUSINESSFRAGMENTXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_include_title_bar, LAYOUT_BUSINESSINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_include_title_bar_theme, LAYOUT_BUSINESSINCLUDETITLEBARTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_include_title_bar_theme_transparent_bg, LAYOUT_BUSINESSINCLUDETITLEBARTHEMETRANSPARENTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellafen.business.R.layout.business_include_title_bar_theme_transparent_bg_white_text, LAYOUT_BUSINESSINCLUDETITLEBARTHEMETRANSPARENTBGWHITETEXT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellafen.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Trace: R.layout.business_activity_webview maps to local id 4. The root tag must then equal
   * "layout/business_activity_webview_0", and a BusinessActivityWebviewBindingImpl is returned. An
   * unknown layout id returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout. It is compared with equals against a string
      // literal, so a tag that is not that exact String never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is treated as an error here, not answered with
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns its binding or throws. A matched layout therefore never reaches
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_NATIVE_WEB: {
          if ("layout/business_activity_native_web_0".equals(tag)) {
            return new BusinessActivityNativeWebBindingImpl(component, view);
          }
          // The message names both the expected layout and the tag actually received, to help
          // trace a view that was inflated from a different layout.
          throw new IllegalArgumentException("The tag for business_activity_native_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB_VIEWPAGER_FLEX: {
          if ("layout/business_activity_tab_viewpager_flex_0".equals(tag)) {
            return new BusinessActivityTabViewpagerFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_activity_tab_viewpager_flex is invalid. Received: " + tag);
        }
        case  LAYOUT_TAB_VIEWPAGER_SLID: {
          if ("layout/business_activity_tab_viewpager_slid_0".equals(tag)) {
            return new BusinessActivityTabViewpagerSlidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_activity_tab_viewpager_slid is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEW: {
          if ("layout/business_activity_webview_0".equals(tag)) {
            return new BusinessActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_XRECYCLERVIEW: {
          if ("layout/business_activity_xrecyclerview_0".equals(tag)) {
            return new BusinessActivityXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_activity_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_XRECYCLERVIEW_F4F4F4_PADDING10: {
          if ("layout/business_activity_xrecyclerview_f4f4f4_padding10_0".equals(tag)) {
            return new BusinessActivityXrecyclerviewF4f4f4Padding10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_activity_xrecyclerview_f4f4f4_padding10 is invalid. Received: " + tag);
        }
        case  LAYOUT_XRECYCLERVIEW_NO_TITLE: {
          if ("layout/business_activity_xrecyclerview_no_title_0".equals(tag)) {
            return new BusinessActivityXrecyclerviewNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_activity_xrecyclerview_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMAGE: {
          if ("layout/business_dialog_share_image_0".equals(tag)) {
            return new BusinessDialogShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_dialog_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESAVEIMAGEFINISH: {
          if ("layout/business_dialog_share_save_image_finish_0".equals(tag)) {
            return new BusinessDialogShareSaveImageFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_dialog_share_save_image_finish is invalid. Received: " + tag);
        }
        // This case and the ones below use the same tag test as the activity and dialog layouts
        // above.
        case  LAYOUT_BUSINESSFRAGMENTXRECYCLERVIEW: {
          if ("layout/business_fragment_xrecyclerview_0".equals(tag)) {
            return new BusinessFragmentXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_fragment_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSINCLUDETITLEBAR: {
          if ("layout/business_include_title_bar_0".equals(tag)) {
            return new BusinessIncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSINCLUDETITLEBARTHEME: {
          if ("layout/business_include_title_bar_theme_0".equals(tag)) {
            return new BusinessIncludeTitleBarThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_include_title_bar_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSINCLUDETITLEBARTHEMETRANSPARENTBG: {
          if ("layout/business_include_title_bar_theme_transparent_bg_0".equals(tag)) {
            return new BusinessIncludeTitleBarThemeTransparentBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_include_title_bar_theme_transparent_bg is invalid. Received: " + tag);
        }
        // Last of the 14 cases. The constant must match the entry put in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_BUSINESSINCLUDETITLEBARTHEMETRANSPARENTBGWHITETEXT: {
          if ("layout/business_include_title_bar_theme_transparent_bg_white_text_0".equals(tag)) {
            return new BusinessIncludeTitleBarThemeTransparentBgWhiteTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_include_title_bar_theme_transparent_bg_white_text is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id maps to 0, meaning no entry exists in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * A null or empty array returns null. For a known layout only views[0] is checked, and a null
   * tag there throws. Otherwise the result is always null, since no layout in this module has a
   * multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/business_include_title_bar_0"
   * gives R.layout.business_include_title_bar. A null or unknown tag gives 0, which matches the
   * "not found" value of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, 3 gives "item". An id outside 0 to 4 gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.BR_ID_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class. Its map is built on first access to LAYOUT_ID_MAP, the first getLayoutId
   * call with a non-null tag. Its keys must match the tag literals checked in getDataBinder
   * character for character.
   */
  private static class LayoutIdLookup {

    static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(14);

    static {
      LAYOUT_ID_MAP.put("layout/business_activity_native_web_0", com.ellafen.business.R.layout.business_activity_native_web);
      LAYOUT_ID_MAP.put("layout/business_activity_tab_viewpager_flex_0", com.ellafen.business.R.layout.business_activity_tab_viewpager_flex);
      LAYOUT_ID_MAP.put("layout/business_activity_tab_viewpager_slid_0", com.ellafen.business.R.layout.business_activity_tab_viewpager_slid);
      LAYOUT_ID_MAP.put("layout/business_activity_webview_0", com.ellafen.business.R.layout.business_activity_webview);
      LAYOUT_ID_MAP.put("layout/business_activity_xrecyclerview_0", com.ellafen.business.R.layout.business_activity_xrecyclerview);
      LAYOUT_ID_MAP.put("layout/business_activity_xrecyclerview_f4f4f4_padding10_0", com.ellafen.business.R.layout.business_activity_xrecyclerview_f4f4f4_padding10);
      LAYOUT_ID_MAP.put("layout/business_activity_xrecyclerview_no_title_0", com.ellafen.business.R.layout.business_activity_xrecyclerview_no_title);
      LAYOUT_ID_MAP.put("layout/business_dialog_share_image_0", com.ellafen.business.R.layout.business_dialog_share_image);
      LAYOUT_ID_MAP.put("layout/business_dialog_share_save_image_finish_0", com.ellafen.business.R.layout.business_dialog_share_save_image_finish);
      LAYOUT_ID_MAP.put("layout/business_fragment_xrecyclerview_0", com.ellafen.business.R.layout.business_fragment_xrecyclerview);
      LAYOUT_ID_MAP.put("layout/business_include_title_bar_0", com.ellafen.business.R.layout.business_include_title_bar);
      LAYOUT_ID_MAP.put("layout/business_include_title_bar_theme_0", com.ellafen.business.R.layout.business_include_title_bar_theme);
      LAYOUT_ID_MAP.put("layout/business_include_title_bar_theme_transparent_bg_0", com.ellafen.business.R.layout.business_include_title_bar_theme_transparent_bg);
      LAYOUT_ID_MAP.put("layout/business_include_title_bar_theme_transparent_bg_white_text_0", com.ellafen.business.R.layout.business_include_title_bar_theme_transparent_bg_white_text);
    }
  }

  private static class BrIdLookup {
    /**
     * Binding variable ids 0 to 4 map to their names. Id 0 is "_all", and the other four are the
     * variables the module's layouts declare.
     */
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(5);

    static {
      BR_ID_NAMES.put(0, "_all");
      BR_ID_NAMES.put(1, "doClick");
      BR_ID_NAMES.put(2, "imgUrl");
      BR_ID_NAMES.put(3, "item");
      BR_ID_NAMES.put(4, "position");
    }
  }
}
