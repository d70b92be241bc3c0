/*
 * Data-binding mapper for this package; its layout and id tables start empty, so every lookup
 * falls through to null or 0 and real bindings come from the base adapters mapper returned as a
 * dependency.
 */
package com.pelderio.myrstyle;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static final class IdLookup {
        public static final HashMap<String, Integer> idByName = new HashMap<>(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout id missing from layoutIds reads as 0, giving null; a registered layout with an
        // untagged root view throws.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty view array yields null before any element is read.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer id;
        // Both a null tag and an unmapped name give the layout id 0.
        if (tag == null || (id = IdLookup.idByName.get(tag)) == null) {
            return 0;
        }
        return id.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList list = new ArrayList(1);
        // The only dependency returned is the library's base adapters mapper.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

  /** This module's layouts bind no variables of their own, so it names no BR ids. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
