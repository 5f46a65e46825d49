/*
 * Maps this module's layout resource ids to their binding classes and turns a layout id plus an
 * inflated root view into the matching ViewDataBinding instance. A resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 64, and that number picks
 * a switch case. The case then checks the root view's tag string before building the binding. Two
 * lazily loaded holder classes answer the reverse questions: which layout id a tag string names,
 * and which property name a binding-resource number stands for. collectDependencies lists five
 * other mappers, one from the data binding library and four from other packages, so layouts
 * outside this module can be looked up through them.
 */
package com.ixretro.abegal.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.databinding.ActivityAgednessModeBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityInsertDeviceReadBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityPetAiBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityPetAiCaptureBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityPetAiCropBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityWaterDropAiBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityWebViewBindingImpl;
import com.ixretro.abegal.main.databinding.DialogUploadWaterDropTagBindingImpl;
import com.ixretro.abegal.main.databinding.DialogWaterDropAiSettingBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityCameraRecordPlayBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityDateChoseBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityDeviceHistoryBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityHomeBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityImageShowBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityMaxBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityNewPetHomeNewBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityRecordBindingLandImpl;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBindingImpl;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainAppLogoutActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainAppVersionActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainCallPortraitCloudActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceNewCallActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceShareNewActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceSortActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentDeviceBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentEmptyBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentHomeDeviceBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainCameraVpBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainRelayBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceMaxBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainHomenLayoutBindingImpl;
import com.ixretro.abegal.main.databinding.MainItemAiCloudBindingImpl;
import com.ixretro.abegal.main.databinding.MainItemCloudBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudDualFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoNewActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainMineAccountSecureBindingImpl;
import com.ixretro.abegal.main.databinding.MainMineFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainMineSettingBindingImpl;
import com.ixretro.abegal.main.databinding.MainPopUpWindowDialogBindingImpl;
import com.ixretro.abegal.main.databinding.MainPopUpWindowSuspensionBindingImpl;
import com.ixretro.abegal.main.databinding.MainSelfDataActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainShareMembersActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainShareMembersInfoActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainSmllFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainSplashFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainToggleServiceActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to stay free to mean "not a layout of this module". Each constant appears in three places
   * that must stay in step: here, in the static block that fills INTERNAL_LAYOUT_ID_LOOKUP, and as
   * a case label in getDataBinder. A number reused by two constants would make the switch fail to
   * compile, and a number left out of the static block would make its case unreachable.
   */
  private static final int LAYOUT_ACTIVITYAGEDNESSMODE = 1;

  private static final int LAYOUT_ACTIVITYINSERTDEVICEREAD = 2;

  private static final int LAYOUT_ACTIVITYPETAI = 3;

  private static final int LAYOUT_ACTIVITYPETAICAPTURE = 4;

  private static final int LAYOUT_ACTIVITYPETAICROP = 5;

  private static final int LAYOUT_ACTIVITYWATERDROPAI = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_DIALOGUPLOADWATERDROPTAG = 8;

  private static final int LAYOUT_DIALOGWATERDROPAISETTING = 9;

  private static final int LAYOUT_MAINACTIVITY = 10;

  private static final int LAYOUT_MAINACTIVITYCAMERARECORDPLAY = 11;

  private static final int LAYOUT_MAINACTIVITYDATECHOSE = 12;

  private static final int LAYOUT_MAINACTIVITYDEVICEHISTORY = 13;

  private static final int LAYOUT_MAINACTIVITYHOME = 14;

  private static final int LAYOUT_MAINACTIVITYIMAGESHOW = 15;

  private static final int LAYOUT_MAINACTIVITYMAX = 16;

  private static final int LAYOUT_MAINACTIVITYNEWHOME = 17;

  private static final int LAYOUT_MAINACTIVITYNEWHOMENEW = 18;

  private static final int LAYOUT_MAINACTIVITYNEWPETHOMENEW = 19;

  /**
   * main_activity_record is the one layout in the table with two binding classes, portrait and
   * landscape, yet it still gets a single local number; the tag check inside its case picks
   * between the two classes.
   */
  private static final int LAYOUT_MAINACTIVITYRECORD = 20;

  private static final int LAYOUT_MAINACTIVITYTHREECAMERAPLAY = 21;

  private static final int LAYOUT_MAINADAPTIVELONGVIDEOSDFRAGMENT = 22;

  private static final int LAYOUT_MAINAPPLOGOUTACTIVITY = 23;

  private static final int LAYOUT_MAINAPPVERSIONACTIVITY = 24;

  private static final int LAYOUT_MAINCALLPORTRAITCLOUDACTIVITY = 25;

  private static final int LAYOUT_MAINDEVICENEWCALLACTIVITY = 26;

  private static final int LAYOUT_MAINDEVICESHARENEWACTIVITY = 27;

  private static final int LAYOUT_MAINDEVICESORTACTIVITY = 28;

  private static final int LAYOUT_MAINDOALLONGVIDEOSDFRAGMENT = 29;

  private static final int LAYOUT_MAINFIVELONGVIDEOSDFRAGMENT = 30;

  private static final int LAYOUT_MAINFOURLONGVIDEOSDFRAGMENT = 31;

  private static final int LAYOUT_MAINFRAGMENTCAMERARECORD = 32;

  private static final int LAYOUT_MAINFRAGMENTDEVICE = 33;

  private static final int LAYOUT_MAINFRAGMENTEMPTY = 34;

  private static final int LAYOUT_MAINFRAGMENTFIVECAMERARECORD = 35;

  private static final int LAYOUT_MAINFRAGMENTFOURCAMERARECORD = 36;

  private static final int LAYOUT_MAINFRAGMENTHOMEDEVICE = 37;

  private static final int LAYOUT_MAINFRAGMENTMAINCAMERAVP = 38;

  private static final int LAYOUT_MAINFRAGMENTMAINRELAY = 39;

  private static final int LAYOUT_MAINFRAGMENTNODEVICE = 40;

  private static final int LAYOUT_MAINFRAGMENTNODEVICEMAX = 41;

  private static final int LAYOUT_MAINFRAGMENTTHREECAMERA = 42;

  private static final int LAYOUT_MAINFRAGMENTTHREECAMERAMAX = 43;

  private static final int LAYOUT_MAINFRAGMENTTHREECAMERARECORD = 44;

  private static final int LAYOUT_MAINHOMENLAYOUT = 45;

  private static final int LAYOUT_MAINITEMAICLOUD = 46;

  private static final int LAYOUT_MAINITEMCLOUD = 47;

  private static final int LAYOUT_MAINLONGVIDEOCLOUDDUALFRAGMENT = 48;

  private static final int LAYOUT_MAINLONGVIDEOCLOUDFRAGMENT = 49;

  private static final int LAYOUT_MAINLONGVIDEONEWACTIVITY = 50;

  private static final int LAYOUT_MAINLONGVIDEOSDFRAGMENT = 51;

  private static final int LAYOUT_MAINLONGVIDEOSDNEWFRAGMENT = 52;

  private static final int LAYOUT_MAINMINEACCOUNTSECURE = 53;

  private static final int LAYOUT_MAINMINEFRAGMENT = 54;

  private static final int LAYOUT_MAINMINESETTING = 55;

  private static final int LAYOUT_MAINPOPUPWINDOWDIALOG = 56;

  private static final int LAYOUT_MAINPOPUPWINDOWSUSPENSION = 57;

  private static final int LAYOUT_MAINSELFDATAACTIVITY = 58;

  private static final int LAYOUT_MAINSHAREMEMBERSACTIVITY = 59;

  private static final int LAYOUT_MAINSHAREMEMBERSINFOACTIVITY = 60;

  private static final int LAYOUT_MAINSMLLFRAGMENT = 61;

  private static final int LAYOUT_MAINSPLASHFRAGMENT = 62;

  private static final int LAYOUT_MAINTHREELONGVIDEOSDFRAGMENT = 63;

  /**
   * This is the highest local number. It equals the 64 given as the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP, and the layout count shown in the 64 put calls that follow.
   */
  private static final int LAYOUT_MAINTOGGLESERVICEACTIVITY = 64;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 64 is
   * only a starting size, because SparseIntArray grows when more entries are put, so an added
   * layout does not need this number changed. The field initializer runs before the static block
   * below, since static initializers run in source order, so the block always finds the array
   * already built.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs one resource id with its local number. If two puts used the same resource id,
    // the later one would replace the earlier one, and the first layout's case could never be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agedness_mode, LAYOUT_ACTIVITYAGEDNESSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_device_read, LAYOUT_ACTIVITYINSERTDEVICEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_ai, LAYOUT_ACTIVITYPETAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_ai_capture, LAYOUT_ACTIVITYPETAICAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_ai_crop, LAYOUT_ACTIVITYPETAICROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_drop_ai, LAYOUT_ACTIVITYWATERDROPAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_water_drop_tag, LAYOUT_DIALOGUPLOADWATERDROPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_drop_ai_setting, LAYOUT_DIALOGWATERDROPAISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_camera_record_play, LAYOUT_MAINACTIVITYCAMERARECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_date_chose, LAYOUT_MAINACTIVITYDATECHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_device_history, LAYOUT_MAINACTIVITYDEVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_home, LAYOUT_MAINACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_image_show, LAYOUT_MAINACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_max, LAYOUT_MAINACTIVITYMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_new_home, LAYOUT_MAINACTIVITYNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_new_home_new, LAYOUT_MAINACTIVITYNEWHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_new_pet_home_new, LAYOUT_MAINACTIVITYNEWPETHOMENEW);
    // main_activity_record has one entry here even though two binding classes exist for it. Both
    // its landscape and portrait resources share the same R.layout id, so a single key covers
    // both, and the view tag decides which class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_record, LAYOUT_MAINACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_three_camera_play, LAYOUT_MAINACTIVITYTHREECAMERAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_adaptive_long_video_sd_fragment, LAYOUT_MAINADAPTIVELONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_logout_activity, LAYOUT_MAINAPPLOGOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_version_activity, LAYOUT_MAINAPPVERSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_call_portrait_cloud_activity, LAYOUT_MAINCALLPORTRAITCLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_new_call_activity, LAYOUT_MAINDEVICENEWCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_share_new_activity, LAYOUT_MAINDEVICESHARENEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_sort_activity, LAYOUT_MAINDEVICESORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_doal_long_video_sd_fragment, LAYOUT_MAINDOALLONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_five_long_video_sd_fragment, LAYOUT_MAINFIVELONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_four_long_video_sd_fragment, LAYOUT_MAINFOURLONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_camera_record, LAYOUT_MAINFRAGMENTCAMERARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_device, LAYOUT_MAINFRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_empty, LAYOUT_MAINFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_five_camera_record, LAYOUT_MAINFRAGMENTFIVECAMERARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_four_camera_record, LAYOUT_MAINFRAGMENTFOURCAMERARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home_device, LAYOUT_MAINFRAGMENTHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_camera_vp, LAYOUT_MAINFRAGMENTMAINCAMERAVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_relay, LAYOUT_MAINFRAGMENTMAINRELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_no_device, LAYOUT_MAINFRAGMENTNODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_no_device_max, LAYOUT_MAINFRAGMENTNODEVICEMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_three_camera, LAYOUT_MAINFRAGMENTTHREECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_three_camera_max, LAYOUT_MAINFRAGMENTTHREECAMERAMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_three_camera_record, LAYOUT_MAINFRAGMENTTHREECAMERARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_homen_layout, LAYOUT_MAINHOMENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_ai_cloud, LAYOUT_MAINITEMAICLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_cloud, LAYOUT_MAINITEMCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_cloud_dual_fragment, LAYOUT_MAINLONGVIDEOCLOUDDUALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_cloud_fragment, LAYOUT_MAINLONGVIDEOCLOUDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_new_activity, LAYOUT_MAINLONGVIDEONEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_sd_fragment, LAYOUT_MAINLONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_sd_new_fragment, LAYOUT_MAINLONGVIDEOSDNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_account_secure, LAYOUT_MAINMINEACCOUNTSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_fragment, LAYOUT_MAINMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_setting, LAYOUT_MAINMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pop_up_window_dialog, LAYOUT_MAINPOPUPWINDOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pop_up_window_suspension, LAYOUT_MAINPOPUPWINDOWSUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_self_data_activity, LAYOUT_MAINSELFDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_members_activity, LAYOUT_MAINSHAREMEMBERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_members_info_activity, LAYOUT_MAINSHAREMEMBERSINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_smll_fragment, LAYOUT_MAINSMLLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_splash_fragment, LAYOUT_MAINSPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_three_long_video_sd_fragment, LAYOUT_MAINTHREELONGVIDEOSDFRAGMENT);
    // Last of the 64 puts. A layout added later needs a put here, otherwise getDataBinder sees 0
    // for its id and returns null without ever reading the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toggle_service_activity, LAYOUT_MAINTOGGLESERVICEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table. For example,
    // R.layout.activity_web_view gives 7 and leads to the LAYOUT_ACTIVITYWEBVIEW case, while a
    // layout id from another module gives 0 and falls straight through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this module reach the tag checks. An unknown id never has its view
    // inspected, so a null tag on such a view raises nothing and simply yields null.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only input that tells which resource variant was inflated. It
      // matters for main_activity_record, where the same layout id can come from two different
      // resources.
      final Object tag = view.getTag();
      // A missing tag on a view whose layout id is known stops the call with a RuntimeException
      // rather than returning null. Callers therefore learn that the view was not inflated from a
      // resource this mapper expects, instead of getting a silent absence.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one or two exact strings and build the
      // binding on a match, otherwise throw IllegalArgumentException naming the layout and the tag
      // received. No case falls through to the next, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGEDNESSMODE: {
          // The tag is compared with equals on the literal, so a tag that is not a String, or a
          // String that differs in any character, fails the match. Calling equals on the literal
          // rather than on the tag also works when the tag is some other object type.
          if ("layout/activity_agedness_mode_0".equals(tag)) {
            return new ActivityAgednessModeBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names a different resource. For
          // example, id R.layout.activity_agedness_mode with tag "layout/main_activity_0" throws
          // here, and the message includes the received tag for debugging.
          throw new IllegalArgumentException("The tag for activity_agedness_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERTDEVICEREAD: {
          if ("layout/activity_insert_device_read_0".equals(tag)) {
            return new ActivityInsertDeviceReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insert_device_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETAI: {
          if ("layout/activity_pet_ai_0".equals(tag)) {
            return new ActivityPetAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pet_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETAICAPTURE: {
          if ("layout/activity_pet_ai_capture_0".equals(tag)) {
            return new ActivityPetAiCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pet_ai_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETAICROP: {
          if ("layout/activity_pet_ai_crop_0".equals(tag)) {
            return new ActivityPetAiCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pet_ai_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERDROPAI: {
          if ("layout/activity_water_drop_ai_0".equals(tag)) {
            return new ActivityWaterDropAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_drop_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADWATERDROPTAG: {
          if ("layout/dialog_upload_water_drop_tag_0".equals(tag)) {
            return new DialogUploadWaterDropTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_water_drop_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATERDROPAISETTING: {
          if ("layout/dialog_water_drop_ai_setting_0".equals(tag)) {
            return new DialogWaterDropAiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_water_drop_ai_setting is invalid. Received: " + tag);
        }
        // The tag checks use whole strings, so "layout/main_activity_0" matches only this case.
        // Tags that merely begin with the same text, such as "layout/main_activity_home_0", are
        // rejected here and accepted only in their own case.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCAMERARECORDPLAY: {
          if ("layout/main_activity_camera_record_play_0".equals(tag)) {
            return new MainActivityCameraRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_camera_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYDATECHOSE: {
          if ("layout/main_activity_date_chose_0".equals(tag)) {
            return new MainActivityDateChoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_date_chose is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYDEVICEHISTORY: {
          if ("layout/main_activity_device_history_0".equals(tag)) {
            return new MainActivityDeviceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_device_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYHOME: {
          if ("layout/main_activity_home_0".equals(tag)) {
            return new MainActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYIMAGESHOW: {
          if ("layout/main_activity_image_show_0".equals(tag)) {
            return new MainActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAX: {
          if ("layout/main_activity_max_0".equals(tag)) {
            return new MainActivityMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_max is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYNEWHOME: {
          if ("layout/main_activity_new_home_0".equals(tag)) {
            return new MainActivityNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYNEWHOMENEW: {
          if ("layout/main_activity_new_home_new_0".equals(tag)) {
            return new MainActivityNewHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_new_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYNEWPETHOMENEW: {
          if ("layout/main_activity_new_pet_home_new_0".equals(tag)) {
            return new MainActivityNewPetHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_new_pet_home_new is invalid. Received: " + tag);
        }
        // This is the only case with two accepted tags; each of the other cases accepts exactly
        // one.
        case  LAYOUT_MAINACTIVITYRECORD: {
          // The landscape tag is tested first, but order does not decide the result, because the
          // two literals differ and a tag can equal at most one of them. A tag of
          // "layout-land/main_activity_record_0" builds MainActivityRecordBindingLandImpl.
          if ("layout-land/main_activity_record_0".equals(tag)) {
            return new MainActivityRecordBindingLandImpl(component, view);
          }
          // A tag of "layout/main_activity_record_0" builds the portrait class
          // MainActivityRecordBindingImpl. Both classes are returned as ViewDataBinding, so
          // callers that need members specific to one orientation have to cast to it.
          if ("layout/main_activity_record_0".equals(tag)) {
            return new MainActivityRecordBindingImpl(component, view);
          }
          // Reached only when the tag matches neither of the two main_activity_record strings.
          throw new IllegalArgumentException("The tag for main_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTHREECAMERAPLAY: {
          if ("layout/main_activity_three_camera_play_0".equals(tag)) {
            return new MainActivityThreeCameraPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_three_camera_play is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADAPTIVELONGVIDEOSDFRAGMENT: {
          if ("layout/main_adaptive_long_video_sd_fragment_0".equals(tag)) {
            return new MainAdaptiveLongVideoSdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_adaptive_long_video_sd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPLOGOUTACTIVITY: {
          if ("layout/main_app_logout_activity_0".equals(tag)) {
            return new MainAppLogoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_logout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPVERSIONACTIVITY: {
          if ("layout/main_app_version_activity_0".equals(tag)) {
            return new MainAppVersionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_version_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCALLPORTRAITCLOUDACTIVITY: {
          if ("layout/main_call_portrait_cloud_activity_0".equals(tag)) {
            return new MainCallPortraitCloudActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_call_portrait_cloud_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDEVICENEWCALLACTIVITY: {
          if ("layout/main_device_new_call_activity_0".equals(tag)) {
            return new MainDeviceNewCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_device_new_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDEVICESHARENEWACTIVITY: {
          if ("layout/main_device_share_new_activity_0".equals(tag)) {
            return new MainDeviceShareNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_device_share_new_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDEVICESORTACTIVITY: {
          if ("layout/main_device_sort_activity_0".equals(tag)) {
            return new MainDeviceSortActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_device_sort_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDOALLONGVIDEOSDFRAGMENT: {
          if ("layout/main_doal_long_video_sd_fragment_0".equals(tag)) {
            return new MainDoalLongVideoSdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_doal_long_video_sd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFIVELONGVIDEOSDFRAGMENT: {
          if ("layout/main_five_long_video_sd_fragment_0".equals(tag)) {
            return new MainFiveLongVideoSdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_five_long_video_sd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFOURLONGVIDEOSDFRAGMENT: {
          if ("layout/main_four_long_video_sd_fragment_0".equals(tag)) {
            return new MainFourLongVideoSdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_four_long_video_sd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCAMERARECORD: {
          if ("layout/main_fragment_camera_record_0".equals(tag)) {
            return new MainFragmentCameraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_camera_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTDEVICE: {
          if ("layout/main_fragment_device_0".equals(tag)) {
            return new MainFragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_device is invalid. Received: " + tag);
        }
        // The cases run in the same order as the local numbers, 1 through 64, which keeps each
        // constant, its put line and its case easy to match up when a layout is renamed or
        // removed.
        case  LAYOUT_MAINFRAGMENTEMPTY: {
          if ("layout/main_fragment_empty_0".equals(tag)) {
            return new MainFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTFIVECAMERARECORD: {
          if ("layout/main_fragment_five_camera_record_0".equals(tag)) {
            return new MainFragmentFiveCameraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_five_camera_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTFOURCAMERARECORD: {
          if ("layout/main_fragment_four_camera_record_0".equals(tag)) {
            return new MainFragmentFourCameraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_four_camera_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOMEDEVICE: {
          if ("layout/main_fragment_home_device_0".equals(tag)) {
            return new MainFragmentHomeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINCAMERAVP: {
          if ("layout/main_fragment_main_camera_vp_0".equals(tag)) {
            return new MainFragmentMainCameraVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_camera_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTMAINRELAY: {
          if ("layout/main_fragment_main_relay_0".equals(tag)) {
            return new MainFragmentMainRelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_main_relay is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTNODEVICE: {
          if ("layout/main_fragment_no_device_0".equals(tag)) {
            return new MainFragmentNoDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_no_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTNODEVICEMAX: {
          if ("layout/main_fragment_no_device_max_0".equals(tag)) {
            return new MainFragmentNoDeviceMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_no_device_max is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTHREECAMERA: {
          if ("layout/main_fragment_three_camera_0".equals(tag)) {
            return new MainFragmentThreeCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_three_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTHREECAMERAMAX: {
          if ("layout/main_fragment_three_camera_max_0".equals(tag)) {
            return new MainFragmentThreeCameraMaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_three_camera_max is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTHREECAMERARECORD: {
          if ("layout/main_fragment_three_camera_record_0".equals(tag)) {
            return new MainFragmentThreeCameraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_three_camera_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOMENLAYOUT: {
          if ("layout/main_homen_layout_0".equals(tag)) {
            return new MainHomenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_homen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAICLOUD: {
          if ("layout/main_item_ai_cloud_0".equals(tag)) {
            return new MainItemAiCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_ai_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCLOUD: {
          if ("layout/main_item_cloud_0".equals(tag)) {
            return new MainItemCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLONGVIDEOCLOUDDUALFRAGMENT: {
          if ("layout/main_long_video_cloud_dual_fragment_0".equals(tag)) {
            return new MainLongVideoCloudDualFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_long_video_cloud_dual_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLONGVIDEOCLOUDFRAGMENT: {
          if ("layout/main_long_video_cloud_fragment_0".equals(tag)) {
            return new MainLongVideoCloudFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_long_video_cloud_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLONGVIDEONEWACTIVITY: {
          if ("layout/main_long_video_new_activity_0".equals(tag)) {
            return new MainLongVideoNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_long_video_new_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLONGVIDEOSDFRAGMENT: {
          if ("layout/main_long_video_sd_fragment_0".equals(tag)) {
            return new MainLongVideoSdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_long_video_sd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLONGVIDEOSDNEWFRAGMENT: {
          if ("layout/main_long_video_sd_new_fragment_0".equals(tag)) {
            return new MainLongVideoSdNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_long_video_sd_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMINEACCOUNTSECURE: {
          if ("layout/main_mine_account_secure_0".equals(tag)) {
            return new MainMineAccountSecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_mine_account_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMINEFRAGMENT: {
          if ("layout/main_mine_fragment_0".equals(tag)) {
            return new MainMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMINESETTING: {
          if ("layout/main_mine_setting_0".equals(tag)) {
            return new MainMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPOPUPWINDOWDIALOG: {
          if ("layout/main_pop_up_window_dialog_0".equals(tag)) {
            return new MainPopUpWindowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_pop_up_window_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPOPUPWINDOWSUSPENSION: {
          if ("layout/main_pop_up_window_suspension_0".equals(tag)) {
            return new MainPopUpWindowSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_pop_up_window_suspension is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSELFDATAACTIVITY: {
          if ("layout/main_self_data_activity_0".equals(tag)) {
            return new MainSelfDataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_self_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSHAREMEMBERSACTIVITY: {
          if ("layout/main_share_members_activity_0".equals(tag)) {
            return new MainShareMembersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_share_members_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSHAREMEMBERSINFOACTIVITY: {
          if ("layout/main_share_members_info_activity_0".equals(tag)) {
            return new MainShareMembersInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_share_members_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSMLLFRAGMENT: {
          if ("layout/main_smll_fragment_0".equals(tag)) {
            return new MainSmllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_smll_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSPLASHFRAGMENT: {
          if ("layout/main_splash_fragment_0".equals(tag)) {
            return new MainSplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTHREELONGVIDEOSDFRAGMENT: {
          if ("layout/main_three_long_video_sd_fragment_0".equals(tag)) {
            return new MainThreeLongVideoSdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_three_long_video_sd_fragment is invalid. Received: " + tag);
        }
        // Last case, for local number 64. A layout added later needs a new case here, or
        // getDataBinder would pass the tag check and then return null, because the switch has no
        // default branch.
        case  LAYOUT_MAINTOGGLESERVICEACTIVITY: {
          if ("layout/main_toggle_service_activity_0".equals(tag)) {
            return new MainToggleServiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_toggle_service_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id that looks up to 0. Each known id either returns from its case or throws,
    // so a null here always means the id was unknown to this mapper.
    return null;
  }

  /**
   * This overload receives several root views for one layout id and uses only the first view's
   * tag. It returns null for a null or empty array before any lookup, so it never throws for such
   * input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from throwing for an empty array. With null or a length of 0
    // the method returns null whatever the layout id is.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: an id unknown to this module gives 0 and
    // skips straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is read. Tags on views[1] and later are never checked, so they may be
      // null or anything else without effect.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known id whose first view has no tag raises a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a known id passes the tag check, control leaves the
      // switch and reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Null is the result both for unknown ids and for known ids that pass the tag check.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id, the reverse of the table used by
   * getDataBinder. Both tags of main_activity_record give the same id. A null tag or a string with
   * no entry gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null keeps the HashMap lookup from being attempted with a null key. HashMap
    // would accept a null key, but no null key is ever stored, so the answer would be the same.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys for the first time loads that holder class and runs its
    // static block. The 65-entry map is therefore built on the first getLayoutId call, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly for an unknown tag would
    // unbox null and throw NullPointerException, whereas this form gives 0, for example for
    // "layout/unknown_0".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a binding-resource number through InnerBrLookup. Only 0, 1 and
   * 2 have entries; any other number gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its three entries. The result goes back
    // unchanged, null included, so callers must handle null for numbers outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five mappers on every call, each freshly constructed, so changes made by
   * a caller to the list do not affect later calls. The order is fixed by the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls, so the list never has to grow. A mapper added
    // here without changing the number still works, because ArrayList grows on demand.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the androidx data binding library package; the other four are
    // mappers named by the packages of other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.setting.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the number-to-name table used by convertBrIdToString. As a nested static class it is
   * loaded only when sKeys is first read, so the table is not built until it is needed.
   */
  private static class InnerBrLookup {
    /**
     * A SparseArray keyed by small ints avoids boxing the keys. The capacity of 3 matches the
     * three puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to "_all" and keys 1 and 2 to the two named properties. A put with a key
      // already present would replace its name rather than add a second entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id map used by getLayoutId. It is loaded on the first read of sKeys,
   * separately from InnerBrLookup, so using one of the two lookups never builds the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is 65, one more than the 64 layouts, because main_activity_record has two tags.
     * HashMap resizes once its size passes three quarters of its table, so this figure sets a
     * starting table size, not an upper limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Every key here must be exactly the string that getDataBinder compares in the matching
      // case. A tag listed here but missing from the switch would give a valid id from getLayoutId
      // that getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_agedness_mode_0", R.layout.activity_agedness_mode);
      sKeys.put("layout/activity_insert_device_read_0", R.layout.activity_insert_device_read);
      sKeys.put("layout/activity_pet_ai_0", R.layout.activity_pet_ai);
      sKeys.put("layout/activity_pet_ai_capture_0", R.layout.activity_pet_ai_capture);
      sKeys.put("layout/activity_pet_ai_crop_0", R.layout.activity_pet_ai_crop);
      sKeys.put("layout/activity_water_drop_ai_0", R.layout.activity_water_drop_ai);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_upload_water_drop_tag_0", R.layout.dialog_upload_water_drop_tag);
      sKeys.put("layout/dialog_water_drop_ai_setting_0", R.layout.dialog_water_drop_ai_setting);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_activity_camera_record_play_0", R.layout.main_activity_camera_record_play);
      sKeys.put("layout/main_activity_date_chose_0", R.layout.main_activity_date_chose);
      sKeys.put("layout/main_activity_device_history_0", R.layout.main_activity_device_history);
      sKeys.put("layout/main_activity_home_0", R.layout.main_activity_home);
      sKeys.put("layout/main_activity_image_show_0", R.layout.main_activity_image_show);
      sKeys.put("layout/main_activity_max_0", R.layout.main_activity_max);
      sKeys.put("layout/main_activity_new_home_0", R.layout.main_activity_new_home);
      sKeys.put("layout/main_activity_new_home_new_0", R.layout.main_activity_new_home_new);
      sKeys.put("layout/main_activity_new_pet_home_new_0", R.layout.main_activity_new_pet_home_new);
      // The landscape tag maps to the same R.layout.main_activity_record as the portrait tag on
      // the next line. getLayoutId gives the same id for either string, and only getDataBinder
      // tells the two apart.
      sKeys.put("layout-land/main_activity_record_0", R.layout.main_activity_record);
      // Keys are distinct, so this put adds a 65th entry rather than replacing the landscape one;
      // HashMap.put would replace an entry only if the key were equal.
      sKeys.put("layout/main_activity_record_0", R.layout.main_activity_record);
      sKeys.put("layout/main_activity_three_camera_play_0", R.layout.main_activity_three_camera_play);
      sKeys.put("layout/main_adaptive_long_video_sd_fragment_0", R.layout.main_adaptive_long_video_sd_fragment);
      sKeys.put("layout/main_app_logout_activity_0", R.layout.main_app_logout_activity);
      sKeys.put("layout/main_app_version_activity_0", R.layout.main_app_version_activity);
      sKeys.put("layout/main_call_portrait_cloud_activity_0", R.layout.main_call_portrait_cloud_activity);
      sKeys.put("layout/main_device_new_call_activity_0", R.layout.main_device_new_call_activity);
      sKeys.put("layout/main_device_share_new_activity_0", R.layout.main_device_share_new_activity);
      sKeys.put("layout/main_device_sort_activity_0", R.layout.main_device_sort_activity);
      sKeys.put("layout/main_doal_long_video_sd_fragment_0", R.layout.main_doal_long_video_sd_fragment);
      sKeys.put("layout/main_five_long_video_sd_fragment_0", R.layout.main_five_long_video_sd_fragment);
      sKeys.put("layout/main_four_long_video_sd_fragment_0", R.layout.main_four_long_video_sd_fragment);
      sKeys.put("layout/main_fragment_camera_record_0", R.layout.main_fragment_camera_record);
      sKeys.put("layout/main_fragment_device_0", R.layout.main_fragment_device);
      sKeys.put("layout/main_fragment_empty_0", R.layout.main_fragment_empty);
      sKeys.put("layout/main_fragment_five_camera_record_0", R.layout.main_fragment_five_camera_record);
      sKeys.put("layout/main_fragment_four_camera_record_0", R.layout.main_fragment_four_camera_record);
      sKeys.put("layout/main_fragment_home_device_0", R.layout.main_fragment_home_device);
      sKeys.put("layout/main_fragment_main_camera_vp_0", R.layout.main_fragment_main_camera_vp);
      sKeys.put("layout/main_fragment_main_relay_0", R.layout.main_fragment_main_relay);
      sKeys.put("layout/main_fragment_no_device_0", R.layout.main_fragment_no_device);
      sKeys.put("layout/main_fragment_no_device_max_0", R.layout.main_fragment_no_device_max);
      sKeys.put("layout/main_fragment_three_camera_0", R.layout.main_fragment_three_camera);
      sKeys.put("layout/main_fragment_three_camera_max_0", R.layout.main_fragment_three_camera_max);
      sKeys.put("layout/main_fragment_three_camera_record_0", R.layout.main_fragment_three_camera_record);
      sKeys.put("layout/main_homen_layout_0", R.layout.main_homen_layout);
      sKeys.put("layout/main_item_ai_cloud_0", R.layout.main_item_ai_cloud);
      sKeys.put("layout/main_item_cloud_0", R.layout.main_item_cloud);
      sKeys.put("layout/main_long_video_cloud_dual_fragment_0", R.layout.main_long_video_cloud_dual_fragment);
      sKeys.put("layout/main_long_video_cloud_fragment_0", R.layout.main_long_video_cloud_fragment);
      sKeys.put("layout/main_long_video_new_activity_0", R.layout.main_long_video_new_activity);
      sKeys.put("layout/main_long_video_sd_fragment_0", R.layout.main_long_video_sd_fragment);
      sKeys.put("layout/main_long_video_sd_new_fragment_0", R.layout.main_long_video_sd_new_fragment);
      sKeys.put("layout/main_mine_account_secure_0", R.layout.main_mine_account_secure);
      sKeys.put("layout/main_mine_fragment_0", R.layout.main_mine_fragment);
      sKeys.put("layout/main_mine_setting_0", R.layout.main_mine_setting);
      sKeys.put("layout/main_pop_up_window_dialog_0", R.layout.main_pop_up_window_dialog);
      sKeys.put("layout/main_pop_up_window_suspension_0", R.layout.main_pop_up_window_suspension);
      sKeys.put("layout/main_self_data_activity_0", R.layout.main_self_data_activity);
      sKeys.put("layout/main_share_members_activity_0", R.layout.main_share_members_activity);
      sKeys.put("layout/main_share_members_info_activity_0", R.layout.main_share_members_info_activity);
      sKeys.put("layout/main_smll_fragment_0", R.layout.main_smll_fragment);
      sKeys.put("layout/main_splash_fragment_0", R.layout.main_splash_fragment);
      sKeys.put("layout/main_three_long_video_sd_fragment_0", R.layout.main_three_long_video_sd_fragment);
      // This is the 65th and last entry. A new layout needs one key here per tag variant, each
      // mapped to its R.layout id, so that getLayoutId can find it.
      sKeys.put("layout/main_toggle_service_activity_0", R.layout.main_toggle_service_activity);
    }
  }
}
