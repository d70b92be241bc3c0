/*
 * Holds the root ConstraintLayout and six of its child views, as passed to the constructor, so the
 * banner widget reaches its button, icons and texts through fields instead of looking them up.
 * Nothing here inflates or finds views, so whoever builds it must supply the views from the
 * inflated layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of res/layout/view_interactive_banner.xml (InteractiveBanner): its root and the views the widget reads. */
public final class InteractiveBannerBinding implements ViewBinding {

    /**
     * Private and returned only by getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton actionButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView bannerIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    public InteractiveBannerBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton actionButton, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView bannerIcon, @NonNull AppCompatImageView closeIcon, @NonNull TextView descriptionView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.constraintLayout = constraintLayout;
        this.bannerIcon = bannerIcon;
        this.closeIcon = closeIcon;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
