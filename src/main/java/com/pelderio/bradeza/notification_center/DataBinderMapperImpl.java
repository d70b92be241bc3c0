/*
 * Maps layout resource ids and names to data binding classes for this module. Both lookup tables
 * start empty, so each lookup here returns null or 0, and the work falls to the mappers that
 * collectDependencies returns.
 */
package com.pelderio.bradeza.notification_center;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, and both getDataBinder methods treat 0 as an
     * unmapped layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding these four mappers in this order.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.common.features.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.core.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An id missing from layoutIds goes straight to null. A mapped id throws if the root view
        // has no tag, and otherwise also returns null.
        if (layoutIds.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The length check comes first so that an empty array never reaches viewArr[0]. Only a
        // mapped id whose first view lacks a tag throws.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name returns 0 without a lookup, and so does a name with no entry. 0 is the
        // no-layout result.
        if (str == null || (num = NotificationIdLookup.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class NotificationIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
