package unnamed;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/item_day_selector_toggle.xml (through ItemToggleBinding): a day's toggle,
 * bound to its PickerItem, the picker's DayPickerProperty and the listener of the day states. The
 * day picker's adapter calls it ToggleBindingBase and the listener setter setListener.
 */
public abstract class ItemToggleBindingBase extends BaseDataBinding {

    public final ToggleButton toggleButton;
    protected PickerItem stateItem;
    protected DayPickerProperty enablement;
    protected ChangeListener2 stateInfo;

    protected ItemToggleBindingBase(DataBindingComponent bindingComponent, View root, ToggleButton toggleButton) {
        super(root, 2, bindingComponent);
        this.toggleButton = toggleButton;
    }

    public abstract void setStateItem(PickerItem stateItem);

    public abstract void setEnablement(DayPickerProperty enablement);

    public abstract void setStateInfo(ChangeListener2 stateInfo);

    public void setListener(ChangeListener2 listener) {
        setStateInfo(listener);
    }
}
