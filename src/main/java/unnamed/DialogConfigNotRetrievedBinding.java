/*
 * Binding for the configuration-not-retrieved dialog, created through
 * BaseDataBinding.inflateBinding. It keeps the root layout, retry button and error text as fields.
 * A pending rebind is tracked in mDirtyFlags under the binding's own lock. invalidateAll sets the
 * flag to 1, executeBindings clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of dialog_config_not_retrieved, the splash screen's "configuration not retrieved" dialog:
 * picture, error text and the retry button.
 */
public class DialogConfigNotRetrievedBinding extends BaseDataBinding {

    /**
     * Maps each view id to its slot, 1 to 3; slot 0 is not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.config_not_retrieved_image, 1);
        VIEW_IDS.put(R.id.connection_error_text, 2);
        VIEW_IDS.put(R.id.retry_button, 3);
    }

    /**
     * Starts at -1, all bits set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final OneButton retryButton;
    public final TextView connectionErrorText;

    public DialogConfigNotRetrievedBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, OneButton retryButton, TextView connectionErrorText) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.connectionErrorText = connectionErrorText;
    }

    public static DialogConfigNotRetrievedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.dialog_config_not_retrieved, parent, attachToParent, null);
    }

    public static DialogConfigNotRetrievedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
        // Synchronized like the two methods below, so a flag set by invalidateAll on one thread is
        // seen by hasPendingBindings on another.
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
            // The flag is set before requestRebind, so the scheduled pass finds work pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
