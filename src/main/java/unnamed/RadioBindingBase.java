package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelderio.myrui.widget.NoRestorationRadioButton;

/**
 * Binding of res/layout/layout_one_radio_button.xml, merged into a OneRadioButton (the widget calls
 * it LayoutOneRadioButtonBinding): the radio button and its label. Its binding (RadioButtonBinding)
 * clears its dirty flags in resetDirty and asks for a frame in scheduleRebind.
 */
public abstract class RadioBindingBase extends BaseDataBinding {

    public final NoRestorationRadioButton radioButton;
    public final TextView label;

    protected RadioBindingBase(DataBindingComponent bindingComponent, View root, NoRestorationRadioButton radioButton,
                               TextView label) {
        super(root, 0, bindingComponent);
        this.radioButton = radioButton;
        this.label = label;
    }

    /** executeBindings: the layout has no expressions, only the dirty flags to clear. */
    public abstract void resetDirty();

    @Override
    public void c() {
        resetDirty();
    }

    /** Asks for the bindings to run at the next frame. */
    protected void scheduleRebind() {
        super.requestRebind();
    }
}
