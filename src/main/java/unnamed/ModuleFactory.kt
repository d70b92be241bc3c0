/*
 * Turns JSON rule rows into RuleModule objects. The array overload walks rows in order, passes
 * each index as the row number to the single-row create and keeps only non-null results. The
 * single-row create reads the shared type, value, comparison and rule fields, then picks a module
 * class by type and parses value into whatever that module needs.
 */
package unnamed

import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.FirstLaunchModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeSpentModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.APP_VERSION
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.CUSTOM_VARIABLE
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.DATE
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.FIRST_LAUNCH
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.OCCURRENCE
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.SYSTEM_EVENT
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.TARGETING
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.TIME
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.TIME_SPENT
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType.USER_LANGUAGE
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

internal object ModuleFactory {

    /**
     * Builds one rule module from a JSON row. Missing keys come back from optString as empty
     * strings, not null. A row of a type without a case gives null.
     */
    fun create(jsonObject: JSONObject, rowNumber: Int): RuleModule<Any>? {
        val moduleType = ModuleType.fromType(jsonObject.optString("type"))
        val value = jsonObject.optString("value")
        val comparison = Comparison.fromType(jsonObject.optString("comparison"))
        val rule = Rule.fromType(jsonObject.optString("rule"))
        // dicePercentage is read only for TARGETING rows and defaults to 1000 when absent; other
        // types get 1000, but only TargetingModule receives it.
        val percentage = if (moduleType == TARGETING) jsonObject.optInt("dicePercentage", 1000) else 1000
        return when (moduleType) {
            SYSTEM_EVENT -> SystemEventModule(SystemEvent.fromType(value), comparison, rule, rowNumber)
            APP_VERSION -> {
                val platform = jsonObject.optString("platform")
                // Only a platform of exactly "ios" maps to ModuleType.NONE; any other value,
                // including a missing key read as an empty string, keeps APP_VERSION.
                val appVersionCondition = if (platform == "ios") {
                    AppVersionCondition(value, comparison, rule, rowNumber, ModuleType.NONE)
                } else {
                    AppVersionCondition(value, comparison, rule, rowNumber, ModuleType.APP_VERSION)
                }
                appVersionCondition
            }
            CUSTOM_VARIABLE -> {
                val key = jsonObject.optString("key")
                CustomVariableModule(CustomVariable(key, value), comparison, rule, rowNumber)
            }
            USER_LANGUAGE -> UserLanguageModule(value, comparison, rule, rowNumber)
            DATE -> DateModule(value, comparison, rule, rowNumber)
            // toBoolean is true only for "true" in any letter case, so a missing or other value
            // becomes false.
            FIRST_LAUNCH -> FirstLaunchModule(value.toBoolean(), comparison, rule, rowNumber)
            // toInt throws NumberFormatException on a missing or non-numeric value; it escapes
            // create and stops the array loop too.
            OCCURRENCE -> OccurrenceModule(value.toInt(), comparison, rule, rowNumber)
            // Same parsing rule as OCCURRENCE: a non-numeric value throws instead of skipping the
            // row.
            TARGETING -> TargetingModule(value.toInt(), comparison, rule, rowNumber, percentage)
            TIME -> {
                val timezone = jsonObject.optString("timeZone")
                // TimeZone.getTimeZone returns GMT for an unknown or empty ID instead of failing,
                // so a missing timeZone silently means GMT.
                TimeEvaluationModule(value, comparison, rule, rowNumber, TimeZone.getTimeZone(timezone))
            }
            TIME_SPENT -> {
                val timeUnits = jsonObject.optString("unit")
                // toLong throws NumberFormatException on a missing or non-numeric value, like the
                // integer cases above.
                TimeSpentModule(value.toLong(), comparison, rule, rowNumber, TimeUnit.fromType(timeUnits))
            }
            else -> null
        } as RuleModule<Any>?
    }

    fun create(jsonArray: JSONArray): List<RuleModule<Any>> {
        val moduleList = mutableListOf<RuleModule<Any>>()
        // Row numbers are array indexes starting at 0. getJSONObject throws if an element is not
        // an object. Rows of a type without a case are skipped.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val rule = create(jsonObject, i)
            if (rule != null) moduleList.add(rule)
        }
        return moduleList
    }
}
