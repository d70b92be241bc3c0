/*
 * Connects Android data-binding layout ids and root-view tags to the binding classes that wrap
 * inflated views for twenty layouts. getLayoutId reads a tag string from
 * InnerLayoutIdLookup.sKeys. getDataBinder first turns an R.layout id into a dense internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag
 * accepted for that layout and builds the binding. Layouts not listed here give 0 or null, so a
 * caller can try the mappers returned by collectDependencies instead. The two static tables must
 * list the same layouts for a tag to resolve all the way to a binding.
 */
package com.pelderio.maps;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.pelderio.common.features.search.MyrSearchView;
import com.pelderio.common.features.search.SearchAreaButton;
import com.pelderio.maps.ui.features.reachablearea.ReachableButton;
import com.pelderio.maps.ui.widget.PoiFloatingActionButton;
import com.pelderio.myrui.buttons.FilterActionButton;
import com.pelderio.myrui.buttons.listpopupbutton.ListPopupButton;
import com.pelderio.myrui.buttons.listpopupbutton.PopupButtonList;
import com.pelderio.myrui.speeddial.MyRSpeedDialView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DisplayChargingSpotLayoutBinding;
import unnamed.ChargingSpotFilterBinding;
import unnamed.ChargeSpotDetailsBinding;
import unnamed.FragmentPoiNoresultBinding;
import unnamed.FragmentMapsBinding;
import unnamed.FragmentDealerActivitiesFilterBinding;
import unnamed.PlugItemListBinding;
import unnamed.FragmentGeolocPrivacyDialogBinding;
import unnamed.PowerChargeItemBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.PowerChargeLevelLayoutBinding;
import unnamed.PriceDetailsItemBinding;
import unnamed.StringBuilderUtils;
import unnamed.SlidingPanelBinding;
import unnamed.HashMapBuilder;
import androidx.databinding.DataBinderMapper;
import unnamed.CellPlugFilterBinding;
import unnamed.OpeningAddressBinding;
import unnamed.FragmentDeletePinPositionBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.GasStationPoiMarkerBinding;
import unnamed.FragmentConnectorPriceBinding;
import unnamed.ConnectorLayoutBinding;
import unnamed.ResetPositionBinding;
import unnamed.FragmentPinMyCarBinding;

