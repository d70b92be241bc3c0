/*
 * Maps layout resource ids to data-binding objects for eight maintenance-screen layouts, and maps
 * root-view tag strings back to layout ids. getDataBinder first turns a layout id into a local
 * index from 1 to 8 through layoutIdToIndex. It then checks the root view's tag against the one
 * expected tag for that index and builds the matching binding, which it stores on the view under
 * R.id.dataBinding. getLayoutId does the reverse lookup through the tag table in LayoutTagLookup.
 * collectDependencies returns fourteen other mappers, so layouts outside these eight can be
 * resolved by them.
 */
package com.pelderio.maintenance;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.buttons.RoundedOneButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ContentSectionFluidsBinding;
import unnamed.ContentSectionOperationsBinding;
import unnamed.ContentSectionServicesBinding;
import unnamed.StaticMaintenanceBinding;
import unnamed.StaticMaintenanceBindingImpl;
import unnamed.ChevronDrawableBinding;
import unnamed.HashMapBuilder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.FragmentMaintenanceBinding;
import unnamed.MaintenancePageBinding;
import unnamed.ToolbarActivityBinding;
import unnamed.ServiceTableBinding;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;
import unnamed.BindingViews;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index from 1 to 8. SparseIntArray.get returns 0 for a
     * key it does not hold, and getDataBinder reads that 0 as "not one of this mapper's layouts".
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(8);

    /**
     * Holds the reverse map from tag string to layout id in its own nested class. Only getLayoutId
     * reads it, so it is built the first time getLayoutId runs rather than when the outer class
     * loads.
     */
    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(8);

        static {
            // The four calls name the same eight layouts as layoutIdToIndex, each with its tag.
            // These tag strings must stay identical to the ones getDataBinder compares against, or
            // getLayoutId and getDataBinder disagree.
            HashMapBuilder.putPair(R.layout.activity_static_maintenance, tagToLayoutId, "layout/activity_static_maintenance_0",
                    R.layout.button_section_static_maintenance, "layout/button_section_static_maintenance_0");
            HashMapBuilder.putPair(R.layout.content_section_fluids, tagToLayoutId, "layout/content_section_fluids_0",
                    R.layout.content_section_operations, "layout/content_section_operations_0");
            HashMapBuilder.putPair(R.layout.content_section_services, tagToLayoutId, "layout/content_section_services_0",
                    R.layout.content_services_table_layout, "layout/content_services_table_layout_0");
            HashMapBuilder.putPair(R.layout.content_static_maintenance_page, tagToLayoutId, "layout/content_static_maintenance_page_0",
                    R.layout.fragment_maintenance, "layout/fragment_maintenance_0");
        }
    }

    static {
        // Numbering starts at 1 because 0 is the missing-key result. The switch in getDataBinder
        // depends on these exact numbers, so renumbering here means changing its cases too.
        layoutIdToIndex.put(R.layout.activity_static_maintenance, 1);
        layoutIdToIndex.put(R.layout.button_section_static_maintenance, 2);
        layoutIdToIndex.put(R.layout.content_section_fluids, 3);
        layoutIdToIndex.put(R.layout.content_section_operations, 4);
        layoutIdToIndex.put(R.layout.content_section_services, 5);
        layoutIdToIndex.put(R.layout.content_services_table_layout, 6);
        layoutIdToIndex.put(R.layout.content_static_maintenance_page, 7);
        layoutIdToIndex.put(R.layout.fragment_maintenance, 8);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 matches the fourteen mappers added below.
        ArrayList arrayList = new ArrayList(14);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.bookservice.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.googleservices.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.analytics.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.carrepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.common.features.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.core.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.kamereonui.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.maintenancerepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.bradeza.pairing.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrui.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.shared.DataBinderMapperImpl());
        arrayList.add(new renault.glue.kamareon.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, a layout id that is not in the map yields 0, and the method returns null
        // without reading the view at all.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root view's tag records which layout was inflated. When a known layout has a null
        // tag, control skips the switch and reaches the RuntimeException at the end.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_static_maintenance_0".equals(tag)) {
                        // mapBindings fills a three-slot array from the view tree: the root
                        // CoordinatorLayout at index 0, and the two includes declared in
                        // MaintenancePageBinding.INCLUDES at indices 1 and 2.
                        Object[] bindings = BaseDataBinding.mapBindings(dataBindingComponent, view, 3, MaintenancePageBinding.INCLUDES, null);
                        MaintenancePageBinding binding = new MaintenancePageBinding(dataBindingComponent, view,
                                (ToolbarActivityBinding) bindings[1], (StaticMaintenanceBinding) bindings[2], (CoordinatorLayout) bindings[0]);
                        // Setting every bit of the dirty flags (-1L) marks all bound values as
                        // pending before invalidateAll runs.
                        binding.mDirtyFlags = -1L;
                        // Link the included layouts back to their parent binding
                        ViewDataBinding appBar = binding.toolbarLayout;
                        // Either include may be absent from the mapped tree, so each one is linked
                        // to the parent only when it is non-null.
                        if (appBar != null) {
                            ViewBindingAccess.setContainingBinding(appBar, binding);
                        }
                        ViewDataBinding content = binding.mainContent;
                        if (content != null) {
                            ViewBindingAccess.setContainingBinding(content, binding);
                        }
                        // The root's tag is cleared once the views are mapped. The binding is then
                        // stored under R.id.dataBinding, and this must happen before invalidateAll
                        // and the return.
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A known layout whose tag does not match ends up here, and the message
                    // includes the tag that was received.
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for activity_static_maintenance is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/button_section_static_maintenance_0".equals(tag)) {
                        // A one-slot mapping with no includes and no id table, so the title
                        // TextView is the only entry, at index 0.
                        TextView label = (TextView) BaseDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0];
                        ChevronDrawableBinding binding = new ChevronDrawableBinding(dataBindingComponent, view, label);
                        binding.dirtyFlags = -1L;
                        binding.titleView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for button_section_static_maintenance is invalid. Received: ", tag));
                }
                case 3:
                    if ("layout/content_section_fluids_0".equals(tag)) {
                        // For this layout and the three that follow, the view and component go
                        // straight to the binding's constructor, and no mapping is done in this
                        // method.
                        return new ContentSectionFluidsBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for content_section_fluids is invalid. Received: ", tag));
                case 4:
                    if ("layout/content_section_operations_0".equals(tag)) {
                        return new ContentSectionOperationsBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for content_section_operations is invalid. Received: ", tag));
                case 5:
                    if ("layout/content_section_services_0".equals(tag)) {
                        return new ContentSectionServicesBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for content_section_services is invalid. Received: ", tag));
                case 6:
                    if ("layout/content_services_table_layout_0".equals(tag)) {
                        return new ServiceTableBinding(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for content_services_table_layout is invalid. Received: ", tag));
                case 7:
                    if ("layout/content_static_maintenance_page_0".equals(tag)) {
                        return new StaticMaintenanceBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for content_static_maintenance_page is invalid. Received: ", tag));
                case 8: {
                    if ("layout/fragment_maintenance_0".equals(tag)) {
                        // Maps 20 slots and passes FragmentMaintenanceBinding.viewsWithIds as the
                        // id table. The fixed indices read below must agree with that table.
                        Object[] bindings = BaseDataBinding.mapBindings(dataBindingComponent, view, 20, null, FragmentMaintenanceBinding.viewsWithIds);
                        RoundedOneButton roundedButton = (RoundedOneButton) bindings[11];
                        OneButton primaryButton = (OneButton) bindings[19];
                        OneButton secondaryButton = (OneButton) bindings[18];
                        ConstraintLayout innerLayout = (ConstraintLayout) bindings[8];
                        ConstraintLayout topLayout = (ConstraintLayout) bindings[5];
                        AppointmentLayout appointmentLayout = (AppointmentLayout) bindings[12];
                        RecyclerView recyclerView = (RecyclerView) bindings[14];
                        // Index 2 holds the included history layout as a plain view, not as a
                        // binding, so its children are checked by id below.
                        Object historyInclude = bindings[2];
                        // The included history layout must contain all of its required children
                        historyCheck: {
                            // When the include is absent the whole check is skipped and binding
                            // goes ahead.
                            if (historyInclude != null) {
                                View historyView = (View) historyInclude;
                                // missingId is moved forward before each lookup, so it always
                                // names the first child not found. For example, if history_picto
                                // and history_title are present but ic_chevron is not, the
                                // exception reports ic_chevron.
                                int missingId = R.id.history_picto;
                                if ((ImageView) BindingViews.findChildViewById(R.id.history_picto, historyView) != null) {
                                    missingId = R.id.history_title;
                                    if ((AppCompatTextView) BindingViews.findChildViewById(R.id.history_title, historyView) != null) {
                                        missingId = R.id.ic_chevron;
                                        if ((ImageView) BindingViews.findChildViewById(R.id.ic_chevron, historyView) != null) {
                                            missingId = R.id.layout_history;
                                            if ((ConstraintLayout) BindingViews.findChildViewById(R.id.layout_history, historyView) != null) {
                                                FrameLayout historyLayout = (FrameLayout) historyView;
                                                // The labelled break leaves the check only after all
                                                // four children have been found. Any earlier miss
                                                // falls through to the throw.
                                                break historyCheck;
                                            }
                                        }
                                    }
                                }
                                // getResourceName turns the missing id into its full resource name
                                // for the message.
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(historyView.getResources().getResourceName(missingId)));
                            }
                        }
                        ImageView imageView = (ImageView) bindings[16];
                        ConstraintLayout mainLayout = (ConstraintLayout) bindings[1];
                        ProgressBar progressBar = (ProgressBar) bindings[13];
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[15];
                        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
                        NestedScrollView scrollView = (NestedScrollView) bindings[4];
                        ProgressBar loadingBar = (ProgressBar) bindings[3];
                        RecyclerView otherRecyclerView = (RecyclerView) bindings[9];
                        View separator = (View) bindings[10];
                        TextView lastText = (TextView) bindings[17];
                        TextView secondText = (TextView) bindings[7];
                        TextView firstText = (TextView) bindings[6];
                        // Only mainLayout (index 1) and rootLayout (index 0) are passed to the
                        // constructor. The casts above still throw ClassCastException if a slot
                        // holds a view of an unexpected type.
                        FragmentMaintenanceBinding binding = new FragmentMaintenanceBinding(dataBindingComponent, view, mainLayout, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.mainContainer.setTag(null);
                        binding.rootContainer.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_maintenance is invalid. Received: ", tag));
                }
                default:
                    // layoutIdToIndex only stores values from 1 to 8, and 0 returns earlier, so
                    // this branch is reached only if that map and this switch stop matching.
                    return null;
            }
        }
        // Reached only when the layout is known but the root view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Variant for layouts inflated from several roots. None of the eight layouts is built
        // here. An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        // Returns null for an unknown layout or a tagged first view, and throws when the layout is
        // known but the first view is untagged.
        if (layoutIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
