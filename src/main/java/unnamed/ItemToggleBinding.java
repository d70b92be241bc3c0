/*
 * Data-binding class that keeps one ToggleButton in sync with a PickerItem and a
 * DayPickerProperty. Setters and observed field changes OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears those flags and pushes
 * only the affected label, checked state, enabled state and listeners to the button. User toggles
 * flow back two ways: the inverse listener writes the checked state into the item, and the
 * checked-change callback reports the item id and new state to stateInfo.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dacia.mydacia.one.fr.R;

public final class ItemToggleBinding extends ItemToggleBindingBase implements OnCheckedChangeCallback.Listener {

    // Inverse binding: writes the toggle's checked state back into the state item
    public final InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final ItemToggleBindingBase binding = ItemToggleBinding.this;
            final boolean checked = binding.toggleButton.isChecked();
            final PickerItem stateItem = binding.stateItem;
            if (stateItem != null) {
                stateItem.setSelected(checked);
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 32. Bit 1 means
     * stateItem was replaced, 2 enablement, 4 stateInfo, 8 stateItem field 88, 16 enablement field
     * 30, and 32 a full rebind. Bits 64 and 128 record which branch of the enabled choice applies.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnCheckedChangeCallback mCallback5;

    public ItemToggleBinding(final View root, final DataBindingComponent component) {
        // mapBindings collects two views from root: index 0 is the ConstraintLayout and index 1
        // the ToggleButton handed to the base class.
        this(component, root, mapBindings(component, root, 2, null, null));
    }
    private ItemToggleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ToggleButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggleButton.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback5 = new OnCheckedChangeCallback(this);
        // invalidateAll sets only bit 32, which every mask in executeBindings includes, so the
        // first pass binds the label, checked state, enabled state and listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // localFieldId matches the slot given to updateRegistration: 0 for the state item, 1 for
        // the enablement.
        switch (localFieldId) {
            case 0: {
                return this.onChangeStateItem((PickerItem) object, fieldId);
            }
            case 1: {
                return this.onChangeEnablement((DayPickerProperty) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeStateItem(final PickerItem stateItem, final int fieldId) {
        // fieldId 0 marks the whole item changed (bit 1). Field 88 sets only bit 8, which feeds
        // just the checked state. Any other field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnablement(final DayPickerProperty enablement, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        // Field 30 sets bit 16, which appears only in the enabled mask 0x33, so it refreshes just
        // the enabled state.
        if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PickerItem stateItem = this.stateItem;
        final DayPickerProperty enablement = this.enablement;
        String stateItemLabelText = null;
        boolean stateItemEnabled;
        boolean stateItemSelected;
        // 0x3B covers every bit that requires reading the state item. Bit 4 alone (stateInfo)
        // binds nothing here, because the callback reads stateInfo when it fires.
        if ((dirtyFlags & 0x3BL) != 0L) {
            final long enabledDirty = dirtyFlags & 0x33L;
            if (enabledDirty != 0L) {
                if (stateItem != null) {
                    stateItemEnabled = stateItem.isEnabled();
                } else {
                    stateItemEnabled = false;
                }
                if (enabledDirty != 0L) {
                    // the enablement is only read while the state item is enabled
                    if (stateItemEnabled) {
                        // Bit 128 is set only for an enabled item, and only then is enablement
                        // read; a null or disabled item leaves the button disabled whatever the
                        // enablement says.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                stateItemEnabled = false;
            }
            if ((dirtyFlags & 0x21L) != 0L && stateItem != null) {
                stateItemLabelText = stateItem.getLabelText();
            }
            stateItemSelected = (dirtyFlags & 0x29L) != 0L && stateItem != null ? stateItem.getSelected() : false;
        } else {
            stateItemSelected = false;
            stateItemEnabled = false;
        }
        final boolean enablementEnabled = (dirtyFlags & 0x80L) != 0L && enablement != null ? enablement.getEnabled() : false;
        final long enabledFlags = dirtyFlags & 0x33L;
        // Examples: an enabled item with enablement.getEnabled() true enables the button; an
        // enabled item with a null enablement, or a disabled item, gives false.
        final boolean toggleEnabled = enabledFlags != 0L && stateItemEnabled ? enablementEnabled : false;
        // Mask 0x29 (bits 1, 8 and 32) means a field-88 change re-applies only the checked state.
        if ((dirtyFlags & 0x29L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggleButton, stateItemSelected);
        }
        if (enabledFlags != 0L) {
            this.toggleButton.setEnabled(toggleEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.toggleButton, stateItemLabelText);
            // The same label is used as text, text-off and text-on, so the button shows it in both
            // states.
            this.toggleButton.setTextOff(stateItemLabelText);
            this.toggleButton.setTextOn(stateItemLabelText);
        }
        // Listeners are attached only on a full rebind (bit 32), since the callback and the
        // inverse listener are final and never change.
        if ((dirtyFlags & 0x20L) != 0L) {
            final CompoundButton toggleButton = this.toggleButton;
            final OnCheckedChangeCallback callback = this.mCallback5;
            final InverseBindingListener attrChanged = this.checkedAttrChanged;
            // A CompoundButton holds only one checked listener, so the callback and the inverse
            // listener are passed through a single adapter (the callback alone when there is none).
            CompoundButtonBindingAdapter.setListeners(toggleButton, callback, attrChanged);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including stateInfo's bit 4, which binds nothing.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable ids 53, 75 and 67 select the state item, the enablement and the state listener;
        // any other id returns false.
        if (53 == variableId) {
            this.setStateItem((PickerItem) variable);
        } else if (75 == variableId) {
            this.setEnablement((DayPickerProperty) variable);
        } else {
            if (67 != variableId) {
                variableSet = false;
                return variableSet;
            }
            this.setStateInfo((ChangeListener2) variable);
        }
        return variableSet;
    }
    @Override
    public final void setStateItem(final PickerItem stateItem) {
        // Registering on slot 0 observes the new item, so its field changes reach onFieldChange
        // through localFieldId 0.
        this.updateRegistration(0, stateItem);
        this.stateItem = stateItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }
    @Override
    public final void setEnablement(final DayPickerProperty enablement) {
        this.updateRegistration(1, enablement);
        this.enablement = enablement;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(75);
        this.requestRebind();
    }
    @Override
    public final void setStateInfo(final ChangeListener2 stateInfo) {
        // stateInfo is stored but not registered for observation, because it is only read when the
        // toggle fires.
        this.stateInfo = stateInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    /** The toggle was checked or unchecked by the user: tells the state listener the day's id and its new state. */
    @Override
    public final void onToggleCheckedChanged(final CompoundButton button, final boolean checked) {
        // The fields are copied to locals so the null check and the call use the same objects.
        final ChangeListener2 stateInfo = this.stateInfo;
        final PickerItem stateItem = this.stateItem;
        if (stateInfo != null && stateItem != null) {
            stateInfo.onChanged(stateItem.getId(), checked);
        }
    }
}
