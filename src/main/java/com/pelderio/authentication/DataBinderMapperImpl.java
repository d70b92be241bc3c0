/*
 * Data-binding mapper with empty layout tables. It binds nothing itself: its getDataBinder
 * overloads return null, and getLayoutId returns 0 unless LayoutIdHolder.layoutIdsByName has an
 * entry. Lookups go through the four dependency mappers it lists.
 */
package com.pelderio.authentication;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Layout id to positive marker. Absent ids read back as 0, which skips the tag check in both
   * binders.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  /**
   * Four mappers in a new list each call, one more than the analytics mapper lists. The extra one
   * is the shared module's mapper, and the capacity of 4 matches that count.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> macros = new ArrayList<androidx.databinding.DataBinderMapper>(4);
    macros.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    macros.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    macros.add(new com.pelderio.core.DataBinderMapperImpl());
    macros.add(new com.pelderio.shared.DataBinderMapperImpl());
    return macros;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns before views[0] is read, so it never throws an index error. An id
    // with a positive entry still needs a tagged first view.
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
    // A null tag returns 0 before the map is touched. An unknown name also gives 0, because a
    // missing key yields null and is not unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  /** This module's layouts bind no variables of their own, so it names no BR ids. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
