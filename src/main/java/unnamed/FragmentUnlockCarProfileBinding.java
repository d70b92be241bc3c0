package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_unlock_car_profile (EnrollUnlockCarFragment reads it as
 * RadioSwitchBinding): the unlock switch and the two unlock options. The variable isValue (unlock
 * required) checks the second option, as the fragment's radio group does; the trusted device
 * DataBinderMapperImpl makes it.
 */
public final class FragmentUnlockCarProfileBinding extends RadioSwitchBinding {
    private long dirtyFlags = -1L;

    public FragmentUnlockCarProfileBinding(View root, DataBindingComponent component) {
        super(component, root, root.findViewById(R.id.rb_control), root.findViewById(R.id.option_one), root.findViewById(R.id.option_two), root.findViewById(R.id.toggle), root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsValue(Boolean isValue) {
        this.value = isValue;
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (value != null) {
            optionTwo.setChecked(value);
            optionOne.setChecked(!value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
