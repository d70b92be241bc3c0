/*
 * Turns distances into display strings in kilometres or miles, choosing the unit from
 * BuildConfigVariable.useMetricSystem(), which is read again on each call. Metric output uses
 * French locale number formatting and imperial output uses UK formatting. Values either go through
 * convertToMileIfNeeded and then get a unit suffix from addDistanceUnit, or are formatted with
 * their unit in one step by formatWithUnitMetric. convertMeters and formatWithUnitMetric return an
 * empty string for null input.
 */
package unnamed

import com.pelderio.core.utils.mileage.MileageAdapter
import java.util.Locale

class MileageFormatter(private val buildConfigVariable: BuildConfigVariable, private val mileageAdapter: MileageAdapter) {

    fun addOnlyPrefixAndDistanceUnit(prefix: String = ""): String =
        prefix.addDistanceUnit()

    fun addPrefixAndDistanceUnit(distanceInKm: String, prefix: String = ""): String =
        (distanceInKm.addPrefix(prefix)).addDistanceUnit()

    fun convertMeters(meters: Int?, decimals: Int = 0): String {
        meters?.let {
            // Meters are divided by 1609.34 for miles or by 1000 for kilometres, so 2500 m gives
            // 2.5 km or about 1.55 mi.
            val mileage = it.toDouble() / if (shouldConvert()) 1609.34 else 1000.0
            // Below 1000 m in metric mode the raw meter count is shown, so 850 gives "850 m"; in
            // imperial mode short distances still appear in miles.
            return if (!shouldConvert() && it < 1000) {
                "$it m"
            } else {
                formatWithUnitMetric(mileage, decimals)
            }
        }
        return ""
    }

    /**
     * Divides by 1.61, a coarser factor than convertMeters uses, and returns only the number, so
     * 100 km with 0 decimals gives "62".
     */
    private fun convertToMileIfNeeded(distance: Double?, decimals: Int = 0): String {
        distance?.let {
            return if (shouldConvert()) {
                // approximate kilometres per mile
                "%,.${decimals}f".format(Locale.UK, distance / 1.61f)
            } else {
                "%,.${decimals}f".format(Locale.FRANCE, distance)
            }
        }
        return ""
    }

    fun convertToMileAndFormatIfNeeded(distance: Int?, prefix: String = "", decimals: Int = 0): String =
        convertToMileAndFormatIfNeeded(distance?.toDouble(), prefix, decimals)

    fun formatAndConvertIfNeeded(mileageInfo: MileageInfo): String {
        val mileage = mileageAdapter.adaptMileageToUser(mileageInfo.mileage, mileageInfo.mileageUnit)
        return if (buildConfigVariable.useMetricSystem()) {
            "%,d km".format(Locale.FRANCE, mileage)
        } else {
            "%,d mi".format(Locale.UK, mileage)
        }
    }

    /**
     * No conversion happens here, only the suffix changes, so callers must already pass miles when
     * the app is imperial.
     */
    fun formatWithUnitMetric(distance: Double?, decimals: Int = 0): String {
        distance?.let {
            return if (shouldConvert()) {
                "%,.${decimals}f mi".format(Locale.UK, distance)
            } else {
                "%,.${decimals}f km".format(Locale.FRANCE, distance)
            }
        }
        return ""
    }

    /**
     * A null distance yields an empty number, so the result is just the prefix and unit, for
     * example " km".
     */
    fun convertToMileAndFormatIfNeeded(distance: Double?, prefix: String = "", decimals: Int = 0): String =
        addPrefixAndDistanceUnit(convertToMileIfNeeded(distance, decimals), prefix)

    private fun String.addPrefix(prefix: String): String = "$prefix$this"

    private fun shouldConvert(): Boolean = buildConfigVariable.useMetricSystem().not()

    private fun String.addDistanceUnit(): String =
        when {
            shouldConvert() -> "$this mi"
            else -> "$this km"
        }
}
