/*
 * Holds the four views of the date and hour-range include. The class is abstract, so a subclass
 * passes the views in; this constructor only stores them with the root and binds nothing itself.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The views of fragment_book_service_date_hour_range, the date and hour-range choice of the
 * book-service appointment step (FragmentBookServiceAppointmentBinding.dateRangeLayout); the mapper
 * builds SelectDayBindingImpl.
 */
public abstract class FragmentBookServiceDateHourRangeBinding extends BaseDataBinding {
    /**
     * An editable EditText for the date, unlike the plain TextViews beside it.
     */
    public final EditText tvDate;
    public final LinearLayout slideContainer;
    public final TextView tvPlaceholder;
    public final TextView timeSlotText;

    protected FragmentBookServiceDateHourRangeBinding(DataBindingComponent bindingComponent, View root, EditText tvDate,
            LinearLayout slideContainer, TextView tvPlaceholder, TextView timeSlotText) {
        super(root, 0, bindingComponent);
        this.tvDate = tvDate;
        this.slideContainer = slideContainer;
        this.tvPlaceholder = tvPlaceholder;
        this.timeSlotText = timeSlotText;
    }
}
