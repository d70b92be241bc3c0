/*
 * Maps a car domain object to the UI model of a car service list item, with or without a status
 * tag. Both overloads fill the same fields: the model name uppercased with the default locale, the
 * registration number (or the VIN when it is null or blank), and the URL of the first matching
 * rendition of the first plug-and-charge viewpoint asset, or an empty string if none matches. The
 * first overload adds a tag whose style comes from the activation status, and the second leaves
 * the tag null.
 */
package unnamed

import com.pelderio.core.models.CarViewpoint
import com.pelderio.core.models.ResolutionType
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.myrui.composable.TagViewStyleComposable
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus
import java.util.Locale

/**
 * Only these five subscription and unsubscription states get their own style. Any other status
 * falls back to DEFAULT.
 */
private fun getTagViewStyle(status: PlugAndChargeActivationStatus) = when (status) {
    PlugAndChargeActivationStatus.SUB_FINISHED -> TagViewStyleComposable.SUB_FINISHED
    PlugAndChargeActivationStatus.SUB_IN_PROGRESS -> TagViewStyleComposable.SUB_IN_PROGRESS
    PlugAndChargeActivationStatus.UNSUB_IN_PROGRESS -> TagViewStyleComposable.UNSUB_IN_PROGRESS
    PlugAndChargeActivationStatus.SUB_ERROR -> TagViewStyleComposable.SUB_ERROR
    PlugAndChargeActivationStatus.UNSUB_ERROR -> TagViewStyleComposable.UNSUB_ERROR
    else -> TagViewStyleComposable.DEFAULT
}

/**
 * The tag text is used as given and only its style depends on status, so SUB_ERROR yields the
 * SUB_ERROR style. A rendition matches when its resolution type equals the LARGE value or the
 * viewpoint value.
 */
fun CarDomain.toCarServiceItemComposableUiModel(
    status: PlugAndChargeActivationStatus,
    tagWording: String
): CarServiceItemComposableUiModel =
    CarServiceItemComposableUiModel(
        vin = vin,
        modelName = modelName?.uppercase(Locale.getDefault()).safe(),
        vehicleRegistrationNumber = (if (!registrationNumber.isNullOrBlank()) registrationNumber else vin).safe(),
        vehicleImageUrl = assets.firstOrNull { it.viewpoint == CarViewpoint.MYB_PLUG_AND_CHARGE_MY_CAR.carViewpointValue }?.renditions?.firstOrNull { it.resolutionType == ResolutionType.LARGE.resolutionTypeValue || it.resolutionType == CarViewpoint.MYB_PLUG_AND_CHARGE_MY_CAR.carViewpointValue }?.url.orEmpty(),
        tagViewComposableUiModel = TagViewComposableUiModel(
            tagWording = tagWording,
            tagViewStyleComposable = getTagViewStyle(status)
        )
    )

/**
 * Same mapping with no tag, so the item carries no status badge.
 */
fun CarDomain.toCarServiceItemComposableUiModel(): CarServiceItemComposableUiModel =
    CarServiceItemComposableUiModel(
        vin = vin,
        modelName = modelName?.uppercase(Locale.getDefault()).safe(),
        vehicleRegistrationNumber = (if (!registrationNumber.isNullOrBlank()) registrationNumber else vin).safe(),
        vehicleImageUrl = assets.firstOrNull { it.viewpoint == CarViewpoint.MYB_PLUG_AND_CHARGE_MY_CAR.carViewpointValue }?.renditions?.firstOrNull { it.resolutionType == ResolutionType.LARGE.resolutionTypeValue || it.resolutionType == CarViewpoint.MYB_PLUG_AND_CHARGE_MY_CAR.carViewpointValue }?.url.orEmpty(),
        tagViewComposableUiModel = null
    )
