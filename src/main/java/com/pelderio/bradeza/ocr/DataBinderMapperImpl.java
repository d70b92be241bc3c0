/*
 * Maps data binding layouts to binding classes for this module, but starts with empty tables.
 * getDataBinder therefore yields null and getLayoutId yields 0, and lookups rely on the three
 * mappers that collectDependencies returns.
 */
package com.pelderio.bradeza.ocr;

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
     * Holds layout resource ids. An absent key reads back as 0, which the binder lookups take to
     * mean the layout is unmapped.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates a fresh list of three mappers in a fixed order: the base adapters,
        // core and the text recognizer module.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.core.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.bradeza.textrecognizer.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // If the id is not in layoutIds, get returns 0 and the result is null. If it is mapped, a
        // view without a tag raises an exception, and a tagged view still gives null.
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
        // Short-circuit order matters here: an empty array returns null before viewArr[0] is read.
        // Only a mapped id with an untagged first view throws.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both return 0. A found Integer is unboxed.
        if (str == null || (num = OcrIdLookup.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class OcrIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
