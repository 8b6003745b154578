/*
 * Maps the three binding layouts of this module to their binding classes. A layout resource id is
 * first turned into a small local number, and the root view's tag string must then match the
 * expected "layout/..._0" value before the matching binding is built. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns variable ids into names.
 * collectDependencies adds the base adapters mapper so it is consulted as well.
 */
package com.ly.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ly.framework.databinding.ItemCommentTagBindingImpl;
import com.ly.framework.databinding.YyWidghtPullAndPushFooterLoadingBindingImpl;
import com.ly.framework.databinding.YyWidghtPullAndPushFooterNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_ITEMCOMMENTTAG = 1;

  private static final int LAYOUT_YYWIDGHTPULLANDPUSHFOOTERLOADING = 2;

  private static final int LAYOUT_YYWIDGHTPULLANDPUSHFOOTERNODATA = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_tag, LAYOUT_ITEMCOMMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yy_widght_pull_and_push_footer_loading, LAYOUT_YYWIDGHTPULLANDPUSHFOOTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yy_widght_pull_and_push_footer_no_data, LAYOUT_YYWIDGHTPULLANDPUSHFOOTERNODATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block comes back as 0, which skips the switch and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be checked, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMENTTAG: {
          // Only the _0 variant is accepted; any other tag, for example
          // "layout/item_comment_tag_1", reaches the throw below.
          if ("layout/item_comment_tag_0".equals(tag)) {
            return new ItemCommentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_YYWIDGHTPULLANDPUSHFOOTERLOADING: {
          if ("layout/yy_widght_pull_and_push_footer_loading_0".equals(tag)) {
            return new YyWidghtPullAndPushFooterLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_widght_pull_and_push_footer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_YYWIDGHTPULLANDPUSHFOOTERNODATA: {
          if ("layout/yy_widght_pull_and_push_footer_no_data_0".equals(tag)) {
            return new YyWidghtPullAndPushFooterNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_widght_pull_and_push_footer_no_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so unknown layouts give null here too.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // A first view without a tag fails the same way as in the single-view method.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the map is built only when this class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids match the BR constants _all and click.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Keys are the same tag strings checked in getDataBinder, each mapped back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_comment_tag_0", R.layout.item_comment_tag);
      sKeys.put("layout/yy_widght_pull_and_push_footer_loading_0", R.layout.yy_widght_pull_and_push_footer_loading);
      sKeys.put("layout/yy_widght_pull_and_push_footer_no_data_0", R.layout.yy_widght_pull_and_push_footer_no_data);
    }
  }
}
