package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.myrui.timeline.TimeLineView

/**
 * One step of an order's timeline (TimelineAdapter). When the last step of a handed-over order is
 * shown, the delivered screen is reported to [DeliveryCallback].
 */
internal class TimelineViewHolder(
    private val timeLineView: TimeLineView,
    private val trackingCallback: (String) -> Unit
) : RecyclerView.ViewHolder(timeLineView) {

    fun bindData(item: TimeLineItem, deliveryCallback: DeliveryCallback?) {
        timeLineView.bind(item.uiModel, trackingCallback = trackingCallback)
        if (item.uiModel.completed && item.uiModel.timeLinePosition == TimeLinePosition.END) {
            deliveryCallback?.onDeliveredScreenDisplay()
        }
    }
}
