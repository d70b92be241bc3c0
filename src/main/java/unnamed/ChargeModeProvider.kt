package unnamed

/**
 * A charge mode that knows its pair of cards on the planner's header (top and bottom half), its
 * pager page and its description key.
 */
interface ChargeModeProvider {
    fun makeChargeModeUIModel(binding: FragmentChargeSchedulePhase2Binding): ChargeModeUiModel
}
