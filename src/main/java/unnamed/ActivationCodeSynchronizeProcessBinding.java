/*
 * Inflates the synchronize-process layout and binds its toolbar, two text views and start button
 * into typed fields. inflate never attaches during inflation and then calls bind. bind fetches the
 * four children in a fixed order and throws a NullPointerException naming the first one not found.
 * A successful bind returns an instance whose getRoot is the cast root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout activity_activation_code_synchronize_process: its root and the views its screen reads. */
public final class ActivationCodeSynchronizeProcessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView pairingInstallCar;

    @NonNull
    public final OneButton pairingBeginCta;

    @NonNull
    public final TextView pairingLaterCta;

    public ActivationCodeSynchronizeProcessBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView pairingInstallCar, @NonNull OneButton pairingBeginCta, @NonNull TextView pairingLaterCta) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pairingInstallCar = pairingInstallCar;
        this.pairingBeginCta = pairingBeginCta;
        this.pairingLaterCta = pairingLaterCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivationCodeSynchronizeProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root gets no layout params from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivationCodeSynchronizeProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true, the method
        // adds the root to parent itself before binding, so the caller receives a view that is
        // already attached.
        View root = inflater.inflate(R.layout.activity_activation_code_synchronize_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static ActivationCodeSynchronizeProcessBinding bind(@NonNull View rootView) {
        int id;
        // If the toolbar is missing, id still holds R.id.toolbar when the block is left, and the
        // message is "Missing required view with ID: " followed by that resource's full name;
        // later lookups are not tried.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.pairing_install_car;
            TextView pairingInstallCar = ViewBindings.findChildViewById(rootView, id);
            if (pairingInstallCar == null) {
                break missingId;
            }
            id = R.id.pairing_begin_cta;
            OneButton pairingBeginCta = ViewBindings.findChildViewById(rootView, id);
            if (pairingBeginCta == null) {
                break missingId;
            }
            id = R.id.pairing_later_cta;
            TextView pairingLaterCta = ViewBindings.findChildViewById(rootView, id);
            if (pairingLaterCta == null) {
                break missingId;
            }
            // The cast succeeds only while the layout's root element is a ConstraintLayout;
            // otherwise it throws ClassCastException.
            return new ActivationCodeSynchronizeProcessBinding((ConstraintLayout) rootView, toolbar, pairingInstallCar, pairingBeginCta, pairingLaterCta);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
