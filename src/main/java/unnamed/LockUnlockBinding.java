/*
 * Tracks one dirty flag for the lock and unlock screen and forwards each binding step to the
 * included toolbar binding when that slot is filled. INCLUDES and VIEW_IDS describe ten slots: the
 * include sits under the root at slot 1, and eight views found by id take slots 2 to 9.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding the app's mapper builds for activity_lock_unlock (root tagged
 * "layout/activity_lock_unlock_0"): slot 1 is the included toolbar, slots 2 to 9 the status card,
 * its two texts, the information view and the two buttons with their labels.
 */
public final class LockUnlockBinding extends ActivityLockUnlockBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"lock_unlock_include"}, new int[] {1}, new int[] {R.layout.lock_unlock_include});
        VIEW_IDS.put(R.id.status_card, 2);
        VIEW_IDS.put(R.id.status_label, 3);
        VIEW_IDS.put(R.id.page_body, 4);
        VIEW_IDS.put(R.id.information_view, 5);
        VIEW_IDS.put(R.id.lock_button, 6);
        VIEW_IDS.put(R.id.lock_label, 7);
        VIEW_IDS.put(R.id.unlock_button, 8);
        VIEW_IDS.put(R.id.unlock_label, 9);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public LockUnlockBinding(Object bindingComponent, View root, LockUnlockIncludeBinding includedBinding,
                             ConstraintLayout rootLayout) {
        super(bindingComponent, root, includedBinding, rootLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included binding can be null, so each step checks it before forwarding.
        if (includedBinding != null) {
            includedBinding.executePendingBindings();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The own flag is checked first. When it is clear, the answer is whatever the included
        // binding reports.
        return includedBinding != null && includedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The include is invalidated as well before a single rebind is requested, so the next pass
        // redoes both bindings.
        if (includedBinding != null) {
            includedBinding.invalidateAll();
        }
        requestRebind();
    }
}
