/*
 * Bundles a fixed set of strings and two Int pairs into one immutable value, all given in a single
 * constructor call, with no behaviour of its own.
 */
package unnamed

/**
 * As a data class, its equals, hashCode, copy and componentN functions cover every constructor
 * field. Each start and end time is held twice, as a String and as a Pair<Int, Int>, and nothing
 * here keeps the two forms in step.
 */
data class InitContentScreenSelectChargeDomain(
    val titleToolBar: String,
    val subTitleSchedule: String,
    val subTitleV2G: String,
    val subtitleV2gPreferences: String,
    val subtitleV2gNotSubscribed: String,
    val subtitleV2gInProgress: String,
    val description: String,
    val descriptionV2g: String,
    val descriptionV2gNotSubscribed1 : String,
    val descriptionV2gNotSubscribed2 : String,
    val descriptionV2gNotSubscribedLinkText: String,
    val descriptionV2gNotSubscribedWebviewUrl: String,
    val descriptionV2gNotSubscribedWebviewTitle: String,
    val descriptionV2gInProgress1 : String,
    val descriptionV2gInProgress2 : String,
    val descriptionV2gInProgressLinkText: String,
    val descriptionV2gInProgressWebviewUrl: String,
    val descriptionV2gInProgressWebviewTitle: String,
    val timeStart: String,
    val pTimeStart: Pair<Int, Int>,
    val timeEnd: String,
    val pTimeEnd: Pair<Int, Int>,
    val modeTextInformative: String,
    val information: String,
    val programScheduleChargeSubtitle: String,
    val chargeProgramPageCtaV2g: String,
    val minCharge: String,
    val maxCharge: String,
    val chargeProgramTextV2g: String,
    val errorWording: String,
    val v2gRangeLabel: String,
    val v2gSocLevelError: String,
)
