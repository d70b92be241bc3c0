/*
 * Turns a layout resource id plus its inflated root view into the data binding object for that
 * layout, and turns a root tag string back into a layout resource id. The static layoutIds table
 * first maps the resource id to a small local number, and getDataBinder switches on that number.
 * Each case checks that the root carries the expected "layout/<name>_0" tag, then either hands the
 * view to the binding class's own constructor or splits it with BaseDataBinding.mapBindings and
 * wires the pieces itself. The View[] overload serves the three layouts whose bindings take
 * several root views, and getLayoutId reads InnerLayoutIdLookup, whose string keys must stay in
 * step with the tags checked in the switches. collectDependencies lists the mappers of other
 * packages whose layouts this class does not bind.
 */
package com.accenture.myrenault;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.accenture.bradeza.features.emailreactivation.EmailReactivationLayout;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.charge.ChargeModeView;
import com.pelderio.myrui.widget.InformationWithActionView;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityChargeBinding;
import unnamed.AddButtonBinding;
import unnamed.AppBarLayoutBinding;
import unnamed.CharacteristicsBinding;
import unnamed.CharacteristicsIncludeBinding;
import unnamed.CharacteristicsInfoRowBinding;
import unnamed.ChargeScheduleBinding;
import unnamed.ChargeScheduleEditBinding;
import unnamed.ChargeSchedulesBinding;
import unnamed.ContractDetailBinding;
import unnamed.ContractItemBinding;
import unnamed.ContractWarrantyBinding;
import unnamed.ContractWarrantyFragmentDialogBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBindingImpl;
import unnamed.DataPlanLayoutBinding;
import unnamed.DeleteAccountBinding;
import unnamed.DeprecatedActivityDeleteVehicleBinding;
import unnamed.FragmentParkingNoteBinding;
import unnamed.ActivityHornLightPageBinding;
import unnamed.FragmentPairedCarBinding;
import unnamed.ActivityDisconnectVehicleBinding;
import unnamed.DeleteVehicleBinding;
import unnamed.CarSelectorBinding;
import unnamed.DialogConfigNotRetrievedBinding;
import unnamed.EcoAdvicesBinding;
import unnamed.EguideListBinding;
import unnamed.EmailReactivationActivityBinding;
import unnamed.EmailReactivationBinding;
import unnamed.EmailReactivationLayoutBinding;
import unnamed.EquipmentHeaderBisBinding;
import unnamed.EquipmentItemBinding;
import unnamed.ExpiredDataPlanItemBinding;
import unnamed.FirstDisplayBattrStatueBinding;
import unnamed.ForgotPasswordFragmentBinding;
import unnamed.FragmentChargeSchedulePhase2Binding;
import unnamed.FragmentDataPlanExpiredBinding;
import unnamed.FragmentDataPlanNotAllowedErrorBinding;
import unnamed.FragmentDataPlanSubscriptionRequiredBinding;
import unnamed.FragmentDataPlanSubscriptionStepsBinding;
import unnamed.FragmentDelayedTimeBinding;
import unnamed.FragmentDialogCguUpdateBinding;
import unnamed.FragmentDisconnectVehicleBinding;
import unnamed.FragmentEnvirementSwitchBinding;
import unnamed.FragmentMnoDataPlanBinding;
import unnamed.FragmentNotConnectableCarBinding;
import unnamed.FragmentOffPeakDialogBinding;
import unnamed.FragmentRestPassConfirmationBinding;
import unnamed.TyrePressureBinding;
import unnamed.FragmentWeeklyChargeBinding;
import unnamed.HeaderIdSasBinding;
import unnamed.HvacScheduleBinding;
import unnamed.InfotainmentDetailsBinding;
import unnamed.LegalInfoBinding;
import unnamed.LockUnlockBinding;
import unnamed.LockUnlockIncludeBinding;
import unnamed.MainActivityBinding;
import unnamed.MnoLayoutBinding;
import unnamed.NoContractBinding;
import unnamed.OneActionDialogBinding;
import unnamed.PasswordSettingsBinding;
import unnamed.ProfileEditionBinding;
import unnamed.ProfileEditionFieldsBinding;
import unnamed.ProgressIndicatorBinding;
import unnamed.RadioCodeInfoRowBinding;
import unnamed.ScheduleCalendarItemBinding;
import unnamed.SecondDisplayBattrStatueBinding;
import unnamed.SignInBinding;
import unnamed.SignUpBinding;
import unnamed.SignUpCommunicationBinding;
import unnamed.SmartChargeBannerBinding;
import unnamed.SmartChargeBinding;
import unnamed.TimePickerDialogBinding;
import unnamed.ToolbarPhotoBinding;
import unnamed.TranslatedErrorBinding;
import unnamed.UnscheduleCalendarItemBinding;
import unnamed.UserConsentsBinding;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Holds no instance state: every lookup goes through the static tables below, so any number of
 * instances answer identically and can be shared across threads once class initialisation has
 * finished.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers for the two switch statements. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of this mapper". A
   * new constant must be positive and differ from every other one; two layouts sharing a number
   * would make one of the switch cases unreachable for the other.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;
  private static final int LAYOUT_ACTIVITYCHARACTERISTICS = 2;
  private static final int LAYOUT_ACTIVITYCHARGESCHEDULE = 3;
  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 4;
  private static final int LAYOUT_ACTIVITYECOADVICES = 5;
  private static final int LAYOUT_ACTIVITYEMAILREACTIVATION = 6;
  private static final int LAYOUT_ACTIVITYEMAILREACTIVATIONSAS = 7;
  private static final int LAYOUT_ACTIVITYHVACSCHEDULE = 8;
  private static final int LAYOUT_ACTIVITYLEGALEINFO = 9;
  private static final int LAYOUT_ACTIVITYLOCKUNLOCK = 10;
  private static final int LAYOUT_ACTIVITYPROFILEEDITION = 11;
  private static final int LAYOUT_ACTIVITYREMOTE = 12;
  private static final int LAYOUT_ACTIVITYSIGNIN = 13;
  private static final int LAYOUT_ACTIVITYSIGNUP = 14;
  private static final int LAYOUT_ACTIVITYUSERCONSENTS = 15;
  /**
   * Together with the next constant (17) and LAYOUT_COMPONENTCONTRACTVIEW (20), this names one of
   * the only three layouts that have a case in both getDataBinder overloads; a layout whose
   * binding takes a View[] needs a case in each switch.
   */
  private static final int LAYOUT_ADDSCHEDULELAYOUT = 16;
  private static final int LAYOUT_BATTERYPAGERLAYOUT = 17;
  private static final int LAYOUT_CHANNELSCOMMUNICATIONLAYOUT = 18;
  private static final int LAYOUT_CHARACTERISTICSINFOROW = 19;
  private static final int LAYOUT_COMPONENTCONTRACTVIEW = 20;
  private static final int LAYOUT_CONTRACTITEM = 21;
  private static final int LAYOUT_CONTRACTWARRANTYFRAGMENTDIALOG = 22;
  private static final int LAYOUT_DATAPLANLAYOUT = 23;
  /**
   * This deprecated delete-vehicle layout and activity_delete_vehicle (70 below) are separate
   * resources with separate local numbers and separate binding classes.
   */
  private static final int LAYOUT_DEPRECATEDACTIVITYDELETEVEHICLE = 24;
  private static final int LAYOUT_DIALOGCONFIGNOTRETRIEVED = 25;
  private static final int LAYOUT_DIALOGFRAGMENTCHARGEDELEGATED = 26;
  private static final int LAYOUT_DIALOGFRAGMENTSMARTCHARGE = 27;
  private static final int LAYOUT_EMAILREACTIVATIONLAYOUT = 28;
  private static final int LAYOUT_EQUIPMENTHEADERBIS = 29;
  private static final int LAYOUT_EQUIPMENTITEM = 30;
  private static final int LAYOUT_EXPIREDDATAPLANITEM = 31;
  private static final int LAYOUT_FIRSTDISPLAYBATTRSTATUE = 32;
  private static final int LAYOUT_FRAGMENTAPPUNIQUESUPPORTED = 33;
  private static final int LAYOUT_FRAGMENTCHARGESCHEDULEPHASE2 = 34;
  private static final int LAYOUT_FRAGMENTCONTRACTDETAILS = 35;
  private static final int LAYOUT_FRAGMENTCONTRACTSWARRANTIES = 36;
  private static final int LAYOUT_FRAGMENTDATAPLANACTIVE = 37;
  private static final int LAYOUT_FRAGMENTDATAPLANEXPIRED = 38;
  private static final int LAYOUT_FRAGMENTDATAPLANNOTALLOWEDERROR = 39;
  private static final int LAYOUT_FRAGMENTDATAPLANSUBSCRIPTIONREQUIRED = 40;
  private static final int LAYOUT_FRAGMENTDATAPLANSUBSCRIPTIONSTEPS = 41;
  private static final int LAYOUT_FRAGMENTDELAYEDCHARGE = 42;
  private static final int LAYOUT_FRAGMENTDELAYEDTIME = 43;
  private static final int LAYOUT_FRAGMENTDIALOGCGUUPDATE = 44;
  private static final int LAYOUT_FRAGMENTDISCONNECTVEHICLE = 45;
  private static final int LAYOUT_FRAGMENTEGUIDENOTICEONE = 46;
  private static final int LAYOUT_FRAGMENTENVIREMENTSWITCH = 47;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSAS = 48;
  private static final int LAYOUT_FRAGMENTHVACSCHEDULEPHASE2 = 49;
  private static final int LAYOUT_FRAGMENTINSTANTCHARGE = 50;
  private static final int LAYOUT_FRAGMENTMNODATAPLAN = 51;
  private static final int LAYOUT_FRAGMENTNOTCONNECTABLECAR = 52;
  private static final int LAYOUT_FRAGMENTOFFPEAKDIALOG = 53;
  private static final int LAYOUT_FRAGMENTRESTPASSCONFIRMATION = 54;
  private static final int LAYOUT_FRAGMENTTYREPRESSURE = 55;
  private static final int LAYOUT_FRAGMENTWEEKLYCHARGE = 56;
  private static final int LAYOUT_HEADERIDSAS = 57;
  private static final int LAYOUT_MNOLAYOUT = 58;
  private static final int LAYOUT_MODIFYPASSWORDFIELDS = 59;
  private static final int LAYOUT_PROFILEEDITIONFIELDS = 60;
  private static final int LAYOUT_RADIOCODEINFOROW = 61;
  private static final int LAYOUT_REMOTECHARGEEDITDIALOG = 62;
  private static final int LAYOUT_REMOTECHARGEPHASE2EDITDIALOG = 63;
  private static final int LAYOUT_SCHEDULECALENDARITEM = 64;
  private static final int LAYOUT_SECONDDISPLAYBATTRSTATUE = 65;
  private static final int LAYOUT_TIMEPICKERDIALOG = 66;
  private static final int LAYOUT_TOOLBARPHOTO = 67;
  private static final int LAYOUT_UNSCHEDULECALENDARITEM = 68;
  /**
   * The numbering carries no meaning beyond identity: each value is reached only by looking it up
   * in layoutIds and is never computed, compared by range or used as an index.
   */
  private static final int LAYOUT_FRAGMENTPARKINGNOTE = 69;
  private static final int LAYOUT_ACTIVITYDELETEVEHICLE = 70;
  private static final int LAYOUT_DIALOGFRAGMENTCARSELECTOR = 71;
  private static final int LAYOUT_ACTIVITYHORNLIGHTPAGE = 72;
  private static final int LAYOUT_FRAGMENTPAIREDCAR = 73;
  /**
   * 80 leaves 74 to 79 unassigned. The gap has no effect, because the switches match exact values
   * and layoutIds stores 80 directly for activity_disconnect_vehicle.
   */
  private static final int LAYOUT_ACTIVITYDISCONNECTVEHICLE = 80;

  /**
   * Maps a layout resource id to a local case number. 68 is only the starting capacity;
   * SparseIntArray grows, so all 74 puts below fit. The array is public, static and mutable, so
   * every instance of this mapper reads the same table.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(68);

  static {
    // Runs once when the class initialises, before any getDataBinder call can read the table. A
    // put with a key already present replaces the earlier local number, so each layout resource
    // must appear once here; the keys are the R.layout ids of the imported R class, not the local
    // numbers.
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_characteristics, LAYOUT_ACTIVITYCHARACTERISTICS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_charge_schedule, LAYOUT_ACTIVITYCHARGESCHEDULE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_eco_advices, LAYOUT_ACTIVITYECOADVICES);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_email_reactivation, LAYOUT_ACTIVITYEMAILREACTIVATION);
    // activity_email_reactivation (6) and its _sas variant (7) are distinct resources, each with
    // its own tag string and binding class, so the tag check in getDataBinder keeps them apart
    // even though their names overlap.
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_email_reactivation_sas, LAYOUT_ACTIVITYEMAILREACTIVATIONSAS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_hvac_schedule, LAYOUT_ACTIVITYHVACSCHEDULE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_legale_info, LAYOUT_ACTIVITYLEGALEINFO);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_lock_unlock, LAYOUT_ACTIVITYLOCKUNLOCK);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_profile_edition, LAYOUT_ACTIVITYPROFILEEDITION);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_user_consents, LAYOUT_ACTIVITYUSERCONSENTS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.add_schedule_layout, LAYOUT_ADDSCHEDULELAYOUT);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.battery_pager_layout, LAYOUT_BATTERYPAGERLAYOUT);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.channels_communication_layout, LAYOUT_CHANNELSCOMMUNICATIONLAYOUT);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.characteristics_info_row, LAYOUT_CHARACTERISTICSINFOROW);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.component_contract_view, LAYOUT_COMPONENTCONTRACTVIEW);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.contract_item, LAYOUT_CONTRACTITEM);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.contract_warranty_fragment_dialog, LAYOUT_CONTRACTWARRANTYFRAGMENTDIALOG);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.data_plan_layout, LAYOUT_DATAPLANLAYOUT);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.deprecated_activity_delete_vehicle, LAYOUT_DEPRECATEDACTIVITYDELETEVEHICLE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.dialog_config_not_retrieved, LAYOUT_DIALOGCONFIGNOTRETRIEVED);
    // The charge-delegated dialog layout is bound by OneActionDialogBinding, a name that does not
    // reveal the layout; the mapping exists only through this entry and its switch case.
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.dialog_fragment_charge_delegated, LAYOUT_DIALOGFRAGMENTCHARGEDELEGATED);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.dialog_fragment_smart_charge, LAYOUT_DIALOGFRAGMENTSMARTCHARGE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.email_reactivation_layout, LAYOUT_EMAILREACTIVATIONLAYOUT);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.equipment_header_bis, LAYOUT_EQUIPMENTHEADERBIS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.equipment_item, LAYOUT_EQUIPMENTITEM);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.expired_data_plan_item, LAYOUT_EXPIREDDATAPLANITEM);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.first_display_battr_statue, LAYOUT_FIRSTDISPLAYBATTRSTATUE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_app_unique_supported, LAYOUT_FRAGMENTAPPUNIQUESUPPORTED);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_charge_schedule_phase2, LAYOUT_FRAGMENTCHARGESCHEDULEPHASE2);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_contract_details, LAYOUT_FRAGMENTCONTRACTDETAILS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_contracts_warranties, LAYOUT_FRAGMENTCONTRACTSWARRANTIES);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_active, LAYOUT_FRAGMENTDATAPLANACTIVE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_expired, LAYOUT_FRAGMENTDATAPLANEXPIRED);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_not_allowed_error, LAYOUT_FRAGMENTDATAPLANNOTALLOWEDERROR);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_subscription_required, LAYOUT_FRAGMENTDATAPLANSUBSCRIPTIONREQUIRED);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_subscription_steps, LAYOUT_FRAGMENTDATAPLANSUBSCRIPTIONSTEPS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_delayed_charge, LAYOUT_FRAGMENTDELAYEDCHARGE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_delayed_time, LAYOUT_FRAGMENTDELAYEDTIME);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_dialog_cgu_update, LAYOUT_FRAGMENTDIALOGCGUUPDATE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_disconnect_vehicle, LAYOUT_FRAGMENTDISCONNECTVEHICLE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_eguide_notice_one, LAYOUT_FRAGMENTEGUIDENOTICEONE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_envirement_switch, LAYOUT_FRAGMENTENVIREMENTSWITCH);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_forgot_password_sas, LAYOUT_FRAGMENTFORGOTPASSWORDSAS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_hvac_schedule_phase2, LAYOUT_FRAGMENTHVACSCHEDULEPHASE2);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_instant_charge, LAYOUT_FRAGMENTINSTANTCHARGE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_mno_data_plan, LAYOUT_FRAGMENTMNODATAPLAN);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_not_connectable_car, LAYOUT_FRAGMENTNOTCONNECTABLECAR);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_off_peak_dialog, LAYOUT_FRAGMENTOFFPEAKDIALOG);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_rest_pass_confirmation, LAYOUT_FRAGMENTRESTPASSCONFIRMATION);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_tyre_pressure, LAYOUT_FRAGMENTTYREPRESSURE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_weekly_charge, LAYOUT_FRAGMENTWEEKLYCHARGE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.header_id_sas, LAYOUT_HEADERIDSAS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.mno_layout, LAYOUT_MNOLAYOUT);
    // modify_password_fields maps to 59, whose case builds DataBindingImpl; searching by layout
    // name is the only way to find which binding class serves it.
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.modify_password_fields, LAYOUT_MODIFYPASSWORDFIELDS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.profile_edition_fields, LAYOUT_PROFILEEDITIONFIELDS);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.radio_code_info_row, LAYOUT_RADIOCODEINFOROW);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.remote_charge_edit_dialog, LAYOUT_REMOTECHARGEEDITDIALOG);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.remote_charge_phase2_edit_dialog, LAYOUT_REMOTECHARGEPHASE2EDITDIALOG);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.schedule_calendar_item, LAYOUT_SCHEDULECALENDARITEM);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.second_display_battr_statue, LAYOUT_SECONDDISPLAYBATTRSTATUE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.toolbar_photo, LAYOUT_TOOLBARPHOTO);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.unschedule_calendar_item, LAYOUT_UNSCHEDULECALENDARITEM);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_parking_note, LAYOUT_FRAGMENTPARKINGNOTE);
    // activity_delete_vehicle (70) and deprecated_activity_delete_vehicle (24) map to different
    // numbers, so their roots produce DeleteVehicleBinding and
    // DeprecatedActivityDeleteVehicleBinding respectively.
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_delete_vehicle, LAYOUT_ACTIVITYDELETEVEHICLE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.dialog_fragment_car_selector, LAYOUT_DIALOGFRAGMENTCARSELECTOR);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_horn_light_page, LAYOUT_ACTIVITYHORNLIGHTPAGE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_paired_car, LAYOUT_FRAGMENTPAIREDCAR);
    // The only entry whose local number lies outside the run 1 to 73.
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_disconnect_vehicle, LAYOUT_ACTIVITYDISCONNECTVEHICLE);
  }

  /**
   * Builds a new list on each call, so a caller that changes the returned list does not affect
   * later calls. It holds one mapper instance per dependency package, so that layouts defined
   * outside this class can still be bound by the data binding runtime.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 38 equals the number of add calls below, so the list never resizes; the number
    // should follow any change to the entries.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    // First entry is the mapper of the androidx data binding base adapters library; every later
    // entry names a DataBinderMapperImpl in another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.bookservice.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.bradeza.googleservices.DataBinderMapperImpl());
    result.add(new com.bradeza.offers.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.authentication.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    result.add(new com.pelderio.consents.settings.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.enginestart.DataBinderMapperImpl());
    result.add(new com.pelderio.ev.DataBinderMapperImpl());
    result.add(new com.pelderio.help.DataBinderMapperImpl());
    result.add(new com.pelderio.kamereonui.DataBinderMapperImpl());
    result.add(new com.pelderio.maintenance.DataBinderMapperImpl());
    result.add(new com.pelderio.maintenancerepo.DataBinderMapperImpl());
    result.add(new com.pelderio.maps.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.notification_center.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.ocr.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.pairing.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.textrecognizer.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.network.DataBinderMapperImpl());
    result.add(new com.pelderio.paymentcard.DataBinderMapperImpl());
    result.add(new com.pelderio.personrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.resale.DataBinderMapperImpl());
    result.add(new com.pelderio.security.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new com.pelderio.store.DataBinderMapperImpl());
    result.add(new com.pelderio.trackorder.DataBinderMapperImpl());
    result.add(new com.pelderio.trusted.device.DataBinderMapperImpl());
    result.add(new com.pelderio.trusted.device.ui.DataBinderMapperImpl());
    result.add(new com.pelderio.virtualkey.DataBinderMapperImpl());
    result.add(new com.pelderio.zepass.DataBinderMapperImpl());
    // Last of the 38 entries. Each entry is a fresh instance created here, none is cached or
    // shared between calls.
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. Returns null when layoutId is not in
   * layoutIds. For a known layout it throws RuntimeException when the root has no tag and
   * IllegalArgumentException when the tag is not the one expected, so a root inflated from another
   * layout file never receives a binding of the wrong class. For the inline cases the returned
   * binding is already stored on the root and has a full refresh requested.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key. Example: R.layout.toolbar_photo gives 67 and
    // reaches the LAYOUT_TOOLBARPHOTO case; an id from a layout of another module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any value above zero is one of the constants above; 0 skips the tag check and the switch and
    // falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The plain tag of the root identifies the inflated layout file. It is read once here and
      // compared with one expected string inside the chosen case.
      final Object tag = view.getTag();
      // No case can be confirmed without a tag, so for a known layout an untagged root fails here
      // rather than returning null; the array overload does the same for views[0].
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case takes one of two shapes. Most pass the root and component straight to the
      // binding class's constructor, which then does all its own wiring. The rest call
      // BaseDataBinding.mapBindings with a slot count and the binding class's static index tables,
      // cast each slot to its view type, construct the binding and finish the wiring here. The
      // binding class for a layout is fixed only by its case; class and layout names need not
      // match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // The _0 suffix is part of the tag carried by the root; a root tagged for this layout
          // with any other suffix is rejected by the throw below.
          if ("layout/activity_change_password_0".equals(tag)) {
            // This constructor takes the view before the component, while others such as
            // AddButtonBinding take the component first and a View[]; the argument order must
            // follow each binding class.
            return new PasswordSettingsBinding(view, component);
          }
          // Reached only when the root has a tag that is not this layout's; the message includes
          // the received tag so a mismatched inflation shows which layout was actually used.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARACTERISTICS: {
          if ("layout/activity_characteristics_0".equals(tag)) {
            // 18 is the slot count: indices 0 to 17 are read below, with slot 17 the ProgressBar.
            // INCLUDES and VIEW_IDS come from the binding class itself, so the type cast at each
            // index must agree with those tables or a ClassCastException is thrown here.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 18, CharacteristicsBinding.INCLUDES, CharacteristicsBinding.VIEW_IDS);
            OneButton oneButton13 = (OneButton) bindings[13];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            RecyclerView recyclerView8 = (RecyclerView) bindings[8];
            NestedScrollView nestedScrollView4 = (NestedScrollView) bindings[4];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            ImageView imageView11 = (ImageView) bindings[11];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            TextView textView12 = (TextView) bindings[12];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView15 = (ImageView) bindings[15];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            TextView textView16 = (TextView) bindings[16];
            ProgressBar progressBar17 = (ProgressBar) bindings[17];
            // Slot 2 holds a binding object rather than a view, so an included layout's binding
            // comes back through the same array as the plain views.
            CharacteristicsIncludeBinding includeBinding2 = (CharacteristicsIncludeBinding) bindings[2];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            Toolbar toolbar3 = (Toolbar) bindings[3];
            ComposeView composeView7 = (ComposeView) bindings[7];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            // Arguments are positional and typed only by view class, so swapping two views of the
            // same type, such as linearLayout5 and linearLayout1, would compile yet attach each
            // field to the wrong view.
            CharacteristicsBinding binding = new CharacteristicsBinding(component, view, oneButton13, linearLayout5,
                recyclerView8, nestedScrollView4, linearLayout1, linearLayout10, textView12, imageView6,
                linearLayout14, progressBar17, includeBinding2, recyclerView9, toolbar3, composeView7,
                coordinatorLayout0);
            // -1L has all 64 bits set, so every flag in the word reads as dirty before the first
            // rebind.
            binding.mDirtyFlags = -1L;
            // Two views of this layout have their plain tags cleared, mErrorContentLayout here and
            // webviewActivityLayout below, where most inline cases clear only a root field.
            binding.mErrorContentLayout.setTag(null);
            // The included binding is read back from the new binding's field, not from
            // includeBinding2, and is linked only when it is non-null, so a missing include does
            // not throw.
            ViewDataBinding includedBinding = binding.mRadioCodeConstraintLayout;
            if (includedBinding != null) {
              // Makes the parent binding known to the included one, so the child is tied to this
              // binding rather than standing alone.
              ViewBindingAccess.setContainingBinding(includedBinding, binding);
            }
            binding.webviewActivityLayout.setTag(null);
            // Stores the binding under the keyed tag R.id.dataBinding, separate from the plain tag
            // cleared above, so the root view can later be mapped back to this binding object.
            view.setTag(R.id.dataBinding, binding);
            // Comes after the dirty flags, tag clearing, include link and keyed tag, so the
            // refresh it requests runs against a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_characteristics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGESCHEDULE: {
          if ("layout/activity_charge_schedule_0".equals(tag)) {
            // activity_charge_schedule uses MainActivityBinding's id table and no include table
            // (null); of its four slots only the ConstraintLayout at 0 and the Toolbar at 2 reach
            // the constructor.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, MainActivityBinding.sViewsWithIds);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            FragmentContainerView fragmentContainerView3 = (FragmentContainerView) bindings[3];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            Toolbar toolbar2 = (Toolbar) bindings[2];
            MainActivityBinding binding = new MainActivityBinding(component, view, constraintLayout0, toolbar2);
            binding.mDirtyFlags = -1L;
            // rootLayout is the constructor's ConstraintLayout from slot 0; if that is the same
            // object as view, the tag checked above is gone after this line and only the
            // R.id.dataBinding tag identifies the root.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_charge_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new DeleteAccountBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECOADVICES: {
          if ("layout/activity_eco_advices_0".equals(tag)) {
            return new EcoAdvicesBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_eco_advices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREACTIVATION: {
          if ("layout/activity_email_reactivation_0".equals(tag)) {
            // Three slots: CustomAppBar at 1, the root CoordinatorLayout at 0 and the
            // EmailReactivationLayout at 2, all passed to the constructor.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, EmailReactivationActivityBinding.sViewsWithIds);
            CustomAppBar customAppBar1 = (CustomAppBar) bindings[1];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            EmailReactivationLayout emailReactivationLayout2 = (EmailReactivationLayout) bindings[2];
            EmailReactivationActivityBinding binding = new EmailReactivationActivityBinding(component, view,
                customAppBar1, coordinatorLayout0, emailReactivationLayout2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_email_reactivation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREACTIVATIONSAS: {
          if ("layout/activity_email_reactivation_sas_0".equals(tag)) {
            // Same shape as activity_email_reactivation plus a HeaderSasLayout at slot 2, which
            // moves the EmailReactivationLayout to slot 3; the table passed is
            // EmailReactivationBinding.sIncludedViews in the view-id position.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, EmailReactivationBinding.sIncludedViews);
            CustomAppBar customAppBar1 = (CustomAppBar) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            EmailReactivationLayout emailReactivationLayout3 = (EmailReactivationLayout) bindings[3];
            HeaderSasLayout headerSasLayout2 = (HeaderSasLayout) bindings[2];
            EmailReactivationBinding binding = new EmailReactivationBinding(component, view, customAppBar1,
                constraintLayout0, emailReactivationLayout3, headerSasLayout2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_email_reactivation_sas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHVACSCHEDULE: {
          if ("layout/activity_hvac_schedule_0".equals(tag)) {
            // AppBarLayoutBinding gets three slots; the root ConstraintLayout at 0 and the Toolbar
            // at 2 go to the constructor.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, AppBarLayoutBinding.sViewsWithIds);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            Toolbar toolbar2 = (Toolbar) bindings[2];
            AppBarLayoutBinding binding = new AppBarLayoutBinding(component, view, constraintLayout0, toolbar2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_hvac_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALEINFO: {
          if ("layout/activity_legale_info_0".equals(tag)) {
            // Eleven slots, indices 0 to 10, laid out by LegalInfoBinding.ID_TO_VIEW_MAP: four
            // ConstraintLayouts and four TextViews besides the root and the toolbar.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 11, null, LegalInfoBinding.ID_TO_VIEW_MAP);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            Toolbar toolbar2 = (Toolbar) bindings[2];
            TextView textView6 = (TextView) bindings[6];
            TextView textView10 = (TextView) bindings[10];
            TextView textView8 = (TextView) bindings[8];
            TextView textView4 = (TextView) bindings[4];
            LegalInfoBinding binding = new LegalInfoBinding(component, view, constraintLayout9, constraintLayout5,
                constraintLayout7, constraintLayout3, constraintLayout0, toolbar2, textView6, textView10, textView8,
                textView4);
            // LegalInfoBinding names its flag field dirtyFlags, not mDirtyFlags; the field name
            // differs between binding classes and each case must use the one its class declares.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_legale_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKUNLOCK: {
          if ("layout/activity_lock_unlock_0".equals(tag)) {
            // Ten slots with both an include table and an id table; slot 1 comes back as the
            // LockUnlockIncludeBinding of the included layout.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 10, LockUnlockBinding.INCLUDES, LockUnlockBinding.VIEW_IDS);
            LockUnlockIncludeBinding includeBinding1 = (LockUnlockIncludeBinding) bindings[1];
            AppCompatImageButton appCompatImageButton6 = (AppCompatImageButton) bindings[6];
            AppCompatImageButton appCompatImageButton8 = (AppCompatImageButton) bindings[8];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            CardView cardView2 = (CardView) bindings[2];
            InformationWithActionView informationWithActionView5 = (InformationWithActionView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TextView textView4 = (TextView) bindings[4];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            // This constructor takes only the include binding from slot 1 and the root from slot
            // 0.
            LockUnlockBinding binding = new LockUnlockBinding(component, view, includeBinding1, constraintLayout0);
            binding.mDirtyFlags = -1L;
            // Same parent link as in activity_characteristics, read from the includedBinding field
            // and skipped when it is null.
            ViewDataBinding includedBinding = binding.includedBinding;
            if (includedBinding != null) {
              ViewBindingAccess.setContainingBinding(includedBinding, binding);
            }
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_lock_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDITION: {
          if ("layout/activity_profile_edition_0".equals(tag)) {
            return new ProfileEditionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTE: {
          if ("layout/activity_remote_0".equals(tag)) {
            // Seven slots; the constructor gets the charge mode view, button, list, root, smart
            // charge banner and toolbar, in an order that differs from slot order.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 7, null, ChargeSchedulesBinding.VIEW_IDS);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            ChargeModeView chargeModeView4 = (ChargeModeView) bindings[4];
            OneButton oneButton6 = (OneButton) bindings[6];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            SmartChargeBanner smartChargeBanner3 = (SmartChargeBanner) bindings[3];
            Toolbar toolbar2 = (Toolbar) bindings[2];
            ChargeSchedulesBinding binding = new ChargeSchedulesBinding(component, view, chargeModeView4, oneButton6,
                recyclerView5, coordinatorLayout0, smartChargeBanner3, toolbar2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCONSENTS: {
          if ("layout/activity_user_consents_0".equals(tag)) {
            return new UserConsentsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_user_consents is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSCHEDULELAYOUT: {
          if ("layout/add_schedule_layout_0".equals(tag)) {
            // add_schedule_layout is one of the three array-taking bindings; a single root is
            // wrapped in a one-element array so that both overloads build it through the same
            // constructor.
            return new AddButtonBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for add_schedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BATTERYPAGERLAYOUT: {
          if ("layout/battery_pager_layout_0".equals(tag)) {
            // battery_pager_layout is bound by ProgressIndicatorBinding, again through a
            // one-element array.
            return new ProgressIndicatorBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for battery_pager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELSCOMMUNICATIONLAYOUT: {
          if ("layout/channels_communication_layout_0".equals(tag)) {
            // Seven slots, four of them ViewStubs at indices 2 to 5, plus the root at 0 and
            // TextViews at 1 and 6.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 7, null, SignUpCommunicationBinding.VIEW_ID_INDEX);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ViewStub viewStub2 = (ViewStub) bindings[2];
            // Each ViewStub is wrapped in a ViewStubProxy before the binding exists; the proxy
            // stands for the stub now and for the view it inflates later.
            ViewStubProxy viewStubProxy2 = new ViewStubProxy(viewStub2);
            ViewStub viewStub4 = (ViewStub) bindings[4];
            ViewStubProxy viewStubProxy4 = new ViewStubProxy(viewStub4);
            ViewStub viewStub5 = (ViewStub) bindings[5];
            ViewStubProxy viewStubProxy5 = new ViewStubProxy(viewStub5);
            ViewStub viewStub3 = (ViewStub) bindings[3];
            ViewStubProxy viewStubProxy3 = new ViewStubProxy(viewStub3);
            TextView textView6 = (TextView) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            // The proxies are passed in slot order 2, 4, 5, 3 rather than 2, 3, 4, 5; the
            // constructor's parameter order decides which stub field receives which proxy.
            SignUpCommunicationBinding binding = new SignUpCommunicationBinding(component, view, constraintLayout0,
                viewStubProxy2, viewStubProxy4, viewStubProxy5, viewStubProxy3, textView6, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // Linking each proxy to its parent must follow construction because the parent binding
            // has to exist first; when a stub inflates later, its content is then bound as part of
            // this binding.
            binding.emailStub.setContainingBinding(binding);
            binding.mailStub.setContainingBinding(binding);
            binding.phoneStub.setContainingBinding(binding);
            binding.smsStub.setContainingBinding(binding);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for channels_communication_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARACTERISTICSINFOROW: {
          if ("layout/characteristics_info_row_0".equals(tag)) {
            // characteristics_info_row takes the constructor path, so all of its wiring, tags and
            // first refresh happen inside CharacteristicsInfoRowBinding.
            return new CharacteristicsInfoRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for characteristics_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCONTRACTVIEW: {
          if ("layout/component_contract_view_0".equals(tag)) {
            // component_contract_view is bound by NoContractBinding; the single root is wrapped in
            // an array, matching the View[] overload below.
            return new NoContractBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_contract_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTITEM: {
          if ("layout/contract_item_0".equals(tag)) {
            return new ContractItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for contract_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTWARRANTYFRAGMENTDIALOG: {
          if ("layout/contract_warranty_fragment_dialog_0".equals(tag)) {
            // Five slots; this constructor takes the view first and the component last, unlike
            // most inline cases, which take component and view first.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, ContractWarrantyFragmentDialogBinding.VIEW_IDS);
            OneButton oneButton4 = (OneButton) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            ContractWarrantyFragmentDialogBinding binding = new ContractWarrantyFragmentDialogBinding(view, imageView1,
                textView3, textView2, constraintLayout0, oneButton4, component);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for contract_warranty_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAPLANLAYOUT: {
          if ("layout/data_plan_layout_0".equals(tag)) {
            // Thirteen slots; the root is the CardView at 0, and TextViews occupy slots 2, 4 and 6
            // to 11.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 13, null, DataPlanLayoutBinding.VIEW_IDS);
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TagView tagView3 = (TagView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            AppCompatImageView appCompatImageView12 = (AppCompatImageView) bindings[12];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            CardView cardView0 = (CardView) bindings[0];
            DataPlanLayoutBinding binding = new DataPlanLayoutBinding(component, view, constraintLayout5,
                constraintLayout1, textView4, tagView3, textView2, appCompatImageView12, textView10, textView11,
                textView6, textView7, textView8, textView9, cardView0);
            binding.mDirtyFlags = -1L;
            // The root here is a CardView, so the cleared field is cardView rather than
            // rootLayout.
            binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for data_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPRECATEDACTIVITYDELETEVEHICLE: {
          if ("layout/deprecated_activity_delete_vehicle_0".equals(tag)) {
            return new DeprecatedActivityDeleteVehicleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for deprecated_activity_delete_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIGNOTRETRIEVED: {
          if ("layout/dialog_config_not_retrieved_0".equals(tag)) {
            // Four slots; the image at slot 1 is cast but only the root, the button at 3 and the
            // text at 2 reach the constructor.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, DialogConfigNotRetrievedBinding.VIEW_IDS);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
            OneButton oneButton3 = (OneButton) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            DialogConfigNotRetrievedBinding binding = new DialogConfigNotRetrievedBinding(component, view,
                constraintLayout0, oneButton3, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_config_not_retrieved is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCHARGEDELEGATED: {
          if ("layout/dialog_fragment_charge_delegated_0".equals(tag)) {
            // dialog_fragment_charge_delegated is bound by OneActionDialogBinding through its own
            // constructor.
            return new OneActionDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_charge_delegated is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSMARTCHARGE: {
          if ("layout/dialog_fragment_smart_charge_0".equals(tag)) {
            return new SmartChargeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_smart_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_EMAILREACTIVATIONLAYOUT: {
          if ("layout/email_reactivation_layout_0".equals(tag)) {
            return new EmailReactivationLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for email_reactivation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTHEADERBIS: {
          if ("layout/equipment_header_bis_0".equals(tag)) {
            return new EquipmentHeaderBisBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for equipment_header_bis is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTITEM: {
          if ("layout/equipment_item_0".equals(tag)) {
            return new EquipmentItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for equipment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPIREDDATAPLANITEM: {
          if ("layout/expired_data_plan_item_0".equals(tag)) {
            // Four slots: root at 0, TagView at 2, title text at 1 and an image at 3.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, ExpiredDataPlanItemBinding.VIEW_IDS);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TagView tagView2 = (TagView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            ExpiredDataPlanItemBinding binding = new ExpiredDataPlanItemBinding(component, view, constraintLayout0,
                tagView2, textView1);
            binding.mDirtyFlags = -1L;
            // The root-level field cleared for this layout is named actionView.
            binding.actionView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for expired_data_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTDISPLAYBATTRSTATUE: {
          if ("layout/first_display_battr_statue_0".equals(tag)) {
            return new FirstDisplayBattrStatueBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for first_display_battr_statue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUNIQUESUPPORTED: {
          if ("layout/fragment_app_unique_supported_0".equals(tag)) {
            // Four slots; this constructor takes the view first, then messageText, root and
            // button, and the component last.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, TranslatedErrorBinding.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            OneButton oneButton2 = (OneButton) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TranslatedErrorBinding binding = new TranslatedErrorBinding(view, textView1, constraintLayout0, oneButton2,
                component);
            // The flag field here is dirtyFlags, and three views, messageText, rootLayout and
            // okButton, lose their plain tags before the keyed tag is set.
            binding.dirtyFlags = -1L;
            binding.messageText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.okButton.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_app_unique_supported is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGESCHEDULEPHASE2: {
          if ("layout/fragment_charge_schedule_phase2_0".equals(tag)) {
            // 21 slots, indices 0 to 20; null stands for the include table and
            // FragmentChargeSchedulePhase2Binding.INCLUDES is passed in the view-id position, so
            // the slot layout is whatever that table defines.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 21, null, FragmentChargeSchedulePhase2Binding.INCLUDES);
            AppBarLayout appBarLayout9 = (AppBarLayout) bindings[9];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            CardView cardView12 = (CardView) bindings[12];
            CardView cardView10 = (CardView) bindings[10];
            CardView cardView14 = (CardView) bindings[14];
            OneButton oneButton19 = (OneButton) bindings[19];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ViewPager2 viewPager17 = (ViewPager2) bindings[17];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageView imageView6 = (ImageView) bindings[6];
            TextView textView13 = (TextView) bindings[13];
            TextView textView16 = (TextView) bindings[16];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView11 = (TextView) bindings[11];
            ProgressBar progressBar20 = (ProgressBar) bindings[20];
            CardView cardView5 = (CardView) bindings[5];
            CardView cardView3 = (CardView) bindings[3];
            CardView cardView7 = (CardView) bindings[7];
            ImageView imageView8 = (ImageView) bindings[8];
            TextView textView15 = (TextView) bindings[15];
            // Seventeen views go to the constructor in its parameter order, which differs from
            // slot order: the first five come from slots 9, 12, 10, 14 and 19.
            FragmentChargeSchedulePhase2Binding binding = new FragmentChargeSchedulePhase2Binding(component, view,
                appBarLayout9, cardView12, cardView10, cardView14, oneButton19, textView2, viewPager17,
                constraintLayout0, imageView6, textView13, textView16, textView11, progressBar20, cardView5, cardView3,
                cardView7, textView15);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_charge_schedule_phase2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTDETAILS: {
          if ("layout/fragment_contract_details_0".equals(tag)) {
            // fragment_contract_details is bound by ContractDetailBinding,
            // fragment_contracts_warranties just below by ContractWarrantyBinding; the two are
            // easy to confuse.
            return new ContractDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTSWARRANTIES: {
          if ("layout/fragment_contracts_warranties_0".equals(tag)) {
            return new ContractWarrantyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_contracts_warranties is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPLANACTIVE: {
          if ("layout/fragment_data_plan_active_0".equals(tag)) {
            // fragment_data_plan_active is bound by InfotainmentDetailsBinding, a name that
            // differs from the layout's.
            return new InfotainmentDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_data_plan_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPLANEXPIRED: {
          if ("layout/fragment_data_plan_expired_0".equals(tag)) {
            return new FragmentDataPlanExpiredBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_data_plan_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPLANNOTALLOWEDERROR: {
          if ("layout/fragment_data_plan_not_allowed_error_0".equals(tag)) {
            return new FragmentDataPlanNotAllowedErrorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_data_plan_not_allowed_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPLANSUBSCRIPTIONREQUIRED: {
          if ("layout/fragment_data_plan_subscription_required_0".equals(tag)) {
            return new FragmentDataPlanSubscriptionRequiredBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_data_plan_subscription_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPLANSUBSCRIPTIONSTEPS: {
          if ("layout/fragment_data_plan_subscription_steps_0".equals(tag)) {
            return new FragmentDataPlanSubscriptionStepsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_data_plan_subscription_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELAYEDCHARGE: {
          if ("layout/fragment_delayed_charge_0".equals(tag)) {
            // fragment_delayed_charge is bound by ActivityChargeBinding, which takes the
            // constructor path.
            return new ActivityChargeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_delayed_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELAYEDTIME: {
          if ("layout/fragment_delayed_time_0".equals(tag)) {
            return new FragmentDelayedTimeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_delayed_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCGUUPDATE: {
          if ("layout/fragment_dialog_cgu_update_0".equals(tag)) {
            return new FragmentDialogCguUpdateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_cgu_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCONNECTVEHICLE: {
          if ("layout/fragment_disconnect_vehicle_0".equals(tag)) {
            return new FragmentDisconnectVehicleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_disconnect_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEGUIDENOTICEONE: {
          if ("layout/fragment_eguide_notice_one_0".equals(tag)) {
            // Seven slots; EguideListBinding's constructor takes only the root CoordinatorLayout
            // from slot 0, whose tag is then cleared through the coordinatorLayout field.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 7, null, EguideListBinding.sViewsWithIds);
            OneButton oneButton6 = (OneButton) bindings[6];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            ProgressBar progressBar3 = (ProgressBar) bindings[3];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            TextView textView5 = (TextView) bindings[5];
            EguideListBinding binding = new EguideListBinding(component, view, coordinatorLayout0);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_eguide_notice_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVIREMENTSWITCH: {
          if ("layout/fragment_envirement_switch_0".equals(tag)) {
            return new FragmentEnvirementSwitchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_envirement_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDSAS: {
          if ("layout/fragment_forgot_password_sas_0".equals(tag)) {
            // Eight slots, indices 0 to 7; slot 4 is the clearable text field and slot 3 its
            // surrounding TextInputLayout.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, ForgotPasswordFragmentBinding.sViewsWithIds);
            OneTextView oneTextView6 = (OneTextView) bindings[6];
            OneButton oneButton5 = (OneButton) bindings[5];
            ClearableTextInputEditText editText4 = (ClearableTextInputEditText) bindings[4];
            TextInputLayout textInputLayout3 = (TextInputLayout) bindings[3];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ProgressBar progressBar7 = (ProgressBar) bindings[7];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ForgotPasswordFragmentBinding binding = new ForgotPasswordFragmentBinding(component, view, oneTextView6,
                oneButton5, editText4, textInputLayout3, constraintLayout0, progressBar7, textView2, textView1);
            // Seven views lose their plain tags here, more than in any other case, and the flag
            // field is dirtyFlags.
            binding.dirtyFlags = -1L;
            binding.messageView.setTag(null);
            binding.confirmButton.setTag(null);
            binding.inputField.setTag(null);
            binding.inputLayout.setTag(null);
            binding.rootLayout.setTag(null);
            binding.subtitleView.setTag(null);
            binding.titleView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_sas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHVACSCHEDULEPHASE2: {
          if ("layout/fragment_hvac_schedule_phase2_0".equals(tag)) {
            // Six slots, all passed to the constructor: a list container, button, root, progress
            // bar, RecyclerView and text.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 6, null, HvacScheduleBinding.sViewsWithIds);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            OneButton oneButton5 = (OneButton) bindings[5];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ProgressBar progressBar1 = (ProgressBar) bindings[1];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            HvacScheduleBinding binding = new HvacScheduleBinding(component, view, linearLayout4, oneButton5,
                constraintLayout0, progressBar1, recyclerView3, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_hvac_schedule_phase2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTCHARGE: {
          if ("layout/fragment_instant_charge_0".equals(tag)) {
            // fragment_instant_charge is bound by SmartChargeBannerBinding, while
            // dialog_fragment_smart_charge above uses SmartChargeBinding.
            return new SmartChargeBannerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMNODATAPLAN: {
          if ("layout/fragment_mno_data_plan_0".equals(tag)) {
            return new FragmentMnoDataPlanBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mno_data_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTCONNECTABLECAR: {
          if ("layout/fragment_not_connectable_car_0".equals(tag)) {
            return new FragmentNotConnectableCarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_not_connectable_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFPEAKDIALOG: {
          if ("layout/fragment_off_peak_dialog_0".equals(tag)) {
            return new FragmentOffPeakDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_off_peak_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTPASSCONFIRMATION: {
          if ("layout/fragment_rest_pass_confirmation_0".equals(tag)) {
            // Ten slots, indices 0 to 9, including a CustomAppBar at 1 and a HeaderSasLayout at 2.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 10, null, FragmentRestPassConfirmationBinding.sViewsWithIds);
            CustomAppBar customAppBar1 = (CustomAppBar) bindings[1];
            HeaderSasLayout headerSasLayout2 = (HeaderSasLayout) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ProgressBar progressBar9 = (ProgressBar) bindings[9];
            OneTextView oneTextView8 = (OneTextView) bindings[8];
            // Slot 5 is cast only to View, so any view type may sit there without a
            // ClassCastException.
            View view5 = (View) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            FragmentRestPassConfirmationBinding binding = new FragmentRestPassConfirmationBinding(component, view,
                customAppBar1, headerSasLayout2, constraintLayout0, progressBar9, oneTextView8, textView4, textView6,
                textView7, textView3);
            binding.mDirtyFlags = -1L;
            // The field cleared for this binding is named layout.
            binding.layout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rest_pass_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYREPRESSURE: {
          if ("layout/fragment_tyre_pressure_0".equals(tag)) {
            return new TyrePressureBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tyre_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLYCHARGE: {
          if ("layout/fragment_weekly_charge_0".equals(tag)) {
            return new FragmentWeeklyChargeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERIDSAS: {
          if ("layout/header_id_sas_0".equals(tag)) {
            return new HeaderIdSasBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for header_id_sas is invalid. Received: " + tag);
        }
        case  LAYOUT_MNOLAYOUT: {
          if ("layout/mno_layout_0".equals(tag)) {
            // Five slots with a CardView root at slot 0.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, MnoLayoutBinding.sViewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            CardView cardView0 = (CardView) bindings[0];
            MnoLayoutBinding binding = new MnoLayoutBinding(component, view, constraintLayout1, textView3, textView2,
                cardView0);
            binding.mDirtyFlags = -1L;
            // As with data_plan_layout, the root is a CardView and its field is cardView.
            binding.cardView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mno_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYPASSWORDFIELDS: {
          if ("layout/modify_password_fields_0".equals(tag)) {
            // modify_password_fields is bound by DataBindingImpl; only this case links the layout
            // to that class.
            return new DataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for modify_password_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITIONFIELDS: {
          if ("layout/profile_edition_fields_0".equals(tag)) {
            return new ProfileEditionFieldsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for profile_edition_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOCODEINFOROW: {
          if ("layout/radio_code_info_row_0".equals(tag)) {
            return new RadioCodeInfoRowBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for radio_code_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTECHARGEEDITDIALOG: {
          if ("layout/remote_charge_edit_dialog_0".equals(tag)) {
            // remote_charge_edit_dialog gets ChargeScheduleEditBinding, while
            // remote_charge_phase2_edit_dialog below gets ChargeScheduleBinding; the two pairs are
            // easy to swap.
            return new ChargeScheduleEditBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for remote_charge_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTECHARGEPHASE2EDITDIALOG: {
          if ("layout/remote_charge_phase2_edit_dialog_0".equals(tag)) {
            return new ChargeScheduleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for remote_charge_phase2_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULECALENDARITEM: {
          if ("layout/schedule_calendar_item_0".equals(tag)) {
            // Six slots: five TextViews and the root ConstraintLayout at 0, all passed to the
            // constructor in the order 1, 4, 5, 0, 2, 3.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 6, null, ScheduleCalendarItemBinding.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ScheduleCalendarItemBinding binding = new ScheduleCalendarItemBinding(component, view, textView1,
                textView4, textView5, constraintLayout0, textView2, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for schedule_calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDDISPLAYBATTRSTATUE: {
          if ("layout/second_display_battr_statue_0".equals(tag)) {
            return new SecondDisplayBattrStatueBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for second_display_battr_statue is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEPICKERDIALOG: {
          if ("layout/time_picker_dialog_0".equals(tag)) {
            return new TimePickerDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPHOTO: {
          if ("layout/toolbar_photo_0".equals(tag)) {
            return new ToolbarPhotoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for toolbar_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_UNSCHEDULECALENDARITEM: {
          if ("layout/unschedule_calendar_item_0".equals(tag)) {
            // Three slots; this constructor takes the view first and the component last.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, UnscheduleCalendarItemBinding.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            UnscheduleCalendarItemBinding binding = new UnscheduleCalendarItemBinding(view, textView1, textView2,
                constraintLayout0, component);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for unschedule_calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGNOTE: {
          if ("layout/fragment_parking_note_0".equals(tag)) {
            return new FragmentParkingNoteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEVEHICLE: {
          if ("layout/activity_delete_vehicle_0".equals(tag)) {
            return new DeleteVehicleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_delete_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCARSELECTOR: {
          if ("layout/dialog_fragment_car_selector_0".equals(tag)) {
            return new CarSelectorBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_car_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORNLIGHTPAGE: {
          if ("layout/activity_horn_light_page_0".equals(tag)) {
            return new ActivityHornLightPageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_horn_light_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIREDCAR: {
          if ("layout/fragment_paired_car_0".equals(tag)) {
            return new FragmentPairedCarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_paired_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCONNECTVEHICLE: {
          if ("layout/activity_disconnect_vehicle_0".equals(tag)) {
            // Serves local number 80, the value outside the 1 to 73 run.
            return new ActivityDisconnectVehicleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_disconnect_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId missing from layoutIds. A known id never gets here through a case,
    // since each case either returns or throws; a number present in layoutIds without a case would
    // also end here.
    return null;
  }

  /**
   * Builds bindings for layouts whose binding takes several root views. Only
   * component_contract_view, add_schedule_layout and battery_pager_layout have cases; any other
   * layout returns null here even when layoutIds knows it, for example activity_sign_in with local
   * number 13.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, so no index error can occur.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown id means null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are passed on to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first root for a known layout fails here, even for layouts that have no case
        // in this switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTCONTRACTVIEW: {
          if ("layout/component_contract_view_0".equals(tag)) {
            // The whole array goes to the constructor; the single-view overload builds the same
            // binding from new View[]{view}.
            return new NoContractBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for component_contract_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSCHEDULELAYOUT: {
          if ("layout/add_schedule_layout_0".equals(tag)) {
            return new AddButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for add_schedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BATTERYPAGERLAYOUT: {
          if ("layout/battery_pager_layout_0".equals(tag)) {
            return new ProgressIndicatorBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for battery_pager_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts without a case in this switch.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, giving 0 for a null or
   * unknown tag. Example: "layout/mno_layout_0" yields R.layout.mno_layout, which getDataBinder
   * maps to local number 58 and MnoLayoutBinding; "layout/mno_layout_1" yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table or triggering its initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initialiser, so the table is
    // filled only when a tag lookup first happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a miss returns 0, the same "unknown" value that
    // layoutIds yields for a missing resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this is a separate class, its table is built on first access to sKeys rather than when
   * the outer class initialises.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares with root tags;
     * changing one side only breaks the path from tag to resource id to binding. The starting
     * capacity of 68 is below the 74 entries, which HashMap handles by resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Values are resource ids, not the local case numbers, so a result of getLayoutId can go
      // straight back into getDataBinder.
      sKeys.put("layout/activity_change_password_0", com.dacia.mydacia.one.fr.R.layout.activity_change_password);
      sKeys.put("layout/activity_characteristics_0", com.dacia.mydacia.one.fr.R.layout.activity_characteristics);
      sKeys.put("layout/activity_charge_schedule_0", com.dacia.mydacia.one.fr.R.layout.activity_charge_schedule);
      sKeys.put("layout/activity_delete_account_0", com.dacia.mydacia.one.fr.R.layout.activity_delete_account);
      sKeys.put("layout/activity_eco_advices_0", com.dacia.mydacia.one.fr.R.layout.activity_eco_advices);
      sKeys.put("layout/activity_email_reactivation_0", com.dacia.mydacia.one.fr.R.layout.activity_email_reactivation);
      sKeys.put("layout/activity_email_reactivation_sas_0", com.dacia.mydacia.one.fr.R.layout.activity_email_reactivation_sas);
      sKeys.put("layout/activity_hvac_schedule_0", com.dacia.mydacia.one.fr.R.layout.activity_hvac_schedule);
      sKeys.put("layout/activity_legale_info_0", com.dacia.mydacia.one.fr.R.layout.activity_legale_info);
      sKeys.put("layout/activity_lock_unlock_0", com.dacia.mydacia.one.fr.R.layout.activity_lock_unlock);
      sKeys.put("layout/activity_profile_edition_0", com.dacia.mydacia.one.fr.R.layout.activity_profile_edition);
      sKeys.put("layout/activity_remote_0", com.dacia.mydacia.one.fr.R.layout.activity_remote);
      sKeys.put("layout/activity_sign_in_0", com.dacia.mydacia.one.fr.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.dacia.mydacia.one.fr.R.layout.activity_sign_up);
      sKeys.put("layout/activity_user_consents_0", com.dacia.mydacia.one.fr.R.layout.activity_user_consents);
      sKeys.put("layout/add_schedule_layout_0", com.dacia.mydacia.one.fr.R.layout.add_schedule_layout);
      sKeys.put("layout/battery_pager_layout_0", com.dacia.mydacia.one.fr.R.layout.battery_pager_layout);
      sKeys.put("layout/channels_communication_layout_0", com.dacia.mydacia.one.fr.R.layout.channels_communication_layout);
      sKeys.put("layout/characteristics_info_row_0", com.dacia.mydacia.one.fr.R.layout.characteristics_info_row);
      sKeys.put("layout/component_contract_view_0", com.dacia.mydacia.one.fr.R.layout.component_contract_view);
      sKeys.put("layout/contract_item_0", com.dacia.mydacia.one.fr.R.layout.contract_item);
      sKeys.put("layout/contract_warranty_fragment_dialog_0", com.dacia.mydacia.one.fr.R.layout.contract_warranty_fragment_dialog);
      sKeys.put("layout/data_plan_layout_0", com.dacia.mydacia.one.fr.R.layout.data_plan_layout);
      sKeys.put("layout/deprecated_activity_delete_vehicle_0", com.dacia.mydacia.one.fr.R.layout.deprecated_activity_delete_vehicle);
      sKeys.put("layout/dialog_config_not_retrieved_0", com.dacia.mydacia.one.fr.R.layout.dialog_config_not_retrieved);
      sKeys.put("layout/dialog_fragment_charge_delegated_0", com.dacia.mydacia.one.fr.R.layout.dialog_fragment_charge_delegated);
      sKeys.put("layout/dialog_fragment_smart_charge_0", com.dacia.mydacia.one.fr.R.layout.dialog_fragment_smart_charge);
      sKeys.put("layout/email_reactivation_layout_0", com.dacia.mydacia.one.fr.R.layout.email_reactivation_layout);
      sKeys.put("layout/equipment_header_bis_0", com.dacia.mydacia.one.fr.R.layout.equipment_header_bis);
      sKeys.put("layout/equipment_item_0", com.dacia.mydacia.one.fr.R.layout.equipment_item);
      sKeys.put("layout/expired_data_plan_item_0", com.dacia.mydacia.one.fr.R.layout.expired_data_plan_item);
      sKeys.put("layout/first_display_battr_statue_0", com.dacia.mydacia.one.fr.R.layout.first_display_battr_statue);
      sKeys.put("layout/fragment_app_unique_supported_0", com.dacia.mydacia.one.fr.R.layout.fragment_app_unique_supported);
      sKeys.put("layout/fragment_charge_schedule_phase2_0", com.dacia.mydacia.one.fr.R.layout.fragment_charge_schedule_phase2);
      sKeys.put("layout/fragment_contract_details_0", com.dacia.mydacia.one.fr.R.layout.fragment_contract_details);
      sKeys.put("layout/fragment_contracts_warranties_0", com.dacia.mydacia.one.fr.R.layout.fragment_contracts_warranties);
      sKeys.put("layout/fragment_data_plan_active_0", com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_active);
      sKeys.put("layout/fragment_data_plan_expired_0", com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_expired);
      sKeys.put("layout/fragment_data_plan_not_allowed_error_0", com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_not_allowed_error);
      sKeys.put("layout/fragment_data_plan_subscription_required_0", com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_subscription_required);
      sKeys.put("layout/fragment_data_plan_subscription_steps_0", com.dacia.mydacia.one.fr.R.layout.fragment_data_plan_subscription_steps);
      sKeys.put("layout/fragment_delayed_charge_0", com.dacia.mydacia.one.fr.R.layout.fragment_delayed_charge);
      sKeys.put("layout/fragment_delayed_time_0", com.dacia.mydacia.one.fr.R.layout.fragment_delayed_time);
      sKeys.put("layout/fragment_dialog_cgu_update_0", com.dacia.mydacia.one.fr.R.layout.fragment_dialog_cgu_update);
      sKeys.put("layout/fragment_disconnect_vehicle_0", com.dacia.mydacia.one.fr.R.layout.fragment_disconnect_vehicle);
      sKeys.put("layout/fragment_eguide_notice_one_0", com.dacia.mydacia.one.fr.R.layout.fragment_eguide_notice_one);
      sKeys.put("layout/fragment_envirement_switch_0", com.dacia.mydacia.one.fr.R.layout.fragment_envirement_switch);
      sKeys.put("layout/fragment_forgot_password_sas_0", com.dacia.mydacia.one.fr.R.layout.fragment_forgot_password_sas);
      sKeys.put("layout/fragment_hvac_schedule_phase2_0", com.dacia.mydacia.one.fr.R.layout.fragment_hvac_schedule_phase2);
      sKeys.put("layout/fragment_instant_charge_0", com.dacia.mydacia.one.fr.R.layout.fragment_instant_charge);
      sKeys.put("layout/fragment_mno_data_plan_0", com.dacia.mydacia.one.fr.R.layout.fragment_mno_data_plan);
      sKeys.put("layout/fragment_not_connectable_car_0", com.dacia.mydacia.one.fr.R.layout.fragment_not_connectable_car);
      sKeys.put("layout/fragment_off_peak_dialog_0", com.dacia.mydacia.one.fr.R.layout.fragment_off_peak_dialog);
      sKeys.put("layout/fragment_rest_pass_confirmation_0", com.dacia.mydacia.one.fr.R.layout.fragment_rest_pass_confirmation);
      sKeys.put("layout/fragment_tyre_pressure_0", com.dacia.mydacia.one.fr.R.layout.fragment_tyre_pressure);
      sKeys.put("layout/fragment_weekly_charge_0", com.dacia.mydacia.one.fr.R.layout.fragment_weekly_charge);
      sKeys.put("layout/header_id_sas_0", com.dacia.mydacia.one.fr.R.layout.header_id_sas);
      sKeys.put("layout/mno_layout_0", com.dacia.mydacia.one.fr.R.layout.mno_layout);
      sKeys.put("layout/modify_password_fields_0", com.dacia.mydacia.one.fr.R.layout.modify_password_fields);
      sKeys.put("layout/profile_edition_fields_0", com.dacia.mydacia.one.fr.R.layout.profile_edition_fields);
      sKeys.put("layout/radio_code_info_row_0", com.dacia.mydacia.one.fr.R.layout.radio_code_info_row);
      sKeys.put("layout/remote_charge_edit_dialog_0", com.dacia.mydacia.one.fr.R.layout.remote_charge_edit_dialog);
      sKeys.put("layout/remote_charge_phase2_edit_dialog_0", com.dacia.mydacia.one.fr.R.layout.remote_charge_phase2_edit_dialog);
      sKeys.put("layout/schedule_calendar_item_0", com.dacia.mydacia.one.fr.R.layout.schedule_calendar_item);
      sKeys.put("layout/second_display_battr_statue_0", com.dacia.mydacia.one.fr.R.layout.second_display_battr_statue);
      sKeys.put("layout/time_picker_dialog_0", com.dacia.mydacia.one.fr.R.layout.time_picker_dialog);
      sKeys.put("layout/toolbar_photo_0", com.dacia.mydacia.one.fr.R.layout.toolbar_photo);
      sKeys.put("layout/unschedule_calendar_item_0", com.dacia.mydacia.one.fr.R.layout.unschedule_calendar_item);
      sKeys.put("layout/fragment_parking_note_0", com.dacia.mydacia.one.fr.R.layout.fragment_parking_note);
      sKeys.put("layout/activity_delete_vehicle_0", com.dacia.mydacia.one.fr.R.layout.activity_delete_vehicle);
      sKeys.put("layout/dialog_fragment_car_selector_0", com.dacia.mydacia.one.fr.R.layout.dialog_fragment_car_selector);
      sKeys.put("layout/activity_horn_light_page_0", com.dacia.mydacia.one.fr.R.layout.activity_horn_light_page);
      sKeys.put("layout/fragment_paired_car_0", com.dacia.mydacia.one.fr.R.layout.fragment_paired_car);
      // Last entry; the 74 keys here match the 74 layouts in layoutIds one for one, each with its
      // _0 suffix.
      sKeys.put("layout/activity_disconnect_vehicle_0", com.dacia.mydacia.one.fr.R.layout.activity_disconnect_vehicle);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is ignored, and every id yields null.
    return null;
  }
}
