/*
 * Keeps the error row's root layout and its text and refresh button as fields, found once by id,
 * so a holder uses them without searching the view tree again. The static inflate builds the row
 * unattached, adds it to the parent only when asked, and then hands the root to the private
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout charge_history_data_error (the error row of the V2G sessions list): the text and the refresh button. */
public final class ChargeHistoryDataErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvChError;

    @NonNull
    public final AppCompatButton btnRefresh;

    private ChargeHistoryDataErrorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Both lookups search the subtree under this row's root, so each field points into this
        // row only.
        this.tvChError = ViewBindings.findChildViewById(rootView, R.id.tv_ch_error);
        this.btnRefresh = ViewBindings.findChildViewById(rootView, R.id.btn_refresh);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeHistoryDataErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the row's own root rather than the parent, which
        // the LinearLayout cast below relies on.
        View root = inflater.inflate(R.layout.charge_history_data_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChargeHistoryDataErrorBinding((LinearLayout) root);
    }
}
