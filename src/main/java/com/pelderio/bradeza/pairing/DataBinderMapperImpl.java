/*
 * Translates this module's Android data binding layout resource ids into binding objects, and
 * translates root view tags back into layout ids. The static layoutIds table maps each R.layout id
 * to a small local constant, and getDataBinder switches on that constant, checks that the root
 * view carries the expected "layout/<name>_0" tag and builds the matching binding. Most cases call
 * a binding constructor that takes the view; six cases instead map child views through mapBindings
 * and wire the binding onto the root. getLayoutId goes the other way through the
 * InnerLayoutIdLookup map. collectDependencies lists the mappers of other modules, so that layouts
 * not known here can be looked up there.
 */
package com.pelderio.bradeza.pairing;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentContractCheckBinding;
import unnamed.OnboardPrivacyErrorBinding;
import unnamed.ContractCheckLayoutBinding;
import unnamed.ActivityCarConnectionSuccessBinding;
import unnamed.ActivityMileagePairingBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.AppBarNavBinding;
import unnamed.FragmentVehiclePresentationBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.FragmentAddNumberBinding;
import unnamed.FragmentPboCheckBinding;
import unnamed.ToolbarBreadCrumbBinding;
import unnamed.ActivityOtpConnectionSuccessBinding;
import unnamed.PboProcessBinding;
import unnamed.ActivityOtpSynchronizeProcessBinding;
import unnamed.FragmentPairingInputInformationBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.MainAppBarBinding;
import unnamed.FragmentConnectProcessOnboardBinding;
import unnamed.DeprecatedActivityDisconnectVehicleBinding;
import unnamed.ActivityPairingStepsBinding;
import unnamed.DataPrivacyItemBinding;
import unnamed.FragmentActivationCodeContractCheckBinding;
import unnamed.DataPrivacyBinding;

