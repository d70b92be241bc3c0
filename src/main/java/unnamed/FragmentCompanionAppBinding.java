/*
 * Groups the views of one screen under a coordinator layout root. These are a device row, made of
 * a constraint layout with an image and three text views, plus two custom item views. The caller
 * looks the views up and passes them in, the constructor stores them without checks, and getRoot
 * returns the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelderio.trusted.device.ui.companion.views.TrustedItemView;

/**
 * View binding of layout fragment_companion_app (CompanionAppFragment builds it from the views it
 * finds): the my-device row and the unlock profile and calendar tiles.
 */
public final class FragmentCompanionAppBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TrustedItemView clCalendar;
    @NonNull
    public final ConstraintLayout clMyDevice;
    @NonNull
    public final TrustedItemView clUnlockProfile;
    @NonNull
    public final AppCompatImageView ivMydevice;
    @NonNull
    public final AppCompatTextView tvMydeviceState;
    @NonNull
    public final AppCompatTextView tvMydeviceSubtitle;
    @NonNull
    public final AppCompatTextView tvMydeviceTitle;

    /**
     * The two item-view arguments come first and third after the root and share a type. Swapping
     * them still compiles and silently binds each one to the other field.
     */
    public FragmentCompanionAppBinding(@NonNull CoordinatorLayout rootView, @NonNull TrustedItemView clCalendar,
            @NonNull ConstraintLayout clMyDevice, @NonNull TrustedItemView clUnlockProfile,
            @NonNull AppCompatImageView ivMydevice, @NonNull AppCompatTextView tvMydeviceState,
            @NonNull AppCompatTextView tvMydeviceSubtitle, @NonNull AppCompatTextView tvMydeviceTitle) {
        this.rootView = rootView;
        this.clCalendar = clCalendar;
        this.clMyDevice = clMyDevice;
        this.clUnlockProfile = clUnlockProfile;
        this.ivMydevice = ivMydevice;
        this.tvMydeviceState = tvMydeviceState;
        this.tvMydeviceSubtitle = tvMydeviceSubtitle;
        this.tvMydeviceTitle = tvMydeviceTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
