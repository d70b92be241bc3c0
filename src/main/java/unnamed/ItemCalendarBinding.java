package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.trusted.device.ui.companion.calendar.models.CalendarItemUIModel;

/**
 * Data binding of layout item_calendar (CalendarItemAdapter's rows, bound by CheckableViewHolder):
 * the variable model shows the calendar's name and checked state, the variable listener hears the
 * check box. The trusted device DataBinderMapperImpl makes it.
 */
public final class ItemCalendarBinding extends CalendarItemViewHolder {
    private long dirtyFlags = -1L;

    public ItemCalendarBinding(View root, DataBindingComponent component) {
        super(component, root, root.findViewById(R.id.title_view), root.findViewById(R.id.selected_check_box));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.model) {
            calendarItem = (CalendarItemUIModel) value;
        } else if (variableId == BR.listener) {
            checkedChangeListener = (CompoundButton.OnCheckedChangeListener) value;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The listener is set after the checked state, so binding a row reports no change.
        selectedCheckBox.setOnCheckedChangeListener(null);
        if (calendarItem != null) {
            titleView.setText(calendarItem.getCalendarName());
            selectedCheckBox.setChecked(calendarItem.isChecked());
        }
        selectedCheckBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
