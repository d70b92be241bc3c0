/*
 * Holds typed references to the views of a map screen: the MapView, several floating action
 * buttons, the search view and search-area button, a filter button with its bottom sheet, popup
 * list controls, a speed-dial menu with its overlay, and container layouts. Unlike the other
 * bindings here, it extends androidx ViewDataBinding directly. A subclass implements bindParams to
 * take the string parameter map held in params.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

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

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMapFragmentBinding extends ViewDataBinding {

    /**
     * Passed as the third ViewDataBinding constructor argument, the count of observable local
     * fields, so zero means this binding tracks none.
     */
    public static final int bindingFlag = 0;

    public final FilterActionButton filterActionsButton;

    public final NestedScrollView filterBottomSheet;

    public final ImageView focusImagePoi;

    public final MapView mapView;

    public final FloatingActionButton myLocation;

    public final PoiFloatingActionButton poiFab;

    public final PoiFloatingActionButton searchFab;

    public final FloatingActionButton fabAddStop;

    public final ReachableButton fabReachable;

    public final PoiFloatingActionButton parkingFab;

    public final FrameLayout placeFragmentContainer;

    public final FloatingActionButton resetPosition;

    public final ConstraintLayout rootView;

    public final ListPopupButton setListPopupButton;

    public final PopupButtonList setListSpa;

    public final CoordinatorLayout swipeRefreshContentMap;

    public final SearchAreaButton searchAreaButton;

    public final MyrSearchView searchView;

    public final ImageView vueFixe;

    public final MyRSpeedDialView poiFabMenu;

    public final SpeedDialOverlayLayout poiFabOverlay;

    /**
     * Public and mutable; nothing in this class reads or writes it, so its value depends only on
     * subclasses and callers.
     */
    public Map<String, String> params;

    /**
     * Arguments are matched by position. The three PoiFloatingActionButton arguments become
     * poiFab, searchFab and parkingFab in that order. The three FloatingActionButton arguments
     * become myLocation, fabAddStop and resetPosition. The two ImageViews become focusImagePoi and
     * vueFixe. Same-typed arguments can be swapped without a compile error, so callers must keep
     * this exact order.
     */
    public AbstractMapFragmentBinding(Object _bindingComponent, View _root, FilterActionButton filterActionButton, NestedScrollView nestedScrollView, ImageView imageView, MapView mapView, FloatingActionButton floatingActionButton, PoiFloatingActionButton poiFloatingActionButton, PoiFloatingActionButton poiFloatingActionButton2, FloatingActionButton floatingActionButton2, ReachableButton reachableButton, PoiFloatingActionButton poiFloatingActionButton3, FrameLayout frameLayout, FloatingActionButton floatingActionButton3, ConstraintLayout constraintLayout, ListPopupButton listPopupButton, PopupButtonList popupButtonList, CoordinatorLayout coordinatorLayout, SearchAreaButton searchAreaButton, MyrSearchView myrSearchView, ImageView imageView2, MyRSpeedDialView myRSpeedDialView, SpeedDialOverlayLayout speedDialOverlayLayout) {
        super(_bindingComponent, _root, bindingFlag);
        this.filterActionsButton = filterActionButton;
        this.filterBottomSheet = nestedScrollView;
        this.focusImagePoi = imageView;
        this.mapView = mapView;
        this.myLocation = floatingActionButton;
        this.poiFab = poiFloatingActionButton;
        this.searchFab = poiFloatingActionButton2;
        this.fabAddStop = floatingActionButton2;
        this.fabReachable = reachableButton;
        this.parkingFab = poiFloatingActionButton3;
        this.placeFragmentContainer = frameLayout;
        this.resetPosition = floatingActionButton3;
        this.rootView = constraintLayout;
        this.setListPopupButton = listPopupButton;
        this.setListSpa = popupButtonList;
        this.swipeRefreshContentMap = coordinatorLayout;
        this.searchAreaButton = searchAreaButton;
        this.searchView = myrSearchView;
        this.vueFixe = imageView2;
        this.poiFabMenu = myRSpeedDialView;
        this.poiFabOverlay = speedDialOverlayLayout;
    }

    /**
     * The abstract setter through which subclasses receive the string map; this class does not use
     * the value itself.
     */
    public abstract void bindParams(Map<String, String> params);
}
