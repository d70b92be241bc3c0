/*
 * Data binding for the e-mail reactivation activity; the parent class holds the app bar, the
 * coordinator root and the reactivation layout. It has no variables to bind, so its only state is
 * mDirtyFlags: -1 until the first executeBindings, 1 after invalidateAll, and 0 once bindings run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/**
 * The binding of activity_email_reactivation that the mapper builds: no variables, so a rebind only
 * clears the dirty flags.
 */
public final class EmailReactivationActivityBinding extends ActivityEmailReactivationBinding {

    /**
     * Gives the two id-bearing views an index, app_bar at 1 and email_reactivation_layout at 2; no
     * method of this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.email_reactivation_layout, 2);
    }

    /**
     * Starting at -1, with all bits set, makes hasPendingBindings report true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EmailReactivationActivityBinding(Object bindingComponent, View root, CustomAppBar appBar, CoordinatorLayout rootLayout, EmailReactivationLayout emailReactivationLayout) {
        super(bindingComponent, root, appBar, rootLayout, emailReactivationLayout);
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
            // Flag 1 is the only flag; requestRebind then schedules executeBindings, which sets
            // the word back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
