package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/day_selector.xml (through DaysSelectionBinding): the days' title, the
 * switch for all days and the list of day toggles. DaysSelectionBinding sets its dirty flags in
 * invalidateAll and asks for a frame in postBindingUpdate.
 */
public abstract class BaseDaysSelectionBinding extends BaseDataBinding {

    public final TextView daysTitle;

    protected BaseDaysSelectionBinding(DataBindingComponent bindingComponent, View root, TextView daysTitle) {
        super(root, 0, bindingComponent);
        this.daysTitle = daysTitle;
    }

    /** Asks for the bindings to run at the next frame. */
    protected void postBindingUpdate() {
        super.requestRebind();
    }
}
