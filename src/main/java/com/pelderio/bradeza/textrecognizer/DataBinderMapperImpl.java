/*
 * Data-binding mapper for this module whose layout and id tables are created empty, so it produces
 * no bindings itself and lists the base adapters mapper as its only dependency.
 */
package com.pelderio.bradeza.textrecognizer;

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
        // An unknown layout id reads as 0 from the SparseIntArray and returns null; only a
        // registered layout whose root view has no tag throws.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns early so views[0] is never read from an empty array.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked for a registered layout.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer id;
        // A null tag and a name missing from idByName both map to 0.
        if (tag == null || (id = IdLookup.idByName.get(tag)) == null) {
            return 0;
        }
        return id.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
