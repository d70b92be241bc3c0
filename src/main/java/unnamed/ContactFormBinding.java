/*
 * Data binding for a contact form with first name, last name, email, phone and message fields and
 * a send button. It declares no bindable variables, so its only state is one dirty flag.
 * requestRebind raises the flag, hasPendingBindings reports it and clearDirtyFlags resets it, and
 * all three lock on this instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

public final class ContactFormBinding extends BaseFormBinding {
    /**
     * Maps layout ids to view indexes 1 to 12. The message field takes its id from the Instabug
     * library's resource class rather than from the app's own R.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.first_name_area, 1);
        sViewsWithIds.put(R.id.first_name, 2);
        sViewsWithIds.put(R.id.last_name_area, 3);
        sViewsWithIds.put(R.id.last_name, 4);
        sViewsWithIds.put(R.id.email_area, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.phone_area, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.message_area, 10);
        sViewsWithIds.put(com.instabug.all.R.id.message, 11);
        sViewsWithIds.put(R.id.send_button, 12);
    }

    public ContactFormBinding(Object bindingComponent, View root, CoordinatorLayout baseFormMainLayout, ClearableTextInputEditText firstName, TextInputLayout firstNameArea, ClearableTextInputEditText lastName, TextInputLayout lastNameArea, ClearableTextInputEditText email, TextInputLayout emailArea, TextInputEditText tel, TextInputLayout phoneArea, ClearableTextInputEditText message, TextInputLayout messageArea, OneButton sendButton, TextView firstNameLabel) {
        super(bindingComponent, root, baseFormMainLayout, firstName, firstNameArea, lastName, lastNameArea, email, emailArea, tel, phoneArea, message, messageArea, sendButton, firstNameLabel);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set while holding the lock. super.requestRebind is called only after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so setting any variable reports
        // success.
        return true;
    }
}
