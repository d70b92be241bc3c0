/*
 * Sits between a cursor flow and an Int collector: each cursor received is read and then closed by
 * use, and one count is emitted downstream per cursor.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.Cursor
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ModuleFactory

/**
 * Rewrites the stored modules of the campaign, setting the dice percentage on its targeting modules,
 * and emits the number of updated rows.
 */
internal class UpdatePercentageCollector(
    private val collector: FlowCollector<Int>,
    private val impl: DefaultEventDaoImpl,
    private val campaignId: String,
    private val percentage: Int
) : FlowCollector<Cursor> {
    override suspend fun emit(value: Cursor) {
        val counter = value.use { cursor ->
            var counter = 0
            // An empty cursor skips the update and emits 0.
            if (cursor.count != 0) {
                // Only the first row's modules are parsed, yet the update matches every row with
                // this campaignId, so all of them receive that first row's rebuilt modules.
                cursor.moveToFirst()
                val rules = ModuleFactory.create(JSONArray(cursor.getString(cursor.getColumnIndex("modules"))))
                val rulesJson = JSONArray().apply {
                    for (ruleModule in rules) {
                        put(JSONObject().apply {
                            put("type", ruleModule.type.type)
                            put("value", ruleModule.value.toString())
                            put("comparison", ruleModule.comparison.type)
                            put("rule", ruleModule.rule.type)
                            // Only TARGETING modules get dicePercentage; other module types are
                            // written without it.
                            if (ruleModule.type == ModuleType.TARGETING) {
                                put("dicePercentage", percentage)
                            }
                            // Extras are put after the fixed keys, so an extra named "type" or
                            // "dicePercentage" overwrites the value set above.
                            ruleModule.extras.forEach { put(it.key, it.value) }
                        })
                    }
                }.toString()
                // The count is the number of rows that update changed; a campaign matching no rows
                // yields 0.
                counter = impl.database.update("defaultevents", ContentValues().apply { put("modules", rulesJson) }, "campaignId = ? ", arrayOf(campaignId))
            }
            counter
        }
        collector.emit(counter)
    }
}
