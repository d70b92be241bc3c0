/*
 * Groups the root ConstraintLayout of fragment_ivc_benefit_pairing with its go button, later text,
 * pager, the pager's page indicator and title. The caller finds each view and passes it to the
 * public constructor. This class neither connects the indicator to the pager nor sets any
 * listener.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.pelderio.myrui.buttons.RoundedButtonView;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * View binding of layout fragment_ivc_benefit_pairing: the IVC pairing benefits (IvcBenefitPairingFragment); the screen looks the views up and builds it.
 */
public final class FragmentIvcBenefitPairingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedButtonView ivcGoBtn;

    @NonNull
    public final TextView ivcLaterTv;

    @NonNull
    public final ViewPager ivcPager;

    @NonNull
    public final ViewPagerPageIndicator ivcPagerIndicator;

    @NonNull
    public final TextView ivcPairingTitleTv;

    /**
     * The root stays private and is reached only through getRoot, while the other five views are
     * public fields.
     */
    public FragmentIvcBenefitPairingBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedButtonView ivcGoBtn, @NonNull TextView ivcLaterTv, @NonNull ViewPager ivcPager, @NonNull ViewPagerPageIndicator ivcPagerIndicator, @NonNull TextView ivcPairingTitleTv) {
        this.rootView = rootView;
        this.ivcGoBtn = ivcGoBtn;
        this.ivcLaterTv = ivcLaterTv;
        this.ivcPager = ivcPager;
        this.ivcPagerIndicator = ivcPagerIndicator;
        this.ivcPairingTitleTv = ivcPairingTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
