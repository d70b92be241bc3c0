/*
 * Timeline entry that wraps an order's UI model and is built as Instruction with argument 0.
 */
package unnamed

import com.pelderio.core.ui.model.trackorder.OrderUiModel

data class TimelineHeader(val uiModel: OrderUiModel) : Instruction(0) {
    companion object
}
