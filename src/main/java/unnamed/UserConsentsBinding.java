/*
 * Collects the consent screen's views into the slots of AppBarSwitchBinding and runs the data
 * binding dirty-flag cycle with no variables. The public constructor maps the root through
 * VIEW_IDS into a six-slot array, and the private one hands the slots to the superclass in its
 * parameter order. invalidateAll marks the binding dirty and asks for a rebind, which only clears
 * the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of activity_user_consents (UserConsentsActivity, the analytics trackers consent
 * setting) that the mapper builds: app bar, title, description, the switch and the save button.
 */
public final class UserConsentsBinding extends AppBarSwitchBinding {

    /**
     * Each layout id maps to its slot: app bar 1, title 2, description 3, switch 4, button 5. The
     * order of the put calls does not matter.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.validate_consent_btn, 5);
        VIEW_IDS.put(R.id.trackers_switch, 4);
        VIEW_IDS.put(R.id.tv_consent_title, 2);
        VIEW_IDS.put(R.id.tv_consent_description, 3);
    }

    public long mDirtyFlags = -1L;

    /** The mapper's constructor: the views of activity_user_consents, mapped by VIEW_IDS. */
    public UserConsentsBinding(View root, Object bindingComponent) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 6, null, VIEW_IDS));
    }

    private UserConsentsBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order, so bindings[5], the
        // button, comes second.
        super(bindingComponent, root, (CustomAppBar) bindings[1], (OneButton) bindings[5], (SwitchCompat) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
