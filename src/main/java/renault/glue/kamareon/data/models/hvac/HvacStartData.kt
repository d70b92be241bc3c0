/*
 * Describes an HVAC start request as an action, an optional target temperature and an optional
 * start time string. The companion factories wrap it in a Kamereon2Resource whose Kamereon2Data is
 * typed "HvacStart" and has null as its second argument. Each factory sets action to "start"; they
 * differ only in the temperature and schedule they fill in.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.Kamereon2Data
import renault.glue.kamareon.data.models.Kamereon2Resource
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HvacStartData(
    val action: String?,
    val targetTemperature: Double?,
    val startDateTime: String? = null
) {
    companion object {
        /**
         * Immediate start with a fixed targetTemperature of 21.0; startDateTime keeps its null
         * default.
         */
        @JvmStatic
        fun createInstantStart() = Kamereon2Resource(
            data = Kamereon2Data(
                "HvacStart",
                null,
                HvacStartData(
                    action = "start",
                    targetTemperature = 21.0
                )
            )
        )

        /**
         * Both branches build the same request, with the argument copied into targetTemperature.
         * For example, 19.5 gives targetTemperature 19.5, and no argument gives null rather than
         * 21.0.
         */
        @JvmStatic
        fun createHvacInstantStart(temperature: Double? = null) = if (temperature != null) {
            Kamereon2Resource(
                data = Kamereon2Data(
                    "HvacStart",
                    null,
                    HvacStartData(
                        action = "start",
                        targetTemperature = temperature
                    )
                )
            )
        } else {
            Kamereon2Resource(
                data = Kamereon2Data(
                    "HvacStart",
                    null,
                    HvacStartData(
                        action = "start",
                        targetTemperature = null
                    )
                )
            )
        }

        /**
         * Scheduled start: startDateTime is passed through unparsed, and the temperature is fixed
         * at 21.0.
         */
        @JvmStatic
        fun createProgramStart(startDateTime: String) = Kamereon2Resource(
            data = Kamereon2Data(
                "HvacStart",
                null,
                HvacStartData(
                    action = "start",
                    targetTemperature = 21.0,
                    startDateTime = startDateTime
                )
            )
        )
    }
}
