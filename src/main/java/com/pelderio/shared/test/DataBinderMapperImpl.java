/*
 * Acts as a data-binding mapper with no layouts of its own, whose sole dependency is the base
 * adapters mapper from the androidx library. Its tables start empty, so layout and tag lookups end
 * in null or 0, and binding falls to other mappers.
 */
package com.pelderio.shared.test;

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
   * Starts empty, so get returns 0 for a layout id and the tag check below does not run.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not owned here and leads straight to the null return.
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
    // Returns null for an empty array instead of reading views[0].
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
    if (tag == null) {
      return 0;
    }
    // tagLayoutIds starts empty, so a non-null tag also comes back as 0.
    Integer tmpVal = InnerLayoutTagSet.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutTagSet {
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(0);
  }

  /** This module's layouts bind no variables of their own, so it names no BR ids. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
