/*
 * Keeps a ViewPager in step with a TabLayout by moving the pager when a tab is selected, passing
 * the tab's e field to setCurrentItem; reselection and unselection are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabListener implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    public final ViewPager viewPager;

    public ViewPagerTabListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ViewPager viewPager = this.viewPager;
        // A null pager turns selection into a no-op instead of throwing.
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.e);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
