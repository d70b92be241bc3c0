package unnamed

import android.content.SharedPreferences

/**
 * Keeps, per vin, the target temperature of the last instant HVAC start: a write (isReset false)
 * stores the given temperature (none removes it); a read (isReset true) gives the stored one.
 */
class PreferenceHvacInstantUseCase(private val preferences: SharedPreferences) {
    fun execute(isReset: Boolean, vin: String, targetTemperature: Double? = null): Double? {
        val key = "hvac_instant_target_temperature_$vin"
        if (isReset) {
            return if (preferences.contains(key)) preferences.getFloat(key, 0f).toDouble() else null
        }
        preferences.edit().apply {
            if (targetTemperature == null) remove(key) else putFloat(key, targetTemperature.toFloat())
        }.apply()
        return targetTemperature
    }
}
