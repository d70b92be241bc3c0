/*
 * Holds the activity_pairing_presentation root and seven child views: a toolbar, two texts, a
 * pager with its page indicator, a button and a text call to action. Both inflate overloads end in
 * bind, which looks the children up by id in a fixed order and stops at the first one missing.
 * Unlike ActivityEvBinding and ActivityInteractiveGuideBinding, both the root field and the
 * constructor are public.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/** View binding of layout activity_pairing_presentation: its root and the views its screen reads. */
public final class ActivityPairingPresentationBinding implements ViewBinding {
    /**
     * Public, so callers may read the field directly; getRoot returns the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView pairingTypeSystemTitle;

    @NonNull
    public final TextView pairingTypeSubtitle;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ViewPagerPageIndicator pagerIndicator;

    @NonNull
    public final OneButton pairingIviConnectCta;

    @NonNull
    public final TextView pairingLaterCta;

    /**
     * Public: callers can build a binding from views they already hold, with none of bind's
     * lookups or null checks.
     */
    public ActivityPairingPresentationBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView pairingTypeSystemTitle, @NonNull TextView pairingTypeSubtitle, @NonNull ViewPager pager, @NonNull ViewPagerPageIndicator pagerIndicator, @NonNull OneButton pairingIviConnectCta, @NonNull TextView pairingLaterCta) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pairingTypeSystemTitle = pairingTypeSystemTitle;
        this.pairingTypeSubtitle = pairingTypeSubtitle;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.pairingIviConnectCta = pairingIviConnectCta;
        this.pairingLaterCta = pairingLaterCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPairingPresentationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPairingPresentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_pairing_presentation, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static ActivityPairingPresentationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and the first null breaks out with id set to that
        // view: with the pager missing, the message names pager even if later views are missing
        // too.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.pairing_type_system_title;
            TextView pairingTypeSystemTitle = ViewBindings.findChildViewById(rootView, id);
            if (pairingTypeSystemTitle == null) {
                break missingId;
            }
            id = R.id.pairing_type_subtitle;
            TextView pairingTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (pairingTypeSubtitle == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.pager_indicator;
            ViewPagerPageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }
            id = R.id.pairing_ivi_connect_cta;
            // A view with this id but another class fails the cast on this assignment with
            // ClassCastException.
            OneButton pairingIviConnectCta = ViewBindings.findChildViewById(rootView, id);
            if (pairingIviConnectCta == null) {
                break missingId;
            }
            id = R.id.pairing_later_cta;
            TextView pairingLaterCta = ViewBindings.findChildViewById(rootView, id);
            if (pairingLaterCta == null) {
                break missingId;
            }
            // All seven children are non-null here; the root must be a ConstraintLayout or the
            // cast throws.
            return new ActivityPairingPresentationBinding((ConstraintLayout) rootView, toolbar, pairingTypeSystemTitle, pairingTypeSubtitle, pager, pagerIndicator, pairingIviConnectCta, pairingLaterCta);
        }
        // getResourceName gives the id's full resource name: package, type and entry.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
