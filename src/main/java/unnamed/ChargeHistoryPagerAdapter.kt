package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelderio.kamereonui.features.battery.history.charge.ui.ChargeHistoryFragment
import com.pelderio.kamereonui.features.battery.history.charge.ui.V2GChargeHistoryDetailsFragment

/**
 * The two tabs of V2GChargeHistoryFragment, in the order of its tab titles: the V2G sessions, then
 * the plain charges.
 */
class ChargeHistoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) V2GChargeHistoryDetailsFragment() else ChargeHistoryFragment()
}
