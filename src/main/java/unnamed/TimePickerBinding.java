/*
 * Abstract data binding for a time-picker layout that keeps a reference to each of its views:
 * title, action button, time and day pickers, a group, start and end icons, three labels and four
 * view stubs. The constructor passes the root, 0 and the binding component to the base class, then
 * stores every view in a final field, so they are fixed for the binding's life. The map to display
 * lives in valueMap, and the concrete subclass defines setValues.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewStubProxy;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.pickerview.daypicker.DayPickerView;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public abstract class TimePickerBinding extends BaseDataBinding {

    public final OneTextView titleView;

    public final OneButton actionButton;

    public final ViewStubProxy startStub;

    public final ViewStubProxy endStub;

    public final TimePicker timePicker;

    public final DayPickerView dayPicker;

    /**
     * Receives the constructor's group argument.
     */
    public final Group groupTemp;

    public final ImageView iconEnd;

    public final ImageView iconStart;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final ViewStubProxy firstStub;

    public final ViewStubProxy secondStub;

    /**
     * Only field that can change after construction; holds the string map that setValues is given.
     */
    public Map<String, String> valueMap;

    public TimePickerBinding(Object dataBindingComponent,
                             View root,
                             OneTextView titleView,
                             OneButton actionButton,
                             ViewStubProxy startStub,
                             ViewStubProxy endStub,
                             TimePicker timePicker,
                             DayPickerView dayPicker,
                             Group group,
                             ImageView iconStart,
                             ImageView iconEnd,
                             ViewStubProxy firstStub,
                             ViewStubProxy secondStub,
                             TextView label1,
                             TextView label2,
                             TextView label3) {
        // The base class gets the root view first and the binding component last, the reverse of
        // this constructor's own order.
        super(root, 0, dataBindingComponent);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.startStub = startStub;
        this.endStub = endStub;
        this.timePicker = timePicker;
        this.dayPicker = dayPicker;
        this.groupTemp = group;
        // iconStart comes before iconEnd in the parameters although the fields are declared the
        // other way; each value is assigned by name, so both land correctly.
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        // firstStub and secondStub follow the icons in the parameter list, and startStub and
        // endStub follow the action button; all four are separate stubs.
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    /**
     * Abstract; the concrete binding decides how the map reaches the views.
     */
    public abstract void setValues(Map<String, String> values);
}
