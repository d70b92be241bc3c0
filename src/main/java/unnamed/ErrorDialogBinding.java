/*
 * Data binding for an error dialog that has no bindable variables. Its only state is dirtyFlags,
 * which is read and written under the instance lock. invalidateAll marks the binding dirty and
 * asks for a rebind, hasPendingBindings reports whether it is dirty, and clearDirtyFlags resets
 * it.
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

public final class ErrorDialogBinding extends DebitPaymentCardDialogBinding {
    /**
     * Filled once at class load with six view ids mapped to indices 1 through 6.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Guarded by this. Every access in this class is inside a synchronized block.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.image_info, 1);
        viewIdToIndex.put(R.id.tv_description, 2);
        viewIdToIndex.put(R.id.tv_error, 3);
        viewIdToIndex.put(R.id.bt_ok, 4);
        viewIdToIndex.put(R.id.bt_cancel, 5);
        viewIdToIndex.put(R.id.loader, 6);
    }

    public ErrorDialogBinding(Object obj, View view, OneTextView oneTextView, OneButton oneButton,
                              ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, TextView textView2) {
        super(obj, view, oneTextView, oneButton, constraintLayout, progressBar, textView, textView2);
    }
    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, not only the single bit set by invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the flag becomes exactly 1 whatever it held before.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object bindingObject) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, yet stores nothing.
        return true;
    }
}
