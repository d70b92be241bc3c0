/*
 * Acts as the app module's data binding mapper but declares no layouts of its own, since both
 * lookup tables are created empty. Its real work is collectDependencies, which gives the data
 * binding runtime the mappers of the library modules so that bindings for their layouts are
 * resolved there. As a result, the getDataBinder overloads return null and getLayoutId returns 0
 * for any name.
 */
package com.pelderio.virtualkey;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    /**
     * Maps layout ids to internal indexes; it is empty here, so get(i) returns the default 0 for
     * every id.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 12 matches the twelve mappers added below.
        ArrayList arrayList = new ArrayList(12);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.analytics.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.authentication.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.carrepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.common.features.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.core.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrui.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.personrepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.shared.DataBinderMapperImpl());
        arrayList.add(new renault.glue.kamareon.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // A positive index would mean a known layout, whose root view must carry a tag; while the
        // table is empty, this branch is skipped and null is returned.
        if (LAYOUT_ID_LOOKUP.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // An empty array returns null before views[0] is read, which avoids an index error.
        if (views.length == 0) {
            return null;
        }
        if (LAYOUT_ID_LOOKUP.get(i) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both give 0 instead of throwing.
        if (str == null || (num = LayoutIdMap.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
