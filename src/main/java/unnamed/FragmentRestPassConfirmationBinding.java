/*
 * Binds fragment_rest_pass_confirmation for the data binding runtime without variables or observed
 * fields, so the only state it adds to SasBindingBase is one dirty flag. The views go to the base
 * class through the constructor, and this class only tracks whether a rebind is pending.
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the mark
 * without touching any view, and hasPendingBindings reports the mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.widget.OneTextView;

/**
 * The binding of fragment_rest_pass_confirmation that the mapper builds: no variables, so a rebind
 * only clears the dirty flags.
 */
public final class FragmentRestPassConfirmationBinding extends SasBindingBase {

    /**
     * Pairs each id-tagged view with a slot index from 1 to 9; it is filled once, when the class
     * is loaded.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.sas_header, 2);
        sViewsWithIds.put(R.id.rest_pass_title, 3);
        sViewsWithIds.put(R.id.rest_pass_message, 4);
        sViewsWithIds.put(R.id.rest_pass_separator, 5);
        sViewsWithIds.put(R.id.rest_pass_not_received, 6);
        sViewsWithIds.put(R.id.rest_pass_not_received_sas, 7);
        sViewsWithIds.put(R.id.resend_email_button, 8);
        sViewsWithIds.put(R.id.rest_pass_progress, 9);
    }

    /**
     * -1L sets every bit, so hasPendingBindings returns true from construction until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentRestPassConfirmationBinding(Object bindingComponent, View root, CustomAppBar appBar, HeaderSasLayout sasHeader, ConstraintLayout layout, ProgressBar progressBar, OneTextView resendEmailButton, TextView messageText, TextView notReceivedText, TextView notReceivedSasText, TextView titleText) {
        super(bindingComponent, root, appBar, sasHeader, layout, progressBar, resendEmailButton, messageText, notReceivedText, notReceivedSasText, titleText);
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
            // Set before requestRebind, so a hasPendingBindings check made while the rebind waits
            // already sees work pending.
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
