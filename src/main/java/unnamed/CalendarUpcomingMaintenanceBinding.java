/*
 * Finds the seven child views of an inflated calendar_upcoming_maintenance layout by id and keeps
 * them with the root. inflate builds the layout and hands it to bind. bind checks every view and
 * either returns a complete binding or throws, so a binding never holds a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** The views of layout calendar_upcoming_maintenance (CalendarUpcomingMaintenanceFragment): the upcoming maintenance list, its information message and link, loader and error. */
public final class CalendarUpcomingMaintenanceBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; private, unlike the child views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentCalendarError;

    @NonNull
    public final TextView calendarErrorTv;

    @NonNull
    public final NestedScrollView nsContentCalendar;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvUpcomingMaintenance;

    @NonNull
    public final TextView tvInformationMessage;

    @NonNull
    public final TextView tvLearnMore;

    /**
     * Private, so bind is the only way in and every view has passed its null check.
     */
    private CalendarUpcomingMaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentCalendarError, @NonNull TextView calendarErrorTv, @NonNull NestedScrollView nsContentCalendar, @NonNull ProgressBar progressbar, @NonNull RecyclerView rvUpcomingMaintenance, @NonNull TextView tvInformationMessage, @NonNull TextView tvLearnMore) {
        this.rootView = rootView;
        this.contentCalendarError = contentCalendarError;
        this.calendarErrorTv = calendarErrorTv;
        this.nsContentCalendar = nsContentCalendar;
        this.progressbar = progressbar;
        this.rvUpcomingMaintenance = rvUpcomingMaintenance;
        this.tvInformationMessage = tvInformationMessage;
        this.tvLearnMore = tvLearnMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarUpcomingMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself afterwards, so bind always receives
        // the layout root rather than the parent; with attachToParent true, parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.calendar_upcoming_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarUpcomingMaintenanceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error. id always holds
        // the last id tried, so the exception names the first missing view in lookup order, for
        // example tv_learn_more when only that one is absent.
        missingId: {
            id = R.id.content_calendar_error;
            ConstraintLayout contentCalendarError = ViewBindings.findChildViewById(rootView, id);
            if (contentCalendarError == null) {
                break missingId;
            }
            id = R.id.calendar_error_tv;
            TextView calendarErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (calendarErrorTv == null) {
                break missingId;
            }
            id = R.id.ns_content_calendar;
            NestedScrollView nsContentCalendar = ViewBindings.findChildViewById(rootView, id);
            if (nsContentCalendar == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.rv_upcoming_maintenance;
            RecyclerView rvUpcomingMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (rvUpcomingMaintenance == null) {
                break missingId;
            }
            id = R.id.tv_information_message;
            TextView tvInformationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationMessage == null) {
                break missingId;
            }
            id = R.id.tv_learn_more;
            TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnMore == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose root is another view type
            // throws ClassCastException here.
            return new CalendarUpcomingMaintenanceBinding((ConstraintLayout) rootView, contentCalendarError, calendarErrorTv, nsContentCalendar, progressbar, rvUpcomingMaintenance, tvInformationMessage, tvLearnMore);
        }
        // getResourceName gives the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
