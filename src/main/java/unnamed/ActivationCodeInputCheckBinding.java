/*
 * Groups the views of the activation-code entry screen under a root ConstraintLayout: the code
 * input field, a loading animation, a loading image and a label. There is no inflate or bind, so
 * the caller finds the views and passes them to the constructor; getRoot returns the public
 * rootView.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText;

/** View binding of layout fragment_activation_code_input_check: its root and the views its screen reads. */
public final class ActivationCodeInputCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animPairingValidationLoader;

    @NonNull
    public final AppCompatImageView imgPairingValidationLoading;

    @NonNull
    public final OTPEditText otpView;

    @NonNull
    public final TextView pairingCodeInput;

    public ActivationCodeInputCheckBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animPairingValidationLoader, @NonNull AppCompatImageView imgPairingValidationLoading, @NonNull OTPEditText otpView, @NonNull TextView pairingCodeInput) {
        this.rootView = rootView;
        this.animPairingValidationLoader = animPairingValidationLoader;
        this.imgPairingValidationLoading = imgPairingValidationLoading;
        this.otpView = otpView;
        this.pairingCodeInput = pairingCodeInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
