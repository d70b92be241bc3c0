package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_calendar (CalendarFragment): the header and description texts,
 * the calendar sync switch and the list of the phone's calendars. It has no variables; the trusted
 * device DataBinderMapperImpl makes it.
 */
public final class FragmentCalendarBinding extends BaseDataBinding {
    public final TextView headerView;
    public final TextView descriptionView;
    public final SwitchCompat calendarSwitch;
    public final RecyclerView calendarList;

    public FragmentCalendarBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        this.headerView = root.findViewById(R.id.header_view);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.calendarSwitch = root.findViewById(R.id.calendar_switch);
        this.calendarList = root.findViewById(R.id.calendar_list);
        root.setTag(null);
        setRootTag(root);
    }
}
