/*
 * Holds the views of one charge-calendar row and tracks in one flag word whether a rebind is
 * pending. The layout binds no variables, so executeBindings only clears that word. The view
 * fields are set once in the constructor. sViewsWithIds gives each of the five text views an
 * index.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of schedule_calendar_item, one scheduled day of the charge calendar (ChargeCalendarAdapter):
 * day, start time and duration.
 */
public class ScheduleCalendarItemBinding extends BaseDataBinding {

    /**
     * Five entries, indices 1 to 5; the root layout has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.day_of_week, 1);
        sViewsWithIds.put(R.id.start_time_label, 2);
        sViewsWithIds.put(R.id.start_time_value, 3);
        sViewsWithIds.put(R.id.duration_label, 4);
        sViewsWithIds.put(R.id.duration_value, 5);
    }

    /**
     * Starts at -1 (all bits set), so a new binding reports pending work until executeBindings
     * first runs; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    public final TextView dayOfWeek;
    public final TextView durationLabel;
    public final TextView durationValue;
    public final ConstraintLayout rootLayout;
    public final TextView startTimeLabel;
    public final TextView startTimeValue;

    public ScheduleCalendarItemBinding(Object bindingComponent, View root, TextView dayOfWeek, TextView durationLabel, TextView durationValue, ConstraintLayout rootLayout, TextView startTimeLabel, TextView startTimeValue) {
        super(root, 0, bindingComponent);
        this.dayOfWeek = dayOfWeek;
        this.durationLabel = durationLabel;
        this.durationValue = durationValue;
        this.rootLayout = rootLayout;
        this.startTimeLabel = startTimeLabel;
        this.startTimeValue = startTimeValue;
    }

    public static ScheduleCalendarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.schedule_calendar_item, parent, attachToParent, null);
    }

    public static ScheduleCalendarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
        // Takes the same instance lock as hasPendingBindings and invalidateAll, so all three read
        // and write the flags one at a time.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so setting bit 1 alone makes hasPendingBindings
            // true until the next executeBindings.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while this object
        // is held.
        requestRebind();
    }
}
