/*
 * Holds the V2G charge program layout's root and thirteen child views as read-only properties. The
 * companion's bind finds each view by id under a given root and passes them to the constructor in
 * declaration order, and getRoot returns the root.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.InformationView

/**
 * View binding of view_v2g_charge_program (SelectChargeFragment's V2G block): the car with its
 * shadow, the range overlay between the two SOC cursors, the cursors' labels and values, and the
 * V2G texts.
 */
class ViewV2gChargeProgramBinding(
    private val rootView: ConstraintLayout,
    val groupV2GVehicle: Group,
    val imageviewV2gProgramCarShadow: ImageView,
    val imageviewV2gProgramCarShape: ImageView,
    val imageviewV2gProgramCursorMax: ImageView,
    val imageviewV2gProgramCursorMin: ImageView,
    val imageviewV2gRangeOverlay: ImageView,
    val informationViewV2gProgramText: InformationView,
    val textviewV2gProgramMaxChargeLabel: TextView,
    val textviewV2gProgramMaxChargeValue: TextView,
    val textviewV2gProgramMinChargeLabel: TextView,
    val textviewV2gProgramMinChargeValue: TextView,
    val textviewV2gProgramSubtitle: TextView,
    val tvV2gRangeLabel: TextView,
) : ViewBinding {
    /**
     * Typed as ConstraintLayout, so callers get the root without casting it.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * bind casts root to ConstraintLayout and throws ClassCastException for any other kind of
         * root. Each findViewById result takes the type of its constructor slot, so a view of
         * another class under that id also fails the cast. The arguments are positional, so two
         * ids of the same view type swapped in this list would still compile. A missing id yields
         * null, and the non-null constructor parameters reject it when bind runs.
         */
        @JvmStatic
        fun bind(root: View) = ViewV2gChargeProgramBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.group_v2g_vehicle),
            root.findViewById(R.id.imageview_v2g_program_car_shadow),
            root.findViewById(R.id.imageview_v2g_program_car_shape),
            root.findViewById(R.id.imageview_v2g_program_cursor_max),
            root.findViewById(R.id.imageview_v2g_program_cursor_min),
            root.findViewById(R.id.imageview_v2g_range_overlay),
            root.findViewById(R.id.information_view_v2g_program_text),
            root.findViewById(R.id.textview_v2g_program_max_charge_label),
            root.findViewById(R.id.textview_v2g_program_max_charge_value),
            root.findViewById(R.id.textview_v2g_program_min_charge_label),
            root.findViewById(R.id.textview_v2g_program_min_charge_value),
            root.findViewById(R.id.textview_v2g_program_subtitle),
            root.findViewById(R.id.tv_v2g_range_label),
        )
    }
}
