/*
 * Holds the views of a pager screen under a constraint layout root: the pager, its page indicator,
 * a title, a text control and a button. The caller finds the views and passes them to the public
 * constructor, which stores them unchecked. getRoot returns the root for the caller to attach.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout fragment_carousel_pairing: its root and the views its screen reads. */
public final class FragmentCarouselPairingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ViewPagerPageIndicator pagerIndicator;

    @NonNull
    public final OneTextView pairingCtaLater;

    @NonNull
    public final OneButton pairingCtaOk;

    @NonNull
    public final TextView pairingTypeSystemTitle;

    public FragmentCarouselPairingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager, @NonNull ViewPagerPageIndicator pagerIndicator, @NonNull OneTextView pairingCtaLater, @NonNull OneButton pairingCtaOk, @NonNull TextView pairingTypeSystemTitle) {
        this.rootView = rootView;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.pairingCtaLater = pairingCtaLater;
        this.pairingCtaOk = pairingCtaOk;
        this.pairingTypeSystemTitle = pairingTypeSystemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
