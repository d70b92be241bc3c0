/*
 * Turns a route response into three display strings: the distance with the total time, the
 * charging time, and the estimated arrival clock time.
 */
package unnamed

import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit

class JourneyFormatter(val mileageFormatter: MileageFormatter) {

    fun parseJourney(response: BenomadResponse?): Triple<String, String, String> {
        val batteryHeatingTime = response?.journey?.chargingTime ?: 0
        val drivingTime = response?.journey?.duration ?: 0
        // Total time is charging plus driving, both in seconds; a null response or journey counts
        // as zero.
        val totalTimeInSeconds = drivingTime + batteryHeatingTime
        val totalElapsedTime = TimeUnit.SECONDS.toMillis(totalTimeInSeconds.toLong())

        val dateFormatter = DateFormatter
        val elapsedTime = dateFormatter.formatElapsed(totalElapsedTime)
        // Distance is divided by 1000 before mileage formatting, and a missing distance gives 0.
        val elapsedKm = (response?.journey?.distance ?: 0) / 1000

        //Get distance and duration
        val distanceText = "${mileageFormatter.convertToMileAndFormatIfNeeded(elapsedKm)} / $elapsedTime"
        // Get battery heating time
        val batteryHeatingText = dateFormatter.formatElapsed(TimeUnit.SECONDS.toMillis(batteryHeatingTime.toLong()))
        // Get predicted arrival time
        val currentDate = Calendar.getInstance()
        // Arrival is the current time plus the total seconds, so the ETA depends on when this
        // runs; the pattern gives a result such as 14h05.
        currentDate.add(Calendar.SECOND, totalTimeInSeconds)
        val arrivalDate = currentDate.time
        val etaText = dateFormatter.formatDateToPairString(arrivalDate, "HH'h'mm")
        // The order is distance text, then charging text, then ETA text.
        return Triple(distanceText, batteryHeatingText, etaText)
    }

}
