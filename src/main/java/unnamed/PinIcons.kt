/*
 * Picks the trip pin icon from the walking and car flags.
 */
package unnamed

import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.IconPinEnum

internal object PinIcons {
    fun getBitmap(shouldShowWalking: Boolean, shouldShowCar: Boolean, isLast:Boolean=false):IconPinEnum = when{
            shouldShowWalking && shouldShowCar -> IconPinEnum.WALKING_PERSON
            // Walking without car gives CAR unless this is the last pin; the last pin falls
            // through to DESTINATION.
            shouldShowWalking && !shouldShowCar && !isLast -> IconPinEnum.CAR
            shouldShowCar -> IconPinEnum.CAR
            else ->  IconPinEnum.DESTINATION
    }
}
