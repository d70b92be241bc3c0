/*
 * Maps the day selection layout into five slots with no includes. mapBindings finds the day
 * picker, the time slot text and the two chips by id, and the private constructor casts them. Then
 * the root's tag is cleared and replaced by this binding under R.id.dataBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.chip.Chip;
import com.pelderio.myrui.pickerview.daypicker.DayPickerView;

/**
 * The binding of fragment_book_service_day_selection, the weekdays and morning/afternoon choice of
 * the book-service appointment step (FragmentBookServiceAppointmentBinding.daySlotLayout), that
 * com.bradeza.bookservice.DataBinderMapperImpl builds; slot 0 is the root, it binds no expressions.
 */
public final class FragmentBookServiceDaySelectionBinding extends BaseDataBinding {
    /**
     * The ids take slots 1 to 4 and the root takes slot 0, hence mapBindings is asked for five.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.day_picker, 1);
        sViewsWithIds.put(R.id.time_slot_text, 2);
        sViewsWithIds.put(R.id.atm_slot_chip, 3);
        sViewsWithIds.put(R.id.atm_slot_chip2, 4);
    }

    public final DayPickerView dayPicker;
    public final TextView timeSlotText;
    public final Chip atmSlotChip;
    public final Chip atmSlotChip2;

    public FragmentBookServiceDaySelectionBinding(View root, DataBindingComponent bindingComponent) {
        // The include table is null because this layout includes no other layout.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentBookServiceDaySelectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        dayPicker = (DayPickerView) bindings[1];
        timeSlotText = (TextView) bindings[2];
        // atmSlotChip and atmSlotChip2 are distinct chips at slots 3 and 4. Keep these cast
        // indexes in step with the id table if it changes.
        atmSlotChip = (Chip) bindings[3];
        atmSlotChip2 = (Chip) bindings[4];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
