/*
 * Names eight dependency mappers and declares no binding layouts, so its only contribution to the
 * merged mapper is that list. Both lookup tables begin empty. While they stay unchanged, both
 * getDataBinder overloads return null and getLayoutId returns 0.
 */
package com.pelderio.store;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Read by both getDataBinder overloads. A missing key reads as 0, which skips the tag check.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Eight mappers, matching the capacity, go into a new list on every call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.zepass.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: while the map is empty, any layout id gives 0, so the view's tag is not read and
    // null is returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Empty arrays return null first, since views[0] would throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // Null and unknown tags both map to 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutTagSet.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutTagSet {
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(0);
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
