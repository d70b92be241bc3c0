/*
 * Abstract binding for the reset-pin dialog's layout. The constructor keeps the three views, and
 * inflate builds the concrete binding for fragment_reset_pin_position through BaseDataBinding.
 * Setting the wording is left to the subclass through setLabels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

/**
 * The binding of fragment_reset_pin_position (ResetPinPositionFragment; built by ResetPositionBinding): the cancel
 * label, the delete button and the message, written from the wording the dialog sets.
 */
public abstract class ResetPositionBindingBase extends BaseDataBinding {
    public final TextView cancelLabel;
    public final OneButton deleteButton;
    public final OneTextView messageView;
    /**
     * Nothing in this class assigns it; it is there for the subclass.
     */
    protected Map<String, String> labels;

    protected ResetPositionBindingBase(View root, TextView cancelLabel, OneButton deleteButton, OneTextView messageView,
            DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.cancelLabel = cancelLabel;
        this.deleteButton = deleteButton;
        this.messageView = messageView;
    }

    /**
     * The subclass decides how the wording map reaches the cancel label, the delete button and the
     * message.
     */
    public abstract void setLabels(Map<String, String> labels);

    public static ResetPositionBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout with a null binding component; attachToParent is passed on
        // unchanged.
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_reset_pin_position, parent, attachToParent, null);
    }
}
