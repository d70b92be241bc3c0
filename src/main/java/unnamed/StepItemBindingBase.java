package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Data binding of layout association_step_item (AssociationStepsAdapter's rows): the step's number
 * and its description. StepItemBinding is its implementation, made by the trusted device
 * DataBinderMapperImpl; it names the dirty-flag reset clearDirtyFlags and setVariable setVariableValue.
 */
public abstract class StepItemBindingBase extends BaseDataBinding {
    public final TextView description;
    public final TextView textStep;

    protected StepItemBindingBase(Object bindingComponent, View root, TextView description, TextView textStep) {
        super(root, 0, bindingComponent);
        this.description = description;
        this.textStep = textStep;
    }

    public abstract void clearDirtyFlags();

    public abstract boolean setVariableValue(int variableId, Object value);

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return setVariableValue(variableId, value);
    }
}
