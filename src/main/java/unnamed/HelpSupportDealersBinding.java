/*
 * Binds the dealer page by looking up fourteen view ids under one root. It groups them into four
 * holders (app bar, header, inner card, more info) plus the directions button. inflate inflates
 * the layout detached, adds the root to the parent itself when asked, and then hands the root to
 * bind. bind fails on the first id it cannot find. All fields are final and set once in the
 * private constructor, so a binding never changes after bind returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of res/layout/help_support_dealers.xml (HelpSupportDealersFragment, the dealer page of
 * the Help tab): the app bar, the dealer header, the address and opening times card, the
 * activities and the call / book / write-to-dealer buttons, and the directions button.
 */
public final class HelpSupportDealersBinding implements ViewBinding {

    /** The app bar's toolbar. */
    public static final class AppBar {
        @NonNull
        public final Toolbar toolbar;

        AppBar(@NonNull Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    /** The dealer's name and favourite mark. */
    public static final class Header {
        @NonNull
        public final TextView title;
        @NonNull
        public final ImageView iconLike;

        Header(@NonNull TextView title, @NonNull ImageView iconLike) {
            this.title = title;
            this.iconLike = iconLike;
        }
    }

    /** The address and the collapsible opening times. */
    public static final class InnerCard {
        @NonNull
        public final TextView address;
        @NonNull
        public final OpeningTimesCollapsibleWidget openingTimesWidget;

        InnerCard(@NonNull TextView address, @NonNull OpeningTimesCollapsibleWidget openingTimesWidget) {
            this.address = address;
            this.openingTimesWidget = openingTimesWidget;
        }
    }

    /** The dealer's activities and its call, book-a-service and write-to-dealer buttons. */
    public static final class MoreInfo {
        /**
         * The four Group fields are ConstraintLayout helpers that set the visibility of all the
         * views they reference at once. A caller can therefore hide a whole block, such as the
         * call button's group, through its Group instead of view by view.
         */
        @NonNull
        public final Group groupActivities;
        @NonNull
        public final TextView activities;
        @NonNull
        public final Group ctasGroup;
        @NonNull
        public final OneButton btnCall;
        @NonNull
        public final Group calendarGroup;
        @NonNull
        public final OneButton bookABtn;
        @NonNull
        public final Group groupWriteToDealer;
        @NonNull
        public final OneButton writeUsBtn;

        MoreInfo(@NonNull Group groupActivities, @NonNull TextView activities, @NonNull Group ctasGroup,
                @NonNull OneButton btnCall, @NonNull Group calendarGroup, @NonNull OneButton bookABtn,
                @NonNull Group groupWriteToDealer, @NonNull OneButton writeUsBtn) {
            this.groupActivities = groupActivities;
            this.activities = activities;
            this.ctasGroup = ctasGroup;
            this.btnCall = btnCall;
            this.calendarGroup = calendarGroup;
            this.bookABtn = bookABtn;
            this.groupWriteToDealer = groupWriteToDealer;
            this.writeUsBtn = writeUsBtn;
        }
    }

    /**
     * The root is kept as a plain View, so bind works on any root type and no cast of the root is
     * needed.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final AppBar appBar;
    @NonNull
    public final Header header;
    @NonNull
    public final InnerCard innerCardInclude;
    @NonNull
    public final MoreInfo moreInfo;
    @NonNull
    public final FloatingActionButton navFab;

    private HelpSupportDealersBinding(@NonNull View rootView, @NonNull AppBar appBar, @NonNull Header header,
            @NonNull InnerCard innerCardInclude, @NonNull MoreInfo moreInfo, @NonNull FloatingActionButton navFab) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.innerCardInclude = innerCardInclude;
        this.moreInfo = moreInfo;
        this.navFab = navFab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpSupportDealersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpSupportDealersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which is the view bind must search. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.help_support_dealers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of an inflated help_support_dealers; a missing view fails with its resource name. */
    @NonNull
    public static HelpSupportDealersBinding bind(@NonNull View root) {
        // The order of this array is the contract with the casts below: index 0 is the toolbar, 1
        // and 2 the header, 3 and 4 the inner card, 5 to 12 the more info views, and 13 the
        // directions button. Inserting or moving an id means shifting every index after it.
        int[] ids = {R.id.toolbar, R.id.dealer_title, R.id.dealer_icon_like, R.id.dealer_address,
                R.id.opening_times_widget, R.id.group_activities, R.id.dealer_activities, R.id.ctas_group,
                R.id.btn_call, R.id.calendar_group, R.id.book_a_btn, R.id.group_write_to_dealer,
                R.id.write_us_btn, R.id.nav_fab};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // ViewBindings.findChildViewById searches only the root's descendants, never the root
            // itself.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id, so the message names only that one. For
                // example, if dealer_address (index 3) is absent, opening_times_widget and the
                // later ids are never searched.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts follow the id order above. A view of another type under one of these ids
        // throws ClassCastException here, after all fourteen were found.
        return new HelpSupportDealersBinding(root,
                new AppBar((Toolbar) views[0]),
                new Header((TextView) views[1], (ImageView) views[2]),
                new InnerCard((TextView) views[3], (OpeningTimesCollapsibleWidget) views[4]),
                new MoreInfo((Group) views[5], (TextView) views[6], (Group) views[7], (OneButton) views[8],
                        (Group) views[9], (OneButton) views[10], (Group) views[11], (OneButton) views[12]),
                (FloatingActionButton) views[13]);
    }
}
