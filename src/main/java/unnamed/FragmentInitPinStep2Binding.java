/*
 * Groups the root ConstraintLayout of fragment_init_pin_step2 with its save button, title,
 * progress bar and the OTPEditText for the PIN code. The caller finds the views and passes them to
 * the constructor. The root is a public field, and getRoot returns that same object.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_init_pin_step2: its root and the views its screen reads. */
public final class FragmentInitPinStep2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneButton btInitPinStep2Save;

    @NonNull
    public final TextView initPinStep2Title;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final OTPEditText setPinCodeView;

    /**
     * Stores references only. This class neither reads the PIN nor changes any view.
     */
    public FragmentInitPinStep2Binding(@NonNull ConstraintLayout rootView, @NonNull OneButton btInitPinStep2Save, @NonNull TextView initPinStep2Title, @NonNull ProgressBar progressBar, @NonNull OTPEditText setPinCodeView) {
        this.rootView = rootView;
        this.btInitPinStep2Save = btInitPinStep2Save;
        this.initPinStep2Title = initPinStep2Title;
        this.progressBar = progressBar;
        this.setPinCodeView = setPinCodeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
