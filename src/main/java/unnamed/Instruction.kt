package unnamed

/**
 * An entry of the order-tracking timeline list (TimelineAdapter), which knows its view type: the
 * order header ([TimelineHeader], 0), a timeline step ([TimeLineItem], 1) or the legal text
 * ([LegalTextItem], 2).
 */
abstract class Instruction(private val viewType: Int) {
    fun getViewType(): Int = viewType
}
