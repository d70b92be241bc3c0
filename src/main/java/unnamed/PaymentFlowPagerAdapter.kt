package unnamed

import androidx.fragment.app.Fragment
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowType
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaymentFlowPagerAdapter(
    fragment: Fragment,
    val type: PaymentFlowType
) : FragmentStateAdapter(fragment) {

    /**
     * The position indexes type.fragments directly. The item count comes from the same list, so
     * positions stay in range.
     */
    override fun createFragment(position: Int): Fragment = type.fragments[position]

    override fun getItemCount(): Int = type.fragments.size
}
