/*
 * Builds an order-tracking timeline with one entry per status configured in remote config, sorted
 * by each status's order field. execute uses getLastKnownStatus to find the configured index of
 * the furthest status the order has reached. Entries up to that index become DONE, the next
 * becomes PENDING and the rest become DISABLED. The first and last entries are tagged START and
 * END. toTimeLineUiModel then picks past or present wording according to that state.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo
import com.pelderio.core.getOrKey
import com.pelderio.core.parsers.models.TrackOrderAvailableStatus
import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import com.pelderio.core.ui.model.trackorder.TimeLineUiModel
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class TrackOrderTimelineBuilder(
    val remoteConfig: RemoteConfig,
    val wording: Map<String, String>
) {

    fun execute(order: Order): List<TimeLineUiModel> {
        val orderedAvailableStatusList = remoteConfig.getObjectList(
            "track_order_status", TrackOrderAvailableStatus::class.java
        ).sortedWith(StatusOrderComparator())
        // True when the tracking history contains a customer handover. Every entry receives this
        // flag as completed, not only the last one.
        val isCustomerHandedOver = order.deliveryInfo.trackingHistory.map { it.first }
            .any { it == DeliveryInfo.DeliveryStatusEnum.CUSTOMER_HANDOVER }

        return mutableListOf<TimeLineUiModel>().apply {
            val lastKnownStatus = orderedAvailableStatusList.getLastKnownStatus(
                order.deliveryInfo.trackingHistory.map { it.first }
                    .sortedWith(DeliveryStatusOrderComparator())
            )
            val totalStatuses = orderedAvailableStatusList.size
            orderedAvailableStatusList.forEachIndexed { position, orderedAvailableStatus ->
                val lineStatus = when (position) {
                    in 0..lastKnownStatus -> TimeLineStatus.DONE
                    lastKnownStatus + 1 -> TimeLineStatus.PENDING
                    else -> TimeLineStatus.DISABLED
                }
                val timeLinePosition = when (position) {
                    // A one-entry list gets START, because position 0 is matched before
                    // totalStatuses - 1.
                    0 -> TimeLinePosition.START
                    totalStatuses - 1 -> TimeLinePosition.END
                    else -> TimeLinePosition.MIDDLE
                }
                add(
                    orderedAvailableStatus.toTimeLineUiModel(
                        status = lineStatus,
                        position = timeLinePosition,
                        wording = wording,
                        orderDate = order.ordered,
                        handedOver = isCustomerHandedOver
                    )
                )
            }
        }
    }

    private fun List<TrackOrderAvailableStatus>.getLastKnownStatus(
        deliveryStatuses: List<DeliveryInfo.DeliveryStatusEnum>
    ): Int {
        // Returns the configured index of the first delivery status, in the given order, that has
        // a configured entry; statuses without an entry are skipped. Example: if the first status
        // has no entry and the second matches the entry at index 2, the result is 2.
        deliveryStatuses.forEach { deliveryStatus ->
            find { it.status == deliveryStatus.value }?.let {
                return indexOf(it)
            }
        }
        return -1
    }

    private class StatusOrderComparator : Comparator<TrackOrderAvailableStatus> {
        override fun compare(a: TrackOrderAvailableStatus, b: TrackOrderAvailableStatus): Int =
            compareValues(a.order, b.order)
    }

    private class DeliveryStatusOrderComparator : Comparator<DeliveryInfo.DeliveryStatusEnum> {
        override fun compare(
            a: DeliveryInfo.DeliveryStatusEnum,
            b: DeliveryInfo.DeliveryStatusEnum
        ): Int = compareValues(b.order, a.order)
    }
}

private fun TrackOrderAvailableStatus.toTimeLineUiModel(
    status: TimeLineStatus,
    position: TimeLinePosition,
    wording: Map<String, String>,
    orderDate: Date?,
    handedOver: Boolean
): TimeLineUiModel {
    val title = wording.getOrKey(
        when (status) {
            // DONE entries use the past-status title key; PENDING and DISABLED entries share the
            // present title key.
            TimeLineStatus.DONE -> titleWordingKeyPastStatus
            else -> titleWordingKey
        }
    )

    // DISABLED entries get an empty subtitle.
    val description = when (status) {
        TimeLineStatus.DONE -> wording.getOrKey(subtitleWordingKeyPastStatus)
        TimeLineStatus.PENDING -> wording.getOrKey(subtitleWordingKey)
        else -> ""
    }.let {
        // The order date, in the default locale's short format, is prefixed only to the entry
        // whose status code equals ORDERED's value. It is also added only when that entry's
        // subtitle is non-empty, so a DISABLED ORDERED entry stays blank.
        if (it.isNotEmpty() && orderDate != null && this.status == DeliveryInfo.DeliveryStatusEnum.ORDERED.value) {
            val format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            "${format.format(orderDate)} $it"
        } else {
            it
        }
    }

    return TimeLineUiModel(
        title = title,
        subTitle = description,
        statusCode = this.status,
        timeLineStatus = status,
        timeLinePosition = position,
        completed = handedOver
    )
}
