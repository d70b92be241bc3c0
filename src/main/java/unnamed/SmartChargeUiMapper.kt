/*
 * Turns the domain models of the EV programs and smart-charge screens into the UI models those
 * screens draw, one mapDomainToUi overload per screen or response. The screen-level overloads call
 * mapPrograms, mapModes and mapSmartChargePopupInformative to build their nested lists and
 * dialogs. Where smart-charge data is missing, they fill in fixed drawable ids and empty text so
 * the UI models get values instead of nulls. The class holds no state, so its methods can be
 * called in any order and from any screen.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.ProgramType
import com.pelderio.ev.domain.programs.model.ModeTileState
import com.pelderio.ev.domain.programs.model.ProgramTileState
import com.pelderio.ev.domain.step.clim.model.OptionDomain
import com.pelderio.ev.domain.step.create.model.DeleteProgramDirectionDomain
import com.pelderio.ev.ui.features.programs.model.DirectionModeUiModel
import com.pelderio.ev.ui.features.step.create.model.DeleteProgramDirectionUiModel
import com.pelderio.myrui.dialogs.model.InformativeDialogUiModel
import com.pelderio.myrui.widget.CalendarView
import com.pelderio.myrui.widget.InformationUiModel
import com.pelderio.myrui.widget.InformationView

class SmartChargeUiMapper {

    /**
     * Returns true only when the program is a CHARGE program and delegated charging is on. For
     * example, CHARGE with true gives true, PRECONDITIONING with true gives false, and CHARGE with
     * false gives false. mapPrograms stores the result as isBlocked.
     */
    private fun isActivateSwitchOff(type: ProgramType, delegatedActivated: Boolean): Boolean =
        type == ProgramType.CHARGE && delegatedActivated

    /**
     * Each of the four fields falls back on its own when evModeSmartChargeDomain or its
     * smartChargePopUpDomain is null. The icon falls back to ic_smart_charge and the three texts
     * to empty text, so the dialog model is always built. Three screen overloads share this
     * helper.
     */
    private fun mapSmartChargePopupInformative(smartChargeDomain: MobilizeSmartChargeDomain) =
        InformativeDialogUiModel(
            icon = smartChargeDomain.evModeSmartChargeDomain?.smartChargePopUpDomain?.icon ?: R.drawable.ic_smart_charge,
            title = smartChargeDomain.evModeSmartChargeDomain?.smartChargePopUpDomain?.title ?: "",
            subtitle = smartChargeDomain.evModeSmartChargeDomain?.smartChargePopUpDomain?.subsTitle ?: "",
            action = smartChargeDomain.evModeSmartChargeDomain?.smartChargePopUpDomain?.actionButton ?: ""
        )

    /**
     * A null direction is mapped to BACK, the same as an explicit BACK. Because the when covers
     * every enum constant plus null, adding a constant to DeleteProgramDirectionDomain stops this
     * from compiling until it is mapped here.
     */
    fun mapDeleteDomainToUi(domain: DeleteProgramDomain) = DeleteProgramUiModel(
        messageSuccessDelete = domain.messageSuccessDelete,
        direction = when (domain.direction) {
            DeleteProgramDirectionDomain.BACK -> DeleteProgramDirectionUiModel.BACK
            DeleteProgramDirectionDomain.DELETE_LAST_PROGRAM -> DeleteProgramDirectionUiModel.DELETE_LAST_PROGRAM
            null -> DeleteProgramDirectionUiModel.BACK
        }
    )

    /**
     * Builds the screen shown when no program exists. The banner models are built from the second
     * argument, and the ev-mode tile falls back to ic_frame_charge_185, ic_launch_smart_charge and
     * empty text when evModeSmartChargeDomain is null.
     */
    fun mapDomainToUi(
        domain: InitContentScreenNoProgramDomain,
        smartChargeBannerDomain: MobilizeSmartChargeDomain
    ) = InitContentScreenNoProgramUiModel(
        titleToolBar = domain.titleToolBar,
        title = domain.title,
        subtitle1 = domain.subtitle1,
        subtitle2 = domain.subtitle2,
        btnAddProgram = domain.btnAddProgram,
        titleFaqEvPrograms = domain.titleFaqEvPrograms,
        isAddProgramDisabled = domain.btnAddProgramDisabled,
        information =
        if (domain.textInformation != null) {
            // The information banner is created only when there is text, so a missing text gives
            // the screen a null banner and not an empty one.
            InformationUiModel(
                text = domain.textInformation,
                type = InformationView.Type.SUCCESS,
                idIcon = R.drawable.ic_m_information_bubble
            )
        } else {
            null
        },
        delegatedActivated = domain.delegatedActivated,
        mobilizeSmartChargeUiModel = SmartChargeBannerUiModel(
            smartChargeAppId = smartChargeBannerDomain.smartChargeAppId,
            smartChargeBannerTitle = smartChargeBannerDomain.smartChargeBannerTitle,
            smartChargeBannerSubtitle = smartChargeBannerDomain.smartChargeBannerSubtitle,
            smartChargeBannerLearnMore = smartChargeBannerDomain.smartChargeBannerLearnMore,
            informativeDialogUiModel = mapSmartChargePopupInformative(smartChargeBannerDomain)
        ),
        evModeSmartChargeUiModel = EvModeSmartChargeUiModel(
            idIcon = smartChargeBannerDomain.evModeSmartChargeDomain?.idIcon
                ?: R.drawable.ic_frame_charge_185,
            label = smartChargeBannerDomain.evModeSmartChargeDomain?.label ?: "",
            value = smartChargeBannerDomain.evModeSmartChargeDomain?.value ?: "",
            idSmartChargeIcon = smartChargeBannerDomain.evModeSmartChargeDomain?.idSmartChargeIcon
                ?: R.drawable.ic_launch_smart_charge,
        )
    )

    /**
     * Maps each mode to one title tile and keeps the list order. The tile icon and the direction
     * both come from the mode type. The text colour is labelConfirmEdito only for a CHARGE mode
     * when isV2g is true. For example, CHARGE with isV2g true gives labelConfirmEdito, while
     * PRECONDITIONING with isV2g true gives labelPrimaire1Color.
     */
    internal fun mapModes(
        modes: List<ModeDomain>,
        isV2g: Boolean
    ) = modes.map { domain ->
        TitleEvModeUiModel(
            idIcon = when (domain.type) {
                // The when over ModeTileState is exhaustive, so a new tile state must be given an
                // icon here and a direction below.
                ModeTileState.CHARGE -> R.drawable.ic_frame_charge_185
                ModeTileState.PRECONDITIONING -> R.drawable.ic_frame_clim_185
            },
            label = domain.label,
            value = domain.value,
            textColorAttribut = if (domain.type == ModeTileState.CHARGE && isV2g) R.attr.labelConfirmEdito else R.attr.labelPrimaire1Color,
            idsIcon = domain.options?.map {
                // Null options give a null idsIcon rather than an empty list. Otherwise there is
                // one drawable per option, in the same order as the options.
                when (it) {
                    OptionDomain.WHEEL -> R.drawable.ic_steering_wheel
                    OptionDomain.DRIVER_SEAT -> R.drawable.ic_driver_seat_heating
                    OptionDomain.PASSENGER_SEAT -> R.drawable.ic_passenger_seat_heating
                }
            },
            btnText = domain.btnText,
            direction = when (domain.type) {
                // PRECONDITIONING modes lead to the CLIM direction id, and CHARGE modes lead to
                // the CHARGE direction id.
                ModeTileState.CHARGE -> DirectionModeUiModel.CHARGE.id
                ModeTileState.PRECONDITIONING -> DirectionModeUiModel.CLIM.id
            }
        )
    }

    /**
     * Maps each program to one tile and keeps the list order. The same delegatedActivated flag
     * decides isBlocked for every program, so only CHARGE programs can be blocked.
     */
    internal fun mapPrograms(programs: List<ChargeProgram>, delegatedActivated: Boolean) =
        programs.map {
            ProgramUiModel(
                id = it.idProgram,
                icons = when (it.icons) {
                    ProgramTileState.CHARGE -> listOf(R.drawable.ic_charge_schedule)
                    ProgramTileState.PRECONDITIONING -> listOf(R.drawable.ic_air_planner)
                    // The combined state gets two icons, charge first and air planner second. Each
                    // single state gets a one-element list.
                    ProgramTileState.CHARGE_AND_PRECONDITIONING -> listOf(
                        R.drawable.ic_charge_schedule,
                        R.drawable.ic_air_planner
                    )
                },
                title = it.messageActivation,
                tileScheduleLabel = it.activationStatus,
                type = it.programType,
                time = it.departureTime,
                days = it.days,
                tileScheduleEnable = it.activationDays,
                isBlocked = isActivateSwitchOff(it.programType, delegatedActivated)
            )
        }

    /**
     * Builds the screen that lists programs. Unlike the no-program overload, it always creates the
     * information banner, with no null check on the text. It passes the domain's own isV2G into
     * mapModes, and it builds the smart-charge banner and ev-mode tile with the same defaults as
     * the no-program overload.
     */
    fun mapDomainToUi(
        domain: InitContentScreenProgramsDomain,
        smartChargeDomain: MobilizeSmartChargeDomain
    ) = InitContentScreenProgramsUiModel(
        titleToolBar = domain.titleToolBar,
        information = InformationUiModel(
            text = domain.textInformation,
            type = InformationView.Type.SUCCESS,
            idIcon = R.drawable.ic_m_information_bubble
        ),
        programs = mapPrograms(domain.programs, domain.delegatedActivated),
        modeText = domain.modeText,
        modeTextInformative = domain.modeTextInformative,
        isV2G = domain.isV2G,
        modes = mapModes(domain.modes, domain.isV2G),
        description = domain.description,
        textCalendar = domain.textCalendar,
        titleFaqEvPrograms = domain.titleFaqEvPrograms,
        calendar =
        domain.calendar.map {
            // Copies each calendar entry field by field, in the same way as the ActivationCalendar
            // overload.
            CalendarView.CalendarUiModel(
                day = it.day,
                start = it.start,
                end = it.end,
                isActive = it.isActive,
                listTime = it.listTime
            )
        },
        btnAddProgram = domain.btnAddProgram,
        isButtonsDisplayed = domain.isButtonsDisplayed,
        btnValidate = domain.btnValidate,
        btnCancel = domain.btnCancel,
        delegatedActivated = domain.delegatedActivated,
        smartChargeUiModel = SmartChargeBannerUiModel(
            smartChargeAppId = smartChargeDomain.smartChargeAppId,
            smartChargeBannerTitle = smartChargeDomain.smartChargeBannerTitle,
            smartChargeBannerSubtitle = smartChargeDomain.smartChargeBannerSubtitle,
            smartChargeBannerLearnMore = smartChargeDomain.smartChargeBannerLearnMore,
            informativeDialogUiModel = mapSmartChargePopupInformative(smartChargeDomain)
        ),
        evModeSmartChargeUiModel = EvModeSmartChargeUiModel(
            idIcon = smartChargeDomain.evModeSmartChargeDomain?.idIcon
                ?: R.drawable.ic_frame_charge_185,
            label = smartChargeDomain.evModeSmartChargeDomain?.label ?: "",
            value = smartChargeDomain.evModeSmartChargeDomain?.value ?: "",
            idSmartChargeIcon = smartChargeDomain.evModeSmartChargeDomain?.idSmartChargeIcon
                ?: R.drawable.ic_launch_smart_charge,
        )
    )

    /**
     * Builds the create-program screen. The time picker is built from the hour and minute, and the
     * day labels and selected days are passed by position into CheckBoxDayUiModel. Each switch
     * tile is null when its domain switch is null. The tile icons here are theme attributes
     * (R.attr), not drawables.
     */
    fun mapDomainToUi(
        domain: InitContentScreenCreateProgramDomain,
        smartChargeDomain: MobilizeSmartChargeDomain
    ) = ContentScreenCreateProgramUiModel(
        titleToolBar = domain.titleToolBar,
        title = domain.title,
        questionTime = domain.questionTime,
        timepickerUiModel = TimeUiModel(domain.timePickerDomain.hour, domain.timePickerDomain.minute),
        questionDay = domain.questionDay,
        days = CheckBoxDayUiModel(
            domain.days.dayLabels,
            domain.days.daysSelected
        ),
        questionProgramType = domain.questionProgramType,
        tileCharge =
        domain.switchCharge?.let {
            // Only the charge tile carries the delegated-charge flag and its two delegated
            // subtitles.
            TileSwitchUiModel(
                id = it.id,
                idIcon = R.attr.icChargeSchedules,
                label = it.label,
                subTitle = it.subtitle,
                subTitleDetails = it.subtitleDetails,
                switchState = it.state,
                delegatedActivated = it.delegatedActivated,
                subtitleDelegatedCharge = it.subtitleDelegatedCharge,
                subtitleDelegatedSmartCharge = it.subtitleDelegatedSmartCharge
            )
        },
        tileClim =
        domain.switchClim?.let {
            // The clim tile passes isClickEnabled but no delegated fields, so those parameters
            // keep whatever defaults TileSwitchUiModel declares.
            TileSwitchUiModel(
                id = it.id,
                idIcon = R.attr.icAirPlanner,
                label = it.label,
                subTitle = it.subtitle,
                subTitleDetails = it.subtitleDetails,
                switchState = it.state,
                isClickEnabled = it.isClickEnabled,
            )
        },
        btnContinue = domain.btnContinue,
        btnCancel = domain.btnCancel,
        smartChargeAppId = smartChargeDomain.smartChargeAppId,
        informativeDialogUiModel = mapSmartChargePopupInformative(smartChargeDomain)
    )

    /**
     * Builds the charge selection screen. The four V2G/SoC flags and the vehicle assets come from
     * the caller, not from the domain. The start and end pairs are split into TimeUiModel by
     * position, first then second, in the same argument order as the create screen's hour and
     * minute. The information banner uses type INFORMATION and passes no icon id.
     */
    fun mapDomainToUi(
        domain: InitContentScreenSelectChargeDomain,
        isServiceV2GAvailable: Boolean,
        isSocLevelsAvailable: Boolean,
        isProgramV2GEligible: Boolean,
        isV2GEnabled: Boolean,
        vehicleModelAssets: VehicleModelAssets?
    ) = SelectChargeUiModel(
        titleToolBar = domain.titleToolBar,
        subTitleSchedule = domain.subTitleSchedule,
        subTitleV2G = domain.subTitleV2G,
        subtitleV2gPreferences = domain.subtitleV2gPreferences,
        subtitleV2gNotSubscribed = domain.subtitleV2gNotSubscribed,
        subtitleV2gInProgress = domain.subtitleV2gInProgress,
        description = domain.description,
        descriptionV2g = domain.descriptionV2g,
        descriptionV2gNotSubscribed1 = domain.descriptionV2gNotSubscribed1,
        descriptionV2gNotSubscribed2 = domain.descriptionV2gNotSubscribed2,
        descriptionV2gNotSubscribedLinkText = domain.descriptionV2gNotSubscribedLinkText,
        descriptionV2gNotSubscribedWebviewUrl = domain.descriptionV2gNotSubscribedWebviewUrl,
        descriptionV2gNotSubscribedWebviewTitle = domain.descriptionV2gNotSubscribedWebviewTitle,
        descriptionV2gInProgress1 = domain.descriptionV2gInProgress1,
        descriptionV2gInProgress2 = domain.descriptionV2gInProgress2,
        descriptionV2gInProgressLinkText = domain.descriptionV2gInProgressLinkText,
        descriptionV2gInProgressWebviewUrl = domain.descriptionV2gInProgressWebviewUrl,
        descriptionV2gInProgressWebviewTitle = domain.descriptionV2gInProgressWebviewTitle,
        timeStart = domain.timeStart,
        timeStartUi = TimeUiModel(
            domain.pTimeStart.first,
            domain.pTimeStart.second
        ),
        timeEnd = domain.timeEnd,
        timeEndUi = TimeUiModel(
            domain.pTimeEnd.first,
            domain.pTimeEnd.second
        ),
        modeTextInformative = domain.modeTextInformative,
        informationUiModel = InformationUiModel(
            text = domain.information,
            type = InformationView.Type.INFORMATION
        ),
        programScheduleChargeSubtitle = domain.programScheduleChargeSubtitle,
        chargeProgramPageCtaV2g = domain.chargeProgramPageCtaV2g,
        isServiceV2GAvailable = isServiceV2GAvailable,
        isSocLevelsAvailable = isSocLevelsAvailable,
        isProgramV2GEligible = isProgramV2GEligible,
        isV2GEnabled = isV2GEnabled,
        minCharge = domain.minCharge,
        maxCharge = domain.maxCharge,
        chargeProgramTextV2g = domain.chargeProgramTextV2g,
        errorWording = domain.errorWording,
        v2gRangeLabel = domain.v2gRangeLabel,
        v2gSocLevelError = domain.v2gSocLevelError,
        vehicleModelAssets = vehicleModelAssets,
    )

    /**
     * Builds the climate selection screen. The default, min and max temperatures are copied into
     * the selector. Null options stay null, and each option keeps its checked state.
     */
    fun mapDomainToUi(domain: InitContentScreenSelectClimDomain) =
        InitContentScreenSelectClimUiModel(
            titleToolBar = domain.titleToolBar,
            title = domain.title,
            text = domain.text,
            temperatureUi = TemperatureSelectorModel(
                temperature = domain.temperatureSetting.defaultTemperature,
                minTemperature = domain.temperatureSetting.minTemperature,
                maxTemperature = domain.temperatureSetting.maxTemperature
            ),
            messageOption = domain.textOption,
            informativeSettings = domain.informativeSettings,
            options = domain.options?.map {
                CheckBoxOptionUiModel(
                    icon = when (it.option) {
                        // This screen uses the heating steering-wheel drawable, while mapModes
                        // uses ic_steering_wheel for the same option.
                        OptionDomain.WHEEL -> R.drawable.ic_steering_wheel_heating
                        OptionDomain.DRIVER_SEAT -> R.drawable.ic_driver_seat_heating
                        OptionDomain.PASSENGER_SEAT -> R.drawable.ic_passenger_seat_heating
                    },
                    label = it.label,
                    isChecked = it.isActivate
                )
            }
        )

    /**
     * Builds the model sent after a program's activation changes: the calendar entries, plus
     * whether the buttons are shown.
     */
    fun mapDomainToUi(domain: ActivationCalendar) =
        UpdateProgramActivationUiModel(
            isButtonsDisplayed = domain.isButtonsDisplayed,
            calendar = domain.calendar.map {
                CalendarView.CalendarUiModel(
                    day = it.day,
                    start = it.start,
                    end = it.end,
                    isActive = it.isActive,
                    listTime = it.listTime
                )
            }
        )

    /**
     * Renames fields while copying them: requestId becomes commandRequestId, and type becomes
     * command.
     */
    fun mapDomainToUi(domain: PostEvSettingsDomain) =
        RemoteCommandUiModel(
            commandRequestId = domain.requestId,
            commandId = domain.commandId,
            traceId = domain.traceId,
            command = domain.type,
            status = domain.status
        )

    /**
     * Copies the image and description of a long-poll result unchanged.
     */
    fun mapDomainToUi(domain: LongPollDomain) =
        LongPollUiModel(
            image = domain.image,
            description = domain.description
        )
}
