/*
 * Pager adapter backed by a list of survey fragments: position i shows the i-th list entry and the
 * page count is the list size.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class FragmentListPagerAdapter extends BaseFragmentPagerAdapter {
  /**
   * Not set by the constructor; assign it before the pager queries the adapter.
   */
  public List<SurveyBaseFragment2> fragments;

  @Override
  public final Fragment getItem(int position) {
    SurveyBaseFragment2 item = (SurveyBaseFragment2)fragments.get(position);
    return item;
  }

  @Override
  public final int getCount() {
    return fragments.size();
  }

  public FragmentListPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }
}
