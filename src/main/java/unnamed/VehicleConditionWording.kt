/*
 * Immutable bundle of twelve non-null strings: titles, empty-alert texts, event subtitles, three
 * statuses, two descriptions and help text.
 */
package unnamed

data class VehicleConditionWording(
    val title: String,
    val whenAlertsEmptyTitle: String,
    val whenAlertsEmptySubtitle: String,
    val eventSubtitle: String,
    val eventsSubtitle: String,
    val statusOk: String,
    val statusWarning: String,
    val statusFlat: String,
    val informativeText: String,
    val helpCta: String,
    val statusWarningDescription: String,
    val statusFlatDescription: String,

    )
