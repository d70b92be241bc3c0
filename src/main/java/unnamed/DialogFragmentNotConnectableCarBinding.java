package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * Binding of fragment_not_connectable_car (NonAppairableVehicleDialog, shown for a car that cannot be
 * paired): title, the carousel of what the app still offers with its page bullets, and the confirm
 * button.
 */
public abstract class DialogFragmentNotConnectableCarBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView pageTitle;
    public final ViewPager caroussel;
    public final ViewPagerPageIndicator carouselBulletsView;
    public final OneButton confirmIssue;

    /** Inflates fragment_not_connectable_car and returns its binding. */
    public static DialogFragmentNotConnectableCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, com.dacia.mydacia.one.fr.R.layout.fragment_not_connectable_car, parent, attachToParent, null);
    }

    protected DialogFragmentNotConnectableCarBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView pageTitle, ViewPager caroussel, ViewPagerPageIndicator carouselBulletsView, OneButton confirmIssue) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.pageTitle = pageTitle;
        this.caroussel = caroussel;
        this.carouselBulletsView = carouselBulletsView;
        this.confirmIssue = confirmIssue;
    }
}