/**
 * Holds no instance state: each lookup reads the static tables, so one instance can serve every
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * uses 0 to mean "not a layout of this module". Every constant must be positive and unique,
   * since a duplicate would give duplicate case labels in the switch.
   */
  private static final int LAYOUT_ACTIVITYCARCONNECTIONSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYINITPIN = 2;

  private static final int LAYOUT_ACTIVITYMILEAGEPAIRING = 3;

  private static final int LAYOUT_ACTIVITYONBOARDPAIRING = 4;

  private static final int LAYOUT_ACTIVITYOTPCONNECTIONSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYOTPSYNCHRONIZEPROCESS = 6;

  private static final int LAYOUT_ACTIVITYPAIRINGDATACHECK = 7;

  private static final int LAYOUT_ACTIVITYPAIRINGSTEPS = 8;

  private static final int LAYOUT_CONTRACTCHECKLAYOUT = 9;

  private static final int LAYOUT_DATAPRIVACYITEM = 10;

  private static final int LAYOUT_DEPRECATEDACTIVITYDISCONNECTVEHICLE = 11;

  private static final int LAYOUT_FRAGMENTACTIVAIONCODECONTRACTCHECK = 12;

  private static final int LAYOUT_FRAGMENTADDNUMBER = 13;

  private static final int LAYOUT_FRAGMENTCONNECTPROCESSONBOARD = 14;

  private static final int LAYOUT_FRAGMENTCONTRACTCHECK = 15;

  private static final int LAYOUT_FRAGMENTDATAPRIVACY = 16;

  private static final int LAYOUT_FRAGMENTDATAPRIVACYONBOARD = 17;

  private static final int LAYOUT_FRAGMENTPAIRINGINPUTINFORMATION = 18;

  private static final int LAYOUT_FRAGMENTPBOCHECK = 19;

  private static final int LAYOUT_FRAGMENTPBOPROCESSPAGE = 20;

  /**
   * Ids 21 to 28 are declared in reverse order; only uniqueness matters, because the switch
   * matches each case by its constant and not by its position.
   */
  private static final int LAYOUT_ZECONNECTIONSUCCESS = 28;

  private static final int LAYOUT_ACTIVITYIVCPAIRING = 27;

  private static final int LAYOUT_ACTIVITYPAIRCHECK2 = 26;

  private static final int LAYOUT_FRAGMENTZECONTRACTCHECK = 25;

  private static final int LAYOUT_ACTIVITYIVICONNECTIONSUCCESS = 24;

  private static final int LAYOUT_ACTIVITYCONNECTIVITYCHECK = 23;

  private static final int LAYOUT_ACTIVITYPAIRINGIVI2 = 22;

  /**
   * The 21 is only an initial capacity: SparseIntArray grows as entries are added, so all 28 puts
   * in the static block below are kept.
   */
  private static final int LAYOUT_FRAGMENTVEHICLECONNECTPRESENTATION = 21;  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Each key is a resource id from R.layout and each value is the local constant that selects a
    // case in getDataBinder. A layout added here needs a matching case there and a matching tag
    // entry in InnerLayoutIdLookup, or the lookups in the two directions will disagree.
    layoutIds.put(R.layout.activity_car_connection_success, LAYOUT_ACTIVITYCARCONNECTIONSUCCESS);
    layoutIds.put(R.layout.activity_init_pin, LAYOUT_ACTIVITYINITPIN);
    layoutIds.put(R.layout.activity_mileage_pairing, LAYOUT_ACTIVITYMILEAGEPAIRING);
    layoutIds.put(R.layout.activity_onboard_pairing, LAYOUT_ACTIVITYONBOARDPAIRING);
    layoutIds.put(R.layout.activity_otp_connection_success, LAYOUT_ACTIVITYOTPCONNECTIONSUCCESS);
    layoutIds.put(R.layout.activity_otp_synchronize_process, LAYOUT_ACTIVITYOTPSYNCHRONIZEPROCESS);
    layoutIds.put(R.layout.activity_pairing_data_check, LAYOUT_ACTIVITYPAIRINGDATACHECK);
    layoutIds.put(R.layout.activity_pairing_steps, LAYOUT_ACTIVITYPAIRINGSTEPS);
    layoutIds.put(R.layout.contract_check_layout, LAYOUT_CONTRACTCHECKLAYOUT);
    layoutIds.put(R.layout.data_privacy_item, LAYOUT_DATAPRIVACYITEM);
    layoutIds.put(R.layout.deprecated_activity_disconnect_vehicle, LAYOUT_DEPRECATEDACTIVITYDISCONNECTVEHICLE);
    layoutIds.put(R.layout.fragment_activaion_code_contract_check, LAYOUT_FRAGMENTACTIVAIONCODECONTRACTCHECK);
    layoutIds.put(R.layout.fragment_add_number, LAYOUT_FRAGMENTADDNUMBER);
    layoutIds.put(R.layout.fragment_connect_process_onboard, LAYOUT_FRAGMENTCONNECTPROCESSONBOARD);
    layoutIds.put(R.layout.fragment_contract_check, LAYOUT_FRAGMENTCONTRACTCHECK);
    layoutIds.put(R.layout.fragment_data_privacy, LAYOUT_FRAGMENTDATAPRIVACY);
    layoutIds.put(R.layout.fragment_data_privacy_on_board, LAYOUT_FRAGMENTDATAPRIVACYONBOARD);
    layoutIds.put(R.layout.fragment_pairing_input_information, LAYOUT_FRAGMENTPAIRINGINPUTINFORMATION);
    layoutIds.put(R.layout.fragment_pbo_check, LAYOUT_FRAGMENTPBOCHECK);
    layoutIds.put(R.layout.fragment_pbo_process_page, LAYOUT_FRAGMENTPBOPROCESSPAGE);
    // fragment_vehicle_connect_presentation maps to 21, the lowest of the ids declared after 20,
    // so the local numbering stays dense from 1 to 28.
    layoutIds.put(R.layout.fragment_vehicle_connect_presentation, LAYOUT_FRAGMENTVEHICLECONNECTPRESENTATION);
    layoutIds.put(R.layout.activity_ivc_pairing, LAYOUT_ACTIVITYIVCPAIRING);
    layoutIds.put(R.layout.activity_paircheck2, LAYOUT_ACTIVITYPAIRCHECK2);
    layoutIds.put(R.layout.fragment_ze_contract_check, LAYOUT_FRAGMENTZECONTRACTCHECK);
    layoutIds.put(R.layout.activity_ivi_connection_success, LAYOUT_ACTIVITYIVICONNECTIONSUCCESS);
    layoutIds.put(R.layout.activity_connectivity_check, LAYOUT_ACTIVITYCONNECTIVITYCHECK);
    layoutIds.put(R.layout.activity_pairing_ivi_2, LAYOUT_ACTIVITYPAIRINGIVI2);
    layoutIds.put(R.layout.ze_connection_success, LAYOUT_ZECONNECTIONSUCCESS);
  }

  /**
   * Builds a new list on each call, with one mapper per dependent module and 17 entries in total,
   * which matches the initial capacity. Any mapper added here becomes reachable for layouts this
   * class returns null for.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(17);
    // The base adapters mapper comes first in the list, ahead of the module mappers.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    mappers.add(new com.pelderio.analytics.DataBinderMapperImpl());
    mappers.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    mappers.add(new com.pelderio.common.features.DataBinderMapperImpl());
    mappers.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    mappers.add(new com.pelderio.core.DataBinderMapperImpl());
    mappers.add(new com.pelderio.kamereonui.DataBinderMapperImpl());
    mappers.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    mappers.add(new com.pelderio.myrui.DataBinderMapperImpl());
    mappers.add(new com.pelderio.network.DataBinderMapperImpl());
    mappers.add(new com.pelderio.personrepo.DataBinderMapperImpl());
    mappers.add(new com.pelderio.security.DataBinderMapperImpl());
    mappers.add(new com.pelderio.shared.DataBinderMapperImpl());
    mappers.add(new com.pelderio.shared.test.DataBinderMapperImpl());
    mappers.add(new com.pelderio.trackorder.DataBinderMapperImpl());
    mappers.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * For example, with layoutId set to R.layout.fragment_pbo_check, layoutIds gives 19. The root
   * tag must then equal "layout/fragment_pbo_check_0", and a FragmentPboCheckBinding is built. A
   * layout id from another module gives 0 and falls through to return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0 rather than an exception, and this is what lets unknown layouts reach
    // the null return below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never checked against this module's tags.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a case, so this fails with
      // a RuntimeException before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string; any other tag value for that layout
      // throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARCONNECTIONSUCCESS: {
          if ("layout/activity_car_connection_success_0".equals(tag)) {
            // In the simple cases the binding's (View, DataBindingComponent) constructor does all
            // the child lookup itself.
            return new ActivityCarConnectionSuccessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_car_connection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITPIN: {
          if ("layout/activity_init_pin_0".equals(tag)) {
            // The binding class is not derived from the layout name: activity_init_pin yields a
            // ToolbarBreadCrumbBinding, so callers that cast the result must use the class named
            // in each case.
            return new ToolbarBreadCrumbBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_init_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMILEAGEPAIRING: {
          if ("layout/activity_mileage_pairing_0".equals(tag)) {
            // Map the child views, then clear the root tag and attach the binding to the root view
            Object viewsWithIds = ActivityMileagePairingBinding.viewsWithIds;
            // The 3 is the number of view slots that mapBindings fills. Slot 0 is the root
            // ConstraintLayout, and slots 1 and 2 hold the app bar and the fragment container, in
            // the order set by viewsWithIds.
            Object[] bindings = ActivityMileagePairingBinding.mapBindings(bindingComponent, view, 3, null, ActivityMileagePairingBinding.viewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
            CustomAppBar appBar = (CustomAppBar) bindings[1];
            // The constructor takes the root layout and the app bar only; the fragment container
            // read from slot 2 is not passed on.
            ActivityMileagePairingBinding binding = new ActivityMileagePairingBinding(bindingComponent, view, rootLayout, appBar);
            // Setting every bit of dirtyFlags marks all binding expressions as changed, so the
            // first pass evaluates each of them instead of skipping any.
            binding.dirtyFlags = -1L;
            // The root's plain tag holds the "layout/..._0" marker that was just matched; it is
            // cleared so the marker does not stay on the view.
            binding.rootLayout.setTag(null);
            // Storing the binding under the R.id.dataBinding key lets
            // DataBindingUtil.getBinding(view) find this binding later from the root view.
            view.setTag(R.id.dataBinding, binding);
            // Schedules the first rebind, which runs after the dirty flags above are set and the
            // binding has been attached to the root.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_mileage_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDPAIRING: {
          if ("layout/activity_onboard_pairing_0".equals(tag)) {
            return new AppBarNavBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPCONNECTIONSUCCESS: {
          if ("layout/activity_otp_connection_success_0".equals(tag)) {
            return new ActivityOtpConnectionSuccessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_otp_connection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPSYNCHRONIZEPROCESS: {
          if ("layout/activity_otp_synchronize_process_0".equals(tag)) {
            return new ActivityOtpSynchronizeProcessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_otp_synchronize_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIRINGDATACHECK: {
          if ("layout/activity_pairing_data_check_0".equals(tag)) {
            return new MainAppBarBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_pairing_data_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIRINGSTEPS: {
          if ("layout/activity_pairing_steps_0".equals(tag)) {
            // Map the child views, then clear the root tag and attach the binding to the root view
            Object viewsWithIds = ActivityPairingStepsBinding.viewsWithIds;
            // Five slots are mapped here: slot 0 is the root, slot 1 the AppBarLayout, slot 2 the
            // Toolbar, slot 3 the breadcrumb and slot 4 a plain View.
            Object[] bindings = ActivityPairingStepsBinding.mapBindings(bindingComponent, view, 5, null, ActivityPairingStepsBinding.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            IviBreadCrumb breadCrumb = (IviBreadCrumb) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View childView = (View) bindings[4];
            Toolbar toolbar = (Toolbar) bindings[2];
            // The constructor takes the breadcrumb, the root and the toolbar in that order;
            // reordering the arguments would assign views to the wrong fields.
            ActivityPairingStepsBinding binding = new ActivityPairingStepsBinding(bindingComponent, view, breadCrumb, rootLayout, toolbar);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pairing_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRACTCHECKLAYOUT: {
          if ("layout/contract_check_layout_0".equals(tag)) {
            return new ContractCheckLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for contract_check_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAPRIVACYITEM: {
          if ("layout/data_privacy_item_0".equals(tag)) {
            return new DataPrivacyItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for data_privacy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPRECATEDACTIVITYDISCONNECTVEHICLE: {
          if ("layout/deprecated_activity_disconnect_vehicle_0".equals(tag)) {
            return new DeprecatedActivityDisconnectVehicleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for deprecated_activity_disconnect_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVAIONCODECONTRACTCHECK: {
          if ("layout/fragment_activaion_code_contract_check_0".equals(tag)) {
            return new FragmentActivationCodeContractCheckBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_activaion_code_contract_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNUMBER: {
          if ("layout/fragment_add_number_0".equals(tag)) {
            return new FragmentAddNumberBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_add_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTPROCESSONBOARD: {
          if ("layout/fragment_connect_process_onboard_0".equals(tag)) {
            return new FragmentConnectProcessOnboardBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_process_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTCHECK: {
          if ("layout/fragment_contract_check_0".equals(tag)) {
            return new FragmentContractCheckBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPRIVACY: {
          if ("layout/fragment_data_privacy_0".equals(tag)) {
            // Map the child views, then clear the root tag and attach the binding to the root view
            Object viewsWithIds = DataPrivacyBinding.viewsWithIds;
            // Eight slots are mapped. The casts fix the expected view types per index: for example
            // slot 4 must be a RecyclerView, and a layout whose views differ would fail here with
            // a ClassCastException.
            Object[] bindings = DataPrivacyBinding.mapBindings(bindingComponent, view, 8, null, DataPrivacyBinding.viewsWithIds);
            OneButton button = (OneButton) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView descriptionView = (TextView) bindings[3];
            ImageView imageView = (ImageView) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            OneTextView oneTextView = (OneTextView) bindings[5];
            TextView titleView = (TextView) bindings[2];
            DataPrivacyBinding binding = new DataPrivacyBinding(bindingComponent, view, button, rootLayout, descriptionView, progressBar, recyclerView, oneTextView, titleView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_data_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAPRIVACYONBOARD: {
          if ("layout/fragment_data_privacy_on_board_0".equals(tag)) {
            // Map the child views, then clear the root tag and attach the binding to the root view
            Object viewsWithIds = OnboardPrivacyErrorBinding.viewsWithIds;
            // Same slot layout and constructor shape as fragment_data_privacy above, but it builds
            // OnboardPrivacyErrorBinding, so the two layouts must keep identical view types at
            // each index.
            Object[] bindings = OnboardPrivacyErrorBinding.mapBindings(bindingComponent, view, 8, null, OnboardPrivacyErrorBinding.viewsWithIds);
            OneButton button = (OneButton) bindings[6];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView descriptionView = (TextView) bindings[3];
            ImageView imageView = (ImageView) bindings[1];
            ProgressBar progressBar = (ProgressBar) bindings[7];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            OneTextView oneTextView = (OneTextView) bindings[5];
            TextView titleView = (TextView) bindings[2];
            OnboardPrivacyErrorBinding binding = new OnboardPrivacyErrorBinding(bindingComponent, view, button, rootLayout, descriptionView, progressBar, recyclerView, oneTextView, titleView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_data_privacy_on_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGINPUTINFORMATION: {
          if ("layout/fragment_pairing_input_information_0".equals(tag)) {
            // Map the child views, then clear the root tag and attach the binding to the root view
            Object viewsWithIds = FragmentPairingInputInformationBinding.viewsWithIds;
            // Here slot 0, the root, is a FrameLayout, and the ConstraintLayout sits at slot 1,
            // unlike the other mapped cases, where slot 0 is a ConstraintLayout.
            Object[] bindings = FragmentPairingInputInformationBinding.mapBindings(bindingComponent, view, 7, null, FragmentPairingInputInformationBinding.viewsWithIds);
            OneButton button = (OneButton) bindings[4];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            ProgressBar progressBar = (ProgressBar) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            TextView textView = (TextView) bindings[3];
            // Of the seven mapped views, only the button, the inner FrameLayout, the root and the
            // TextView reach the binding.
            FragmentPairingInputInformationBinding binding = new FragmentPairingInputInformationBinding(bindingComponent, view, button, frameLayout, rootLayout, textView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_input_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBOCHECK: {
          if ("layout/fragment_pbo_check_0".equals(tag)) {
            // Map the child views, then clear the root tag and attach the binding to the root view
            Object viewsWithIds = FragmentPboCheckBinding.viewsWithIds;
            // Six slots are mapped, with an AppCompatImageView at slot 1 in place of the plain
            // ImageView used in the privacy layouts.
            Object[] bindings = FragmentPboCheckBinding.mapBindings(bindingComponent, view, 6, null, FragmentPboCheckBinding.viewsWithIds);
            OneButton button = (OneButton) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            TextView descriptionView = (TextView) bindings[3];
            TextView titleView = (TextView) bindings[2];
            OneTextView oneTextView = (OneTextView) bindings[4];
            FragmentPboCheckBinding binding = new FragmentPboCheckBinding(bindingComponent, view, button, rootLayout, descriptionView, titleView, oneTextView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_pbo_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBOPROCESSPAGE: {
          if ("layout/fragment_pbo_process_page_0".equals(tag)) {
            return new PboProcessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_pbo_process_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLECONNECTPRESENTATION: {
          if ("layout/fragment_vehicle_connect_presentation_0".equals(tag)) {
            return new FragmentVehiclePresentationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_connect_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIVCPAIRING: {
          if ("layout/activity_ivc_pairing_0".equals(tag)) {
            // From here on, the binding classes are named in full rather than imported, but the
            // pattern is unchanged: an exact tag match, then the (View, DataBindingComponent)
            // constructor.
            return new unnamed.IvcPairingBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_ivc_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIRCHECK2: {
          if ("layout/activity_paircheck2_0".equals(tag)) {
            return new unnamed.ActivityPaircheck2Binding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_paircheck2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZECONTRACTCHECK: {
          if ("layout/fragment_ze_contract_check_0".equals(tag)) {
            return new unnamed.FragmentZeContractCheckBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fragment_ze_contract_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIVICONNECTIONSUCCESS: {
          if ("layout/activity_ivi_connection_success_0".equals(tag)) {
            return new unnamed.ActivityIviConnectionSuccessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_ivi_connection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIVITYCHECK: {
          if ("layout/activity_connectivity_check_0".equals(tag)) {
            // activity_connectivity_check builds ArPairCheckNavigationBinding; as with
            // activity_init_pin, the class does not follow the layout name.
            return new unnamed.ArPairCheckNavigationBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_connectivity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIRINGIVI2: {
          if ("layout/activity_pairing_ivi_2_0".equals(tag)) {
            return new com.pelderio.bradeza.pairing.databinding.ActivityPairingIvi2Binding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for activity_pairing_ivi_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ZECONNECTIONSUCCESS: {
          if ("layout/ze_connection_success_0".equals(tag)) {
            return new unnamed.ZeConnectionSuccessBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for ze_connection_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds. Every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * No case builds a binding from several root views. The method returns null, or throws when a
   * known layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of layoutIds, keyed by tag text. For example, "layout/fragment_add_number_0" returns
   * R.layout.fragment_add_number. Both a null tag and an unknown tag return 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0 rather than
    // depend on the map's contents.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class means it is built when the class is first initialized, which
   * happens on the first sKeys access in getLayoutId, not when the mapper is loaded.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * As with layoutIds, 21 is an initial capacity; HashMap resizes as needed, so all 28 entries
     * are stored.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must be the exact tag string that getDataBinder compares against, so that a
      // layout id found through this map leads back to the same case.
      sKeys.put("layout/activity_car_connection_success_0", R.layout.activity_car_connection_success);
      sKeys.put("layout/activity_init_pin_0", R.layout.activity_init_pin);
      sKeys.put("layout/activity_mileage_pairing_0", R.layout.activity_mileage_pairing);
      sKeys.put("layout/activity_onboard_pairing_0", R.layout.activity_onboard_pairing);
      sKeys.put("layout/activity_otp_connection_success_0", R.layout.activity_otp_connection_success);
      sKeys.put("layout/activity_otp_synchronize_process_0", R.layout.activity_otp_synchronize_process);
      sKeys.put("layout/activity_pairing_data_check_0", R.layout.activity_pairing_data_check);
      sKeys.put("layout/activity_pairing_steps_0", R.layout.activity_pairing_steps);
      sKeys.put("layout/contract_check_layout_0", R.layout.contract_check_layout);
      sKeys.put("layout/data_privacy_item_0", R.layout.data_privacy_item);
      sKeys.put("layout/deprecated_activity_disconnect_vehicle_0", R.layout.deprecated_activity_disconnect_vehicle);
      sKeys.put("layout/fragment_activaion_code_contract_check_0", R.layout.fragment_activaion_code_contract_check);
      sKeys.put("layout/fragment_add_number_0", R.layout.fragment_add_number);
      sKeys.put("layout/fragment_connect_process_onboard_0", R.layout.fragment_connect_process_onboard);
      sKeys.put("layout/fragment_contract_check_0", R.layout.fragment_contract_check);
      sKeys.put("layout/fragment_data_privacy_0", R.layout.fragment_data_privacy);
      sKeys.put("layout/fragment_data_privacy_on_board_0", R.layout.fragment_data_privacy_on_board);
      sKeys.put("layout/fragment_pairing_input_information_0", R.layout.fragment_pairing_input_information);
      sKeys.put("layout/fragment_pbo_check_0", R.layout.fragment_pbo_check);
      sKeys.put("layout/fragment_pbo_process_page_0", R.layout.fragment_pbo_process_page);
      sKeys.put("layout/fragment_vehicle_connect_presentation_0", R.layout.fragment_vehicle_connect_presentation);
      sKeys.put("layout/activity_ivc_pairing_0", R.layout.activity_ivc_pairing);
      sKeys.put("layout/activity_paircheck2_0", R.layout.activity_paircheck2);
      sKeys.put("layout/fragment_ze_contract_check_0", R.layout.fragment_ze_contract_check);
      sKeys.put("layout/activity_ivi_connection_success_0", R.layout.activity_ivi_connection_success);
      sKeys.put("layout/activity_connectivity_check_0", R.layout.activity_connectivity_check);
      sKeys.put("layout/activity_pairing_ivi_2_0", R.layout.activity_pairing_ivi_2);
      sKeys.put("layout/ze_connection_success_0", R.layout.ze_connection_success);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, including unknown ones, gives null, so a caller that needs a variable name
    // must handle a null result.
    return null;
  }
}
