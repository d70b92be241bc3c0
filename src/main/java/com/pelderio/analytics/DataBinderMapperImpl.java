/*
 * Data-binding mapper whose layout tables are empty, so it resolves no binding or layout name
 * itself and hands the binding runtime a list of other modules' mappers to consult. Both
 * getDataBinder overloads and getLayoutId read the static tables layoutIds and
 * LayoutIdHolder.layoutIdsByName, so any entry put there changes all three lookups.
 */
package com.pelderio.analytics;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Holds a positive value for each layout id this mapper handles. SparseIntArray.get returns 0
   * for an absent key, which the binders treat as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  /**
   * Builds a new list on each call. The capacity of 3 equals the number of mappers added.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> macros = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    macros.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    macros.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    macros.add(new com.pelderio.core.DataBinderMapperImpl());
    return macros;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive entry requires the root view to carry a tag, or a RuntimeException is thrown.
    // Either way the method returns null.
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
    // A null tag and a name missing from layoutIdsByName both give 0.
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
