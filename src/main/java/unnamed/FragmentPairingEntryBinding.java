/*
 * Turns the pairing entry layout into a typed holder: inflate builds the view tree and passes it
 * to bind, which finds the single required child and fails at once if it is missing.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.pairing.carpage.PairingEntryLayout;
/**
 * View binding of layout fragment_pairing_entry: the car page pairing entry (PairingEntryFragment).
 */
public final class FragmentPairingEntryBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PairingEntryLayout pairingEntryLayout;

    private FragmentPairingEntryBinding(@NonNull LinearLayout rootView, @NonNull PairingEntryLayout pairingEntryLayout) {
        this.rootView = rootView;
        this.pairingEntryLayout = pairingEntryLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPairingEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPairingEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it. The view is added by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pairing_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPairingEntryBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // A break from this block skips the return and lands on the throw, with id still naming
        // the view that was not found.
        missingId: {
            id = R.id.pairing_entry_layout;
            PairingEntryLayout pairingEntryLayout = ViewBindings.findChildViewById(rootView, id);
            if (pairingEntryLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentPairingEntryBinding((LinearLayout) rootView, pairingEntryLayout);
        }
        // getResourceName yields the full name in package:id/entry form, here ending in
        // id/pairing_entry_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
