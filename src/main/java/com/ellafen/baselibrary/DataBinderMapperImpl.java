/*
 * Maps this library's data-bound layouts to their binding classes so the data binding framework
 * can create bindings by layout resource id. Each known layout resource is translated to a small
 * positive constant, checked against the "layout/<name>_0" tag carried by the root view, and
 * turned into its binding instance. The reverse map turns such a tag back into a layout id, and a
 * second table turns binding field ids into names. The androidx base adapters mapper is reported
 * as a dependency so the framework can also consult it.
 */
package com.ellafen.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.databinding.ActivityOfflineBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibActivityWebviewBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibActivityXrecyclerviewBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibDialogShareLayoutBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibDialogShareLayoutCompanyHomeBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibDialogShareLayoutMineBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibDialogTipBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibEmptyViewBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibFragmentXrecyclerviewBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibIncludeNoDataView2BindingImpl;
import com.ellafen.baselibrary.databinding.BaselibIncludeNoDataViewBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibIncludeTitleBarBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibItemMultiPicAdBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibItemMultiPicBindingImpl;
import com.ellafen.baselibrary.databinding.BaselibStatusBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 15, one per layout, used as switch labels below; they start at 1 because the
   * lookup table reports 0 for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYOFFLINE = 1;

  private static final int LAYOUT_BASELIBACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_BASELIBACTIVITYXRECYCLERVIEW = 3;

  private static final int LAYOUT_BASELIBDIALOGSHARELAYOUT = 4;

  private static final int LAYOUT_BASELIBDIALOGSHARELAYOUTCOMPANYHOME = 5;

  private static final int LAYOUT_BASELIBDIALOGSHARELAYOUTMINE = 6;

  private static final int LAYOUT_BASELIBDIALOGTIP = 7;

  private static final int LAYOUT_BASELIBEMPTYVIEW = 8;

  private static final int LAYOUT_BASELIBFRAGMENTXRECYCLERVIEW = 9;

  private static final int LAYOUT_BASELIBINCLUDENODATAVIEW = 10;

  private static final int LAYOUT_BASELIBINCLUDENODATAVIEW2 = 11;

  private static final int LAYOUT_BASELIBINCLUDETITLEBAR = 12;

  private static final int LAYOUT_BASELIBITEMMULTIPIC = 13;

  private static final int LAYOUT_BASELIBITEMMULTIPICAD = 14;

  private static final int LAYOUT_BASELIBSTATUSBAR = 15;

  /**
   * Holds exactly the 15 layout resource ids below; it is filled once when the class loads and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_activity_webview, LAYOUT_BASELIBACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_activity_xrecyclerview, LAYOUT_BASELIBACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_dialog_share_layout, LAYOUT_BASELIBDIALOGSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_dialog_share_layout_company_home, LAYOUT_BASELIBDIALOGSHARELAYOUTCOMPANYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_dialog_share_layout_mine, LAYOUT_BASELIBDIALOGSHARELAYOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_dialog_tip, LAYOUT_BASELIBDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_empty_view, LAYOUT_BASELIBEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_fragment_xrecyclerview, LAYOUT_BASELIBFRAGMENTXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_include_no_data_view, LAYOUT_BASELIBINCLUDENODATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_include_no_data_view2, LAYOUT_BASELIBINCLUDENODATAVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_include_title_bar, LAYOUT_BASELIBINCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_item_multi_pic, LAYOUT_BASELIBITEMMULTIPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_item_multi_pic_ad, LAYOUT_BASELIBITEMMULTIPICAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baselib_status_bar, LAYOUT_BASELIBSTATUSBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Unknown layouts give null; a known layout whose
   * root has no tag throws RuntimeException, and one whose tag is not the expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why only values above 0 count as
    // known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout without any tag always fails with
      // the same message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, R.layout.activity_offline maps to 1; its root tag must equal
        // "layout/activity_offline_0", and then an ActivityOfflineBindingImpl is returned.
        case  LAYOUT_ACTIVITYOFFLINE: {
          if ("layout/activity_offline_0".equals(tag)) {
            return new ActivityOfflineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBACTIVITYWEBVIEW: {
          if ("layout/baselib_activity_webview_0".equals(tag)) {
            return new BaselibActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBACTIVITYXRECYCLERVIEW: {
          if ("layout/baselib_activity_xrecyclerview_0".equals(tag)) {
            return new BaselibActivityXrecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_activity_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBDIALOGSHARELAYOUT: {
          if ("layout/baselib_dialog_share_layout_0".equals(tag)) {
            return new BaselibDialogShareLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_dialog_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBDIALOGSHARELAYOUTCOMPANYHOME: {
          if ("layout/baselib_dialog_share_layout_company_home_0".equals(tag)) {
            return new BaselibDialogShareLayoutCompanyHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_dialog_share_layout_company_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBDIALOGSHARELAYOUTMINE: {
          if ("layout/baselib_dialog_share_layout_mine_0".equals(tag)) {
            return new BaselibDialogShareLayoutMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_dialog_share_layout_mine is invalid. Received: " + tag);
        }
        // R.layout.baselib_dialog_tip maps to 7; a root tagged "layout/baselib_dialog_tip_0"
        // yields BaselibDialogTipBindingImpl, and any other tag is rejected with the received
        // value in the message.
        case  LAYOUT_BASELIBDIALOGTIP: {
          if ("layout/baselib_dialog_tip_0".equals(tag)) {
            return new BaselibDialogTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBEMPTYVIEW: {
          if ("layout/baselib_empty_view_0".equals(tag)) {
            return new BaselibEmptyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBFRAGMENTXRECYCLERVIEW: {
          if ("layout/baselib_fragment_xrecyclerview_0".equals(tag)) {
            return new BaselibFragmentXrecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_fragment_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBINCLUDENODATAVIEW: {
          if ("layout/baselib_include_no_data_view_0".equals(tag)) {
            return new BaselibIncludeNoDataViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_include_no_data_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBINCLUDENODATAVIEW2: {
          if ("layout/baselib_include_no_data_view2_0".equals(tag)) {
            return new BaselibIncludeNoDataView2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_include_no_data_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBINCLUDETITLEBAR: {
          if ("layout/baselib_include_title_bar_0".equals(tag)) {
            return new BaselibIncludeTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBITEMMULTIPIC: {
          if ("layout/baselib_item_multi_pic_0".equals(tag)) {
            return new BaselibItemMultiPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_item_multi_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBITEMMULTIPICAD: {
          if ("layout/baselib_item_multi_pic_ad_0".equals(tag)) {
            return new BaselibItemMultiPicAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_item_multi_pic_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELIBSTATUSBAR: {
          if ("layout/baselib_status_bar_0".equals(tag)) {
            return new BaselibStatusBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for baselib_status_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null tags and unknown tags both give 0, the same "not found" value the binder lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No labels are listed, so every known layout still ends in null here once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Binding field names by numeric id, used by convertBrIdToString; filled once at class load.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "doClick");
      sKeys.put(2, "item");
      sKeys.put(3, "position");
    }
  }

  /**
   * Tag string to layout resource id, covering the same 15 layouts as INTERNAL_LAYOUT_ID_LOOKUP;
   * every key follows the "layout/<name>_0" form that getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_offline_0", R.layout.activity_offline);
      sKeys.put("layout/baselib_activity_webview_0", R.layout.baselib_activity_webview);
      sKeys.put("layout/baselib_activity_xrecyclerview_0", R.layout.baselib_activity_xrecyclerview);
      sKeys.put("layout/baselib_dialog_share_layout_0", R.layout.baselib_dialog_share_layout);
      sKeys.put("layout/baselib_dialog_share_layout_company_home_0", R.layout.baselib_dialog_share_layout_company_home);
      sKeys.put("layout/baselib_dialog_share_layout_mine_0", R.layout.baselib_dialog_share_layout_mine);
      sKeys.put("layout/baselib_dialog_tip_0", R.layout.baselib_dialog_tip);
      sKeys.put("layout/baselib_empty_view_0", R.layout.baselib_empty_view);
      sKeys.put("layout/baselib_fragment_xrecyclerview_0", R.layout.baselib_fragment_xrecyclerview);
      sKeys.put("layout/baselib_include_no_data_view_0", R.layout.baselib_include_no_data_view);
      sKeys.put("layout/baselib_include_no_data_view2_0", R.layout.baselib_include_no_data_view2);
      sKeys.put("layout/baselib_include_title_bar_0", R.layout.baselib_include_title_bar);
      sKeys.put("layout/baselib_item_multi_pic_0", R.layout.baselib_item_multi_pic);
      sKeys.put("layout/baselib_item_multi_pic_ad_0", R.layout.baselib_item_multi_pic_ad);
      sKeys.put("layout/baselib_status_bar_0", R.layout.baselib_status_bar);
    }
  }
}
