package unnamed

import androidx.fragment.app.Fragment
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowType
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaymentFlowPagerAdapter(
    fragment: Fragment,
    val type: PaymentFlowType
) : FragmentStateAdapter(fragment) {

    /**
     * Each page gets a new instance of the step at its position in type.fragments, so a flow that
     * starts again adds fresh steps. The item count comes from the same list, so positions stay
     * in range.
     */
    override fun createFragment(position: Int): Fragment =
        type.fragments[position].javaClass.getDeclaredConstructor().newInstance()

    override fun getItemCount(): Int = type.fragments.size
}
