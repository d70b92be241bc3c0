package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/**
 * One car of a VehicleSelectionItemComposable list: its title and optional body, its picture with the
 * drawables shown while it loads and when it fails, whether it can be chosen and is chosen, and which
 * corners of the list it rounds (the first item its top, the last its bottom).
 */
data class VehicleUiModel(
    val titleText: String,
    val bodyText: String? = null,
    val imageUrl: String? = null,
    @DrawableRes val imagePlaceholder: Int = R.drawable.placeholder_vehicle_leftside,
    @DrawableRes val imageError: Int = R.drawable.placeholder_vehicle_leftside,
    val isSelectable: Boolean = false,
    val isSelected: Boolean = false,
    val roundedCornerTop: Boolean = false,
    val roundedCornerBottom: Boolean = false,
)
