/*
 * Data-binding mapper with empty layout tables that lists the widest set of dependency mappers in
 * this document. Its getDataBinder overloads return null, and getLayoutId returns 0 unless
 * LayoutIdHolder.layoutIdsByName has an entry.
 */
package com.pelderio.carrepo;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Ten mappers, matching the capacity of 10. They include the analytics and authentication
    // mappers, which list several of these same mappers again, so some appear more than once
    // across the lists.
    ArrayList<androidx.databinding.DataBinderMapper> macros = new ArrayList<androidx.databinding.DataBinderMapper>(10);
    macros.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    macros.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    macros.add(new com.bradeza.googleservices.DataBinderMapperImpl());
    macros.add(new com.pelderio.analytics.DataBinderMapperImpl());
    macros.add(new com.pelderio.authentication.DataBinderMapperImpl());
    macros.add(new com.pelderio.core.DataBinderMapperImpl());
    macros.add(new com.pelderio.maintenancerepo.DataBinderMapperImpl());
    macros.add(new com.pelderio.security.DataBinderMapperImpl());
    macros.add(new com.pelderio.shared.DataBinderMapperImpl());
    macros.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return macros;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids missing from layoutIds read as 0 and skip the tag check. A positive entry with an
    // untagged view throws.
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
    // An empty array returns null before views[0] is indexed.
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
    // A null tag and an unknown name both give 0. A known name is unboxed from layoutIdsByName.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
