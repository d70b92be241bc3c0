package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/progressbar_mileage_header.xml (HeaderImageWithSubtitle, included): its root and the views the widget reads. */
public final class ProgressbarMileageHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar breadCrumb;

    public ProgressbarMileageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar breadCrumb) {
        this.rootView = rootView;
        this.breadCrumb = breadCrumb;
    }

    /** Binds the views of an inflated progressbar_mileage_header layout; a missing one fails with its id. */
    @NonNull
    public static ProgressbarMileageHeaderBinding bind(@NonNull View rootView) {
        SeekBar breadCrumb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.dacia.mydacia.one.fr.R.id.bread_crumb);
        if (breadCrumb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.dacia.mydacia.one.fr.R.id.bread_crumb));
        }
        return new ProgressbarMileageHeaderBinding((ConstraintLayout) rootView, breadCrumb);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
