/*
 * Holds the calibration screen's root and three child views that the caller has already found;
 * nothing here looks them up or checks them.
 */
package unnamed;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_calibration: its root and the views its screen looks up by id. */
public final class CalibrationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneButton calibrateBtn;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayoutCompat instructions;

    public CalibrationBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton calibrateBtn, @NonNull ImageView image, @NonNull LinearLayoutCompat instructions) {
        this.rootView = rootView;
        this.calibrateBtn = calibrateBtn;
        this.image = image;
        this.instructions = instructions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
