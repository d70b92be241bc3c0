/*
 * Binds the code entry screen's view tree. inflate creates the tree under an optional parent and
 * passes it to bind, which looks up five children in a fixed order and wraps them with the root in
 * one immutable holder. The first id that cannot be found stops the lookup and is reported in a
 * NullPointerException. A layout missing several views therefore names only the earliest of them
 * in bind's order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText;

/** View binding of layout fragment_pairing_input_check: its root and the views its screen reads. */
public final class FragmentPairingInputCheckBinding implements ViewBinding {
    /**
     * Exposed both directly and through getRoot; both give the ConstraintLayout that bind cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView pairingOtpCodeInput;

    @NonNull
    public final OTPEditText otpView;

    @NonNull
    public final TextView pairingOtpCodeError;

    @NonNull
    public final AppCompatImageView imgPairingValidationLoading;

    @NonNull
    public final LottieAnimationView animPairingValidationLoader;

    /**
     * Takes views already resolved by bind and does no lookup or null check of its own, so direct
     * callers must pass the matching children.
     */
    public FragmentPairingInputCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pairingOtpCodeInput, @NonNull OTPEditText otpView, @NonNull TextView pairingOtpCodeError, @NonNull AppCompatImageView imgPairingValidationLoading, @NonNull LottieAnimationView animPairingValidationLoader) {
        this.rootView = rootView;
        this.pairingOtpCodeInput = pairingOtpCodeInput;
        this.otpView = otpView;
        this.pairingOtpCodeError = pairingOtpCodeError;
        this.imgPairingValidationLoading = imgPairingValidationLoading;
        this.animPairingValidationLoader = animPairingValidationLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPairingInputCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPairingInputCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The view is added to parent below
        // instead, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pairing_input_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentPairingInputCheckBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.pairing_otp_code_input;
            TextView pairingOtpCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (pairingOtpCodeInput == null) {
                break missingId;
            }
            // Example: if otp_view is absent, id was just set to R.id.otp_view, the break jumps
            // past the return, and the message ends in id/otp_view.
            id = R.id.otp_view;
            OTPEditText otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }
            id = R.id.pairing_otp_code_error;
            TextView pairingOtpCodeError = ViewBindings.findChildViewById(rootView, id);
            if (pairingOtpCodeError == null) {
                break missingId;
            }
            id = R.id.img_pairing_validation_loading;
            AppCompatImageView imgPairingValidationLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgPairingValidationLoading == null) {
                break missingId;
            }
            id = R.id.anim_pairing_validation_loader;
            LottieAnimationView animPairingValidationLoader = ViewBindings.findChildViewById(rootView, id);
            if (animPairingValidationLoader == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new FragmentPairingInputCheckBinding((ConstraintLayout) rootView, pairingOtpCodeInput, otpView, pairingOtpCodeError, imgPairingValidationLoading, animPairingValidationLoader);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
