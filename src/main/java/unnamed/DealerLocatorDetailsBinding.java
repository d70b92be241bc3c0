/*
 * The sheet's views are grouped into three holders, Header, InnerCard and MoreInfo, with the
 * distance text kept beside them. inflate inflates the layout, attaches it if asked, and passes
 * the root to bind. bind looks up all thirteen ids in one array and builds each holder from fixed
 * indexes of that array. Every view is required, so one absent id stops the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of res/layout/dealer_locator_details.xml (DealersFragment, the map's dealer sheet): the
 * dealer's name and favourite toggle, its distance, the address and opening times card, the
 * activities and the call / book / write-to-dealer buttons.
 */
public final class DealerLocatorDetailsBinding implements ViewBinding {

    /** The dealer's name and favourite toggle. */
    public static final class Header {
        @NonNull
        public final TextView poiType;
        @NonNull
        public final CheckBox buttonFavorites;

        /**
         * Package-private, so only bind builds a Header, from indexes 0 and 1 of its array.
         */
        Header(@NonNull TextView poiType, @NonNull CheckBox buttonFavorites) {
            this.poiType = poiType;
            this.buttonFavorites = buttonFavorites;
        }
    }

    /** The address and the collapsible opening times. */
    public static final class InnerCard {
        @NonNull
        public final TextView addressTextView;
        @NonNull
        public final OpeningTimesCollapsibleWidget openingTimesView;

        /**
         * bind fills this from indexes 3 and 4, address_text_view and opening_times_view.
         */
        InnerCard(@NonNull TextView addressTextView, @NonNull OpeningTimesCollapsibleWidget openingTimesView) {
            this.addressTextView = addressTextView;
            this.openingTimesView = openingTimesView;
        }
    }

    /** The dealer's activities and its call, book-a-service and write-to-dealer buttons. */
    public static final class MoreInfo {
        /**
         * Each Group toggles the visibility of the views it references as one unit; which views
         * those are is set in the layout, not here.
         */
        @NonNull
        public final Group ctaActivity;
        @NonNull
        public final TextView activitiesTextView;
        @NonNull
        public final Group ctasGroup;
        @NonNull
        public final OneButton ctaCall;
        @NonNull
        public final Group calendarGroup;
        @NonNull
        public final OneButton ctaBookAService;
        @NonNull
        public final Group groupWriteToDealer;
        @NonNull
        public final OneButton btnWriteToDealer;

        /**
         * bind passes indexes 5 to 12 of its array in the order of these parameters.
         */
        MoreInfo(@NonNull Group ctaActivity, @NonNull TextView activitiesTextView, @NonNull Group ctasGroup,
                @NonNull OneButton ctaCall, @NonNull Group calendarGroup, @NonNull OneButton ctaBookAService,
                @NonNull Group groupWriteToDealer, @NonNull OneButton btnWriteToDealer) {
            this.ctaActivity = ctaActivity;
            this.activitiesTextView = activitiesTextView;
            this.ctasGroup = ctasGroup;
            this.ctaCall = ctaCall;
            this.calendarGroup = calendarGroup;
            this.ctaBookAService = ctaBookAService;
            this.groupWriteToDealer = groupWriteToDealer;
            this.btnWriteToDealer = btnWriteToDealer;
        }
    }

    @NonNull
    private final View rootView;
    @NonNull
    public final Header header;
    /**
     * The distance text sits outside the three holders, at index 2 of bind's array.
     */
    @NonNull
    public final TextView distance;
    @NonNull
    public final InnerCard innerCardInclude;
    @NonNull
    public final MoreInfo moreInfo;

    private DealerLocatorDetailsBinding(@NonNull View rootView, @NonNull Header header, @NonNull TextView distance,
            @NonNull InnerCard innerCardInclude, @NonNull MoreInfo moreInfo) {
        this.rootView = rootView;
        this.header = header;
        this.distance = distance;
        this.innerCardInclude = innerCardInclude;
        this.moreInfo = moreInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static DealerLocatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealerLocatorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaching is done by addView afterwards, so the root
        // takes the parent's layout parameters whether or not it ends up attached.
        View root = inflater.inflate(R.layout.dealer_locator_details, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of an inflated dealer_locator_details; a missing view fails with its resource name. */
    @NonNull
    public static DealerLocatorDetailsBinding bind(@NonNull View root) {
        // The id order fixes the indexes below: 0 and 1 for the header, 2 for the distance, 3 and
        // 4 for the inner card, 5 to 12 for the more-info block.
        int[] ids = {R.id.poi_type, R.id.button_favorites, R.id.distance, R.id.address_text_view,
                R.id.opening_times_view, R.id.cta_activity, R.id.activities_text_view, R.id.ctas_group,
                R.id.cta_call, R.id.calendar_group, R.id.cta_book_a_service, R.id.group_write_to_dealer,
                R.id.btn_write_to_dealer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Only views below root are searched, not root itself.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the layout's view type, so a view of another class under one of these
        // ids throws a ClassCastException here.
        return new DealerLocatorDetailsBinding(root,
                new Header((TextView) views[0], (CheckBox) views[1]),
                (TextView) views[2],
                new InnerCard((TextView) views[3], (OpeningTimesCollapsibleWidget) views[4]),
                new MoreInfo((Group) views[5], (TextView) views[6], (Group) views[7], (OneButton) views[8],
                        (Group) views[9], (OneButton) views[10], (Group) views[11], (OneButton) views[12]));
    }
}
