/*
 * Concrete binding for a layout with a radio button and a text label and no bound variables. The
 * public constructor maps the views into a two-slot array, passes slot 1 as the radio button and
 * slot 0 as the label to the base class, then requests a first rebind. A single dirtyFlags word,
 * read and written while synchronized on this, records whether a rebind is pending.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelderio.myrui.widget.NoRestorationRadioButton;

public final class RadioButtonBinding extends RadioBindingBase {
    /**
     * Starts at -1, every bit set, so the binding counts as pending before the constructor's
     * requestRebind runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // scheduleRebind is called after the lock is released.
        scheduleRebind();
    }

    @Override
    public final void resetDirty() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public RadioButtonBinding(DataBindingComponent component, View[] views) {
        // The 2 is the number of slots mapBindings fills for this layout.
        this(component, views, mapBindings(component, views, 2, null, null));
    }

    private RadioButtonBinding(DataBindingComponent component, View[] views, Object[] bindings) {
        super(component, views[0], (NoRestorationRadioButton)bindings[1], (TextView)bindings[0]);
        radioButton.setTag(null);
        label.setTag(null);
        setRootTag(views);
        this.requestRebind();
    }
}
