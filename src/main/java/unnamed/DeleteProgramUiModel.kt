package unnamed

import com.pelderio.ev.ui.features.step.create.model.DeleteProgramDirectionUiModel

/** A deleted program's success banner and the screen CreateProgramFragment goes back to. */
data class DeleteProgramUiModel(
    val messageSuccessDelete: String,
    val direction: DeleteProgramDirectionUiModel,
)
