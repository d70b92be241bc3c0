/*
 * Binds the delete-pin confirmation layout to a map of wording labels. setLabels sets a dirty bit
 * and requests a rebind, and executeBindings then writes the cancel, delete and message texts into
 * the views, each found by key through WordingLookup. The dirty flags are read and written under
 * the instance lock. The constructor clears the view tags, tags the root with this binding and
 * invalidates once, so the first pass always writes the texts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

/**
 * The binding of fragment_delete_pin_position (DeletePinPositionFragment; the maps module mapper builds it): the
 * same confirmation dialog as the reset one, with the cancel label, the delete button and the message.
 */
public final class FragmentDeletePinPositionBinding extends ResetPositionBindingBase {
    /**
     * Starts as all ones, so the binding counts as pending until the first executeBindings; bit 1
     * marks a labels change and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeletePinPositionBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings collects the layout's four tagged views into slots 0 to 3, which the private
        // constructor reads by index.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private FragmentDeletePinPositionBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, (TextView) bindings[1], (OneButton) bindings[2], (OneTextView) bindings[3], dataBindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cancelLabel.setTag(null);
        this.deleteButton.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentDeletePinPositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_delete_pin_position, parent, attachToParent, null);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 3 masks both bits, so either setLabels or invalidateAll rewrites all three texts; after
        // setLabels alone, dirty is 1 and 1 & 3 is non-zero.
        if ((dirty & 3L) != 0) {
            EditTextUtils.setTextIfChanged(cancelLabel, WordingLookup.getOrKey(labels, "generic_cancel"));
            EditTextUtils.setTextIfChanged(deleteButton, WordingLookup.getOrKey(labels, "generic_delete"));
            EditTextUtils.setTextIfChanged(messageView, WordingLookup.getOrKey(labels, "pin_my_car_updatedelete_confirmation_message"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 107 is the only variable id this binding accepts, for the labels; any other id returns
        // false without changing anything.
        if (variableId != 107) {
            return false;
        }
        setLabels((Map<String, String>) value);
        return true;
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }
}
