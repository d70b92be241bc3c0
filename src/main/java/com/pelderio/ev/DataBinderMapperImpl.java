/*
 * Maps the single layout activity_ev_battery_settings to its binding object for the Android data
 * binding library. layoutIds turns a resource id into a local code, getDataBinder checks the root
 * view's exact tag for that code before building a ToolbarFragmentContainerBinding, and
 * getLayoutId runs the reverse lookup from tag string to resource id through LayoutTagMap.
 * collectDependencies names the mappers of other modules, so layouts not listed here can be
 * resolved by them. Both tables are filled in static initializers, so they are ready before any
 * instance method runs.
 */
package com.pelderio.ev;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.ToolbarFragmentContainerBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 therefore
   * means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYEVBATTERYSETTINGS = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_ev_battery_settings, LAYOUT_ACTIVITYEVBATTERYSETTINGS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the count of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.authentication.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.kamereonui.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.network.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in layoutIds yields 0, skips the switch and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEVBATTERYSETTINGS: {
          // Only the exact string with the _0 suffix is accepted; any other tag on this layout
          // throws IllegalArgumentException rather than returning null.
          if ("layout/activity_ev_battery_settings_0".equals(tag)) {
            return new ToolbarFragmentContainerBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for activity_ev_battery_settings is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and every path of this method returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_ev_battery_settings_0" gives
    // R.layout.activity_ev_battery_settings, while an unknown tag or null gives 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      // The key keeps the _0 suffix so it matches the tag string that getDataBinder compares
      // against.
      tagToLayoutId.put("layout/activity_ev_battery_settings_0", com.dacia.mydacia.one.fr.R.layout.activity_ev_battery_settings);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
