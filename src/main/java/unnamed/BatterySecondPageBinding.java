/*
 * Builds the remaining charge time page. inflate creates the root and attaches it on request. It
 * then finds the description and end time text views and wraps them, or throws naming whichever is
 * absent first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** The view binding of layout battery_second_page: the remaining charge time page of BatteryStatusAdapter. */
public final class BatterySecondPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView endTimeTextView;

    /**
     * Private, so only inflate builds it, after both lookups have succeeded.
     */
    private BatterySecondPageBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView, @NonNull TextView endTimeTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.endTimeTextView = endTimeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatterySecondPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated layout as the returned view; attaching is done
        // afterwards with addView.
        View root = inflater.inflate(R.layout.battery_second_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(root, id);
        if (descriptionTextView != null) {
            id = R.id.endTimeTextView;
            TextView endTimeTextView = ViewBindings.findChildViewById(root, id);
            if (endTimeTextView != null) {
                return new BatterySecondPageBinding((LinearLayout) root, descriptionTextView, endTimeTextView);
            }
        }
        // Reached when either lookup fails, and id then holds the last one tried. A missing
        // endTimeTextView after a found description is named as endTimeTextView.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
