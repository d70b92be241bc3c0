/*
 * Declares no binding layouts of its own and only names four dependency mappers. The trackorder
 * mapper lists this mapper among its own dependencies, so these four are also reached through it.
 * With its tables empty, the binder lookups end in null and tag lookups in 0.
 */
package com.pelderio.shared;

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
   * Starts empty, so a layout id looks up as 0 and the tag check in both binder methods is
   * skipped.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Four mappers are added to match the capacity, and a new list is returned on each call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only a positive local id means a layout owned here, and only then must the view carry a tag.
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
    // Guards against an empty array, which has no views[0] to inspect.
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
    // A null tag returns 0 directly, the same answer as a tag not in tagLayoutIds.
    if (tag == null) {
      return 0;
    }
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
