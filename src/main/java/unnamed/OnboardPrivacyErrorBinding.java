package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public final class OnboardPrivacyErrorBinding extends DataBindingBase5 {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending only while dirtyFlags is nonzero.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set under the lock, but scheduleRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and its value ignored.
        return true;
    }

    public OnboardPrivacyErrorBinding(Object component, View root, OneButton doneButton, ConstraintLayout layout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, OneTextView oneTextView, TextView secondTextView) {
        super(component, root, doneButton, layout, textView, progressBar, recyclerView, oneTextView, secondTextView);
    }

    static {
        // Static table from layout view ids to the fixed indexes 1 through 7, in the order of
        // these put calls.
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.image_onboard_privacy_ko, 1);
        viewIds.put(R.id.title_onboard_data_privacy_error, 2);
        viewIds.put(R.id.description_onboard_data_privacy_error, 3);
        viewIds.put(R.id.recyclerview, 4);
        viewIds.put(R.id.see_process_onboard, 5);
        viewIds.put(R.id.btn_done_onboard, 6);
        viewIds.put(R.id.loader, 7);
    }
}
