/*
 * Builds the popup UI model from a TimelineStepperState. Drawable, stepper resource and wordings
 * are copied across. The step triples go through two passes, first to TimeLineUiModel and then
 * wrapped as TimeLineItem instructions. The video link becomes a LinkWordingModel or stays null.
 */
package unnamed

import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import com.pelderio.core.ui.model.trackorder.TimeLineUiModel

class InstructionsUiMapper {

    /**
     * The subtitle comes from the state's wordingTitle, and the two buttons take the pairing and
     * pairing-later CTA wordings.
     */
    fun mapInstructionsToUiModel(dataScreen: TimelineStepperState): MileageDataPrivacyPopInitUiModel {
        return MileageDataPrivacyPopInitUiModel(
            presentResDrawableRes = dataScreen.presentResDrawableRes,
            stepScreen = dataScreen.stepperRes,
            subtitle = dataScreen.wordingTitle,
            instructions = mapInstructionUiModelToTimelineListItem(
                mapInstructionsToUiModel(dataScreen.stepperSteps)
            ),
            link = mapLinkToUiModel(dataScreen.videoLink),
            btnUnderstand = dataScreen.wordingPairingCta,
            btnLater = dataScreen.wordingPairingLaterCta,
        )
    }

    /**
     * A null link gives a null model; otherwise label and url are copied unchanged.
     */
    private fun mapLinkToUiModel(sv: LinkWording?): LinkWordingModel? {
        return sv?.let {
            LinkWordingModel(
                label = it.label,
                url = it.url
            )
        }
    }

    /**
     * Each triple is read as (label, status, position); the secondary text is always an empty
     * string. List order is kept.
     */
    private fun mapInstructionsToUiModel(list: List<Triple<String, TimeLineStatus, TimeLinePosition>>): List<TimeLineUiModel> {
        return list.map {
            TimeLineUiModel(
                title = it.first,
                subTitle = "",
                timeLineStatus = it.second,
                timeLinePosition = it.third
            )
        }
    }

    /**
     * Wraps each timeline model one-to-one in a TimeLineItem, keeping order, so there are as many
     * instructions as steps.
     */
    private fun mapInstructionUiModelToTimelineListItem(instructionUiModel: List<TimeLineUiModel>)
            : List<Instruction> {
        return instructionUiModel.map { timeLineUiModel ->
            TimeLineItem(uiModel = timeLineUiModel)
        }
    }

}
