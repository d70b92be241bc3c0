/*
 * Turns the role-affectation success layout into a binding holding its title text and its
 * completion button. bind checks both children in turn and either returns the binding or throws,
 * naming the first view not found. The constructor is public and only stores references, so code
 * that already holds the views can build the binding without any lookup.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_role_affectation_success: its root and the views its screen reads. */
public final class FragmentRoleAffectationSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdminRoleAffectedTitle;

    @NonNull
    public final OneButton btnCompleteActivation;

    public FragmentRoleAffectationSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdminRoleAffectedTitle, @NonNull OneButton btnCompleteActivation) {
        this.rootView = rootView;
        this.tvAdminRoleAffectedTitle = tvAdminRoleAffectedTitle;
        this.btnCompleteActivation = btnCompleteActivation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentRoleAffectationSuccessBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after it can still read the last
        // id tried.
        int id;
        // Any null lookup breaks out of this block to the throw below and skips the constructor;
        // e.g. a missing button leaves id at R.id.btn_complete_activation.
        missingId: {
            id = R.id.tv_admin_role_affected_title;
            TextView tvAdminRoleAffectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminRoleAffectedTitle == null) {
                break missingId;
            }
            id = R.id.btn_complete_activation;
            OneButton btnCompleteActivation = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteActivation == null) {
                break missingId;
            }
            return new FragmentRoleAffectationSuccessBinding((ConstraintLayout) rootView, tvAdminRoleAffectedTitle, btnCompleteActivation);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
