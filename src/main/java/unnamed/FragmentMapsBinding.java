/*
 * Binding for the map tab's layout that collects every view of fragment_maps once and binds a
 * single value, the wording map params. The public constructor asks mapBindings for a 22-slot
 * array. The private one casts those slots into the base-class constructor, stores itself on the
 * root and schedules a first binding. bindParams and invalidateAll set bits in dirtyFlags and call
 * requestRebind; executeBindings takes and clears the flags under the lock and sets the search
 * hint when a relevant bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.pelderio.common.features.search.MyrSearchView;
import com.pelderio.common.features.search.SearchAreaButton;
import com.pelderio.maps.ui.features.reachablearea.ReachableButton;
import com.pelderio.maps.ui.widget.PoiFloatingActionButton;
import com.pelderio.myrui.buttons.FilterActionButton;
import com.pelderio.myrui.buttons.listpopupbutton.ListPopupButton;
import com.pelderio.myrui.buttons.listpopupbutton.PopupButtonList;
import com.pelderio.myrui.speeddial.MyRSpeedDialView;

import java.util.Map;

/**
 * Binding of the fragment_maps layout (the map tab): slot 0 is the root, slots 1 and 2 the tagged
 * search view and POI list, the others the views found by id. The wording parameters give the
 * search view its hint.
 */
public class FragmentMapsBinding extends AbstractMapFragmentBinding {
    /**
     * Values run from 3 to 21; together with slots 0 to 2 they fill the 22 slots asked for in the
     * public constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.root_view, 3);
        VIEWS_WITH_IDS.put(R.id.search_area_button, 4);
        VIEWS_WITH_IDS.put(R.id.map_view, 5);
        VIEWS_WITH_IDS.put(R.id.focus_image_poi, 6);
        VIEWS_WITH_IDS.put(R.id.vue_fixe, 7);
        VIEWS_WITH_IDS.put(R.id.search_fab, 8);
        VIEWS_WITH_IDS.put(R.id.parking_fab, 9);
        VIEWS_WITH_IDS.put(R.id.poi_fab, 10);
        VIEWS_WITH_IDS.put(R.id.fab_add_stop, 11);
        VIEWS_WITH_IDS.put(R.id.my_location, 12);
        VIEWS_WITH_IDS.put(R.id.reset_position, 13);
        VIEWS_WITH_IDS.put(R.id.fab_reachable, 14);
        VIEWS_WITH_IDS.put(R.id.set_list_popup_button, 15);
        VIEWS_WITH_IDS.put(R.id.filter_actions_button, 16);
        VIEWS_WITH_IDS.put(R.id.filter_bottom_sheet, 17);
        VIEWS_WITH_IDS.put(R.id.place_fragment_container, 18);
        VIEWS_WITH_IDS.put(R.id.poi_fab_overlay, 19);
        VIEWS_WITH_IDS.put(R.id.poi_fab_menu, 20);
        VIEWS_WITH_IDS.put(R.id.map_bottom_anchor, 21);
    }

    /** The POI list under the name the binder mapper gives it (the base class's setListSpa). */
    public final PopupButtonList popupButtonList;

    /** The root under the name the binder mapper gives it (the base class's swipeRefreshContentMap). */
    public final CoordinatorLayout coordinatorLayout;

    /** Bit 0: params changed; bit 1: everything to rebind. */
    public long dirtyFlags = -1L;

    public FragmentMapsBinding(@Nullable DataBindingComponent component, View root) {
        // The slot count must stay above the highest VIEWS_WITH_IDS value, here 21, or the private
        // constructor's array reads go out of bounds.
        this(component, root, mapBindings(component, root, 22, null, VIEWS_WITH_IDS));
    }

    private FragmentMapsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each view is read from the slot its id was put at, e.g. map_view is put at 5 and read
        // from bindings[5] as a MapView; changing one side means changing the other.
        this(component, root, (FilterActionButton) bindings[16], (NestedScrollView) bindings[17],
            (ImageView) bindings[6], (MapView) bindings[5], (FloatingActionButton) bindings[12],
            (PoiFloatingActionButton) bindings[10], (PoiFloatingActionButton) bindings[8],
            (FloatingActionButton) bindings[11], (ReachableButton) bindings[14],
            (PoiFloatingActionButton) bindings[9], (FrameLayout) bindings[18],
            (FloatingActionButton) bindings[13], (ConstraintLayout) bindings[3],
            (ListPopupButton) bindings[15], (PopupButtonList) bindings[2],
            (CoordinatorLayout) bindings[0], (SearchAreaButton) bindings[4],
            (MyrSearchView) bindings[1], (ImageView) bindings[7], (MyRSpeedDialView) bindings[20],
            (SpeedDialOverlayLayout) bindings[19]);
        popupButtonList.setTag(null);
        coordinatorLayout.setTag(null);
        searchView.setTag(null);
        // Stored under R.id.dataBinding, the binding can be fetched back from the root view alone
        // through getTag.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    public FragmentMapsBinding(Object component, View root, FilterActionButton filterActionButton,
            NestedScrollView nestedScrollView, ImageView focusImage, MapView mapView,
            FloatingActionButton myLocation, PoiFloatingActionButton poiFab,
            PoiFloatingActionButton searchFab, FloatingActionButton fabAddStop,
            ReachableButton reachableButton, PoiFloatingActionButton parkingFab,
            FrameLayout placeFragmentContainer, FloatingActionButton resetPosition,
            ConstraintLayout rootView, ListPopupButton listPopupButton,
            PopupButtonList popupButtonList, CoordinatorLayout coordinatorLayout,
            SearchAreaButton searchAreaButton, MyrSearchView searchView, ImageView vueFixe,
            MyRSpeedDialView poiFabMenu, SpeedDialOverlayLayout poiFabOverlay) {
        super(component, root, filterActionButton, nestedScrollView, focusImage, mapView, myLocation,
            poiFab, searchFab, fabAddStop, reachableButton, parkingFab, placeFragmentContainer,
            resetPosition, rootView, listPopupButton, popupButtonList, coordinatorLayout,
            searchAreaButton, searchView, vueFixe, poiFabMenu, poiFabOverlay);
        this.popupButtonList = popupButtonList;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public void bindParams(Map<String, String> params) {
        // params is written outside the lock; only the flags are guarded.
        this.params = params;
        synchronized (this) {
            // OR keeps a pending full rebind: flags 2 become 3.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing in one locked step means that a bindParams call made while the
            // hint is being set leaves a new bit and its own rebind request.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 covers both bits, so after invalidateAll (flags 2, and 2 & 3 = 2) the hint is set
        // too. A null params skips it, and a missing key gives a null hint.
        if ((flags & 3L) != 0 && params != null) {
            searchView.setSearchHint(params.get("navigation_search_placeholder"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending params bit with 2, which still passes the mask 3
            // check.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is ignored: any Map becomes params without its key and value types being
        // checked, and anything else is refused with false.
        if (variable instanceof Map) {
            bindParams((Map<String, String>) variable);
            return true;
        }
        return false;
    }
}
