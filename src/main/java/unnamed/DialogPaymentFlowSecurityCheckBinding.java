/*
 * Drives the payment security check dialog's visibility from two flags. Each setter stores its
 * flag, marks the binding dirty and requests a rebind. The rebind then shows the progress bar in
 * place of the OK button while loading, and shows the error text only when flagged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** The zepass module mapper's binding of dialog_payment_flow_security_check (8 views, root at 0). */
public final class DialogPaymentFlowSecurityCheckBinding extends PaymentSecurityCheckBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and the rebind clears it, both
     * under the object lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.error_text, 1);
        sViewsWithIds.put(R.id.ok_button, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.image_info, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.info_text, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    public DialogPaymentFlowSecurityCheckBinding(Object bindingComponent, View root, OneTextView cancelButton,
            OneButton okButton, ConstraintLayout contentContainer, ProgressBar progressBar, TextView infoText,
            TextView errorText, TextView titleText) {
        super(bindingComponent, root, cancelButton, okButton, contentContainer, progressBar, infoText, errorText,
                titleText);
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setErrorVisible(boolean errorVisible) {
        mErrorVisible = errorVisible;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean isLoading;
        boolean errorVisible;
        // Clears the flag and copies both values under the lock. A setter that lands during this
        // pass marks the binding dirty again and gets a later pass, so its value is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
            isLoading = mIsLoading;
            errorVisible = mErrorVisible;
        }
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // Loading and the OK button exclude each other: while loading, the button is GONE and
        // drops out of the layout.
        okButton.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        errorText.setVisibility(errorVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables; the state arrives
        // through the two setters.
        return false;
    }
}
