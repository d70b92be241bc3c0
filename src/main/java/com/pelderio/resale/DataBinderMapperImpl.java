/*
 * Tells the data binding runtime how to build binding objects for the four layouts of this module
 * and which other modules' mappers to consult. A layout resource id is first turned into a local
 * number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the
 * inflated root view carries the expected layout tag and constructs the matching binding class.
 * LayoutTags holds the reverse lookup from tag to layout id, which getLayoutId uses. For layouts
 * of other modules, these methods return null or 0.
 */
package com.pelderio.resale;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityResaleBinding;
import unnamed.HashMapBuilder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DescriptionItemBinding;
import unnamed.FragmentDetailsBatteryCertificateBinding;
import unnamed.FragmentResaleBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, which is why the local numbers start at 1: a
     * result of 0 means the layout is not one of these four.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resale, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_item, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_battery_certificate, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resale, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 11 equals the number of mappers added below, and the list is
        // built anew on each call.
        ArrayList arrayList = new ArrayList(11);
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
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout resource id not in the lookup, localizedLayoutId is 0 and the method
        // returns null without looking at the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The root view must carry a tag. A root without any tag throws a RuntimeException
            // rather than returning null.
            if (tag != null) {
                switch (localizedLayoutId) {
                    case 1:
                        // Only the exact tag ending in _0 is accepted. For example, a view of
                        // activity_resale tagged with any other string throws an
                        // IllegalArgumentException that quotes the tag it received.
                        if ("layout/activity_resale_0".equals(tag)) {
                            return new ActivityResaleBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException(HashMapBuilder.concat("The tag for activity_resale is invalid. Received: ", tag));
                    case 2:
                        if ("layout/description_item_0".equals(tag)) {
                            return new DescriptionItemBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException(HashMapBuilder.concat("The tag for description_item is invalid. Received: ", tag));
                    case 3:
                        if ("layout/fragment_details_battery_certificate_0".equals(tag)) {
                            return new FragmentDetailsBatteryCertificateBinding(view, bindingComponent);
                        }
                        throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_details_battery_certificate is invalid. Received: ", tag));
                    case 4:
                        if ("layout/fragment_resale_0".equals(tag)) {
                            // mapBindings, given 31 slots and FragmentResaleBinding.sViewsWithIds,
                            // returns the views of this layout in an array. The constructor then
                            // takes each view by index and casts it, so bindings[0] must be the
                            // CoordinatorLayout and bindings[30] the ProgressBar. Any change to
                            // the layout must keep these indexes and types in step.
                            Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 31, null, FragmentResaleBinding.sViewsWithIds);
                            FragmentResaleBinding binding = new FragmentResaleBinding(bindingComponent, view, (OneButton) bindings[20], (OneButton) bindings[26], (OneButton) bindings[5], (ConstraintLayout) bindings[7], (ImageView) bindings[16], (CoordinatorLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[25], (TextView) bindings[4], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[22], (TextView) bindings[15], (TextView) bindings[18], (ProgressBar) bindings[30], (ConstraintLayout) bindings[1], (View) bindings[6], (View) bindings[21], (CardView) bindings[11], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[24], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[29], (TextView) bindings[14]);
                            // Mark every binding as dirty so the first rebind updates all views
                            binding.dirtyFlags = -1L;
                            // rootLayout's tag is cleared after the match. The binding is then
                            // stored under R.id.dataBinding on view, where it can be read back
                            // from that view.
                            binding.rootLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            // Requests a full rebind once the binding is registered on the view.
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_resale is invalid. Received: ", tag));
                    default:
                        return null;
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload builds no binding. It throws only when the layout is one of the four and
        // the first view has no tag; otherwise it returns null, including for an empty array.
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag, or one not in tagLayouts, gives 0 instead of a layout resource id. For
        // example, layout/fragment_resale_0 maps to R.layout.fragment_resale.
        if (tag == null || (tmpVal = LayoutTags.tagLayouts.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Holds the four tag strings checked in getDataBinder, each mapped to its layout resource id.
     */
    public static final class LayoutTags {
        public static final HashMap<String, Integer> tagLayouts = new HashMap<>(4);

        static {
            tagLayouts.put("layout/activity_resale_0", Integer.valueOf(R.layout.activity_resale));
            tagLayouts.put("layout/description_item_0", Integer.valueOf(R.layout.description_item));
            tagLayouts.put("layout/fragment_details_battery_certificate_0", Integer.valueOf(R.layout.fragment_details_battery_certificate));
            tagLayouts.put("layout/fragment_resale_0", Integer.valueOf(R.layout.fragment_resale));
        }
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
