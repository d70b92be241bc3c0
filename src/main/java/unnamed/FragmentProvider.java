package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment of one tab of CarPageTabs (ScreenFragmentHolder asks it when the pager
 * needs the page).
 */
public interface FragmentProvider {

    Fragment createFragment();
}
