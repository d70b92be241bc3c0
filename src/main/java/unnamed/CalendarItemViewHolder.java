/*
 * Abstract binding holder for a calendar item row: it keeps the row's title view and selection
 * checkbox, plus public mutable fields for the bound item and for the listener meant for the
 * checkbox.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelderio.trusted.device.ui.companion.calendar.models.CalendarItemUIModel;

public abstract class CalendarItemViewHolder extends BaseDataBinding {
    public CalendarItemUIModel calendarItem;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public final TextView titleView;
    public final CheckBox selectedCheckBox;

    public CalendarItemViewHolder(Object obj, View view, TextView textView, CheckBox checkBox) {
        super(view, 0, obj);
        this.titleView = textView;
        this.selectedCheckBox = checkBox;
    }
}
