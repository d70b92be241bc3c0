package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.pelderio.myrui.buttons.OneButton;

/**
 * These views are assigned once in the constructor. Subclasses add the binding behaviour.
 */
public abstract class TimePickerDialogBinding extends BaseDataBinding {
    public final OneButton cancelButton;
    public final OneButton confirmButton;
    public final TextView messageText;
    public final TimePicker timePicker;
    public final TextView titleText;

    public TimePickerDialogBinding(Object obj, View view, TimePicker timePicker, TextView titleText, TextView messageText, OneButton confirmButton, OneButton cancelButton) {
        // The three arguments are passed to hvb in the order view, 0, obj.
        super(view, 0, obj);
        this.timePicker = timePicker;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
