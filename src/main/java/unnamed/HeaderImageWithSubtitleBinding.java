/*
 * Holds the mileage header's views under a ConstraintLayout root: an image, an included progress
 * bar binding, two step texts and a subtitle. Nothing here looks the views up. The public
 * constructor takes them ready-made, so whoever builds the binding must find each one and pass it.
 * getRoot returns the root it was given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_mileage_header.xml (HeaderImageWithSubtitle): its root and the views the widget reads. */
public final class HeaderImageWithSubtitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageviewMileageHeader;

    /**
     * The progress bar arrives as the binding of an included layout rather than as a single view,
     * so its inner views are reached through that binding.
     */
    @NonNull
    public final ProgressbarMileageHeaderBinding progressbarMileageHeader;

    @NonNull
    public final TextView textviewMileageHeaderStep;

    @NonNull
    public final TextView textviewMileageHeaderStepmax;

    @NonNull
    public final TextView textviewMileageHeaderSubtitle;

    public HeaderImageWithSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageviewMileageHeader, @NonNull ProgressbarMileageHeaderBinding progressbarMileageHeader, @NonNull TextView textviewMileageHeaderStep, @NonNull TextView textviewMileageHeaderStepmax, @NonNull TextView textviewMileageHeaderSubtitle) {
        this.rootView = rootView;
        this.imageviewMileageHeader = imageviewMileageHeader;
        this.progressbarMileageHeader = progressbarMileageHeader;
        this.textviewMileageHeaderStep = textviewMileageHeaderStep;
        this.textviewMileageHeaderStepmax = textviewMileageHeaderStepmax;
        this.textviewMileageHeaderSubtitle = textviewMileageHeaderSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
