/*
 * Wraps the loading row, whose root FrameLayout is the only view the binding keeps, since no child
 * is looked up by id. inflate builds the row unattached, adds it to the parent only on request,
 * and returns the wrapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout charge_history_loading (the loading row of the V2G sessions list). */
public final class ChargeHistoryLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private ChargeHistoryLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row's own root, which the FrameLayout cast below needs.
        View root = inflater.inflate(R.layout.charge_history_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChargeHistoryLoadingBinding((FrameLayout) root);
    }
}
