package unnamed

import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import com.pelderio.core.ui.model.trackorder.TimeLineUiModel

class InstructionsUiMapper {

    /**
     * Screen fields are copied as they are; instructions are first turned into TimeLineUiModel,
     * then each is wrapped as a TimeLineItem.
     */
    fun mapInstructionsToUiModel(dataScreen: TimelineStepperState): MileageDataPrivacyPopInitUiModel {
        return MileageDataPrivacyPopInitUiModel(
            presentResDrawableRes = dataScreen.presentResDrawableRes,
            stepScreen = dataScreen.stepScreen,
            subtitle = dataScreen.subtitle,
            instruction = mapInstructionUiModelToTimelineListItem(
                mapInstructionsToUiModel(dataScreen.instructions)
            ),
            link = mapLinkToUiModel(dataScreen.link),
            btnUnderstand = dataScreen.btnUnderstand,
            btnLater = dataScreen.btnLater,
        )
    }

    /**
     * A null link stays null instead of becoming an empty model.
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
     * Each triple is read as (label, status, position); value and secondary text are always empty
     * strings. List order is kept.
     */
    private fun mapInstructionsToUiModel(list: List<Triple<String, TimeLineStatus, TimeLinePosition>>): List<TimeLineUiModel> {
        return list.map {
            TimeLineUiModel(
                textLabel = it.first,
                textValue = "",
                secondaryText = "",
                status = it.second,
                position = it.third
            )
        }
    }

    private fun mapInstructionUiModelToTimelineListItem(instructionUiModel: List<TimeLineUiModel>)
            : List<Instruction> {
        // One TimeLineItem per model, in the same order.
        return instructionUiModel.map { timeLineUiModel ->
            TimeLineItem(item = timeLineUiModel)
        }
    }

}
