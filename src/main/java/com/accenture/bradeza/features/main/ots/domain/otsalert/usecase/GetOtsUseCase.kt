/*
 * Decides which single OTS alert, if any, to show for a vehicle identified by its VIN. The invoke
 * function first checks the car's stored delivery date on the IO dispatcher, and only then fetches
 * alerts from the repository and keeps those with levels R, S or E. Selection ranks red, then
 * blue, then beige, and each level is gated by a remote config flag. Red and blue merge tech note
 * ids and descriptions into one alert, while beige is shown only if its otsId plus VIN differs
 * from a string stored in preferences.
 */
package com.accenture.bradeza.features.main.ots.domain.otsalert.usecase

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.pelderio.core.facade.Result2 as Result
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CarDataSource
import unnamed.DateUtils
import unnamed.OtsAlertData
import unnamed.OtsDomain
import unnamed.PreferencesManager as Preferences
import unnamed.RemoteConfig
import unnamed.toCarDomain

class GetOtsUseCase(
    private val carRepository: CarDataSource,
    private val remoteConfig: RemoteConfig,
    private val prefs: Preferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        private const val UNIQUE_OTS = "unique_ots"
        private const val OTS_FOTA = "ots_fota"
        private const val LAST_OTS_BEIGE_DISPLAYED_KEY = "LAST_OTS_BEIGE_DISPLAYED"
    }

    /**
     * These are the same codes as the OtsType names, so entries with any other code or a null
     * level are dropped before selection.
     */
    private val eligibleLevels = setOf("R", "S", "E")

    suspend operator fun invoke(vin: String): OtsViewState {
        // The eligibility check runs before the alert request, so an ineligible or unknown car
        // never triggers that call.
        if (!isValidDeliveryDateToRequestOts(vin))
            return OtsViewState.Error("VIN delivery date not eligible to OTS")

        return when (val result = carRepository.getOtsAlertByVin(vin)) {
            // This is the only path that yields NoOtsState.
            Result.Loading -> OtsViewState.NoOtsState
            is Result.Error -> OtsViewState.Error("Error retrieving OTS")
            is Result.Success -> {
                // Example: alerts with level codes R, X, null and E leave only the R and E
                // entries.
                val eligibleOtsList =
                    result.data.orEmpty().filter { ots ->
                        eligibleLevels.contains(ots.level?.code)
                    }

                createOtsViewState(eligibleOtsList, vin)
            }
        }
    }

    sealed class OtsViewState {
        data class Success(val data: OtsAlertData) : OtsViewState()
        object NoOtsState : OtsViewState()
        data class Error(val message: String, val data: Any? = null) : OtsViewState()
    }

    private fun createOtsViewState(
        otsList: List<OtsDomain>,
        vin: String
    ): OtsViewState {

        // A list left empty by filtering reports Error, not NoOtsState.
        if (otsList.isEmpty()) return OtsViewState.Error("empty ots list")

        // If the list holds S and E alerts and unique_ots is true, blue wins; with unique_ots
        // false, beige is chosen only if ots_fota is true.
        return if (isRedOts(otsList)) {
            mapRedOtsViewState(otsList, vin)
        } else if (isBlueOts(otsList)) {
            mapBlueOtsViewState(otsList, vin)
        } else if (isBeigeOts(otsList)) {
            mapBeigeOtsViewState(otsList, vin)
        } else {
            OtsViewState.Error("no ots to display")
        }
    }

    /**
     * Red and blue read the same UNIQUE_OTS flag, so when it is off neither can be chosen.
     */
    private fun isRedOts(otsList: List<OtsDomain>) =
        otsList.any { it.level?.code == "R" } && remoteConfig.getBoolean(
            UNIQUE_OTS
        )

    private fun isBlueOts(otsList: List<OtsDomain>) =
        otsList.any { it.level?.code == "S" } && remoteConfig.getBoolean(
            UNIQUE_OTS
        )

    private fun isBeigeOts(otsList: List<OtsDomain>) =
        otsList.any { it.level?.code == "E" } && remoteConfig.getBoolean(
            OTS_FOTA
        )

    private fun mapRedOtsViewState(otsList: List<OtsDomain>, vin: String): OtsViewState {
        // Tech note ids come from every eligible alert, including beige ones.
        val techNotesIds = otsList.map { it.techNoteId }
        // Only non-empty R and S descriptions reach the text, and beige descriptions are left out.
        val description = otsList.filter { it.level?.code in setOf("R", "S") && it.description.isNotEmpty() }.map { it.description }
        // The fourth argument stays empty here, whereas the beige path passes the otsId in that
        // position.
        val ots = OtsAlertData(
            OtsType.R,
            techNotesIds,
            vin,
            "",
            formatDescription(description)
        )
        return OtsViewState.Success(ots)
    }

    private fun mapBlueOtsViewState(otsList: List<OtsDomain>, vin: String): OtsViewState {
        val techNotesIds = otsList.map { it.techNoteId }
        val description = otsList.filter { it.level?.code in setOf("R", "S") && it.description.isNotEmpty() }.map { it.description }
        val ots = OtsAlertData(
            OtsType.S,
            techNotesIds,
            vin,
            "",
            formatDescription(description)
        )
        return OtsViewState.Success(ots)
    }

    private fun mapBeigeOtsViewState(otsList: List<OtsDomain>, vin: String): OtsViewState {

        // The first call cannot throw because isBeigeOts already found an E entry, and only the
        // first E alert is used.
        otsList.first { it.level?.code == "E" }.let { ots ->

            val lastDisplayedOts = prefs.getString(LAST_OTS_BEIGE_DISPLAYED_KEY)
            // For an otsId of 42 and a VIN of VF1, the compared key is 42VF1.
            val isNewOtsFota = "${ots.otsId}$vin" != lastDisplayedOts

            return if (isNewOtsFota) {
                val techNotesIds = otsList.map { it.techNoteId }

                // The description is passed raw, without formatDescription.
                OtsViewState.Success(OtsAlertData(
                    OtsType.E,
                    techNotesIds,
                    vin,
                    ots.otsId,
                    ots.description
                ))

            } else OtsViewState.Error("ots fota already diplayed")

        }
    }

    /**
     * For a list of a and b the result is "- a \n- b \n", one item is returned unchanged, and an
     * empty list gives an empty string.
     */
    private fun formatDescription(otsDescriptions: List<String>): String {

        return if (otsDescriptions.size == 1) {
            otsDescriptions.first()
        } else {
            otsDescriptions.joinToString("") { description ->
                "- $description \n"
            }
        }
    }

    // Eligible only once the stored delivery date has passed
    private suspend fun isValidDeliveryDateToRequestOts(vin: String): Boolean =
        withContext(ioDispatcher) {

            // A missing car, or a missing delivery date anywhere in the chain, makes the result
            // false.
            val car = carRepository.getCarFromDb(vin)

            car?.toCarDomain(remoteConfig)?.vehicleDetail?.deliveryDate?.let { dateStr ->
                val today = Date()
                val deliveryDate = DateUtils.stringToDate(dateStr, "yyyy-MM-dd")

                // This is a strict comparison with the current instant.
                return@withContext today.after(deliveryDate)

            } ?: false
        }
}