/**
 * Holds no instance state, only static tables, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * These are the internal numbers 1 to 20 used by the switch in getDataBinder. They start at 1
   * because SparseIntArray.get returns 0 for an absent key, so 0 can only mean the layout is not
   * listed here.
   */
  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 1;
  
  private static final int LAYOUT_CELLPLUGFILTER = 2;
  
  private static final int LAYOUT_CHARGINGSPOTDETAILS = 3;
  
  private static final int LAYOUT_CONNECTORLAYOUT = 4;
  
  private static final int LAYOUT_DISPLAYCHARGINGSPOTLAYOUT = 5;
  
  private static final int LAYOUT_FRAGMENTCONNECTORPRICE = 6;
  
  private static final int LAYOUT_FRAGMENTDEALERACTIVITIESFILTER = 7;
  
  private static final int LAYOUT_FRAGMENTDELETEPINPOSITION = 8;
  
  private static final int LAYOUT_FRAGMENTFILTERCHARGINGSPOT = 9;
  
  private static final int LAYOUT_FRAGMENTGEOLOCPRIVACYDIALOG = 10;
  
  private static final int LAYOUT_FRAGMENTMAPS = 11;
  
  private static final int LAYOUT_FRAGMENTPINMYCAR = 12;
  
  private static final int LAYOUT_FRAGMENTPOINORESULT = 13;
  
  private static final int LAYOUT_FRAGMENTRESETPINPOSITION = 14;
  
  private static final int LAYOUT_GASSTATIONPOIMARKER = 15;
  
  private static final int LAYOUT_GAZSTATIONDETAILS = 16;
  
  private static final int LAYOUT_PLUGITEMLIST = 17;
  
  private static final int LAYOUT_POWERCHARGEITEM = 18;
  
  private static final int LAYOUT_POWERCHARGELEVELLAYOUT = 19;
  
  private static final int LAYOUT_PRICEDETAILSITEM = 20;
  
  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. The capacity of 20
   * matches the twenty puts in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
  
  static {
    // Each stored value must equal the matching LAYOUT_ constant, because getDataBinder switches
    // on it. For example, R.layout.fragment_maps stores 11, which selects the LAYOUT_FRAGMENTMAPS
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_plug_filter, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charging_spot_details, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connector_layout, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_charging_spot_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connector_price, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_activities_filter, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_pin_position, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_charging_spot, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geoloc_privacy_dialog, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_my_car, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_noresult, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pin_position, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gas_station_poi_marker, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gaz_station_details, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plug_item_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_charge_item, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.power_charge_level_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_details_item, 20);
  }
  
  /**
   * Builds a new list on every call holding sixteen mappers, the base adapters mapper included.
   * The initial capacity of 16 equals the number of adds, so the list never has to grow.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.bradeza.googleservices.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.authentication.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.help.DataBinderMapperImpl());
    result.add(new com.pelderio.kamereonui.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.personrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.security.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Builds the binding for a single inflated root view. A layout id missing from
   * INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the method returns null without reading the tag. For a
   * listed layout a null tag throws RuntimeException. Any tag other than the exact
   * "layout/<name>_0" string for that layout throws IllegalArgumentException, so each layout has
   * only one accepted tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns any int resource id into 1 to 20, or into 0 if it is not listed. For example,
    // R.layout.cell_plug_filter gives 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so an untagged view of
      // an unlisted layout still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through to the next one. Only
      // a number outside 1 to 20 could reach the null at the end, and the lookup table stores
      // none.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            // The slot count of 14 is one past the highest index read below, which is 13. This
            // call also uses SlidingPanelBinding's view-id table, and each slot is then cast to
            // the widget type the constructor expects, so a slot holding another type fails here
            // with ClassCastException.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 14, null, SlidingPanelBinding.sViewsWithIds);
            // Type-checked only; the binding does not keep this view
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            ImageView imageView = (ImageView) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            TextView textView12 = (TextView) bindings[12];
            FloatingActionButton fab = (FloatingActionButton) bindings[13];
            TextView textView8 = (TextView) bindings[8];
            LinearLayout linearLayout = (LinearLayout) bindings[6];
            ProgressBar progressBar = (ProgressBar) bindings[5];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[2];
            // Thirteen of the fourteen slots go to the constructor; slot 1 is only cast. The
            // argument order follows the constructor, not the slot numbers.
            SlidingPanelBinding binding = new SlidingPanelBinding(component, view, imageView, textView9, textView10,
                textView11, frameLayout, textView12, fab, textView8, linearLayout, progressBar, rootLayout,
                slidingPanel, toolbar);
            // Mark every binding as dirty
            binding.mDirtyFlags = -1L;
            // Only the root layout's plain tag is cleared in this case. The R.id.dataBinding tag
            // set next lives in the separate keyed slot of View.setTag(int, Object), so clearing
            // one does not affect the other.
            binding.rootLayout.setTag(null);
            // Attaches the binding to the root view under R.id.dataBinding, so later lookups on
            // that view find this same instance instead of mapping it again.
            view.setTag(R.id.dataBinding, binding);
            // Runs last, once the dirty flags are set and the binding is attached to the view.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the layout id matches but the tag does not, for example a
          // "layout/fragment_maps_0" tag arriving with the activity_trip_details id. The message
          // appends the tag that was received.
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for activity_trip_details is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLPLUGFILTER: {
          if ("layout/cell_plug_filter_0".equals(tag)) {
            // No view-id table is passed, and the count of 3 covers slots 0 to 2, all three of
            // which reach the constructor.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, null);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            CellPlugFilterBinding binding = new CellPlugFilterBinding(component, view, imageView, textView, rootLayout);
            // -1L sets all 64 bits of the dirty mask, so every bound field counts as changed on
            // the first pass.
            binding.dirtyFlags = -1L;
            // All three mapped views have their plain tags cleared, not only the root as in the
            // activity_trip_details case.
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for cell_plug_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_CHARGINGSPOTDETAILS: {
          if ("layout/charging_spot_details_0".equals(tag)) {
            // This binding's constructor takes the view and component directly. So no slot
            // mapping, dirty-flag setup or tag clearing happens in this method, and the same is
            // true for every case that returns a constructor call directly.
            return new ChargeSpotDetailsBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for charging_spot_details is invalid. Received: ", tag));
        }
        case  LAYOUT_CONNECTORLAYOUT: {
          if ("layout/connector_layout_0".equals(tag)) {
            return new ConnectorLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for connector_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DISPLAYCHARGINGSPOTLAYOUT: {
          if ("layout/display_charging_spot_layout_0".equals(tag)) {
            return new DisplayChargingSpotLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for display_charging_spot_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONNECTORPRICE: {
          if ("layout/fragment_connector_price_0".equals(tag)) {
            return new FragmentConnectorPriceBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_connector_price is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEALERACTIVITIESFILTER: {
          if ("layout/fragment_dealer_activities_filter_0".equals(tag)) {
            return new FragmentDealerActivitiesFilterBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_dealer_activities_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELETEPINPOSITION: {
          if ("layout/fragment_delete_pin_position_0".equals(tag)) {
            return new FragmentDeletePinPositionBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_delete_pin_position is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERCHARGINGSPOT: {
          if ("layout/fragment_filter_charging_spot_0".equals(tag)) {
            // The internal number 9 for fragment_filter_charging_spot builds a
            // ChargingSpotFilterBinding. Dispatch goes by number, not by class name.
            return new ChargingSpotFilterBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_filter_charging_spot is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGEOLOCPRIVACYDIALOG: {
          if ("layout/fragment_geoloc_privacy_dialog_0".equals(tag)) {
            return new FragmentGeolocPrivacyDialogBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_geoloc_privacy_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            // Maps 22 slots, indexes 0 to 21. Slot 21 is only cast, and the other 21 views reach
            // the constructor in its own parameter order, which differs from slot order.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 22, null, FragmentMapsBinding.VIEWS_WITH_IDS);
            FilterActionButton filterButton = (FilterActionButton) bindings[16];
            NestedScrollView scrollView = (NestedScrollView) bindings[17];
            ImageView imageView6 = (ImageView) bindings[6];
            MapView mapView = (MapView) bindings[5];
            FloatingActionButton fab12 = (FloatingActionButton) bindings[12];
            PoiFloatingActionButton poiButton10 = (PoiFloatingActionButton) bindings[10];
            PoiFloatingActionButton poiButton8 = (PoiFloatingActionButton) bindings[8];
            FloatingActionButton fab11 = (FloatingActionButton) bindings[11];
            ReachableButton reachableButton = (ReachableButton) bindings[14];
            PoiFloatingActionButton poiButton9 = (PoiFloatingActionButton) bindings[9];
            FrameLayout frameLayout = (FrameLayout) bindings[18];
            FloatingActionButton fab13 = (FloatingActionButton) bindings[13];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
            ListPopupButton listPopupButton = (ListPopupButton) bindings[15];
            PopupButtonList popupButtonList = (PopupButtonList) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            SearchAreaButton searchAreaButton = (SearchAreaButton) bindings[4];
            MyrSearchView searchView = (MyrSearchView) bindings[1];
            ImageView imageView7 = (ImageView) bindings[7];
            MyRSpeedDialView speedDialView = (MyRSpeedDialView) bindings[20];
            SpeedDialOverlayLayout speedDialOverlay = (SpeedDialOverlayLayout) bindings[19];
            // Type-checked only; the binding does not keep this view
            View view21 = (View) bindings[21];
            FragmentMapsBinding binding = new FragmentMapsBinding(component, view, filterButton, scrollView,
                imageView6, mapView, fab12, poiButton10, poiButton8, fab11, reachableButton, poiButton9,
                frameLayout, fab13, constraintLayout, listPopupButton, popupButtonList, coordinatorLayout,
                searchAreaButton, searchView, imageView7, speedDialView, speedDialOverlay);
            binding.dirtyFlags = -1L;
            // Plain tags are cleared only on slots 2, 0 and 1. The other nineteen views passed to
            // the binding keep the tags they were inflated with.
            binding.popupButtonList.setTag(null);
            binding.coordinatorLayout.setTag(null);
            binding.searchView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_maps is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPINMYCAR: {
          if ("layout/fragment_pin_my_car_0".equals(tag)) {
            // Maps 8 slots, indexes 0 to 7. Slot 5 is only cast, and the button from slot 6 is the
            // last constructor argument.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, FragmentPinMyCarBinding.VIEWS_WITH_IDS);
            AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
            AppCompatTextView secondText = (AppCompatTextView) bindings[2];
            LottieAnimationView animationView = (LottieAnimationView) bindings[7];
            AppCompatTextView firstText = (AppCompatTextView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // Type-checked only; the binding does not keep this view
            View separatorView = (View) bindings[5];
            FloatingActionButton fab = (FloatingActionButton) bindings[6];
            FragmentPinMyCarBinding binding = new FragmentPinMyCarBinding(component, view, thirdText, contentLayout,
                secondText, animationView, firstText, rootLayout, fab);
            binding.dirtyFlags = -1L;
            // The three text views and the root have their plain tags cleared; the content layout,
            // animation view and button keep theirs.
            binding.thirdText.setTag(null);
            binding.secondText.setTag(null);
            binding.firstText.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_pin_my_car is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOINORESULT: {
          if ("layout/fragment_poi_noresult_0".equals(tag)) {
            // This is the smallest mapping here: 2 slots, the root at index 0 and the message view
            // at index 1, passed to the constructor in that order.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 2, null, FragmentPoiNoresultBinding.VIEWS_WITH_IDS);
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            AppCompatTextView messageView = (AppCompatTextView) bindings[1];
            FragmentPoiNoresultBinding binding = new FragmentPoiNoresultBinding(component, view, rootLayout, messageView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_poi_noresult is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESETPINPOSITION: {
          if ("layout/fragment_reset_pin_position_0".equals(tag)) {
            return new ResetPositionBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for fragment_reset_pin_position is invalid. Received: ", tag));
        }
        case  LAYOUT_GASSTATIONPOIMARKER: {
          if ("layout/gas_station_poi_marker_0".equals(tag)) {
            // gas_station_poi_marker is bound by OpeningAddressBinding, using that class's view-id
            // table. Its constructor takes the view first and the component last, the reverse of
            // the other cases that map slots here.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, OpeningAddressBinding.sViewsWithIds);
            TextView secondText = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView firstText = (TextView) bindings[1];
            OpeningAddressBinding binding = new OpeningAddressBinding(view, secondText, firstText, rootLayout, component);
            // This class names its flag field mDirtyFlags, as SlidingPanelBinding does; the other
            // mapped bindings use dirtyFlags. Either way, -1L marks every field as changed.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for gas_station_poi_marker is invalid. Received: ", tag));
        }
        case  LAYOUT_GAZSTATIONDETAILS: {
          if ("layout/gaz_station_details_0".equals(tag)) {
            // gaz_station_details is bound by GasStationPoiMarkerBinding, while
            // gas_station_poi_marker above uses OpeningAddressBinding. Both are picked by internal
            // number, so the class names play no part in dispatch.
            return new GasStationPoiMarkerBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for gaz_station_details is invalid. Received: ", tag));
        }
        case  LAYOUT_PLUGITEMLIST: {
          if ("layout/plug_item_list_0".equals(tag)) {
            return new PlugItemListBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for plug_item_list is invalid. Received: ", tag));
        }
        case  LAYOUT_POWERCHARGEITEM: {
          if ("layout/power_charge_item_0".equals(tag)) {
            // Same shape as the cell_plug_filter case: 3 slots, no view-id table, and all three
            // views get their plain tags cleared. The only difference is that the root here is a
            // LinearLayout.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, null);
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            PowerChargeItemBinding binding = new PowerChargeItemBinding(component, view, imageView, textView, rootLayout);
            binding.dirtyFlags = -1L;
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for power_charge_item is invalid. Received: ", tag));
        }
        case  LAYOUT_POWERCHARGELEVELLAYOUT: {
          if ("layout/power_charge_level_layout_0".equals(tag)) {
            return new PowerChargeLevelLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for power_charge_level_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PRICEDETAILSITEM: {
          if ("layout/price_details_item_0".equals(tag)) {
            return new PriceDetailsItemBinding(view, component);
          }
          throw new IllegalArgumentException(StringBuilderUtils.concat("The tag for price_details_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layout id not listed here, including 0 from getLayoutId.
    return null;
  }
  
  /**
   * Covers layouts inflated as several root views. An empty array returns null at once. Otherwise
   * a listed layout whose first view has no tag throws RuntimeException, and every other path
   * returns null, so this overload builds no binding for any layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views from index 1 onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  /**
   * Turns a root view's tag string into an int layout id for getDataBinder. A null tag or one not
   * found in sKeys gives 0, which getDataBinder then treats as a layout this module does not list.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw NullPointerException;
    // with it, a tag such as one absent from sKeys yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Keeping sKeys in a nested class means the tag table is filled only when the class is first
   * used, which the first getLayoutId call with a non-null tag triggers.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 20 matches the twenty tag strings handed over in the block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
    
    static {
      // Each call passes two layout-id and tag pairs, so ten calls cover the same twenty layouts
      // as INTERNAL_LAYOUT_ID_LOOKUP. A layout added to only one of the two tables would resolve
      // only partway.
      HashMapBuilder.putPair(R.layout.activity_trip_details, sKeys, "layout/activity_trip_details_0",
          R.layout.cell_plug_filter, "layout/cell_plug_filter_0");
      HashMapBuilder.putPair(R.layout.charging_spot_details, sKeys, "layout/charging_spot_details_0",
          R.layout.connector_layout, "layout/connector_layout_0");
      HashMapBuilder.putPair(R.layout.display_charging_spot_layout, sKeys, "layout/display_charging_spot_layout_0",
          R.layout.fragment_connector_price, "layout/fragment_connector_price_0");
      HashMapBuilder.putPair(R.layout.fragment_dealer_activities_filter, sKeys, "layout/fragment_dealer_activities_filter_0",
          R.layout.fragment_delete_pin_position, "layout/fragment_delete_pin_position_0");
      HashMapBuilder.putPair(R.layout.fragment_filter_charging_spot, sKeys, "layout/fragment_filter_charging_spot_0",
          R.layout.fragment_geoloc_privacy_dialog, "layout/fragment_geoloc_privacy_dialog_0");
      HashMapBuilder.putPair(R.layout.fragment_maps, sKeys, "layout/fragment_maps_0",
          R.layout.fragment_pin_my_car, "layout/fragment_pin_my_car_0");
      HashMapBuilder.putPair(R.layout.fragment_poi_noresult, sKeys, "layout/fragment_poi_noresult_0",
          R.layout.fragment_reset_pin_position, "layout/fragment_reset_pin_position_0");
      HashMapBuilder.putPair(R.layout.gas_station_poi_marker, sKeys, "layout/gas_station_poi_marker_0",
          R.layout.gaz_station_details, "layout/gaz_station_details_0");
      HashMapBuilder.putPair(R.layout.plug_item_list, sKeys, "layout/plug_item_list_0",
          R.layout.power_charge_item, "layout/power_charge_item_0");
      HashMapBuilder.putPair(R.layout.power_charge_level_layout, sKeys, "layout/power_charge_level_layout_0",
          R.layout.price_details_item, "layout/price_details_item_0");
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    // The id argument is never read.
    return null;
  }
}
