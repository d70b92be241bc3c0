/*
 * Keeps the selected place, the pinned car and the privacy state, turns speed dial clicks into
 * SpeedDialCallbacks calls, and decides which actions to offer. Callers first supply state through
 * onPlaceSelected, onPinnedCar and the privacy listener methods. onSpeedDialActionClicked then
 * reads that state, so the location actions do nothing until a place with a LatLng has been
 * selected. Each action list is built as a new list on every call, starting from
 * getDefaultAvailableSpeedDialActions.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.myrui.speeddial.ActionTypeEnum

/**
 * Speed Dial Presenter
 * Encapsulates Speed Dial handling details
 */
class SpeedDialPresenter(
    private val callbacks: SpeedDialCallbacks
) : SpeedDialActionListener, SpeedDialActionHandler {

    /**
     * Holds the last value passed to the three-argument getAvailableSpeedDialActions, and the
     * two-argument overload reuses it.
     */
    private var hasSendToCar: Boolean = false
    var currentCarHasSendToCar: Boolean = false
    /**
     * The location used by open with, itinerary and send to car. While it is null, those actions
     * are skipped.
     */
    var lastKnownLatLng: LatLng? = null
    private var placeTitle: String? = null
    private var placeId: String? = null
    private var pinnedCar: PinnedPositionUi? = null
    /**
     * When true, send to car shows the data privacy dialog instead of sending.
     * onDataPrivacySharedOff sets it, and the other two listener methods clear it.
     */
    private var dataPrivacyShared: Boolean = false

    interface SpeedDialCallbacks {
        fun onItineraryClicked(latLng: LatLng, placeTitle: String?)
        fun onOpenWithClicked(latLng: LatLng)
        fun onSendToCarClicked(latLng: LatLng, title: String?, placeId: String?)
        fun onShareLocationClicked(pinnedPosition: PinnedPositionUi?)
        fun onDeletePinPositionClicked()
        fun onResetPinPositionClicked()
        fun shouldDisplayDataPrivacyDialog()
    }

    fun onPlaceSelected(place: MapItem) {
        onPlaceSelected(place.toLatLng(), place.toTitle(), place.toPlaceId())
    }

    /**
     * All three values are overwritten together, so a later call without a title or id clears the
     * old ones.
     */
    fun onPlaceSelected(lng: LatLng?, title: String? = null, id: String? = null) {
        this@SpeedDialPresenter.lastKnownLatLng = lng
        this@SpeedDialPresenter.placeTitle = title
        this@SpeedDialPresenter.placeId = id
    }

    /**
     * Handle the click on Speed Dial (FAB)
     */
    override fun onSpeedDialActionClicked(actionType: ActionTypeEnum) {
        // Share location passes the pinned car even when it is null. Enum values not listed here
        // are ignored.
        when(actionType){
            ActionTypeEnum.OPEN_WITH -> {
                handleOpenWith()
            }
            ActionTypeEnum.ITINERARY -> {
                handleItinerary()
            }
            ActionTypeEnum.SEND_TO_CAR -> {
                handleSendToCar()
            }
            ActionTypeEnum.SHARE_LOCATION -> {
                onShareLocationClicked(pinnedCar)
            }
            ActionTypeEnum.REST_PIN_POSITION -> {
                handleResetPinPosition()
            }
            ActionTypeEnum.DELETE_PIN_POSITION -> {
                handleDeletePinPosition()
            }
            else -> Unit
        }
    }

    private fun onShareLocationClicked(pinnedPosition: PinnedPositionUi?) {
        callbacks.onShareLocationClicked(pinnedPosition)
    }

    override fun onDataPrivacySharedOn() {
        dataPrivacyShared = false
    }

    override fun onDataPrivacySharedOff() {
        dataPrivacyShared = true
    }

    override fun onDataPrivacyGeolocOff() {
        dataPrivacyShared = false
    }

    fun onPinnedCar(pinnedCar: PinnedPositionUi?) {
        this.pinnedCar = pinnedCar
    }

    /**
     * Open With handler
     */
    private fun handleOpenWith() {
        // Does nothing when no place has been selected.
        lastKnownLatLng?.let {
            callbacks.onOpenWithClicked(it)
        }
    }

    /**
     * Itinerary handler
     */
    private fun handleItinerary() {
        lastKnownLatLng?.let {
            callbacks.onItineraryClicked(it, placeTitle)
        }
    }

    /**
     * Send To Car Handler
     */
    private fun handleSendToCar() {
        // The privacy check comes first, so while it is on no location is sent, even when one is
        // known.
        if(dataPrivacyShared){
            callbacks.shouldDisplayDataPrivacyDialog()
        } else {
            lastKnownLatLng?.let {
                callbacks.onSendToCarClicked(it, placeTitle, placeId)
            }
        }
    }

    private fun handleDeletePinPosition(){
        callbacks.onDeletePinPositionClicked()
    }

    private fun handleResetPinPosition(){
        callbacks.onResetPinPositionClicked()
    }

    /**
     * Reuses the hasSendToCar stored by the last call to the overload below, which is false before
     * any such call.
     */
    fun getAvailableSpeedDialActions(
        currentCarHasSendToCar: Boolean,
        remoteConfig: RemoteConfig
    ): List<ActionTypeEnum> =
        getAvailableSpeedDialActions(
            hasSendToCar = hasSendToCar, currentCarHasSendToCar = currentCarHasSendToCar, remoteConfig = remoteConfig
        )

    fun getAvailableSpeedDialActions(
        hasSendToCar: Boolean,
        currentCarHasSendToCar : Boolean,
        remoteConfig: RemoteConfig
    ): List<ActionTypeEnum> {
        // Stored so that the shorter overload can reuse it later.
        this.hasSendToCar = hasSendToCar

        val actions = getDefaultAvailableSpeedDialActions(currentCarHasSendToCar)

        if (this.currentCarHasSendToCar && hasSendToCar){ //add Send To Car action in top
            actions.add(0, ActionTypeEnum.SEND_TO_CAR)
        }

        return actions
    }

    private fun getDefaultAvailableSpeedDialActions(
        currentCarHasSendToCar: Boolean
    ): MutableList<ActionTypeEnum> {
        // Example: true gives [ITINERARY, OPEN_WITH] and false gives only [OPEN_WITH]. A new
        // mutable list each time lets callers add to it.
        return if (currentCarHasSendToCar){
            mutableListOf(ActionTypeEnum.ITINERARY, ActionTypeEnum.OPEN_WITH)
        } else {
            mutableListOf(ActionTypeEnum.OPEN_WITH)
        }
    }

    /**
     * Appends the pin actions after the defaults, so false gives [OPEN_WITH, DELETE_PIN_POSITION,
     * SHARE_LOCATION, REST_PIN_POSITION].
     */
    fun getAvailableSpeedDialActionsForPinMyCar(currentCarHasSendToCar: Boolean): List<ActionTypeEnum> {
        return getDefaultAvailableSpeedDialActions(
            currentCarHasSendToCar
        ).let { actions ->
            actions.add(ActionTypeEnum.DELETE_PIN_POSITION)
            actions.add(ActionTypeEnum.SHARE_LOCATION)
            actions.add(ActionTypeEnum.REST_PIN_POSITION)
            actions
        }
    }
}
