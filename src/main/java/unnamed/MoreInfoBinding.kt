package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of a charging stop's payment, power and plug section (more_info in activity_detailed_information). */
class MoreInfoBinding(
    private val rootView: ConstraintLayout,
    val meansOfPayment: TextView,
    val meansOfPaymentLabel: TextView,
    val plugLabel: TextView,
    val plugList: RecyclerView,
    val powerChargeLabel: TextView,
    val powerChargeList: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
