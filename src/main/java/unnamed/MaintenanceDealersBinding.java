package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_maintenance_dealers (MaintenanceCalendarDealerDetailsFragment, the calendar's
 * dealer page), built by the fragment from the views it looks up: the app bar, the header, the address and
 * opening times card, the activities and buttons, and the directions button.
 */
public final class MaintenanceDealersBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final AppBarBinding7 appBar;
    public final DealerHeaderBinding header;
    public final NewInnerPoiMarkerBinding innerCardInclude;
    public final DealerMoreInfoBinding moreInfo;
    public final FloatingActionButton navFab;

    public MaintenanceDealersBinding(ConstraintLayout rootView, AppBarBinding7 appBar, DealerHeaderBinding header,
            NewInnerPoiMarkerBinding innerCardInclude, DealerMoreInfoBinding moreInfo, FloatingActionButton navFab) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.innerCardInclude = innerCardInclude;
        this.moreInfo = moreInfo;
        this.navFab = navFab;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
