/*
 * Binds one upcoming-maintenance card: inflate creates the view, and bind finds its fourteen
 * required children, stopping at the first missing one. The card groups a tag header, a title and
 * description, a price block with the package title and amount texts, and the appointment button.
 * A bullet, a vertical line and a top separator place the card on the timeline. The object keeps
 * all of these as fields, so the adapter fills the card without further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedOneButton;
import com.pelderio.myrui.widget.TagView;

/** The views of layout item_calendar_maintenance_higher (MaintenanceListAdapter): one upcoming maintenance to do, with its block tag, timeline, prices and appointment button. */
public final class ItemCalendarMaintenanceHigherBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedOneButton btMakeAppointment;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ImageView imgBulletTimeLine;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final TextView tvDescription;

    /**
     * Typed TagView, not TextView, despite the tv prefix of its name.
     */
    @NonNull
    public final TagView tvHeader;

    /**
     * The max, min, to and ttc amounts are four separate views, so each part of the price text is
     * set on its own.
     */
    @NonNull
    public final TextView tvPackageAmountMax;

    @NonNull
    public final TextView tvPackageAmountMin;

    @NonNull
    public final TextView tvPackageAmountTo;

    @NonNull
    public final TextView tvPackageAmountTtc;

    @NonNull
    public final TextView tvPackageTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vVerticalTimeLine;

    /**
     * Private: only bind creates instances, after every view has been found.
     */
    private ItemCalendarMaintenanceHigherBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedOneButton btMakeAppointment, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clPrice, @NonNull ImageView imgBulletTimeLine, @NonNull View separatorTop, @NonNull TextView tvDescription, @NonNull TagView tvHeader, @NonNull TextView tvPackageAmountMax, @NonNull TextView tvPackageAmountMin, @NonNull TextView tvPackageAmountTo, @NonNull TextView tvPackageAmountTtc, @NonNull TextView tvPackageTitle, @NonNull TextView tvTitle, @NonNull View vVerticalTimeLine) {
        this.rootView = rootView;
        this.btMakeAppointment = btMakeAppointment;
        this.clContent = clContent;
        this.clPrice = clPrice;
        this.imgBulletTimeLine = imgBulletTimeLine;
        this.separatorTop = separatorTop;
        this.tvDescription = tvDescription;
        this.tvHeader = tvHeader;
        this.tvPackageAmountMax = tvPackageAmountMax;
        this.tvPackageAmountMin = tvPackageAmountMin;
        this.tvPackageAmountTo = tvPackageAmountTo;
        this.tvPackageAmountTtc = tvPackageAmountTtc;
        this.tvPackageTitle = tvPackageTitle;
        this.tvTitle = tvTitle;
        this.vVerticalTimeLine = vVerticalTimeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so the card still gets parent's layout params, and adds it only on
     * request, when parent must be non-null. Every lookup is delegated to bind.
     */
    @NonNull
    public static ItemCalendarMaintenanceHigherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar_maintenance_higher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required view, so inflate never returns a
        // partial binding.
        return bind(root);
    }

    @NonNull
    public static ItemCalendarMaintenanceHigherBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is assigned before each lookup so that, after a break,
        // it names the view that was missing.
        int id;
        // Lookups run in id-name order, starting from bt_make_appointment. When several views are
        // missing, the first one in that order is the one reported.
        missingId: {
            id = R.id.bt_make_appointment;
            RoundedOneButton btMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (btMakeAppointment == null) {
                break missingId;
            }
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }
            id = R.id.img_bullet_time_line;
            ImageView imgBulletTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (imgBulletTimeLine == null) {
                break missingId;
            }
            id = R.id.separator_top;
            // Plain View, so any view class under separator_top is accepted.
            View separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_header;
            // A child of another class under tv_header fails the TagView assignment with
            // ClassCastException, not with the missing-view error.
            TagView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.tv_package_amount_max;
            TextView tvPackageAmountMax = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageAmountMax == null) {
                break missingId;
            }
            id = R.id.tv_package_amount_min;
            TextView tvPackageAmountMin = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageAmountMin == null) {
                break missingId;
            }
            id = R.id.tv_package_amount_to;
            TextView tvPackageAmountTo = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageAmountTo == null) {
                break missingId;
            }
            id = R.id.tv_package_amount_ttc;
            TextView tvPackageAmountTtc = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageAmountTtc == null) {
                break missingId;
            }
            id = R.id.tv_package_title;
            TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.v_vertical_time_line;
            View vVerticalTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (vVerticalTimeLine == null) {
                break missingId;
            }
            // All fourteen views were found. The cast requires the layout root to be a
            // ConstraintLayout.
            return new ItemCalendarMaintenanceHigherBinding((ConstraintLayout) rootView, btMakeAppointment, clContent, clPrice, imgBulletTimeLine, separatorTop, tvDescription, tvHeader, tvPackageAmountMax, tvPackageAmountMin, tvPackageAmountTo, tvPackageAmountTtc, tvPackageTitle, tvTitle, vVerticalTimeLine);
        }
        // Reached only by a break: resolves the missing id to its full name, then throws a
        // NullPointerException with it. For example, a card lacking tv_package_title reports a
        // name ending in "id/tv_package_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
