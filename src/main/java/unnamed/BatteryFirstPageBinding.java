/*
 * Builds the battery level page from its layout. inflate creates the root and attaches it on
 * request. It then looks up the description, percentage and kilometres text views in that order
 * and wraps them, or throws naming the first one that is absent.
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

/** The view binding of layout battery_first_page: the battery level page of BatteryStatusAdapter. */
public final class BatteryFirstPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView percentageTextView;

    @NonNull
    public final TextView kilometersTextView;

    /**
     * Private, so inflate is the only way in and every binding has passed all three lookups.
     */
    private BatteryFirstPageBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView, @NonNull TextView percentageTextView, @NonNull TextView kilometersTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.percentageTextView = percentageTextView;
        this.kilometersTextView = kilometersTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatteryFirstPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching, because inflate with true returns
        // the parent rather than the new layout. The root is then added by hand.
        View root = inflater.inflate(R.layout.battery_first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup so the throw names the failing view. If the first
        // two are found and kilometersTextView is not, the message names kilometersTextView.
        int id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(root, id);
        if (descriptionTextView != null) {
            id = R.id.percentageTextView;
            TextView percentageTextView = ViewBindings.findChildViewById(root, id);
            if (percentageTextView != null) {
                id = R.id.kilometersTextView;
                TextView kilometersTextView = ViewBindings.findChildViewById(root, id);
                if (kilometersTextView != null) {
                    return new BatteryFirstPageBinding((LinearLayout) root, descriptionTextView, percentageTextView, kilometersTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
