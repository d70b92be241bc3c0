package unnamed

/**
 * The long-poll charge schedule tile's subtitle for a scheduled charging mode: the selected mode's
 * wording, or the clickable "not available" text when no mode is known.
 */
class ChargeScheduleLongPollSubtitleUseCase(private val chargeScheduleSubtitleFormatter: ChargeScheduleSubtitleFormatter) {
    fun execute(wording: ChargeScheduleWording, mode: String?): String =
        chargeScheduleSubtitleFormatter.getChargeScheduleMyF2Subtitle(
            wording,
            ChargeScheduleMyF2UiModel(ChargeScheduleAttributesUiModel(mode = mode))
        )
}
