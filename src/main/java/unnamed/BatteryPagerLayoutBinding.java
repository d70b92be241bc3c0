package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.viewpager.progressindicator.ViewPagerProgressIndicator;

/**
 * Data binding of the merge layout battery_pager_layout (BatteryPagerLayout, the battery status
 * pager): the pager and its progress indicator; ProgressIndicatorBinding maps them.
 */
public abstract class BatteryPagerLayoutBinding extends BaseDataBinding {
    public final ViewPager2 viewPager;
    public final ViewPagerProgressIndicator progressIndicator;

    protected BatteryPagerLayoutBinding(Object bindingComponent, View root, ViewPager2 viewPager,
                                        ViewPagerProgressIndicator progressIndicator) {
        super(root, 0, bindingComponent);
        this.viewPager = viewPager;
        this.progressIndicator = progressIndicator;
    }

    /** The pager, as BatteryPagerLayout names it. */
    public ViewPager2 getVp2Battery() {
        return viewPager;
    }

    public static BatteryPagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.battery_pager_layout, parent, attachToParent, null);
    }
}
