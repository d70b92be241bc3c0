/*
 * Binds one lower card of the maintenance timeline: only a bullet, a vertical line, a title and a
 * description, with no header, prices or button. inflate creates the view, and bind finds the four
 * children by id, throwing with the first missing id's name. The object then keeps them as fields
 * for the adapter.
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

/** The views of layout item_calendar_maintenance_lower (MaintenanceListAdapter): one later upcoming maintenance on the timeline. */
public final class ItemCalendarMaintenanceLowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBulletTimeLine;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vVerticalTimeLine;

    /**
     * Private: instances come only from bind, after all four lookups succeed.
     */
    private ItemCalendarMaintenanceLowerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBulletTimeLine, @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vVerticalTimeLine) {
        this.rootView = rootView;
        this.imgBulletTimeLine = imgBulletTimeLine;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vVerticalTimeLine = vVerticalTimeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same attach rule as the other cards: inflated unattached, then added to parent only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemCalendarMaintenanceLowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar_maintenance_lower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarMaintenanceLowerBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below can name the view that broke out of the block.
        int id;
        missingId: {
            // Checked in the order bullet, description, title, line. If both tv_title and
            // v_vertical_time_line are missing, tv_title is reported.
            id = R.id.img_bullet_time_line;
            ImageView imgBulletTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (imgBulletTimeLine == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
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
            // The root must be a ConstraintLayout, or this cast throws.
            return new ItemCalendarMaintenanceLowerBinding((ConstraintLayout) rootView, imgBulletTimeLine, tvDescription, tvTitle, vVerticalTimeLine);
        }
        // Resource name of the missing id, put into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
