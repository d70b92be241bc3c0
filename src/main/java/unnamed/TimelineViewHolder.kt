package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.pelderio.myrui.timeline.TimeLineView

/**
 * A step of the order timeline (TimelineAdapter). The step's call to action is tracked through
 * trackingCallback; a completed step (the car handed over) tells the screen that the delivered
 * state is displayed.
 */
class TimelineViewHolder(
    private val timeLineView: TimeLineView,
    private val trackingCallback: (String) -> Unit
) : RecyclerView.ViewHolder(timeLineView) {

    internal fun bindData(item: TimeLineItem, displayOrderDelivered: DeliveryCallback?) {
        timeLineView.bind(item.uiModel, trackingCallback = trackingCallback)
        if (item.uiModel.completed) {
            displayOrderDelivered?.onDeliveredScreenDisplay()
        }
    }
}
