/*
 * Holds the charge history screen's root, its tab strip and its ViewPager2 exactly as the public
 * constructor receives them. Nothing here looks views up or checks them, so the caller must pass
 * non-null views of the right types. getRoot returns the root that was given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout fragment_v2_g_charge_history (V2GChargeHistoryFragment, which finds its views itself): the tabs and their pager. */
public final class FragmentV2gChargeHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentV2gChargeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
