/*
 * Keeps the no-program screen's already-found views as typed read-only properties, so code reaches
 * each one without a lookup. Nothing here searches or checks views, so whoever builds it must pass
 * views from the same rootView.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner
import com.pelderio.myrui.widget.AddAreaView
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.TileEvModeView

/**
 * View binding of fragment_no_program, built by NoProgramFragment from the views it keeps.
 */
class FragmentNoProgramBinding(
    private val rootView: ConstraintLayout,
    val ivCarVisual: ImageView,
    val noprogramBtnAdd: AddAreaView,
    val noprogramInformation: InformationView,
    val noprogramTvSubtitle1: TextView,
    val noprogramTvSubtitle2: TextView,
    val noprogramTvTitle: TextView,
    val smartChargeBanner: SmartChargeBanner,
    val temvSmartCharge: TileEvModeView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout given at construction.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
