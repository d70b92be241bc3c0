package unnamed

import android.os.Parcelable
import com.pelderio.core.ui.model.trackorder.TimeLineUiModel

/**
 * Every TimeLineItem passes the fixed value 1 to Instruction.
 */
internal data class TimeLineItem(val uiModel: TimeLineUiModel) : Instruction(1) {
    companion object {
        // Read once when this class is initialised.
        private val creator: Parcelable.Creator<TimeLineUiModel> = TimeLineUiModel.CREATOR
    }
}
