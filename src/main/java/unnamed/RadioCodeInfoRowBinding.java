/*
 * Maps the root and three views of the row into four slots. It keeps a dirty flag whose only
 * effect is whether a rebind is reported as pending. It binds no variable and observes no field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of radio_code_info_row that the mapper builds (no variables).
 */
public final class RadioCodeInfoRowBinding extends CharacteristicsIncludeBinding {

    /**
     * Slot 0 is the root itself; these ids fill slots 1 to 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.m_radio_code_key, 1);
        VIEW_IDS.put(R.id.m_radio_code, 2);
        VIEW_IDS.put(R.id.m_radio_code_cta, 3);
    }

    /**
     * -1 has every bit set, so the row counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    /** The mapper's constructor: the views of radio_code_info_row, mapped by VIEW_IDS. */
    public RadioCodeInfoRowBinding(View root, Object bindingComponent) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RadioCodeInfoRowBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (OneButton) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings and invalidateAll take.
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
        // Every variable id is refused.
        return false;
    }
}
