/*
 * Binding for an email reactivation screen that has no variables or observed fields. A single
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it. Every read and write of the flag locks on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.accenture.bradeza.features.emailreactivation.EmailReactivationLayout;
import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

public final class EmailReactivationBinding extends ActivityEmailReactivationSasBinding {
    public static final SparseIntArray sIncludedViews;
    public long mDirtyFlags;

    static {
        // Maps included view ids to their indices 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sIncludedViews.put(R.id.header_sas, 2);
        sIncludedViews.put(R.id.email_layout_container, 3);
    }

    public EmailReactivationBinding(Object obj, View view, CustomAppBar customAppBar, ConstraintLayout constraintLayout, EmailReactivationLayout emailReactivationLayout, HeaderSasLayout headerSasLayout) {
        super(obj, view, customAppBar, constraintLayout, emailReactivationLayout, headerSasLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (EmailReactivationBinding.this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (EmailReactivationBinding.this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (EmailReactivationBinding.this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is made without holding it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }
}
