/*
 * Holds the timer picker layout's root with its hour and minute NumberPickers in final fields set
 * once by the constructor; getRoot returns the ConstraintLayout root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.NumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/view_timer_picker.xml (TimePickerView): its root and the views the widget reads. */
public final class ViewTimerPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    /**
     * Both pickers share a type, so hour and minute swapped at the call site would compile.
     */
    public ViewTimerPickerBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker) {
        this.rootView = rootView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
