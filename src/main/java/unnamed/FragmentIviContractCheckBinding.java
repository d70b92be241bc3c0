/*
 * Binds fragment_ivi_contract_check, whose root is a LinearLayout, to a ContractCheckLayout and a
 * rounded action button. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the two views in order and either returns a holder through the private constructor or
 * throws naming the first missing id.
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
import com.pelderio.bradeza.pairing.accesspairing.generic.view.ContractCheckLayout;
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_ivi_contract_check: the legacy IVI pairing contract check (IviContractCheckFragment).
 */
public final class FragmentIviContractCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContractCheckLayout contractCheckLayout;

    @NonNull
    public final RoundedButtonView actionButton;

    /**
     * Private, so bind is the only way outside code obtains an instance.
     */
    private FragmentIviContractCheckBinding(@NonNull LinearLayout rootView, @NonNull ContractCheckLayout contractCheckLayout, @NonNull RoundedButtonView actionButton) {
        this.rootView = rootView;
        this.contractCheckLayout = contractCheckLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIviContractCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form never attaches and gives no parent, so the root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIviContractCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so that the layout's own root comes back for
        // bind. A true flag then adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ivi_contract_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIviContractCheckBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // contract_check_layout is checked before action_button. If both are missing, the message
        // names contract_check_layout.
        missingId: {
            id = R.id.contract_check_layout;
            ContractCheckLayout contractCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (contractCheckLayout == null) {
                break missingId;
            }
            id = R.id.action_button;
            RoundedButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // Both views were found. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new FragmentIviContractCheckBinding((LinearLayout) rootView, contractCheckLayout, actionButton);
        }
        // Builds the message from the full resource name of the id that failed last, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
