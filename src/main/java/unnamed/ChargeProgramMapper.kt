package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.getOrKeyAndReplaceSpaceWithReturnLine

class ChargeProgramMapper(
    private val wording: Map<String, @JvmSuppressWildcards String>,
    private val remoteConfig: RemoteConfig
) {
    fun execute(evSetting: EvSettingsDomain): InitContentScreenSelectChargeDomain {
        // Only the start and end times depend on evSetting. The end time is worked out from the
        // start pair plus chargeDuration, so the two always describe the same slot.
        val chargeStartTime = TimeUtils.convertTimeStringToPairInt(evSetting.chargeTimeStart)
        val scheduledEndTime = TimeUtils.convertDurationToTime(
            chargeStartTime.first,
            chargeStartTime.second,
            evSetting.chargeDuration
        )

        // Every text field is a wording lookup made at mapping time. The two webview URLs come
        // from remoteConfig instead, and they are read on each execute call, so a refreshed config
        // appears the next time this mapper runs. The slider titles go through
        // getOrKeyAndReplaceSpaceWithReturnLine rather than getOrKey. Every other field here is
        // independent of evSetting, so it stays the same across settings. To change a label, edit
        // the key here. To change a URL, edit remote config.
        return InitContentScreenSelectChargeDomain(
            title = wording.getOrKey("charge_program_page_title"),
            chargingInProgressTitle = wording.getOrKey("charge_program_page_subtitle"),
            chargingInProgressText = wording.getOrKey("charge_program_page_subtitle_2"),
            chargingStoppedText = wording.getOrKey("charge_program_page_subtitle_3"),
            chargingStoppedV2Gtext = wording.getOrKey("charge_program_page_v2g_notsubscribed_subtitle"),
            chargingInProgressV2Gtext = wording.getOrKey("charge_program_page_v2g_inprogress_subtitle"),
            subtitleTextInProgres = wording.getOrKey("charge_program_page_text"),
            subtitleTextInProgresV2G = wording.getOrKey("charge_program_page_text_v2g_1"),
            subtitleTextStoppedV2Gline1 = wording.getOrKey("charge_program_page_v2g_notsubscribed_txt1"),
            subtitleTextStoppedV2Gline2 = wording.getOrKey("charge_program_page_v2g_notsubscribed_txt2"),
            subtitleTextStoppedV2GlinkText =
            wording.getOrKey("charge_program_page_v2g_notsubscribed_link"),
            subtitleTextStoppedV2Glink =
            remoteConfig.getString("program_v2g_notsubscriber_webview_url"),
            subtitleTextStoppedV2GlinkTitle = wording.getOrKey("charge_program_v2g_notsubscribed_webview_title"),
            subtitleTextInProgresV2GLine1 =
            wording.getOrKey("charge_program_page_v2g_inprogress_txt1"),
            subtitleTextInProgresV2GLine2 =
            wording.getOrKey("charge_program_page_v2g_inprogress_txt2"),
            subtitleTextInProgresV2GlinkText =
            wording.getOrKey("charge_program_page_v2g_inprogress_link"),
            subtitleTextInProgresV2Glink =
            remoteConfig.getString("program_v2g_inprogress_webview_url"),
            subtitleTextInProgresV2GlinkTitle =
            wording.getOrKey("charge_program_v2g_inprogress_webview_title"),
            editStartTimeTitle = wording.getOrKey("charge_schedule_edit_start"),
            editStartTime = chargeStartTime,
            editEndTimeTitle = wording.getOrKey("charge_schedule_edit_end"),
            editEndTime = scheduledEndTime,
            informativeText = wording.getOrKey("program_page_informative_settings_text"),
            informativeTextInProgress = wording.getOrKey("charge_program_page_informative_banner"),
            descriptionTextInProgres = wording.getOrKey("program_schedule_charge_subtitle"),
            programV2Gcta = wording.getOrKey("charge_program_page_cta_v2g"),
            energyLevelTitleHigh = wording.getOrKeyAndReplaceSpaceWithReturnLine("battery_settings_page_slider_key_min"),
            energyLevelTitleLow = wording.getOrKeyAndReplaceSpaceWithReturnLine("battery_settings_page_slider_key_max"),
            userTipText =  wording.getOrKey("charge_program_page_text_v2g_2"),
            errorTitle = wording.getOrKey("banner_title_oups"),
            userTipText2 = wording.getOrKey("charge_program_page_v2g_timeslot_info"),
            errorMessage = wording.getOrKey("charge_program_page_error-soc-level_v2g")
        )
    }
}
