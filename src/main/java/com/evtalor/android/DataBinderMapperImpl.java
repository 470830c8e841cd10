/*
 * Turns a layout resource id plus its root view into the matching binding object, and translates
 * tag strings and property ids back to resource ids and names. getDataBinder maps the resource id
 * to a local number 1 to 33 through INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and builds the
 * binding only when the root view's tag equals that layout's "layout/<name>_0" string. getLayoutId
 * goes the other way through InnerLayoutIdLookup, so its keys must stay identical to the strings
 * tested in the switch. convertBrIdToString reads InnerBrLookup, whose numbers mirror BR. Every
 * table is static, filled once in a static initializer and not changed afterward.
 */
package com.evtalor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtalor.android.databinding.ActivityConsultationBindingImpl;
import com.evtalor.android.databinding.ActivityEditProfileBindingImpl;
import com.evtalor.android.databinding.ActivityEmailBasedLoginBindingImpl;
import com.evtalor.android.databinding.ActivityEmailRegistrationBindingImpl;
import com.evtalor.android.databinding.ActivityEmailVerification2BindingImpl;
import com.evtalor.android.databinding.ActivityFavouriteBindingImpl;
import com.evtalor.android.databinding.ActivityForgetBindingImpl;
import com.evtalor.android.databinding.ActivityHomeBindingImpl;
import com.evtalor.android.databinding.ActivityInappLoginOptionBindingImpl;
import com.evtalor.android.databinding.ActivityLoginOptionBindingImpl;
import com.evtalor.android.databinding.ActivityMobileNumberVerificationActiviyBindingImpl;
import com.evtalor.android.databinding.ActivityPreQuestionNewBindingImpl;
import com.evtalor.android.databinding.ActivityProgramVideoListBindingImpl;
import com.evtalor.android.databinding.ActivitySpecialistsDetailBindingImpl;
import com.evtalor.android.databinding.AssessmentDetailBindingImpl;
import com.evtalor.android.databinding.DialogFragmentVideoPlayerFullscreenBindingImpl;
import com.evtalor.android.databinding.DialogRatingBindingImpl;
import com.evtalor.android.databinding.FragmentAccountBindingImpl;
import com.evtalor.android.databinding.FragmentHomeBindingImpl;
import com.evtalor.android.databinding.FragmentShopBindingImpl;
import com.evtalor.android.databinding.FragmentVacationListBindingImpl;
import com.evtalor.android.databinding.FragmentVaccineInfoBindingImpl;
import com.evtalor.android.databinding.LayoutAssessmentBindingImpl;
import com.evtalor.android.databinding.LayoutFeedbackBindingImpl;
import com.evtalor.android.databinding.LayoutItemDoctorBindingImpl;
import com.evtalor.android.databinding.LayoutItemVideoBindingImpl;
import com.evtalor.android.databinding.LayoutOrderSummaryBindingImpl;
import com.evtalor.android.databinding.LayoutProfileBindingImpl;
import com.evtalor.android.databinding.LayoutProgramEndBindingImpl;
import com.evtalor.android.databinding.LayoutProgramIndepthBindingImpl;
import com.evtalor.android.databinding.LayoutSectionBindingImpl;
import com.evtalor.android.databinding.LayoutVideoItemEpoxyBindingImpl;
import com.evtalor.android.databinding.LayoutVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods; it holds
 * no instance state, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers used only as switch labels in getDataBinder; they start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and the code reads 0 as "layout not handled
   * here". Each number must be unique and have one entry in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYCONSULTATION = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYEMAILBASEDLOGIN = 3;

  private static final int LAYOUT_ACTIVITYEMAILREGISTRATION = 4;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION2 = 5;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 6;

  private static final int LAYOUT_ACTIVITYFORGET = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYINAPPLOGINOPTION = 9;

  private static final int LAYOUT_ACTIVITYLOGINOPTION = 10;

  private static final int LAYOUT_ACTIVITYMOBILENUMBERVERIFICATIONACTIVIY = 11;

  private static final int LAYOUT_ACTIVITYPREQUESTIONNEW = 12;

  private static final int LAYOUT_ACTIVITYPROGRAMVIDEOLIST = 13;

  private static final int LAYOUT_ACTIVITYSPECIALISTSDETAIL = 14;

  private static final int LAYOUT_ASSESSMENTDETAIL = 15;

  private static final int LAYOUT_DIALOGFRAGMENTVIDEOPLAYERFULLSCREEN = 16;

  private static final int LAYOUT_DIALOGRATING = 17;

  private static final int LAYOUT_FRAGMENTACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTSHOP = 20;

  private static final int LAYOUT_FRAGMENTVACATIONLIST = 21;

  private static final int LAYOUT_FRAGMENTVACCINEINFO = 22;

  private static final int LAYOUT_LAYOUTASSESSMENT = 23;

  private static final int LAYOUT_LAYOUTFEEDBACK = 24;

  private static final int LAYOUT_LAYOUTITEMDOCTOR = 25;

  private static final int LAYOUT_LAYOUTITEMVIDEO = 26;

  private static final int LAYOUT_LAYOUTORDERSUMMARY = 27;

  private static final int LAYOUT_LAYOUTPROFILE = 28;

  private static final int LAYOUT_LAYOUTPROGRAMEND = 29;

  private static final int LAYOUT_LAYOUTPROGRAMINDEPTH = 30;

  private static final int LAYOUT_LAYOUTSECTION = 31;

  private static final int LAYOUT_LAYOUTVIDEOITEMEPOXY = 32;

  /**
   * Highest local number; it equals the entry count 33, which is also the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTVIDEOLIST = 33;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so a lookup among 33 keys takes about six
   * comparisons; the initial capacity of 33 lets the static block fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Insertion order does not matter here, since SparseIntArray orders entries by key; what
    // matters is that each layout handled in the switch has a put, or getDataBinder gets 0 for its
    // id and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation, LAYOUT_ACTIVITYCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_based_login, LAYOUT_ACTIVITYEMAILBASEDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_registration, LAYOUT_ACTIVITYEMAILREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification2, LAYOUT_ACTIVITYEMAILVERIFICATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inapp_login_option, LAYOUT_ACTIVITYINAPPLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_option, LAYOUT_ACTIVITYLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_number_verification_activiy, LAYOUT_ACTIVITYMOBILENUMBERVERIFICATIONACTIVIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_question_new, LAYOUT_ACTIVITYPREQUESTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_video_list, LAYOUT_ACTIVITYPROGRAMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialists_detail, LAYOUT_ACTIVITYSPECIALISTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_detail, LAYOUT_ASSESSMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_video_player_fullscreen, LAYOUT_DIALOGFRAGMENTVIDEOPLAYERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vacation_list, LAYOUT_FRAGMENTVACATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccine_info, LAYOUT_FRAGMENTVACCINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assessment, LAYOUT_LAYOUTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback, LAYOUT_LAYOUTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_doctor, LAYOUT_LAYOUTITEMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video, LAYOUT_LAYOUTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_summary, LAYOUT_LAYOUTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile, LAYOUT_LAYOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_program_end, LAYOUT_LAYOUTPROGRAMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_program_indepth, LAYOUT_LAYOUTPROGRAMINDEPTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section, LAYOUT_LAYOUTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_item_epoxy, LAYOUT_LAYOUTVIDEOITEMEPOXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_list, LAYOUT_LAYOUTVIDEOLIST);
  }

  /**
   * Builds the binding for a single-root layout. Resource ids not in INTERNAL_LAYOUT_ID_LOOKUP
   * yield 0 and fall through to null. A known layout must have a non-null tag, and a tag that
   * differs from the expected string throws IllegalArgumentException naming the layout and the tag
   * received. Example: R.layout.fragment_home gives 19, the case for 19 compares the tag with
   * "layout/fragment_home_0", and a match returns a new FragmentHomeBindingImpl built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id was absent from the lookup; no LAYOUT_ number is 0 or negative, so this
    // test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views passed with unknown layout ids
      // need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so it fails
        // with a RuntimeException rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSULTATION: {
          // The literal is the receiver of equals, so a tag of any type is accepted without a
          // cast, and anything other than an equal String falls to the throw below.
          if ("layout/activity_consultation_0".equals(tag)) {
            return new ActivityConsultationBindingImpl(component, view);
          }
          // Reached when the view carries a tag, but not the one this layout expects, for example
          // a view from a different layout passed with this layoutId.
          throw new IllegalArgumentException("The tag for activity_consultation is invalid. Received: " + tag);
        }
        // Every remaining case repeats the same check-then-construct pattern; adding a layout
        // takes a LAYOUT_ constant, a lookup entry, a case here and a key in InnerLayoutIdLookup,
        // all using one identical tag string.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILBASEDLOGIN: {
          if ("layout/activity_email_based_login_0".equals(tag)) {
            return new ActivityEmailBasedLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_based_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREGISTRATION: {
          if ("layout/activity_email_registration_0".equals(tag)) {
            return new ActivityEmailRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFICATION2: {
          if ("layout/activity_email_verification2_0".equals(tag)) {
            return new ActivityEmailVerification2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINAPPLOGINOPTION: {
          if ("layout/activity_inapp_login_option_0".equals(tag)) {
            return new ActivityInappLoginOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inapp_login_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOPTION: {
          if ("layout/activity_login_option_0".equals(tag)) {
            return new ActivityLoginOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILENUMBERVERIFICATIONACTIVIY: {
          if ("layout/activity_mobile_number_verification_activiy_0".equals(tag)) {
            return new ActivityMobileNumberVerificationActiviyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_number_verification_activiy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREQUESTIONNEW: {
          if ("layout/activity_pre_question_new_0".equals(tag)) {
            return new ActivityPreQuestionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_question_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMVIDEOLIST: {
          if ("layout/activity_program_video_list_0".equals(tag)) {
            return new ActivityProgramVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALISTSDETAIL: {
          if ("layout/activity_specialists_detail_0".equals(tag)) {
            return new ActivitySpecialistsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specialists_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSESSMENTDETAIL: {
          if ("layout/assessment_detail_0".equals(tag)) {
            return new AssessmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assessment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTVIDEOPLAYERFULLSCREEN: {
          if ("layout/dialog_fragment_video_player_fullscreen_0".equals(tag)) {
            return new DialogFragmentVideoPlayerFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_video_player_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONLIST: {
          if ("layout/fragment_vacation_list_0".equals(tag)) {
            return new FragmentVacationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINEINFO: {
          if ("layout/fragment_vaccine_info_0".equals(tag)) {
            return new FragmentVaccineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTASSESSMENT: {
          if ("layout/layout_assessment_0".equals(tag)) {
            return new LayoutAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBACK: {
          if ("layout/layout_feedback_0".equals(tag)) {
            return new LayoutFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDOCTOR: {
          if ("layout/layout_item_doctor_0".equals(tag)) {
            return new LayoutItemDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVIDEO: {
          if ("layout/layout_item_video_0".equals(tag)) {
            return new LayoutItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERSUMMARY: {
          if ("layout/layout_order_summary_0".equals(tag)) {
            return new LayoutOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILE: {
          if ("layout/layout_profile_0".equals(tag)) {
            return new LayoutProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRAMEND: {
          if ("layout/layout_program_end_0".equals(tag)) {
            return new LayoutProgramEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_program_end is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRAMINDEPTH: {
          if ("layout/layout_program_indepth_0".equals(tag)) {
            return new LayoutProgramIndepthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_program_indepth is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTION: {
          if ("layout/layout_section_0".equals(tag)) {
            return new LayoutSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOITEMEPOXY: {
          if ("layout/layout_video_item_epoxy_0".equals(tag)) {
            return new LayoutVideoItemEpoxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_item_epoxy is invalid. Received: " + tag);
        }
        // Last case; no default branch follows, so a positive local number without a case here
        // leaves the switch and returns null.
        case  LAYOUT_LAYOUTVIDEOLIST: {
          if ("layout/layout_video_list_0".equals(tag)) {
            return new LayoutVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for any known number lacking a matching case.
    return null;
  }

  /**
   * Multi-root variant. Null or empty arrays return null before any lookup. For a known layout
   * only the first view's tag is checked, throwing when it is null; after that check every path
   * returns null, so only the single-view overload creates a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a root-view tag to its R.layout id. Null and unrecognized tags return 0, the same
   * "not found" value INTERNAL_LAYOUT_ID_LOOKUP yields. Example: "layout/dialog_rating_0" returns
   * R.layout.dialog_rating, and passing that id to getDataBinder leads to case 17 and, given the
   * same tag on the view, a DialogRatingBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a miss comes back as null and must be tested before
    // unboxing; unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id: 3 gives "progress" and 0 gives "_all". SparseArray.get
   * returns null for an unknown id such as 9, and that null is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the base adapters
   * library's DataBinderMapperImpl, which makes that mapper the single dependency reported by this
   * one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is initialized
   * only on first access to sKeys, so the table is not built until the first conversion call.
   */
  private static class InnerBrLookup {
    /**
     * Nine slots for ids 0 to 8; these pairs must match BR's constants one for one, or the name
     * reported for an id will disagree with the BR field that holds it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Each put repeats one BR constant, e.g. 2 with "isLocked" mirrors BR.isLocked = 2; adding a
      // bindable property means adding it in both places.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "isLocked");
      sKeys.put(3, "progress");
      sKeys.put(4, "sectionName");
      sKeys.put(5, "videoCount");
      sKeys.put(6, "videoDesc");
      sKeys.put(7, "videoName");
      sKeys.put(8, "videoNo");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId, initialized on first use in the same way
   * as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 33 gives a bucket array of 64 with a resize threshold of 48 at the default
     * load factor, so all 33 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the exact string the matching case in getDataBinder compares against, paired
      // with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses; changing a string in one
      // place but not the other makes getLayoutId and getDataBinder disagree. For instance,
      // "layout/layout_video_list_0" maps to R.layout.layout_video_list, which the lookup turns
      // into 33.
      sKeys.put("layout/activity_consultation_0", R.layout.activity_consultation);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_based_login_0", R.layout.activity_email_based_login);
      sKeys.put("layout/activity_email_registration_0", R.layout.activity_email_registration);
      sKeys.put("layout/activity_email_verification2_0", R.layout.activity_email_verification2);
      sKeys.put("layout/activity_favourite_0", R.layout.activity_favourite);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_inapp_login_option_0", R.layout.activity_inapp_login_option);
      sKeys.put("layout/activity_login_option_0", R.layout.activity_login_option);
      sKeys.put("layout/activity_mobile_number_verification_activiy_0", R.layout.activity_mobile_number_verification_activiy);
      sKeys.put("layout/activity_pre_question_new_0", R.layout.activity_pre_question_new);
      sKeys.put("layout/activity_program_video_list_0", R.layout.activity_program_video_list);
      sKeys.put("layout/activity_specialists_detail_0", R.layout.activity_specialists_detail);
      sKeys.put("layout/assessment_detail_0", R.layout.assessment_detail);
      sKeys.put("layout/dialog_fragment_video_player_fullscreen_0", R.layout.dialog_fragment_video_player_fullscreen);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_vacation_list_0", R.layout.fragment_vacation_list);
      sKeys.put("layout/fragment_vaccine_info_0", R.layout.fragment_vaccine_info);
      sKeys.put("layout/layout_assessment_0", R.layout.layout_assessment);
      sKeys.put("layout/layout_feedback_0", R.layout.layout_feedback);
      sKeys.put("layout/layout_item_doctor_0", R.layout.layout_item_doctor);
      sKeys.put("layout/layout_item_video_0", R.layout.layout_item_video);
      sKeys.put("layout/layout_order_summary_0", R.layout.layout_order_summary);
      sKeys.put("layout/layout_profile_0", R.layout.layout_profile);
      sKeys.put("layout/layout_program_end_0", R.layout.layout_program_end);
      sKeys.put("layout/layout_program_indepth_0", R.layout.layout_program_indepth);
      sKeys.put("layout/layout_section_0", R.layout.layout_section);
      sKeys.put("layout/layout_video_item_epoxy_0", R.layout.layout_video_item_epoxy);
      sKeys.put("layout/layout_video_list_0", R.layout.layout_video_list);
    }
  }
}
