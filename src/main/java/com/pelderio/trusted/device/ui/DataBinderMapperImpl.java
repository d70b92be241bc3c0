/*
 * Maps the layout resource ids of the trusted-device screens to their data-binding classes, and
 * maps layout tags back to ids. INTERNAL_LAYOUT_ID_LOOKUP turns each of the 19 R.layout ids into a
 * local number from 1 to 19. getDataBinder switches on that number, checks the root view's plain
 * tag against the expected "layout/<name>_0" string and builds the matching binding. Three layouts
 * are bound inline through BaseDataBinding.mapBindings, and the rest call a binding constructor
 * directly. InnerLayoutIdLookup.sKeys holds the reverse mapping, from tag string to layout id, for
 * getLayoutId.
 */
package com.pelderio.trusted.device.ui;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityTrustedDeviceBinding;
import unnamed.HashMapBuilder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DiscoveryCarsLayoutBinding;
import unnamed.DiscoveryItemBinding;
import unnamed.DiscoveryLayoutBindingImpl;
import unnamed.DiscoveryOngoingSearchLayoutBinding;
import unnamed.DiscoveryTimeoutLayoutBinding;
import unnamed.FragmentBluetoothDialogBinding;
import unnamed.FragmentCalendarBinding;
import unnamed.FragmentCarSettingsDescriptionBinding;
import unnamed.DialogFragmentCodePairingBinding;
import unnamed.FragmentCompanionAppItemBinding;
import unnamed.FragmentMyDeviceMenuBinding;
import unnamed.FragmentStartPairingProcessBinding;
import unnamed.FragmentUnlockCarProfileBinding;
import unnamed.FragmentUnlockProfilePendingBinding;
import unnamed.FragmentUnlockProfileValidationBinding;
import unnamed.ItemCalendarBinding;
import unnamed.PaintTarget;
import unnamed.StepItemBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 19 matches the number of layouts put in the static block. Local numbers start
   * at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as not
   * one of this mapper's layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each local number here must equal the case label that handles the same layout in
    // getDataBinder; changing one side without the other makes that layout fail its tag check or
    // get the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trusted_device, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.associate_cars_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.association_step_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_code_pairing, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_cars_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_ongoing_search_layout, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_timeout_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_dialog, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_settings_description, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_companion_app_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery_cars, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_device_menu, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_pairing_process, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_car_profile, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_profile_pending, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_profile_validation, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, 19);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies(){
    // These are the mappers of the other modules, including com.pelderio.trusted.device. There are
    // ten of them, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.notification_center.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new com.pelderio.trusted.device.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.discovery_item maps to 6, so the switch reaches case 6, and a root tag of
    // "layout/discovery_item_0" yields a DiscoveryItemBinding; an id not in the table maps to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the IllegalArgumentException below.
          if ("layout/activity_trusted_device_0".equals(tag)) {
            return new ActivityTrustedDeviceBinding(view, component);
          }
          // Any mismatch, including a suffix other than _0, throws here; it is not passed on, and
          // the message is built from the layout name and the tag received.
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for activity_trusted_device is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/associate_cars_layout_0".equals(tag)) {
            return new PaintTarget(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for associate_cars_layout is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/association_step_item_0".equals(tag)) {
            return new StepItemBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for association_step_item is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/dialog_fragment_code_pairing_0".equals(tag)) {
            // The binding is built here from the mapped child views of the layout
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, DialogFragmentCodePairingBinding.viewsWithIds);
            // The casts read slots 0 to 4, matching the count 5 passed to mapBindings, with the
            // ConstraintLayout root at slot 0; a view of another type in a slot would throw
            // ClassCastException.
            ImageView icon = (ImageView) bindings[1];
            TextView codeText = (TextView) bindings[3];
            ImageView secondIcon = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView messageText = (TextView) bindings[4];
            DialogFragmentCodePairingBinding binding = new DialogFragmentCodePairingBinding(component, view, icon, codeText, rootLayout, messageText);
            // -1L sets all 64 bits of dirtyFlags, so no flag starts cleared before invalidateAll
            // is called.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // The keyed setTag stores the binding on the root view in a slot separate from the
            // plain tag that was tested above.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll is called only after the binding is stored on the root view, so the
            // binding can already be reached from the view when the refresh is requested.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for dialog_fragment_code_pairing is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/discovery_cars_layout_0".equals(tag)) {
            return new DiscoveryCarsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for discovery_cars_layout is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/discovery_item_0".equals(tag)) {
            return new DiscoveryItemBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for discovery_item is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/discovery_ongoing_search_layout_0".equals(tag)) {
            return new DiscoveryOngoingSearchLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for discovery_ongoing_search_layout is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/discovery_timeout_layout_0".equals(tag)) {
            return new DiscoveryTimeoutLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for discovery_timeout_layout is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_bluetooth_dialog_0".equals(tag)) {
            // Follows the same inline steps as case 4, reading five slots at indexes 0 to 4; here
            // four views have their plain tags cleared before the binding is stored on the root.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, FragmentBluetoothDialogBinding.viewsWithIds);
            TextView descriptionText = (TextView) bindings[3];
            OneButton actionButton = (OneButton) bindings[2];
            ImageView bluetoothIcon = (ImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView titleText = (TextView) bindings[1];
            // This constructor takes the root view first and the component last, unlike case 4, so
            // the argument order must follow each binding class.
            FragmentBluetoothDialogBinding binding = new FragmentBluetoothDialogBinding(view, descriptionText, titleText, rootLayout, actionButton, bluetoothIcon, component);
            binding.dirtyFlags = -1L;
            binding.descriptionText.setTag(null);
            binding.titleText.setTag(null);
            binding.rootLayout.setTag(null);
            binding.settingsButton.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_bluetooth_dialog is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_calendar is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_car_settings_description_0".equals(tag)) {
            return new FragmentCarSettingsDescriptionBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_car_settings_description is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_companion_app_item_0".equals(tag)) {
            // Six slots are read, from 0 to 5, and only the item layout and the app icon have
            // their tags cleared below.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 6, null, FragmentCompanionAppItemBinding.viewsWithIds);
            ConstraintLayout itemLayout = (ConstraintLayout) bindings[0];
            AppCompatImageView appIcon = (AppCompatImageView) bindings[1];
            AppCompatImageView arrowIcon = (AppCompatImageView) bindings[2];
            // Slot 5 is cast to plain View, so any view type is accepted there.
            View divider = (View) bindings[5];
            AppCompatTextView appDescription = (AppCompatTextView) bindings[4];
            AppCompatTextView appName = (AppCompatTextView) bindings[3];
            FragmentCompanionAppItemBinding binding = new FragmentCompanionAppItemBinding(component, view, itemLayout, appIcon, appDescription, appName);
            binding.dirtyFlags = -1L;
            binding.itemLayout.setTag(null);
            binding.appIcon.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_companion_app_item is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_discovery_cars_0".equals(tag)) {
            // The class built for fragment_discovery_cars is DiscoveryLayoutBindingImpl, and the
            // one for associate_cars_layout is PaintTarget; the case label, not the class name,
            // ties each class to its layout.
            return new DiscoveryLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_discovery_cars is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_my_device_menu_0".equals(tag)) {
            return new FragmentMyDeviceMenuBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_my_device_menu is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_start_pairing_process_0".equals(tag)) {
            return new FragmentStartPairingProcessBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_start_pairing_process is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_unlock_car_profile_0".equals(tag)) {
            return new FragmentUnlockCarProfileBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_unlock_car_profile is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_unlock_profile_pending_0".equals(tag)) {
            return new FragmentUnlockProfilePendingBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_unlock_profile_pending is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_unlock_profile_validation_0".equals(tag)) {
            return new FragmentUnlockProfileValidationBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_unlock_profile_validation is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for item_calendar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case from 1 to
    // 19 either returns a binding or throws; null tells the caller that this mapper does not
    // handle the id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] view, int layoutId) {
    // An empty array returns null before the lookup, so view[0] below is always in range.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload builds no binding: for a known id it only checks the first view's tag, and the
    // result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers get 0 for no match and
    // need no null check.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_calendar_0" returns R.layout.item_calendar, while
    // "layout/item_calendar_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * As a nested class, it fills sKeys in its own static initializer, which runs the first time
   * getLayoutId touches it, not when the mapper class itself is loaded.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The keys are the same "layout/<name>_0" strings that getDataBinder compares, and 19 pairs
     * are supplied below, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each putPair call is passed two layout ids with their tag strings, in the same order as
      // INTERNAL_LAYOUT_ID_LOOKUP, and the nine calls cover 18 layouts.
      HashMapBuilder.putPair(R.layout.activity_trusted_device, sKeys, "layout/activity_trusted_device_0",
          R.layout.associate_cars_layout, "layout/associate_cars_layout_0");
      HashMapBuilder.putPair(R.layout.association_step_item, sKeys, "layout/association_step_item_0",
          R.layout.dialog_fragment_code_pairing, "layout/dialog_fragment_code_pairing_0");
      HashMapBuilder.putPair(R.layout.discovery_cars_layout, sKeys, "layout/discovery_cars_layout_0",
          R.layout.discovery_item, "layout/discovery_item_0");
      HashMapBuilder.putPair(R.layout.discovery_ongoing_search_layout, sKeys, "layout/discovery_ongoing_search_layout_0",
          R.layout.discovery_timeout_layout, "layout/discovery_timeout_layout_0");
      HashMapBuilder.putPair(R.layout.fragment_bluetooth_dialog, sKeys, "layout/fragment_bluetooth_dialog_0",
          R.layout.fragment_calendar, "layout/fragment_calendar_0");
      HashMapBuilder.putPair(R.layout.fragment_car_settings_description, sKeys, "layout/fragment_car_settings_description_0",
          R.layout.fragment_companion_app_item, "layout/fragment_companion_app_item_0");
      HashMapBuilder.putPair(R.layout.fragment_discovery_cars, sKeys, "layout/fragment_discovery_cars_0",
          R.layout.fragment_my_device_menu, "layout/fragment_my_device_menu_0");
      HashMapBuilder.putPair(R.layout.fragment_start_pairing_process, sKeys, "layout/fragment_start_pairing_process_0",
          R.layout.fragment_unlock_car_profile, "layout/fragment_unlock_car_profile_0");
      HashMapBuilder.putPair(R.layout.fragment_unlock_profile_pending, sKeys, "layout/fragment_unlock_profile_pending_0",
          R.layout.fragment_unlock_profile_validation, "layout/fragment_unlock_profile_validation_0");
      // The nineteenth layout has no partner for a pair, so it is put directly; this also shows
      // the map's direction, from tag string to layout id.
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
