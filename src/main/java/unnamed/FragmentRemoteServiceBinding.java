/*
 * Holds the root of the remote-services screen together with its status image, page indicator and
 * text view. The constructor stores all of them once from views the fragment has already found,
 * and getRoot returns that root unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/** The views of layout fragment_remote_service that RemoteServicesFragment looks up itself. */
public final class FragmentRemoteServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgRemoteOrderStatus;

    @NonNull
    public final ViewPagerPageIndicator pagerIndicator;

    @NonNull
    public final AppCompatTextView tvRemote;

    /**
     * The three child views have different types, so mixing up those arguments is a compile error.
     * The root comes first.
     */
    public FragmentRemoteServiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgRemoteOrderStatus, @NonNull ViewPagerPageIndicator pagerIndicator, @NonNull AppCompatTextView tvRemote) {
        this.rootView = rootView;
        this.imgRemoteOrderStatus = imgRemoteOrderStatus;
        this.pagerIndicator = pagerIndicator;
        this.tvRemote = tvRemote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
