/*
 * Data-binding class that fills three views from a wording map. setStrings, or setVariable with id
 * 107, stores the map, sets dirty bit 1, notifies listeners and requests a rebind. invalidateAll
 * sets the flags to 2 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then pushes three looked-up texts into the mandatory label, the validate button and the
 * rename holder. sViewsWithIds gives four further views the binding indexes 4 to 7.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

public final class ZePassRenameBinding2 extends AbstractZePassRenameBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.evicoTV, 5);
        sViewsWithIds.put(com.instabug.all.R.id.separator, 6);
        sViewsWithIds.put(R.id.zePassNameET, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one synchronized block means a setStrings call during a
        // bind sets its bit again and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Map<String, String> map = this.strings;
        String validateText = null;
        String mandatoryText = null;
        String holderText = null;
        // Mask 3 covers bit 1 from setStrings and bit 2 from invalidateAll. For example, flags
        // equal to 2 still reload all three texts from the current map.
        if ((dirtyFlags & 3) != 0) {
            holderText = WordingUtils.getOrKey(map, "ze_pass_rename_holder");
            mandatoryText = WordingUtils.getOrKey(map, "rename_creditCard_mandatory_label");
            validateText = WordingUtils.getOrKey(map, "generic_validate_cta");
        }
        // The same mask guards the view updates, so views are touched only when the texts were
        // looked up.
        if ((dirtyFlags & 3) != 0) {
            EditTextUtils.setTextIfChanged(this.mandatoryLabel, mandatoryText);
            EditTextUtils.setTextIfChanged(this.validateButton, validateText);
            EditTextUtils.setTextIfChanged(this.renameHolder, holderText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Only variable id 107 is handled. It returns true when this binding accepted the variable,
     * and returns false with no effect for any other id.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (107 == i) {
            setStrings((Map) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setStrings(Map<String, String> map) {

        this.strings = map;
        // The map is assigned before the locked flag update, so executeBindings, which reads
        // strings only after taking the flags, sees the new map.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    public ZePassRenameBinding2(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, OneButton oneButton, EditText editText, TextView textView3) {
        super(obj, view, textView, textView2, constraintLayout, oneButton, editText, textView3);
    }
}
