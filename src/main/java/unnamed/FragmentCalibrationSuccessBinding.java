/*
 * Keeps the calibration success screen's root and four views as final references supplied by the
 * caller; nothing is looked up or checked here.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_calibration_success: its root and the views its screen looks up by id. */
public final class FragmentCalibrationSuccessBinding implements ViewBinding {
    /**
     * Public here, so callers may use the field directly as well as getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneButton btnOk;

    @NonNull
    public final ImageView ivVirtualKeyStartArea;

    @NonNull
    public final TextView tvCalibrationSuccessSubtitle;

    @NonNull
    public final TextView tvCalibrationSuccessTitle;

    /**
     * The two TextViews come in subtitle-then-title order; swapping them would still compile.
     */
    public FragmentCalibrationSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnOk, @NonNull ImageView ivVirtualKeyStartArea, @NonNull TextView tvCalibrationSuccessSubtitle, @NonNull TextView tvCalibrationSuccessTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivVirtualKeyStartArea = ivVirtualKeyStartArea;
        this.tvCalibrationSuccessSubtitle = tvCalibrationSuccessSubtitle;
        this.tvCalibrationSuccessTitle = tvCalibrationSuccessTitle;
    }

    /**
     * Returns the ConstraintLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
