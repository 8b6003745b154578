/*
 * Turns an Android layout resource id, plus the tag on an inflated root view, into the matching
 * generated binding object. It also turns a tag string back into a layout id. A resource id first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local id from 1 to 64. getDataBinder then
 * picks one of two switch methods by that local id, and the chosen case checks the view tag before
 * constructing the binding. The tag strings in the switch cases and the keys of
 * InnerLayoutIdLookup are the same set of strings, so both must change together. The two nested
 * holder classes keep read-only static tables that are filled once, on first use.
 */
package com.leo.xiepei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.databinding.AcitivtyTichengBindingImpl;
import com.leo.xiepei.databinding.ActicityPwdBindingImpl;
import com.leo.xiepei.databinding.ActiivtyPhoneCodeBindingImpl;
import com.leo.xiepei.databinding.ActivityEditAddressBindingImpl;
import com.leo.xiepei.databinding.ActivityIntegralBindingImpl;
import com.leo.xiepei.databinding.ActivityIntegralDetailBindingImpl;
import com.leo.xiepei.databinding.ActivityJobCreateBindingImpl;
import com.leo.xiepei.databinding.ActivityJobCreateDesBindingImpl;
import com.leo.xiepei.databinding.ActivityJobDestailBindingImpl;
import com.leo.xiepei.databinding.ActivityListBindingImpl;
import com.leo.xiepei.databinding.ActivityLoginBindingImpl;
import com.leo.xiepei.databinding.ActivityMainBindingImpl;
import com.leo.xiepei.databinding.ActivityMyJobBindingImpl;
import com.leo.xiepei.databinding.ActivityOrderActionBindingImpl;
import com.leo.xiepei.databinding.ActivityOrderBjDetailBindingImpl;
import com.leo.xiepei.databinding.ActivityOrderDetailBindingImpl;
import com.leo.xiepei.databinding.ActivityPublishBindingImpl;
import com.leo.xiepei.databinding.ActivityPublishResultBindingImpl;
import com.leo.xiepei.databinding.ActivityPurchaseSearchBindingImpl;
import com.leo.xiepei.databinding.ActivityQuotedBindingImpl;
import com.leo.xiepei.databinding.ActivitySplashBindingImpl;
import com.leo.xiepei.databinding.ActivityTransferBindingImpl;
import com.leo.xiepei.databinding.ActivityTransferCreateBindingImpl;
import com.leo.xiepei.databinding.ActivityUserInfoSetBindingImpl;
import com.leo.xiepei.databinding.ActivityUserServiceBindingImpl;
import com.leo.xiepei.databinding.DialogAddressSelectBindingImpl;
import com.leo.xiepei.databinding.DialogConfirmBindingImpl;
import com.leo.xiepei.databinding.DialogJobSelectBindingImpl;
import com.leo.xiepei.databinding.DialogSelectBindingImpl;
import com.leo.xiepei.databinding.DialogSelectBjExitBindingImpl;
import com.leo.xiepei.databinding.DialogSelectBxBindingImpl;
import com.leo.xiepei.databinding.DialogServiceBindingImpl;
import com.leo.xiepei.databinding.FragmenHomeTab1BindingImpl;
import com.leo.xiepei.databinding.FragmentErcBindingImpl;
import com.leo.xiepei.databinding.FragmentHomeBindingImpl;
import com.leo.xiepei.databinding.FragmentListBindingImpl;
import com.leo.xiepei.databinding.FragmentOrderBindingImpl;
import com.leo.xiepei.databinding.FragmentTransferBindingImpl;
import com.leo.xiepei.databinding.FragmentUserBindingImpl;
import com.leo.xiepei.databinding.HeaderHomeBindingImpl;
import com.leo.xiepei.databinding.ItemCommentTagNewBindingImpl;
import com.leo.xiepei.databinding.ItemDialogSelectCoinBindingImpl;
import com.leo.xiepei.databinding.ItemHomeCarsTabBindingImpl;
import com.leo.xiepei.databinding.ItemHomeJobBindingImpl;
import com.leo.xiepei.databinding.ItemHomeListBindingImpl;
import com.leo.xiepei.databinding.ItemIntegralBindingImpl;
import com.leo.xiepei.databinding.ItemIntegralFotterBindingImpl;
import com.leo.xiepei.databinding.ItemIntegralHeaderBindingImpl;
import com.leo.xiepei.databinding.ItemJobFuliBindingImpl;
import com.leo.xiepei.databinding.ItemJobTextBindingImpl;
import com.leo.xiepei.databinding.ItemJobWorkPlace1BindingImpl;
import com.leo.xiepei.databinding.ItemOrderBindingImpl;
import com.leo.xiepei.databinding.ItemOrderImgBindingImpl;
import com.leo.xiepei.databinding.ItemOrderTextBindingImpl;
import com.leo.xiepei.databinding.ItemOrderVoiceBindingImpl;
import com.leo.xiepei.databinding.ItemPublishBindingImpl;
import com.leo.xiepei.databinding.ItemPurchaseCarTypeBindingImpl;
import com.leo.xiepei.databinding.ItemPurchaseCountryBindingImpl;
import com.leo.xiepei.databinding.ItemQuotedGoodBindingImpl;
import com.leo.xiepei.databinding.ItemRepertoryBindingImpl;
import com.leo.xiepei.databinding.ItemTextBindingImpl;
import com.leo.xiepei.databinding.ItemTransferBindingImpl;
import com.leo.xiepei.databinding.ItemTransferImgBindingImpl;
import com.leo.xiepei.databinding.PopTransferBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds only this module's own layouts. getDataBinder answers null for any other layout id. The
 * mappers of the libraries these bindings depend on are handed out separately by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get answers 0 for a missing key and
   * getDataBinder reads 0 as "not one of ours". The constants run from 1 to 64 with no gaps. Each
   * value is also used as a case label in exactly one of the two internal switch methods.
   */
  private static final int LAYOUT_ACITIVTYTICHENG = 1;

  private static final int LAYOUT_ACTICITYPWD = 2;

  private static final int LAYOUT_ACTIIVTYPHONECODE = 3;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 4;

  private static final int LAYOUT_ACTIVITYINTEGRAL = 5;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 6;

  private static final int LAYOUT_ACTIVITYJOBCREATE = 7;

  private static final int LAYOUT_ACTIVITYJOBCREATEDES = 8;

  private static final int LAYOUT_ACTIVITYJOBDESTAIL = 9;

  private static final int LAYOUT_ACTIVITYLIST = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYJOB = 13;

  private static final int LAYOUT_ACTIVITYORDERACTION = 14;

  private static final int LAYOUT_ACTIVITYORDERBJDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPUBLISH = 17;

  private static final int LAYOUT_ACTIVITYPUBLISHRESULT = 18;

  private static final int LAYOUT_ACTIVITYPURCHASESEARCH = 19;

  private static final int LAYOUT_ACTIVITYQUOTED = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYTRANSFER = 22;

  private static final int LAYOUT_ACTIVITYTRANSFERCREATE = 23;

  private static final int LAYOUT_ACTIVITYUSERINFOSET = 24;

  private static final int LAYOUT_ACTIVITYUSERSERVICE = 25;

  private static final int LAYOUT_DIALOGADDRESSSELECT = 26;

  private static final int LAYOUT_DIALOGCONFIRM = 27;

  private static final int LAYOUT_DIALOGJOBSELECT = 28;

  private static final int LAYOUT_DIALOGSELECT = 29;

  private static final int LAYOUT_DIALOGSELECTBJEXIT = 30;

  private static final int LAYOUT_DIALOGSELECTBX = 31;

  private static final int LAYOUT_DIALOGSERVICE = 32;

  /**
   * Local id 33. Its layout name is used exactly as written, both in the resource reference and in
   * the tag string checked later.
   */
  private static final int LAYOUT_FRAGMENHOMETAB1 = 33;

  private static final int LAYOUT_FRAGMENTERC = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTLIST = 36;

  private static final int LAYOUT_FRAGMENTORDER = 37;

  private static final int LAYOUT_FRAGMENTTRANSFER = 38;

  private static final int LAYOUT_FRAGMENTUSER = 39;

  private static final int LAYOUT_HEADERHOME = 40;

  private static final int LAYOUT_ITEMCOMMENTTAGNEW = 41;

  private static final int LAYOUT_ITEMDIALOGSELECTCOIN = 42;

  private static final int LAYOUT_ITEMHOMECARSTAB = 43;

  private static final int LAYOUT_ITEMHOMEJOB = 44;

  private static final int LAYOUT_ITEMHOMELIST = 45;

  private static final int LAYOUT_ITEMINTEGRAL = 46;

  private static final int LAYOUT_ITEMINTEGRALFOTTER = 47;

  private static final int LAYOUT_ITEMINTEGRALHEADER = 48;

  private static final int LAYOUT_ITEMJOBFULI = 49;

  /**
   * Local id 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMJOBTEXT = 50;

  /**
   * Local id 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Renumbering a layout across this boundary means moving its case to the other switch method as
   * well.
   */
  private static final int LAYOUT_ITEMJOBWORKPLACE1 = 51;

  private static final int LAYOUT_ITEMORDER = 52;

  private static final int LAYOUT_ITEMORDERIMG = 53;

  private static final int LAYOUT_ITEMORDERTEXT = 54;

  private static final int LAYOUT_ITEMORDERVOICE = 55;

  private static final int LAYOUT_ITEMPUBLISH = 56;

  private static final int LAYOUT_ITEMPURCHASECARTYPE = 57;

  private static final int LAYOUT_ITEMPURCHASECOUNTRY = 58;

  private static final int LAYOUT_ITEMQUOTEDGOOD = 59;

  private static final int LAYOUT_ITEMREPERTORY = 60;

  private static final int LAYOUT_ITEMTEXT = 61;

  private static final int LAYOUT_ITEMTRANSFER = 62;

  private static final int LAYOUT_ITEMTRANSFERIMG = 63;

  /**
   * Highest local id. (64 - 1) / 50 = 1, so the second switch method covers 51 through 64. The
   * lookup table below is created with room for these 64 entries.
   */
  private static final int LAYOUT_POPTRANSFER = 64;

  /**
   * Maps an R.layout resource id to the local id declared above. Lookups of a key that was never
   * put return 0, which the callers treat as "layout not handled here". The initial capacity of 64
   * equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once, when the class is initialised, and registers each of the 64 layouts once. A
    // layout left out of this block is never bound by getDataBinder, even if a switch method has a
    // case for it, because its lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivty_ticheng, LAYOUT_ACITIVTYTICHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_pwd, LAYOUT_ACTICITYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_phone_code, LAYOUT_ACTIIVTYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_create, LAYOUT_ACTIVITYJOBCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_create_des, LAYOUT_ACTIVITYJOBCREATEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_destail, LAYOUT_ACTIVITYJOBDESTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_job, LAYOUT_ACTIVITYMYJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_action, LAYOUT_ACTIVITYORDERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_bj_detail, LAYOUT_ACTIVITYORDERBJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_result, LAYOUT_ACTIVITYPUBLISHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_search, LAYOUT_ACTIVITYPURCHASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quoted, LAYOUT_ACTIVITYQUOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_create, LAYOUT_ACTIVITYTRANSFERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_set, LAYOUT_ACTIVITYUSERINFOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_service, LAYOUT_ACTIVITYUSERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_select, LAYOUT_DIALOGADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_select, LAYOUT_DIALOGJOBSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bj_exit, LAYOUT_DIALOGSELECTBJEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bx, LAYOUT_DIALOGSELECTBX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    // The resource name keeps its trailing _1, so the local id constant carries the 1 as well. The
    // tag string checked later appends a further _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmen_home_tab_1, LAYOUT_FRAGMENHOMETAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_erc, LAYOUT_FRAGMENTERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_tag_new, LAYOUT_ITEMCOMMENTTAGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_coin, LAYOUT_ITEMDIALOGSELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cars_tab, LAYOUT_ITEMHOMECARSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_job, LAYOUT_ITEMHOMEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral, LAYOUT_ITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_fotter, LAYOUT_ITEMINTEGRALFOTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_header, LAYOUT_ITEMINTEGRALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_fuli, LAYOUT_ITEMJOBFULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_text, LAYOUT_ITEMJOBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_work_place_1, LAYOUT_ITEMJOBWORKPLACE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_img, LAYOUT_ITEMORDERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_text, LAYOUT_ITEMORDERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_voice, LAYOUT_ITEMORDERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish, LAYOUT_ITEMPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_car_type, LAYOUT_ITEMPURCHASECARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_country, LAYOUT_ITEMPURCHASECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quoted_good, LAYOUT_ITEMQUOTEDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repertory, LAYOUT_ITEMREPERTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_img, LAYOUT_ITEMTRANSFERIMG);
    // Final entry: pop_transfer maps to local id 64, so getDataBinder sends it to the second
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_transfer, LAYOUT_POPTRANSFER);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layoutId gives local id 0, and the
   * method returns null without touching the view. A known one requires a non-null tag, or a
   * RuntimeException is thrown before any binding is made. Example: R.layout.activity_main gives
   * local id 12, then (12 - 1) / 50 = 0, so the first switch method runs and returns an
   * ActivityMainBindingImpl when the tag is the activity_main string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId was never registered in the static block, so the whole body is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what the switch methods compare against one exact string per
      // layout. Nothing else about the view is inspected before the binding is built.
      final Object tag = view.getTag();
      // A recognised layout with an untagged view is treated as an error rather than a null
      // answer, so the caller learns the inflated view does not match what this mapper expects.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local id 1 gives (1 - 1) / 50 = 0, and 50 gives 49 / 50 = 0. Local id 51
      // gives 50 / 50 = 1, and 64 gives 63 / 50 = 1. An id of 101 or more would give 2, which has
      // no case, so the switch would fall through to the null return.
      switch(methodIndex) {
        case 0: {
          // Group 0 handles local ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 handles local ids 51 to 64.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id that is not registered here, or for a method index without a case.
    // The null result means this mapper made no binding.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array. For a
   * registered layout it checks only that the first view has a tag, and throws if it does not. No
   * branch here constructs a binding, so each call ends either in null or in that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot fail with an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view method. Unregistered layouts skip the tag
    // check entirely and get null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined, and a
      // present tag still leads to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using InnerLayoutIdLookup. Both
   * a null tag and an unregistered tag give 0, so 0 is the "not found" answer. For example,
   * "layout/item_order_0" returns R.layout.item_order, while "layout/item_order" without the
   * suffix returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so it does not trigger
    // that holder class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block and fills all 64
    // entries. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the value is returned as an int. Returning a null Integer
    // directly would throw a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name through InnerBrLookup. 0 gives "_all", 1 gives
   * "click", and any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings rely on: the androidx base adapters
   * mapper and the mapper in the com.ly.framework package. A new list holding new mapper instances
   * is built on every call. A caller that changes the returned list therefore does not affect what
   * later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ly.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Group 0 of the dispatch, covering local ids 1 to 50. Each case accepts one exact tag string
   * and constructs the matching binding on the given view with the given component. Any other tag
   * fails the equals test and raises IllegalArgumentException naming the layout and the tag
   * received, and this includes a tag that is not a String. The tag arriving here is never null,
   * because getDataBinder has already thrown for that case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The tag strings in these cases must equal the keys of InnerLayoutIdLookup. If one changes
    // without the other, getLayoutId and this method disagree about the same layout.
    switch(localizedLayoutId) {
      case  LAYOUT_ACITIVTYTICHENG: {
        // The literal is the receiver of equals, so this test cannot throw, whatever object the
        // tag is.
        if ("layout/acitivty_ticheng_0".equals(tag)) {
          return new AcitivtyTichengBindingImpl(component, view);
        }
        // The layout id was recognised but the view carries a different tag, so no binding is
        // created and the received tag is reported in the message.
        throw new IllegalArgumentException("The tag for acitivty_ticheng is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTICITYPWD: {
        if ("layout/acticity_pwd_0".equals(tag)) {
          return new ActicityPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acticity_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIIVTYPHONECODE: {
        if ("layout/actiivty_phone_code_0".equals(tag)) {
          return new ActiivtyPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actiivty_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRAL: {
        if ("layout/activity_integral_0".equals(tag)) {
          return new ActivityIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALDETAIL: {
        if ("layout/activity_integral_detail_0".equals(tag)) {
          return new ActivityIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCREATE: {
        if ("layout/activity_job_create_0".equals(tag)) {
          return new ActivityJobCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBCREATEDES: {
        if ("layout/activity_job_create_des_0".equals(tag)) {
          return new ActivityJobCreateDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_create_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDESTAIL: {
        if ("layout/activity_job_destail_0".equals(tag)) {
          return new ActivityJobDestailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_destail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Trace: getDataBinder(component, view, R.layout.activity_main) finds local id 12 and
      // computes (12 - 1) / 50 = 0, which leads here. It returns a new ActivityMainBindingImpl
      // only when the tag is "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOB: {
        if ("layout/activity_my_job_0".equals(tag)) {
          return new ActivityMyJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERACTION: {
        if ("layout/activity_order_action_0".equals(tag)) {
          return new ActivityOrderActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERBJDETAIL: {
        if ("layout/activity_order_bj_detail_0".equals(tag)) {
          return new ActivityOrderBjDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_bj_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHRESULT: {
        if ("layout/activity_publish_result_0".equals(tag)) {
          return new ActivityPublishResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASESEARCH: {
        if ("layout/activity_purchase_search_0".equals(tag)) {
          return new ActivityPurchaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTED: {
        if ("layout/activity_quoted_0".equals(tag)) {
          return new ActivityQuotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quoted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERCREATE: {
        if ("layout/activity_transfer_create_0".equals(tag)) {
          return new ActivityTransferCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSET: {
        if ("layout/activity_user_info_set_0".equals(tag)) {
          return new ActivityUserInfoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSERVICE: {
        if ("layout/activity_user_service_0".equals(tag)) {
          return new ActivityUserServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSSELECT: {
        if ("layout/dialog_address_select_0".equals(tag)) {
          return new DialogAddressSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOBSELECT: {
        if ("layout/dialog_job_select_0".equals(tag)) {
          return new DialogJobSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECT: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new DialogSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBJEXIT: {
        if ("layout/dialog_select_bj_exit_0".equals(tag)) {
          return new DialogSelectBjExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bj_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBX: {
        if ("layout/dialog_select_bx_0".equals(tag)) {
          return new DialogSelectBxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bx is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICE: {
        if ("layout/dialog_service_0".equals(tag)) {
          return new DialogServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
      }
      // The tag keeps the layout name as written, including its own trailing _1, and then adds _0.
      // The result is the string fragmen_home_tab_1_0.
      case  LAYOUT_FRAGMENHOMETAB1: {
        if ("layout/fragmen_home_tab_1_0".equals(tag)) {
          return new FragmenHomeTab1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmen_home_tab_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERC: {
        if ("layout/fragment_erc_0".equals(tag)) {
          return new FragmentErcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_erc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFER: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOME: {
        if ("layout/header_home_0".equals(tag)) {
          return new HeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTTAGNEW: {
        if ("layout/item_comment_tag_new_0".equals(tag)) {
          return new ItemCommentTagNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_tag_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSELECTCOIN: {
        if ("layout/item_dialog_select_coin_0".equals(tag)) {
          return new ItemDialogSelectCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECARSTAB: {
        if ("layout/item_home_cars_tab_0".equals(tag)) {
          return new ItemHomeCarsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cars_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEJOB: {
        if ("layout/item_home_job_0".equals(tag)) {
          return new ItemHomeJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRAL: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALFOTTER: {
        if ("layout/item_integral_fotter_0".equals(tag)) {
          return new ItemIntegralFotterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_fotter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALHEADER: {
        if ("layout/item_integral_header_0".equals(tag)) {
          return new ItemIntegralHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBFULI: {
        if ("layout/item_job_fuli_0".equals(tag)) {
          return new ItemJobFuliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_fuli is invalid. Received: " + tag);
      }
      // Local id 50, the last case in this group. A layout given id 51 or higher must have its
      // case in internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMJOBTEXT: {
        if ("layout/item_job_text_0".equals(tag)) {
          return new ItemJobTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_text is invalid. Received: " + tag);
      }
    }
    // With the current tables, every id routed here (1 to 50) has a case, and each case either
    // returns or throws. This line is reached only if an id is routed here without a matching
    // case.
    return null;
  }

  /**
   * Group 1 of the dispatch, covering local ids 51 to 64. It follows the same tag rule as the
   * group-0 method: an exact match constructs the binding, and any other tag raises
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMJOBWORKPLACE1: {
        // Local id 51, the first id in this group. As with fragmen_home_tab_1, the layout's own _1
        // is followed by the _0 suffix that every tag in this mapper ends with.
        if ("layout/item_job_work_place_1_0".equals(tag)) {
          return new ItemJobWorkPlace1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_work_place_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERIMG: {
        if ("layout/item_order_img_0".equals(tag)) {
          return new ItemOrderImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTEXT: {
        if ("layout/item_order_text_0".equals(tag)) {
          return new ItemOrderTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_text is invalid. Received: " + tag);
      }
      // Local id 55, reached through (55 - 1) / 50 = 1.
      case  LAYOUT_ITEMORDERVOICE: {
        if ("layout/item_order_voice_0".equals(tag)) {
          return new ItemOrderVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLISH: {
        if ("layout/item_publish_0".equals(tag)) {
          return new ItemPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASECARTYPE: {
        if ("layout/item_purchase_car_type_0".equals(tag)) {
          return new ItemPurchaseCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASECOUNTRY: {
        if ("layout/item_purchase_country_0".equals(tag)) {
          return new ItemPurchaseCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTEDGOOD: {
        if ("layout/item_quoted_good_0".equals(tag)) {
          return new ItemQuotedGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quoted_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPERTORY: {
        if ("layout/item_repertory_0".equals(tag)) {
          return new ItemRepertoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repertory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      // Local id 62. The tag must match exactly, so a view tagged for item_transfer_img is
      // rejected here rather than bound as item_transfer.
      case  LAYOUT_ITEMTRANSFER: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFERIMG: {
        if ("layout/item_transfer_img_0".equals(tag)) {
          return new ItemTransferImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_img is invalid. Received: " + tag);
      }
      // Local id 64, the highest. getDataBinder reaches it through (64 - 1) / 50 = 1.
      case  LAYOUT_POPTRANSFER: {
        if ("layout/pop_transfer_0".equals(tag)) {
          return new PopTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_transfer is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 64 each have a case above, so this line is reached only for an id routed here
    // without a case.
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. As a nested static holder,
   * its table is built on the first access to sKeys, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "click". The array was created with room for exactly these
      // two entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId. It is the inverse of the tag checks in the
   * switch methods combined with INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, it is filled on
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the exact tag a root view of that layout must carry. A repeated key would
      // silently replace the earlier layout id, so the keys must stay distinct.
      sKeys.put("layout/acitivty_ticheng_0", com.leo.xiepei.R.layout.acitivty_ticheng);
      sKeys.put("layout/acticity_pwd_0", com.leo.xiepei.R.layout.acticity_pwd);
      sKeys.put("layout/actiivty_phone_code_0", com.leo.xiepei.R.layout.actiivty_phone_code);
      sKeys.put("layout/activity_edit_address_0", com.leo.xiepei.R.layout.activity_edit_address);
      sKeys.put("layout/activity_integral_0", com.leo.xiepei.R.layout.activity_integral);
      sKeys.put("layout/activity_integral_detail_0", com.leo.xiepei.R.layout.activity_integral_detail);
      sKeys.put("layout/activity_job_create_0", com.leo.xiepei.R.layout.activity_job_create);
      sKeys.put("layout/activity_job_create_des_0", com.leo.xiepei.R.layout.activity_job_create_des);
      sKeys.put("layout/activity_job_destail_0", com.leo.xiepei.R.layout.activity_job_destail);
      sKeys.put("layout/activity_list_0", com.leo.xiepei.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.leo.xiepei.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.leo.xiepei.R.layout.activity_main);
      sKeys.put("layout/activity_my_job_0", com.leo.xiepei.R.layout.activity_my_job);
      sKeys.put("layout/activity_order_action_0", com.leo.xiepei.R.layout.activity_order_action);
      sKeys.put("layout/activity_order_bj_detail_0", com.leo.xiepei.R.layout.activity_order_bj_detail);
      sKeys.put("layout/activity_order_detail_0", com.leo.xiepei.R.layout.activity_order_detail);
      sKeys.put("layout/activity_publish_0", com.leo.xiepei.R.layout.activity_publish);
      sKeys.put("layout/activity_publish_result_0", com.leo.xiepei.R.layout.activity_publish_result);
      sKeys.put("layout/activity_purchase_search_0", com.leo.xiepei.R.layout.activity_purchase_search);
      sKeys.put("layout/activity_quoted_0", com.leo.xiepei.R.layout.activity_quoted);
      sKeys.put("layout/activity_splash_0", com.leo.xiepei.R.layout.activity_splash);
      sKeys.put("layout/activity_transfer_0", com.leo.xiepei.R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_create_0", com.leo.xiepei.R.layout.activity_transfer_create);
      sKeys.put("layout/activity_user_info_set_0", com.leo.xiepei.R.layout.activity_user_info_set);
      sKeys.put("layout/activity_user_service_0", com.leo.xiepei.R.layout.activity_user_service);
      sKeys.put("layout/dialog_address_select_0", com.leo.xiepei.R.layout.dialog_address_select);
      sKeys.put("layout/dialog_confirm_0", com.leo.xiepei.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_job_select_0", com.leo.xiepei.R.layout.dialog_job_select);
      sKeys.put("layout/dialog_select_0", com.leo.xiepei.R.layout.dialog_select);
      sKeys.put("layout/dialog_select_bj_exit_0", com.leo.xiepei.R.layout.dialog_select_bj_exit);
      sKeys.put("layout/dialog_select_bx_0", com.leo.xiepei.R.layout.dialog_select_bx);
      sKeys.put("layout/dialog_service_0", com.leo.xiepei.R.layout.dialog_service);
      // Key for the layout whose name already ends in _1. The lookup depends only on the full
      // string, so the double suffix causes no ambiguity.
      sKeys.put("layout/fragmen_home_tab_1_0", com.leo.xiepei.R.layout.fragmen_home_tab_1);
      sKeys.put("layout/fragment_erc_0", com.leo.xiepei.R.layout.fragment_erc);
      sKeys.put("layout/fragment_home_0", com.leo.xiepei.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", com.leo.xiepei.R.layout.fragment_list);
      sKeys.put("layout/fragment_order_0", com.leo.xiepei.R.layout.fragment_order);
      sKeys.put("layout/fragment_transfer_0", com.leo.xiepei.R.layout.fragment_transfer);
      sKeys.put("layout/fragment_user_0", com.leo.xiepei.R.layout.fragment_user);
      sKeys.put("layout/header_home_0", com.leo.xiepei.R.layout.header_home);
      sKeys.put("layout/item_comment_tag_new_0", com.leo.xiepei.R.layout.item_comment_tag_new);
      sKeys.put("layout/item_dialog_select_coin_0", com.leo.xiepei.R.layout.item_dialog_select_coin);
      sKeys.put("layout/item_home_cars_tab_0", com.leo.xiepei.R.layout.item_home_cars_tab);
      sKeys.put("layout/item_home_job_0", com.leo.xiepei.R.layout.item_home_job);
      sKeys.put("layout/item_home_list_0", com.leo.xiepei.R.layout.item_home_list);
      sKeys.put("layout/item_integral_0", com.leo.xiepei.R.layout.item_integral);
      sKeys.put("layout/item_integral_fotter_0", com.leo.xiepei.R.layout.item_integral_fotter);
      sKeys.put("layout/item_integral_header_0", com.leo.xiepei.R.layout.item_integral_header);
      sKeys.put("layout/item_job_fuli_0", com.leo.xiepei.R.layout.item_job_fuli);
      sKeys.put("layout/item_job_text_0", com.leo.xiepei.R.layout.item_job_text);
      // First key belonging to a layout in the second switch group. Grouping plays no part here,
      // because this map is keyed by tag string.
      sKeys.put("layout/item_job_work_place_1_0", com.leo.xiepei.R.layout.item_job_work_place_1);
      sKeys.put("layout/item_order_0", com.leo.xiepei.R.layout.item_order);
      sKeys.put("layout/item_order_img_0", com.leo.xiepei.R.layout.item_order_img);
      sKeys.put("layout/item_order_text_0", com.leo.xiepei.R.layout.item_order_text);
      sKeys.put("layout/item_order_voice_0", com.leo.xiepei.R.layout.item_order_voice);
      sKeys.put("layout/item_publish_0", com.leo.xiepei.R.layout.item_publish);
      sKeys.put("layout/item_purchase_car_type_0", com.leo.xiepei.R.layout.item_purchase_car_type);
      sKeys.put("layout/item_purchase_country_0", com.leo.xiepei.R.layout.item_purchase_country);
      sKeys.put("layout/item_quoted_good_0", com.leo.xiepei.R.layout.item_quoted_good);
      sKeys.put("layout/item_repertory_0", com.leo.xiepei.R.layout.item_repertory);
      sKeys.put("layout/item_text_0", com.leo.xiepei.R.layout.item_text);
      sKeys.put("layout/item_transfer_0", com.leo.xiepei.R.layout.item_transfer);
      sKeys.put("layout/item_transfer_img_0", com.leo.xiepei.R.layout.item_transfer_img);
      // Last of the 64 entries. Its key is the same string accepted for local id 64 in
      // internalGetViewDataBinding1.
      sKeys.put("layout/pop_transfer_0", com.leo.xiepei.R.layout.pop_transfer);
    }
  }
}
