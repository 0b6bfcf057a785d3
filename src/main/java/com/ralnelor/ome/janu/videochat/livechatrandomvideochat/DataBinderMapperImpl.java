/*
 * Maps Android layout resource ids to the generated data-binding classes for 24 layouts of this
 * app. A static table turns each R.layout id into a private local number from 1 to 24.
 * getDataBinder looks the id up, requires the root view's tag to equal the expected
 * "layout/<name>_0" literal, and builds the matching binding class from the component and view.
 * Ids not in the table yield null, and collectDependencies supplies one more mapper from the data
 * binding library's base adapters, so combined lookups can cover layouts beyond these. The
 * view-array overload never builds a binding.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.AbcFragmentCallBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.CustNativeBannerBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.CustomNativeNormalBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.DialogBlockBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.DialogReportBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LiveChatMatchBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatActAgeBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatAge2Binding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatAgreeBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatAppMenuBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatChatRoomBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatCreateCallBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatLivevideochatappBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatMambalivestreamBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatMenuBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatMogolibevideochatBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatNameBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatRoomBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatSplashBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatStart1Binding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatStartAppBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatVideoChatViewBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatVlivestreamlivevideoBinding;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding.LivechatVoovvideostreamBinding;

/**
 * Holds no instance state; every lookup goes through the static table, so one instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, so
   * 0 must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ABCFRAGMENTCALL = 1;

  private static final int LAYOUT_CUSTNATIVEBANNER = 2;

  private static final int LAYOUT_CUSTOMNATIVENORMAL = 3;

  private static final int LAYOUT_DIALOGBLOCK = 4;

  private static final int LAYOUT_DIALOGREPORT = 5;

  private static final int LAYOUT_LIVECHATMATCH = 6;

  private static final int LAYOUT_LIVECHATACTAGE = 7;

  private static final int LAYOUT_LIVECHATAGE2 = 8;

  private static final int LAYOUT_LIVECHATAGREE = 9;

  private static final int LAYOUT_LIVECHATAPPMENU = 10;

  private static final int LAYOUT_LIVECHATCHATROOM = 11;

  private static final int LAYOUT_LIVECHATCREATECALL = 12;

  private static final int LAYOUT_LIVECHATLIVEVIDEOCHATAPP = 13;

  private static final int LAYOUT_LIVECHATMAMBALIVESTREAM = 14;

  private static final int LAYOUT_LIVECHATMENU = 15;

  private static final int LAYOUT_LIVECHATMOGOLIBEVIDEOCHAT = 16;

  private static final int LAYOUT_LIVECHATNAME = 17;

  private static final int LAYOUT_LIVECHATROOM = 18;

  private static final int LAYOUT_LIVECHATSPLASH = 19;

  private static final int LAYOUT_LIVECHATSTART1 = 20;

  private static final int LAYOUT_LIVECHATSTARTAPP = 21;

  private static final int LAYOUT_LIVECHATVIDEOCHATVIEW = 22;

  private static final int LAYOUT_LIVECHATVLIVESTREAMLIVEVIDEO = 23;

  private static final int LAYOUT_LIVECHATVOOVVIDEOSTREAM = 24;

  /**
   * Filled once when the class loads. The initial capacity of 24 fits one entry per constant
   * above. Adding a layout needs a new constant, a put below and a switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The static block runs before any getDataBinder call can read the table. It pairs each
    // generated R.layout id with a fixed local number that the switch can use as a constant case
    // label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abc_fragment_call, LAYOUT_ABCFRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cust_native_banner, LAYOUT_CUSTNATIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_native_normal, LAYOUT_CUSTOMNATIVENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, LAYOUT_DIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_chat_match, LAYOUT_LIVECHATMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_act_age, LAYOUT_LIVECHATACTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_age2, LAYOUT_LIVECHATAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_agree, LAYOUT_LIVECHATAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_app_menu, LAYOUT_LIVECHATAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_chat_room, LAYOUT_LIVECHATCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_create_call, LAYOUT_LIVECHATCREATECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_livevideochatapp, LAYOUT_LIVECHATLIVEVIDEOCHATAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_mambalivestream, LAYOUT_LIVECHATMAMBALIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_menu, LAYOUT_LIVECHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_mogolibevideochat, LAYOUT_LIVECHATMOGOLIBEVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_name, LAYOUT_LIVECHATNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_room, LAYOUT_LIVECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_splash, LAYOUT_LIVECHATSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_start1, LAYOUT_LIVECHATSTART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_start_app, LAYOUT_LIVECHATSTARTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_video_chat_view, LAYOUT_LIVECHATVIDEOCHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_vlivestreamlivevideo, LAYOUT_LIVECHATVLIVESTREAMLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livechat_voovvideostream, LAYOUT_LIVECHATVOOVVIDEOSTREAM);
  }

  /**
   * Called with a layout id and its inflated root view. Returns a new binding for layouts in the
   * table and null for any other id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id absent from the table gives the default 0, so the if below is skipped and the
    // method returns null, while R.layout.livechat_splash gives 19.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table; for any other id the view is never touched.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here rather than returning null, because the
      // tag comparison below is what ties the view to that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and either returns a new binding or throws, so
      // no case falls through to the next.
      switch(localizedLayoutId) {
        // Example: for abc_fragment_call, a tag equal to "layout/abc_fragment_call_0" yields
        // AbcFragmentCallBinding. Any other non-null tag, even one naming another layout in this
        // table, throws IllegalArgumentException with the received tag in its message.
        case  LAYOUT_ABCFRAGMENTCALL: {
          // equals is called on the literal, so a tag of any type can be compared without a cast,
          // and a non-String tag never matches.
          if ("layout/abc_fragment_call_0".equals(tag)) {
            return new AbcFragmentCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for abc_fragment_call is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTNATIVEBANNER: {
          if ("layout/cust_native_banner_0".equals(tag)) {
            return new CustNativeBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_native_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNATIVENORMAL: {
          if ("layout/custom_native_normal_0".equals(tag)) {
            return new CustomNativeNormalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_native_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCK: {
          if ("layout/dialog_block_0".equals(tag)) {
            return new DialogBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        // live_chat_match is spelled differently from the livechat_* layouts, and its tag literal
        // must match that spelling exactly.
        case  LAYOUT_LIVECHATMATCH: {
          if ("layout/live_chat_match_0".equals(tag)) {
            return new LiveChatMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_chat_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATACTAGE: {
          if ("layout/livechat_act_age_0".equals(tag)) {
            return new LivechatActAgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_act_age is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATAGE2: {
          if ("layout/livechat_age2_0".equals(tag)) {
            return new LivechatAge2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_age2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATAGREE: {
          if ("layout/livechat_agree_0".equals(tag)) {
            return new LivechatAgreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATAPPMENU: {
          if ("layout/livechat_app_menu_0".equals(tag)) {
            return new LivechatAppMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_app_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATCHATROOM: {
          if ("layout/livechat_chat_room_0".equals(tag)) {
            return new LivechatChatRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATCREATECALL: {
          if ("layout/livechat_create_call_0".equals(tag)) {
            return new LivechatCreateCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_create_call is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATLIVEVIDEOCHATAPP: {
          if ("layout/livechat_livevideochatapp_0".equals(tag)) {
            return new LivechatLivevideochatappBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_livevideochatapp is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATMAMBALIVESTREAM: {
          if ("layout/livechat_mambalivestream_0".equals(tag)) {
            return new LivechatMambalivestreamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_mambalivestream is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATMENU: {
          if ("layout/livechat_menu_0".equals(tag)) {
            return new LivechatMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATMOGOLIBEVIDEOCHAT: {
          if ("layout/livechat_mogolibevideochat_0".equals(tag)) {
            return new LivechatMogolibevideochatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_mogolibevideochat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATNAME: {
          if ("layout/livechat_name_0".equals(tag)) {
            return new LivechatNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATROOM: {
          if ("layout/livechat_room_0".equals(tag)) {
            return new LivechatRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATSPLASH: {
          if ("layout/livechat_splash_0".equals(tag)) {
            return new LivechatSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATSTART1: {
          if ("layout/livechat_start1_0".equals(tag)) {
            return new LivechatStart1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_start1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATSTARTAPP: {
          if ("layout/livechat_start_app_0".equals(tag)) {
            return new LivechatStartAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_start_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATVIDEOCHATVIEW: {
          if ("layout/livechat_video_chat_view_0".equals(tag)) {
            return new LivechatVideoChatViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_video_chat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECHATVLIVESTREAMLIVEVIDEO: {
          if ("layout/livechat_vlivestreamlivevideo_0".equals(tag)) {
            return new LivechatVlivestreamlivevideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_vlivestreamlivevideo is invalid. Received: " + tag);
        }
        // Last of the 24 cases. A table entry added without a matching case would skip the whole
        // switch and reach the return null below.
        case  LAYOUT_LIVECHATVOOVVIDEOSTREAM: {
          if ("layout/livechat_voovvideostream_0".equals(tag)) {
            return new LivechatVoovvideostreamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for livechat_voovvideostream is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table. Returning null instead of throwing lets a caller
    // that combines mappers try the others.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base-adapters mapper is built on each call, so bindings it knows about can also be
    // resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload taking several root views, which the data binding library uses for layouts with more
   * than one root.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns here before views[0] is read, so it cannot throw an index error.
    if(views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 means the id is not one of these layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws, but no
      // switch follows, so a tagged view still leads to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, since no case builds a binding from a
    // view array.
    return null;
  }
}
