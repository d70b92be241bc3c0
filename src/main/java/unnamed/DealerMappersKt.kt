package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.carrepo.ui.dealer.model.OpenStatusEnum
import com.pelderio.core.getOrKey
import java.util.Calendar
import unnamed.Offers as DealerOffers

fun formatDistance(
    distance: Double?,
    wording: Map<String, String>,
    mileageFormatter: MileageFormatter
): String {
    // Zero counts as missing, so a distance of exactly 0.0 shows the no-data wording.
    return if (distance == null || distance == 0.0) {
        wording.getOrKey("mileage_no_data")
    } else {
        // The value is divided by 1000 first, so 2500.0 reaches the formatter as 2.5.
        mileageFormatter.convertToMileAndFormatIfNeeded(distance / 1000, decimals = 2)
    }
}

fun formatOptions(
    offers: DealerOffers?,
    wording: Map<String, String>,
    remoteConfig: RemoteConfig
): String {
    // No offers gives an empty string, not the no-data wording.
    if (offers == null) return ""

    val options = buildString {
        //Only show "drop the key" text if BE send us information AND if remoteConfig is on
        if (remoteConfig.getBoolean("drop_the_key") && offers.keyDrop) {
            append(wording.getOrKey("book_a_service_service_drop_the_key"))
        }

        //Only show "door to door" text if BE send us information AND if remoteConfig is on
        if (remoteConfig.getBoolean("door_to_door") && offers.doorToDoor) {
            // The break is added only after the drop-the-key text, so with both options there are
            // two lines and never a leading blank line.
            if (isNotEmpty()) append("\n")
            append(wording.getOrKey("book_a_service_service_door_to_door"))
        }
    }

    return options
}

fun List<DayUiModel>.openStatus(): OpenStatusEnum {
    val currentDayNum = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so dayNum must use the same
    // numbering. With no entry for today, the result is UNKNOWN.
    return this.firstOrNull { it.dayNum == currentDayNum }?.isOpenNow ?: OpenStatusEnum.UNKNOWN
}

fun DealerUiModelMap.toDomain(): Dealer {
    return Dealer(
        receiveLead = receiveLead,
        dealerId = dealerId,
        name = name
    )
}

fun Dealer.toMapsUiModel(
    wording: Map<String, String>,
    mileageFormatter: MileageFormatter,
    remoteConfig: RemoteConfig,
    isExtended: Boolean
): DealerUiModelMap {
    val dealerBrandSchema = dealerBrand
    // Built once from the possibly null global hours, this feeds both the current and the next
    // open status.
    val dealerSchedules = DealerOpeningHours.buildFromDealerSchedules(
        dealerBrandSchema?.globalOpeningHours,
        wording
    )
    return DealerUiModelMap(
        favoriteDealer = favoriteDealer,
        receiveLead = receiveLead ?: false,
        distance = formatDistance(distance, wording, mileageFormatter),
        type = type,
        dealerId = dealerId,
        latLng = geolocalization?.run {
            // This runs only when geolocalization is present; otherwise latLng is null.
            LatLng(lat, lon)
        },
        birId = birId ?: "",
        name = name ?: "",
        address = address.toUI(),
        openCloseStatus = dealerSchedules.getOpenCloseStateFormatted(),
        nextOpenCloseStatus = dealerSchedules.getNextOpenCloseStateFormatted(isExtended),
        globalOpeningHours = dealerBrandSchema?.globalOpeningHours
            ?.toUI(isExtended)
            ?: emptyList(),
        activities = dealerActivities?.toUI(),
        telephone = telephone ?: "--",
        hasDoorToDoor = remoteConfig.getBoolean("door_to_door") && dealerBrandSchema?.offers?.doorToDoor == true,
        hasDropTheKey = remoteConfig.getBoolean("drop_the_key") && dealerBrandSchema?.offers?.keyDrop == true,
        serviceOptionText = formatOptions(dealerBrandSchema?.offers, wording, remoteConfig)
    )
}
