/*
 * Supplies the data binding mapper for this module; it puts no entries into its own layout and tag
 * tables, so it resolves nothing itself and lists two dependency mappers instead. getDataBinder
 * checks a view's tag only for layouts found in layoutIds. getLayoutId turns a layout tag string
 * into a resource id and returns 0 when none is known.
 */
package com.pelderio.network;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to local ids; SparseIntArray.get yields 0 for a missing key, which
   * every lookup below treats as not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A null result means this mapper produced no binding for layoutId.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] would be read.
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
    // Null and unknown tags both give 0, which also avoids unboxing a missing Integer.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }

  /** This module's layouts bind no variables of their own, so it names no BR ids. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
