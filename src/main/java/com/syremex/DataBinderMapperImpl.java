/*
 * Picks, for the data binding runtime, which generated binding class to build for a layout
 * resource and its root view, and translates between layout tags, layout resource ids and
 * bound-variable ids. A static SparseIntArray maps each R.layout id to a dense local number from 1
 * to 38. getDataBinder looks that number up, checks the root view's tag against the one tag string
 * expected for that layout, and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string to an R.layout id, through a HashMap in a nested holder class, and
 * convertBrIdToString names variables by numeric id through a second holder. All tables are filled
 * in static initializers and only read afterwards, and collectDependencies hands the runtime one
 * further mapper from the androidx base adapters library.
 */
package com.syremex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.databinding.ActivityABoutJyppzerBindingImpl;
import com.syremex.databinding.ActivityAppointmentDetailBindingImpl;
import com.syremex.databinding.ActivityChildPinBindingImpl;
import com.syremex.databinding.ActivityDashboardBindingImpl;
import com.syremex.databinding.ActivityInstructionLayoutBindingImpl;
import com.syremex.databinding.ActivityLoginSignBindingImpl;
import com.syremex.databinding.ActivityMobileUpdateBindingImpl;
import com.syremex.databinding.ActivityOfferDatailsBindingImpl;
import com.syremex.databinding.ActivityOffersBindingImpl;
import com.syremex.databinding.ActivityPatientFormBindingImpl;
import com.syremex.databinding.ActivityPaymentBindingImpl;
import com.syremex.databinding.ActivityProfileSettingsBindingImpl;
import com.syremex.databinding.ActivitySubscribtionBindingImpl;
import com.syremex.databinding.ActivityTermsAndConditionBindingImpl;
import com.syremex.databinding.ActivityTestBindingImpl;
import com.syremex.databinding.ActivityTransactionStatusBindingImpl;
import com.syremex.databinding.ActivityUpdateChildProfileBindingImpl;
import com.syremex.databinding.ActivityUpdateProfileBindingImpl;
import com.syremex.databinding.FinishTaskLayoutBindingImpl;
import com.syremex.databinding.FragmentChildInfoBindingImpl;
import com.syremex.databinding.FragmentInfantActivityBindingImpl;
import com.syremex.databinding.FragmentInfantSingleActivityBindingImpl;
import com.syremex.databinding.FragmentInfantSingleActivityOldBindingImpl;
import com.syremex.databinding.FragmentNotificationDetailsBindingImpl;
import com.syremex.databinding.FragmentOfferDetailBindingImpl;
import com.syremex.databinding.FragmentParentProfileOldBindingImpl;
import com.syremex.databinding.FragmentPaymentBindingImpl;
import com.syremex.databinding.FragmentProfileNewBindingImpl;
import com.syremex.databinding.FragmentProfileSettingsBindingImpl;
import com.syremex.databinding.FragmentReferAndEarnBindingImpl;
import com.syremex.databinding.FragmentSubscriptionBindingImpl;
import com.syremex.databinding.FragmentSubscriptionDetailsBindingImpl;
import com.syremex.databinding.FragmentSubscriptionHistoryBindingImpl;
import com.syremex.databinding.FragmentTransactionHistoryBindingImpl;
import com.syremex.databinding.FragmentTransactionStatusBindingImpl;
import com.syremex.databinding.LayoutComingSoonAsktheexpertBindingImpl;
import com.syremex.databinding.LayoutComingSoonForumBindingImpl;
import com.syremex.databinding.PinValidationLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four lookups in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch cases
 * in getDataBinder and the tag keys in InnerLayoutIdLookup. Adding a layout means a new constant
 * such as 39, a put in the static block, a case with its tag string, and a tag entry in
 * InnerLayoutIdLookup; missing any one of these makes that layout either return null or be
 * unreachable by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to stay free to mean "not a layout of this module". The numbers run
   * contiguously from 1 to 38 and each one has exactly one case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUTJYPPZER = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHILDPIN = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYLOGINSIGN = 6;

  private static final int LAYOUT_ACTIVITYMOBILEUPDATE = 7;

  private static final int LAYOUT_ACTIVITYOFFERDATAILS = 8;

  private static final int LAYOUT_ACTIVITYOFFERS = 9;

  private static final int LAYOUT_ACTIVITYPATIENTFORM = 10;

  private static final int LAYOUT_ACTIVITYPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSUBSCRIBTION = 13;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 14;

  private static final int LAYOUT_ACTIVITYTEST = 15;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSTATUS = 16;

  private static final int LAYOUT_ACTIVITYUPDATECHILDPROFILE = 17;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 18;

  private static final int LAYOUT_FINISHTASKLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTCHILDINFO = 20;

  private static final int LAYOUT_FRAGMENTINFANTACTIVITY = 21;

  private static final int LAYOUT_FRAGMENTINFANTSINGLEACTIVITY = 22;

  private static final int LAYOUT_FRAGMENTINFANTSINGLEACTIVITYOLD = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 24;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 25;

  private static final int LAYOUT_FRAGMENTPARENTPROFILEOLD = 26;

  private static final int LAYOUT_FRAGMENTPAYMENT = 27;

  private static final int LAYOUT_FRAGMENTPROFILENEW = 28;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 29;

  private static final int LAYOUT_FRAGMENTREFERANDEARN = 30;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 31;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS = 32;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY = 33;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 34;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSTATUS = 35;

  private static final int LAYOUT_LAYOUTCOMINGSOONASKTHEEXPERT = 36;

  private static final int LAYOUT_LAYOUTCOMINGSOONFORUM = 37;

  private static final int LAYOUT_PINVALIDATIONLAYOUT = 38;

  /**
   * Maps an R.layout resource id, whose value is assigned by the resource build, to the small
   * local number used by the switch. The 38 passed in is only the starting capacity; the array
   * would grow if more entries were put in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one layout resource with its constant. A resource id that is never put here
    // makes getDataBinder return null for that layout even if a matching case exists in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_bout_jyppzer, LAYOUT_ACTIVITYABOUTJYPPZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_detail, LAYOUT_ACTIVITYAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_pin, LAYOUT_ACTIVITYCHILDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_layout, LAYOUT_ACTIVITYINSTRUCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sign, LAYOUT_ACTIVITYLOGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_update, LAYOUT_ACTIVITYMOBILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_datails, LAYOUT_ACTIVITYOFFERDATAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, LAYOUT_ACTIVITYOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_form, LAYOUT_ACTIVITYPATIENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribtion, LAYOUT_ACTIVITYSUBSCRIBTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_status, LAYOUT_ACTIVITYTRANSACTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_child_profile, LAYOUT_ACTIVITYUPDATECHILDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_task_layout, LAYOUT_FINISHTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_info, LAYOUT_FRAGMENTCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infant_activity, LAYOUT_FRAGMENTINFANTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infant_single_activity, LAYOUT_FRAGMENTINFANTSINGLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infant_single_activity_old, LAYOUT_FRAGMENTINFANTSINGLEACTIVITYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_profile_old, LAYOUT_FRAGMENTPARENTPROFILEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_new, LAYOUT_FRAGMENTPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_and_earn, LAYOUT_FRAGMENTREFERANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_details, LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_history, LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_status, LAYOUT_FRAGMENTTRANSACTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coming_soon_asktheexpert, LAYOUT_LAYOUTCOMINGSOONASKTHEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coming_soon_forum, LAYOUT_LAYOUTCOMINGSOONFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_validation_layout, LAYOUT_PINVALIDATIONLAYOUT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The runtime passes the R.layout
   * id that was inflated and the root view, whose tag names the layout. Example: layoutId =
   * R.layout.fragment_payment looks up 27, case LAYOUT_FRAGMENTPAYMENT runs, and a tag of
   * "layout/fragment_payment_0" yields a new FragmentPaymentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, which fails the check below and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A known layout whose root view has no
      // tag is treated as an error and throws, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but every value from 1 to 38 has a case, and each case either
      // returns or throws. So once the lookup gives a positive number, control never reaches the
      // return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTJYPPZER: {
          // The tag is compared with equals on the literal string, which also covers a tag that is
          // not a String. Only the "_0" form of each tag is accepted, so a root view tagged
          // "layout/activity_a_bout_jyppzer_1" would throw below.
          if ("layout/activity_a_bout_jyppzer_0".equals(tag)) {
            return new ActivityABoutJyppzerBindingImpl(component, view);
          }
          // Wrong tags fail loudly, with the layout name and the tag received, instead of building
          // a binding class that does not match the view tree it is given.
          throw new IllegalArgumentException("The tag for activity_a_bout_jyppzer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAIL: {
          if ("layout/activity_appointment_detail_0".equals(tag)) {
            return new ActivityAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDPIN: {
          if ("layout/activity_child_pin_0".equals(tag)) {
            return new ActivityChildPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTIONLAYOUT: {
          if ("layout/activity_instruction_layout_0".equals(tag)) {
            return new ActivityInstructionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGN: {
          if ("layout/activity_login_sign_0".equals(tag)) {
            return new ActivityLoginSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEUPDATE: {
          if ("layout/activity_mobile_update_0".equals(tag)) {
            return new ActivityMobileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERDATAILS: {
          if ("layout/activity_offer_datails_0".equals(tag)) {
            return new ActivityOfferDatailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_datails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERS: {
          if ("layout/activity_offers_0".equals(tag)) {
            return new ActivityOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTFORM: {
          if ("layout/activity_patient_form_0".equals(tag)) {
            return new ActivityPatientFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBTION: {
          if ("layout/activity_subscribtion_0".equals(tag)) {
            return new ActivitySubscribtionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribtion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
          if ("layout/activity_terms_and_condition_0".equals(tag)) {
            return new ActivityTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONSTATUS: {
          if ("layout/activity_transaction_status_0".equals(tag)) {
            return new ActivityTransactionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECHILDPROFILE: {
          if ("layout/activity_update_child_profile_0".equals(tag)) {
            return new ActivityUpdateChildProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_child_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHTASKLAYOUT: {
          if ("layout/finish_task_layout_0".equals(tag)) {
            return new FinishTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finish_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDINFO: {
          if ("layout/fragment_child_info_0".equals(tag)) {
            return new FragmentChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFANTACTIVITY: {
          if ("layout/fragment_infant_activity_0".equals(tag)) {
            return new FragmentInfantActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_infant_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFANTSINGLEACTIVITY: {
          if ("layout/fragment_infant_single_activity_0".equals(tag)) {
            return new FragmentInfantSingleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_infant_single_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFANTSINGLEACTIVITYOLD: {
          if ("layout/fragment_infant_single_activity_old_0".equals(tag)) {
            return new FragmentInfantSingleActivityOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_infant_single_activity_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAIL: {
          if ("layout/fragment_offer_detail_0".equals(tag)) {
            return new FragmentOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTPROFILEOLD: {
          if ("layout/fragment_parent_profile_old_0".equals(tag)) {
            return new FragmentParentProfileOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_profile_old is invalid. Received: " + tag);
        }
        // Same pattern as every case: the expected tag is "layout/" plus the resource name plus
        // "_0", and that string must equal the matching key in InnerLayoutIdLookup. If the two
        // drift apart, getLayoutId and this check disagree about the same view.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILENEW: {
          if ("layout/fragment_profile_new_0".equals(tag)) {
            return new FragmentProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if ("layout/fragment_profile_settings_0".equals(tag)) {
            return new FragmentProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERANDEARN: {
          if ("layout/fragment_refer_and_earn_0".equals(tag)) {
            return new FragmentReferAndEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS: {
          if ("layout/fragment_subscription_details_0".equals(tag)) {
            return new FragmentSubscriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONHISTORY: {
          if ("layout/fragment_subscription_history_0".equals(tag)) {
            return new FragmentSubscriptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new FragmentTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSTATUS: {
          if ("layout/fragment_transaction_status_0".equals(tag)) {
            return new FragmentTransactionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMINGSOONASKTHEEXPERT: {
          if ("layout/layout_coming_soon_asktheexpert_0".equals(tag)) {
            return new LayoutComingSoonAsktheexpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coming_soon_asktheexpert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMINGSOONFORUM: {
          if ("layout/layout_coming_soon_forum_0".equals(tag)) {
            return new LayoutComingSoonForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coming_soon_forum is invalid. Received: " + tag);
        }
        // This is the last case, for local number 38, the highest value in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_PINVALIDATIONLAYOUT: {
          if ("layout/pin_validation_layout_0".equals(tag)) {
            return new PinValidationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_validation_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. A null result tells the caller that
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Handles layouts whose root is given as an array of views. A null or empty array returns null
   * before any lookup, so views[0] below is never read out of bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-number table as the single-view overload, so the set of known layouts is
    // the same for both.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked, and a missing tag throws. A
      // present tag does not lead to a binding, though: every path through this method ends in
      // return null or an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/activity_dashboard_0" into the
   * R.layout.activity_dashboard resource id. It returns 0 for a null tag or for a tag with no
   * entry, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP uses to mean "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly, before the map lookup, so the null check covers it here.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and get returns null for a missing key. Checking for null
    // before unboxing avoids a NullPointerException on tags from layouts this mapper does not own,
    // for example a "_1" variant.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered under a numeric id, for example 4 gives "mClick". Ids
   * outside 0 to 6 get null, which SparseArray.get returns for a missing key; no fallback string
   * is produced.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should consult next to this one. Here that is a single new
   * instance of the androidx base adapters mapper, created afresh on each call, which is why the
   * list is sized to 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class, so the strings are filled only when this
   * class is first used, by convertBrIdToString, and not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 is only a starting size and leaves one slot spare for the seven entries
     * put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is given the name "_all" and ids 1 to 6 name the individual variables. The numbers
      // are keys, so two puts with the same id would leave only the later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "mSignEditActive");
      sKeys.put(2, "mChildName");
      sKeys.put(3, "mEditActive");
      sKeys.put(4, "mClick");
      sKeys.put(5, "mEditAct");
      sKeys.put(6, "clickListener");
    }
  }

  /**
   * Holds the tag-to-layout table in its own nested class, so this 38-entry map is built only when
   * getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(38) sets only the starting capacity; with the default load factor the table can
     * resize while the 38 entries are being added, which does not affect the results of lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys are the exact tag strings checked in getDataBinder, and the values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Chaining the two gives tag to
      // resource id to local number, for example "layout/activity_test_0" to
      // R.layout.activity_test to 15.
      sKeys.put("layout/activity_a_bout_jyppzer_0", R.layout.activity_a_bout_jyppzer);
      sKeys.put("layout/activity_appointment_detail_0", R.layout.activity_appointment_detail);
      sKeys.put("layout/activity_child_pin_0", R.layout.activity_child_pin);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_instruction_layout_0", R.layout.activity_instruction_layout);
      sKeys.put("layout/activity_login_sign_0", R.layout.activity_login_sign);
      sKeys.put("layout/activity_mobile_update_0", R.layout.activity_mobile_update);
      sKeys.put("layout/activity_offer_datails_0", R.layout.activity_offer_datails);
      sKeys.put("layout/activity_offers_0", R.layout.activity_offers);
      sKeys.put("layout/activity_patient_form_0", R.layout.activity_patient_form);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      sKeys.put("layout/activity_subscribtion_0", R.layout.activity_subscribtion);
      sKeys.put("layout/activity_terms_and_condition_0", R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_transaction_status_0", R.layout.activity_transaction_status);
      sKeys.put("layout/activity_update_child_profile_0", R.layout.activity_update_child_profile);
      sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
      sKeys.put("layout/finish_task_layout_0", R.layout.finish_task_layout);
      sKeys.put("layout/fragment_child_info_0", R.layout.fragment_child_info);
      sKeys.put("layout/fragment_infant_activity_0", R.layout.fragment_infant_activity);
      sKeys.put("layout/fragment_infant_single_activity_0", R.layout.fragment_infant_single_activity);
      sKeys.put("layout/fragment_infant_single_activity_old_0", R.layout.fragment_infant_single_activity_old);
      sKeys.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      sKeys.put("layout/fragment_parent_profile_old_0", R.layout.fragment_parent_profile_old);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_profile_new_0", R.layout.fragment_profile_new);
      sKeys.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_refer_and_earn_0", R.layout.fragment_refer_and_earn);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_subscription_details_0", R.layout.fragment_subscription_details);
      sKeys.put("layout/fragment_subscription_history_0", R.layout.fragment_subscription_history);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_transaction_status_0", R.layout.fragment_transaction_status);
      sKeys.put("layout/layout_coming_soon_asktheexpert_0", R.layout.layout_coming_soon_asktheexpert);
      sKeys.put("layout/layout_coming_soon_forum_0", R.layout.layout_coming_soon_forum);
      sKeys.put("layout/pin_validation_layout_0", R.layout.pin_validation_layout);
    }
  }
}
