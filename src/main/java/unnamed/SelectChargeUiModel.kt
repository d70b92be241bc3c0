/*
 * Holds the ready-to-show texts, times, flags and optional vehicle assets for a charge-selection
 * screen, with separate wording for scheduled charging and for V2G states such as not subscribed
 * or in progress. As a data class, its equality, hash code and copy come from every constructor
 * property, so nested values such as timeStartUi and informationUiModel take part through their
 * own equals. The type does no logic of its own beyond a hand-written string form.
 */
package unnamed

import com.pelderio.myrui.widget.InformationUiModel

/**
 * Only vehicleModelAssets has a default (null), so callers may omit it; every other property must
 * be passed. The V2G description fields form groups by prefix (NotSubscribed, InProgress), each
 * with two text parts, a link text, a URL and a title. minCharge and maxCharge are stored as
 * strings, not numbers.
 */
data class SelectChargeUiModel(
    val titleToolBar: String,
    val subTitleSchedule: String,
    val subTitleV2G: String,
    val subtitleV2gPreferences: String,
    val subtitleV2gNotSubscribed: String,
    val subtitleV2gInProgress: String,
    val description: String,
    val descriptionV2g: String,
    val descriptionV2gNotSubscribed1: String,
    val descriptionV2gNotSubscribed2: String,
    val descriptionV2gNotSubscribedLinkText: String,
    val descriptionV2gNotSubscribedWebviewUrl: String,
    val descriptionV2gNotSubscribedWebviewTitle: String,
    val descriptionV2gInProgress1: String,
    val descriptionV2gInProgress2: String,
    val descriptionV2gInProgressLinkText: String,
    val descriptionV2gInProgressWebviewUrl: String,
    val descriptionV2gInProgressWebviewTitle: String,
    val timeStart: String,
    val timeStartUi: TimeUiModel,
    val timeEnd: String,
    val timeEndUi: TimeUiModel,
    val modeTextInformative: String,
    val informationUiModel: InformationUiModel,
    val programScheduleChargeSubtitle: String,
    val chargeProgramPageCtaV2g: String,
    val isServiceV2GAvailable: Boolean,
    val isSocLevelsAvailable: Boolean,
    val isProgramV2GEligible: Boolean,
    val isV2GEnabled: Boolean,
    val minCharge: String,
    val maxCharge: String,
    val chargeProgramTextV2g: String,
    val errorWording: String,
    val v2gRangeLabel: String,
    val v2gSocLevelError: String,
    val vehicleModelAssets: VehicleModelAssets? = null
) {

    /**
     * Lists every property in declaration order, but under the label
     * InitContentScreenSelectChargeUiModel instead of this class's name. Because it is written by
     * hand, any property added, renamed or removed in the constructor must also be changed here. A
     * null vehicleModelAssets prints as "null".
     */
    override fun toString(): String =
        "InitContentScreenSelectChargeUiModel(titleToolBar=$titleToolBar, subTitleSchedule=$subTitleSchedule, " +
            "subTitleV2G=$subTitleV2G, subtitleV2gPreferences=$subtitleV2gPreferences, " +
            "subtitleV2gNotSubscribed=$subtitleV2gNotSubscribed, subtitleV2gInProgress=$subtitleV2gInProgress, " +
            "description=$description, descriptionV2g=$descriptionV2g, " +
            "descriptionV2gNotSubscribed1=$descriptionV2gNotSubscribed1, " +
            "descriptionV2gNotSubscribed2=$descriptionV2gNotSubscribed2, " +
            "descriptionV2gNotSubscribedLinkText=$descriptionV2gNotSubscribedLinkText, " +
            "descriptionV2gNotSubscribedWebviewUrl=$descriptionV2gNotSubscribedWebviewUrl, " +
            "descriptionV2gNotSubscribedWebviewTitle=$descriptionV2gNotSubscribedWebviewTitle, " +
            "descriptionV2gInProgress1=$descriptionV2gInProgress1, " +
            "descriptionV2gInProgress2=$descriptionV2gInProgress2, " +
            "descriptionV2gInProgressLinkText=$descriptionV2gInProgressLinkText, " +
            "descriptionV2gInProgressWebviewUrl=$descriptionV2gInProgressWebviewUrl, " +
            "descriptionV2gInProgressWebviewTitle=$descriptionV2gInProgressWebviewTitle, " +
            "timeStart=$timeStart, timeStartUi=$timeStartUi, timeEnd=$timeEnd, timeEndUi=$timeEndUi, " +
            "modeTextInformative=$modeTextInformative, informationUiModel=$informationUiModel, " +
            "programScheduleChargeSubtitle=$programScheduleChargeSubtitle, " +
            "chargeProgramPageCtaV2g=$chargeProgramPageCtaV2g, isServiceV2GAvailable=$isServiceV2GAvailable, " +
            "isSocLevelsAvailable=$isSocLevelsAvailable, isProgramV2GEligible=$isProgramV2GEligible, " +
            "isV2GEnabled=$isV2GEnabled, minCharge=$minCharge, maxCharge=$maxCharge, " +
            "chargeProgramTextV2g=$chargeProgramTextV2g, errorWording=$errorWording, " +
            "v2gRangeLabel=$v2gRangeLabel, v2gSocLevelError=$v2gSocLevelError, " +
            "vehicleModelAssets=$vehicleModelAssets)"
}
