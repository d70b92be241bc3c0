/*
 * Backs a two-page pager: each page's fragment comes from fragmentSource cast to FeaturePageHost,
 * and titles are fixed strings.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FeaturesPagerAdapter extends nx4 {
    /**
     * Must be set, and be a FeaturePageHost, before getItem is called, or the cast or call fails.
     */
    public FragmentSource fragmentSource;

    public FeaturesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        FeaturePageHost host = (FeaturePageHost) fragmentSource;
        switch (position) {
            case 1:
                return host.getPageFragment(position);
            case 0:
            default:
                return host.getPageFragment(position);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Features";
            case 1:
                return "My features";
            default:
                // Any position other than 0 or 1 gets an empty title.
                return "";
        }
    }
}
