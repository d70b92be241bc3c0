/*
 * Data binding that writes three texts from a strings map into three views. setStrings, or s with
 * id 107, stores the map, sets bit 1 in dirtyFlags and calls o. c then takes and clears the flags
 * and, when bit 1 or 2 is set, looks up three keys and writes the results to the views. g reports
 * whether flags are pending, and i sets them to 2 before calling o.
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

public final class ZePassRenameBinding extends AbstractZePassRenameBinding {

    /**
     * Maps four view ids to the indexes 4 to 7.
     */
    public static final SparseIntArray ID_VIEWS = new SparseIntArray();

    static {
        ID_VIEWS.put(R.id.imageView, 4);
        ID_VIEWS.put(R.id.evicoTV, 5);
        ID_VIEWS.put(com.instabug.all.R.id.separator, 6);
        ID_VIEWS.put(R.id.zePassNameET, 7);
    }
    /**
     * Bit 1 marks a new strings map and bit 2 is set by i. Every access goes through this object's
     * lock.
     */
    public long dirtyFlags;

    public ZePassRenameBinding(Object bindingComponent, View root, TextView textView, TextView textView2, ConstraintLayout cl, OneButton customCta, EditText textEdit, TextView textView3) {
        super(bindingComponent, root, textView, textView2, cl, customCta, textEdit, textView3);
    }

    @Override
    public final void c() {
        String renameZePassDescrip;
        String renameTxt;
        String ctaTxt;
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setStrings that arrives after
            // this point sets bit 1 again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, String> strings = this.strings;
        // The mask 3 covers both bits, so 2 from i or 1 from setStrings both trigger the lookups;
        // for example, 2 & 3 = 2.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            renameZePassDescrip = WordingUtils.getOrKey(strings, "ze_pass_rename_holder");
            renameTxt = WordingUtils.getOrKey(strings, "rename_creditCard_mandatory_label");
            ctaTxt = WordingUtils.getOrKey(strings, "generic_validate_cta");
        } else {
            // With no flag set, the nulls are never written to the views, because the next check
            // fails as well.
            renameZePassDescrip = null;
            renameTxt = null;
            ctaTxt = null;
        }
        if ((dirtyFlags & 3) != 0) {
            EditTextUtils.setTextIfChanged(this.mandatoryLabel, renameTxt);
            EditTextUtils.setTextIfChanged(this.validateButton, ctaTxt);
            EditTextUtils.setTextIfChanged(this.renameHolder, renameZePassDescrip);
        }
    }

    @Override
    public final boolean g() {
        boolean hasPending;
        synchronized (this) {
            // True while any flag is set, that is, until c clears them.
            hasPending = this.dirtyFlags != 0;
        }
        return hasPending;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assignment rather than OR, so it replaces a pending bit 1. c treats 2 the same way
            // through the mask.
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        // Reports no field change for any id.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 107 is handled. Any other id returns false and leaves the state
        // unchanged.
        if (107 != variableId) {
            handled = false;
        } else {
            setStrings((Map<String, String >) variable);
        }
        return handled;
    }

    @Override
    public final void setStrings(Map<String, String > map) {
        this.strings = map;
        synchronized (this) {
            // OR keeps a pending bit 2 set by i.
            this.dirtyFlags |= 1;
        }
        // Notifies with the same id 107 that s accepts.
        notifyPropertyChanged(107);
        o();
    }
}
