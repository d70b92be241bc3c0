/*
 * Exposes the day and unscheduled label views of one calendar row and follows the data binding
 * dirty-flag cycle without any variables. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings only clears the flag, since nothing is bound from data.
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
 * Binding of unschedule_calendar_item, one day without charge programme in the charge calendar
 * (ChargeCalendarAdapter): day and the "not scheduled" text.
 */
public class UnscheduleCalendarItemBinding extends BaseDataBinding {

    /**
     * Maps each view id in the layout to its slot in the binding's view array: 1 for the day and 2
     * for the title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.day_of_week, 1);
        sViewsWithIds.put(R.id.unscheduled_title, 2);
    }

    /**
     * -1 marks every bit dirty, so hasPendingBindings stays true until the first executeBindings
     * sets the flags to 0.
     */
    public long mDirtyFlags = -1L;
    public final TextView dayOfWeek;
    public final TextView unscheduledTitle;
    public final ConstraintLayout rootLayout;

    public UnscheduleCalendarItemBinding(View root, TextView dayOfWeek, TextView unscheduledTitle, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.dayOfWeek = dayOfWeek;
        this.unscheduledTitle = unscheduledTitle;
        this.rootLayout = rootLayout;
    }

    public static UnscheduleCalendarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.unschedule_calendar_item, parent, attachToParent, null);
    }

    /**
     * Without a parent the row takes no layout parameters from one and is not attached.
     */
    public static UnscheduleCalendarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
