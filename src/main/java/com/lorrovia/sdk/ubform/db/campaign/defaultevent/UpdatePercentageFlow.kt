/*
 * Wraps a cursor flow so that collecting it collects the source and turns each cursor into an
 * updated row count through UpdatePercentageCollector; nothing runs before collect.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdatePercentageFlow(
    private val source: Flow<Cursor>,
    private val impl: DefaultEventDaoImpl,
    private val campaignId: String,
    private val percentage: Int
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(UpdatePercentageCollector(collector, impl, campaignId, percentage))
    }
}
