package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * Data binding of layout fragment_information_air_con_system_style
 * (InformationAirConSystemStyleDialogFragment, the air conditioning information pages): the
 * toolbar include, the pages with their indicator and the next button;
 * FragmentInformationAirConSystemStyleBinding maps them.
 */
public abstract class LayoutPagerInfoConBinding extends BaseDataBinding {
    public final IncludedLayoutBinding binding;
    public final ConstraintLayout rootView;
    public final ViewPager viewPager;
    public final ViewPagerPageIndicator pageIndicator;
    public final OneButton nextButton;

    protected LayoutPagerInfoConBinding(Object bindingComponent, View root, IncludedLayoutBinding binding,
                                        ConstraintLayout rootView, ViewPager viewPager,
                                        ViewPagerPageIndicator pageIndicator, OneButton nextButton) {
        super(root, 1, bindingComponent);
        this.binding = binding;
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
    }
}
