/*
 * Holds the activation-success screen's root and four views exactly as the public constructor
 * receives them: the calibrate button, the later text, the usage information view and the welcome
 * text. Nothing here inflates or looks up views, so the caller finds them and must pass non-null
 * views. getRoot returns the stored root.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationView;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout fragment_vk_activation_success: its root and the views its screen looks up by id. */
public final class FragmentVkActivationSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneButton btnCalibrateNow;

    @NonNull
    public final OneTextView btnLater;

    @NonNull
    public final InformationView infoHowToUse;

    @NonNull
    public final TextView tvWelcomeMessage;

    /**
     * Stores each argument unchanged; no view is checked or cast.
     */
    public FragmentVkActivationSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnCalibrateNow, @NonNull OneTextView btnLater, @NonNull InformationView infoHowToUse, @NonNull TextView tvWelcomeMessage) {
        this.rootView = rootView;
        this.btnCalibrateNow = btnCalibrateNow;
        this.btnLater = btnLater;
        this.infoHowToUse = infoHowToUse;
        this.tvWelcomeMessage = tvWelcomeMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
