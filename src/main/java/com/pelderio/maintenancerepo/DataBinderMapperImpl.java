/*
 * Mapper for a module that has no binding layouts of its own. Both of its maps are empty, so every
 * getDataBinder call returns null and getLayoutId returns 0 for any tag. collectDependencies
 * supplies eight other mappers to resolve layouts instead.
 */
package com.pelderio.maintenancerepo;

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
     * Created with capacity 0 and never filled, so get returns 0 for every layout id.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
        result.add(new com.pelderio.analytics.DataBinderMapperImpl());
        result.add(new com.pelderio.authentication.DataBinderMapperImpl());
        result.add(new com.pelderio.core.DataBinderMapperImpl());
        result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
        result.add(new com.pelderio.security.DataBinderMapperImpl());
        result.add(new com.pelderio.shared.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With the empty map this condition holds for every layout id, so the method returns null
        // here.
        if (layoutIdToIndex.get(layoutId) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The order of the short-circuit checks matters: the length check must come first so that
        // view[0] is never read from an empty array.
        if (view.length == 0 || layoutIdToIndex.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        if (tmpVal != null) {
            return tmpVal.intValue();
        }
        return 0;
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
