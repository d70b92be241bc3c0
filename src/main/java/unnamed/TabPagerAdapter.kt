package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelderio.common.features.pickdealer.DealerListFragment
import com.pelderio.common.features.pickdealer.DealerMapFragment

/**
 * The two tabs of BasePickDealerFragment, in the order of its tab titles: the dealer list, then
 * the dealer map.
 */
class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) DealerListFragment() else DealerMapFragment()
}
