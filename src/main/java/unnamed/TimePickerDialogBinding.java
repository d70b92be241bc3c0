package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of time_picker_dialog: title, message, the time picker, confirm and cancel. These views
 * are assigned once in the constructor.
 */
public class TimePickerDialogBinding extends BaseDataBinding {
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

    /** The mapper's constructor: the views of time_picker_dialog found under its root. */
    public TimePickerDialogBinding(View root, Object bindingComponent) {
        this(bindingComponent, root, root.findViewById(com.dacia.mydacia.one.fr.R.id.time_picker),
                root.findViewById(com.dacia.mydacia.one.fr.R.id.title_text), root.findViewById(com.dacia.mydacia.one.fr.R.id.message_text),
                root.findViewById(com.dacia.mydacia.one.fr.R.id.confirm_button), root.findViewById(com.dacia.mydacia.one.fr.R.id.cancel_button));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
