/*
 * View binding for a linear layout root holding one rounded button. inflate builds the tree and
 * passes its root to bind, which finds the button by id and wraps both. The short inflate form
 * uses no parent. The wording map is kept for callers to set and read, and nothing in this binding
 * writes it into a view.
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
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_congratulation: the IVC pairing success (MileagePairingSuccessFragment).
 */
public final class FragmentCongratulationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedButtonView button;

    private FragmentCongratulationBinding(@NonNull LinearLayout rootView, @NonNull RoundedButtonView button) {
        this.rootView = rootView;
        this.button = button;
    }

    /** The wording the layout's texts are read from (a data binding variable). */
    @Nullable
    private java.util.Map<String, String> wording;

    @Nullable
    public java.util.Map<String, String> getWording() {
        return wording;
    }

    public void setWording(@Nullable java.util.Map<String, String> wording) {
        this.wording = wording;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCongratulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off keeps the returned view as the layout's own root, which bind
        // needs. Attaching is done afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_congratulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCongratulationBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // The labelled block lets the missing-view path break out to one shared throw, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.button;
            RoundedButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentCongratulationBinding((LinearLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
