package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * Data binding of layout dialog_fragment_smart_charge (SmartChargeDialogFragment, the smart charge
 * presentation): the app bar (toolbar_dialog_fragment included at slot 1), the pages with their
 * indicator and the submit button. SmartChargeBinding hands over the app bar; the other views are
 * found by their ids.
 */
public abstract class DialogFragmentSmartChargeBinding extends BaseDataBinding {
    public final ToolbarDialogFragmentBinding containedBinding;
    public final ViewPager smartChargeViewPager;
    public final ViewPagerPageIndicator pageIndicator;
    public final OneButton smartChargeSubmitButton;

    protected DialogFragmentSmartChargeBinding(Object bindingComponent, View root,
                                               ToolbarDialogFragmentBinding containedBinding) {
        super(root, 1, bindingComponent);
        this.containedBinding = containedBinding;
        this.smartChargeViewPager = root.findViewById(R.id.smart_charge_view_pager);
        this.pageIndicator = root.findViewById(R.id.smart_charge_view_pager_indicator);
        this.smartChargeSubmitButton = root.findViewById(R.id.smart_charge_submit_button);
    }

    /** The included app bar, as the fragment names it. */
    public ToolbarDialogFragmentBinding getAppBar() {
        return containedBinding;
    }
}
