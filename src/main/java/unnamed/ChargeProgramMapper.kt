/*
 * Turns an EV charge setting into the content for the charge-program selection screen. execute
 * computes the scheduled start and end times once, then builds a single
 * InitContentScreenSelectChargeDomain. That object combines those times with screen texts for the
 * schedule and V2G states (preferences, not subscribed, in progress) and an error banner. The
 * mapper keeps no state beyond the injected wording map and remote config, so repeated calls with
 * the same setting give the same result.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.getOrKeyAndReplaceSpaceWithReturnLine

/**
 * wording maps text keys to display strings; remoteConfig is used only for the two webview URLs.
 */
class ChargeProgramMapper(
    private val wording: Map<String, @JvmSuppressWildcards String>,
    private val remoteConfig: RemoteConfig
) {
    fun execute(evSetting: EvSettingsDomain): InitContentScreenSelectChargeDomain {
        // Parses the start time string into a pair, which is stored as pTimeStart and split into
        // its first and second parts for the end-time calculation.
        val chargeStartTime = TimeUtils.convertTimeStringToPairInt(evSetting.chargeTimeStart)
        // The end time is derived from the parsed start pair plus chargeDuration, so pTimeEnd
        // always matches the start value the screen shows.
        val scheduledEndTime = TimeUtils.convertDurationToTime(
            chargeStartTime.first,
            chargeStartTime.second,
            evSetting.chargeDuration
        )

        // Every text field comes from a wording key except the two webview URLs, which come from
        // remote config. The min and max slider labels use the variant lookup that replaces spaces
        // with line breaks.
        return InitContentScreenSelectChargeDomain(
            titleToolBar = wording.getOrKey("charge_program_page_title"),
            subTitleSchedule = wording.getOrKey("charge_program_page_subtitle"),
            subTitleV2G = wording.getOrKey("charge_program_page_subtitle_2"),
            subtitleV2gPreferences = wording.getOrKey("charge_program_page_subtitle_3"),
            subtitleV2gNotSubscribed = wording.getOrKey("charge_program_page_v2g_notsubscribed_subtitle"),
            subtitleV2gInProgress = wording.getOrKey("charge_program_page_v2g_inprogress_subtitle"),
            description = wording.getOrKey("charge_program_page_text"),
            descriptionV2g = wording.getOrKey("charge_program_page_text_v2g_1"),
            descriptionV2gNotSubscribed1 = wording.getOrKey("charge_program_page_v2g_notsubscribed_txt1"),
            descriptionV2gNotSubscribed2 = wording.getOrKey("charge_program_page_v2g_notsubscribed_txt2"),
            descriptionV2gNotSubscribedLinkText =
            wording.getOrKey("charge_program_page_v2g_notsubscribed_link"),
            descriptionV2gNotSubscribedWebviewUrl =
            remoteConfig.getString("program_v2g_notsubscriber_webview_url"),
            descriptionV2gNotSubscribedWebviewTitle = wording.getOrKey("charge_program_v2g_notsubscribed_webview_title"),
            descriptionV2gInProgress1 =
            wording.getOrKey("charge_program_page_v2g_inprogress_txt1"),
            descriptionV2gInProgress2 =
            wording.getOrKey("charge_program_page_v2g_inprogress_txt2"),
            descriptionV2gInProgressLinkText =
            wording.getOrKey("charge_program_page_v2g_inprogress_link"),
            descriptionV2gInProgressWebviewUrl =
            remoteConfig.getString("program_v2g_inprogress_webview_url"),
            descriptionV2gInProgressWebviewTitle =
            wording.getOrKey("charge_program_v2g_inprogress_webview_title"),
            timeStart = wording.getOrKey("charge_schedule_edit_start"),
            pTimeStart = chargeStartTime,
            timeEnd = wording.getOrKey("charge_schedule_edit_end"),
            pTimeEnd = scheduledEndTime,
            modeTextInformative = wording.getOrKey("program_page_informative_settings_text"),
            information = wording.getOrKey("charge_program_page_informative_banner"),
            programScheduleChargeSubtitle = wording.getOrKey("program_schedule_charge_subtitle"),
            chargeProgramPageCtaV2g = wording.getOrKey("charge_program_page_cta_v2g"),
            minCharge = wording.getOrKeyAndReplaceSpaceWithReturnLine("battery_settings_page_slider_key_min"),
            maxCharge = wording.getOrKeyAndReplaceSpaceWithReturnLine("battery_settings_page_slider_key_max"),
            chargeProgramTextV2g =  wording.getOrKey("charge_program_page_text_v2g_2"),
            errorWording = wording.getOrKey("banner_title_oups"),
            v2gRangeLabel = wording.getOrKey("charge_program_page_v2g_timeslot_info"),
            v2gSocLevelError = wording.getOrKey("charge_program_page_error-soc-level_v2g")
        )
    }
}
