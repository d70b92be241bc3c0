package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of add_schedule_layout, the "add a programme" row of the charge planner (included in
 * fragment_delayed_charge): its add button and text.
 */
public abstract class BindingBase2 extends BaseDataBinding {

    public final TextView addText;

    protected BindingBase2(Object bindingComponent, View root, TextView addText) {
        super(root, 0, bindingComponent);
        this.addText = addText;
    }
}
