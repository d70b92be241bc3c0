/*
 * Turns an order UI model into the ordered list of timeline rows: a header, one item per timeline
 * entry, then a legal-text row only when a key delivery exists. When the my-documents feature is
 * on, completed items with the handed-over or ordered status get CTA fields filled in. URLs and
 * tracking labels both come from status-code switches that accept only those two statuses. The
 * history wording is mapped to its UI model field by field.
 */
package unnamed

import com.pelderio.carrepo.domain.order.model.DeliveryInfo.DeliveryStatusEnum
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain
import unnamed.TimelineHeader as TimelineHeaderUiModel

fun OrderUiModel.toOrderListItem(
    legalText: String,
    myDocumentsInfo: TimelineMyDocumentsDomain
): List<Instruction> {
    return mutableListOf<Instruction>().apply {
        add(TimelineHeaderUiModel(this@toOrderListItem))
        addAll(this@toOrderListItem.timelineItems.map { TimeLineItem(it) })
        if (this@toOrderListItem.keyDelivery != null) {
            add(LegalTextItem(legalText = legalText))
        }
        if (myDocumentsInfo.isMyDocumentsFeatureEnabled) {
            // Runs after all rows are added. The CTA fields are set on each item's uiModel in
            // place, and only when a URL is found, so an item whose URL is missing keeps its
            // previous values.
            findItemsWithCta().forEach {
                val uiModel = it.uiModel
                getMyDocumentsUrl(
                    myDocumentsInfo.myDocumentsUrlList,
                    uiModel.statusCode,
                    myDocumentsInfo.currentVin
                )?.let { ctaUrl ->
                    uiModel.ctaLabel = myDocumentsInfo.myDocumentsCtaLabel
                    uiModel.ctaUrl = ctaUrl
                    uiModel.webviewTitle = myDocumentsInfo.myDocumentsPageTitle
                    uiModel.trackingAction = getTrackingAction(uiModel.statusCode)
                }
            }
        }
    }
}

private fun List<Instruction>.findItemsWithCta() = this.filterIsInstance<TimeLineItem>().filter {
    it.hasToShowCta()
}

private fun getMyDocumentsUrl(
    myDocumentsUrlListDomain: MyDocumentsUrlListDomain?,
    statusCode: String?,
    currentVin: String?
): String? = when (statusCode) {
    // The delivered URL is formatted with the current VIN; the ordered URL below gets an empty
    // string instead.
    DeliveryStatusEnum.CUSTOMER_HANDOVER.value -> {
        myDocumentsUrlListDomain?.mydoc_delivered_url?.formatWording(
            currentVin
        )
    }
    DeliveryStatusEnum.ORDERED.value -> {
        myDocumentsUrlListDomain?.mydoc_ordered_url?.formatWording("")
    }
    else -> null
}

private fun getTrackingAction(statusCode: String?) =
    when (statusCode) {
        DeliveryStatusEnum.CUSTOMER_HANDOVER.value -> "Delivered"
        DeliveryStatusEnum.ORDERED.value -> "Ordered"
        else -> null
    }

/**
 * Both conditions must hold, so a DONE item with any other status, or a handed-over item not yet
 * DONE, shows no CTA.
 */
private fun TimeLineItem.hasToShowCta(): Boolean =
    (this.uiModel.timeLineStatus == TimeLineStatus.DONE && (this.uiModel.statusCode == DeliveryStatusEnum.CUSTOMER_HANDOVER.value ||
            this.uiModel.statusCode == DeliveryStatusEnum.ORDERED.value))

fun TrackOrderHistoryWording.toTrackOrderWordingUiModel() = TrackOrderHistoryWordingUiModel(
    noDataText = noDataText,
    errorDataText = errorDataText,
    errorDataButtonText = errorDataButtonText,
    toolbarTitle = toolbarTitle
)
