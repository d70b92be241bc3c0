/*
 * Keeps direct references to a presentation screen's views so its screen can reach them without
 * lookups: a cancel text, a connect button, a subtitle, a pager with its page indicator and a
 * toolbar, all under a ConstraintLayout root. Every reference is fixed at construction, and
 * nothing here inflates or searches the tree, so the caller must already have found each view.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout activity_init_pin_presentation: its root and the views its screen reads. */
public final class ActivityInitPinPresentationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OneTextView btInitPinPresentationCancel;

    @NonNull
    public final OneButton btInitPinPresentationConnect;

    @NonNull
    public final TextView initPinPresentationSubtitle;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ViewPagerPageIndicator pagerIndicator;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument is stored as given; the non-null annotations are not checked here, so a null
     * passed in surfaces only at first use of that field.
     */
    public ActivityInitPinPresentationBinding(@NonNull ConstraintLayout rootView, @NonNull OneTextView btInitPinPresentationCancel, @NonNull OneButton btInitPinPresentationConnect, @NonNull TextView initPinPresentationSubtitle, @NonNull ViewPager pager, @NonNull ViewPagerPageIndicator pagerIndicator, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btInitPinPresentationCancel = btInitPinPresentationCancel;
        this.btInitPinPresentationConnect = btInitPinPresentationConnect;
        this.initPinPresentationSubtitle = initPinPresentationSubtitle;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout given to the constructor; callers such as
        // setContentView(binding.getRoot()) need it to be the layout's top view.
        return rootView;
    }
}
