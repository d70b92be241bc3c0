/*
 * RecyclerView holder for the track-order header row. Binding passes the timeline header's UI
 * model straight to the header view it wraps.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.pelderio.trackorder.ui.features.carpage.TrackOrderDetailHeaderView
import unnamed.TimelineHeader as TrackOrderTimelineUiHeader

class TrackOrderDetailHeaderViewHolder (
    val trackOrderDetailHeaderView: TrackOrderDetailHeaderView
) : RecyclerView.ViewHolder(trackOrderDetailHeaderView) {

    fun bindData(trackOrderHeader: TrackOrderTimelineUiHeader) {
        trackOrderDetailHeaderView.setOrder(trackOrderHeader.uiModel)
    }
}
