package unnamed

import com.pelderio.ev.domain.step.create.model.DeleteProgramDirectionDomain

/** What follows a program's deletion (DeleteProgramMapper): the success banner and where to go. */
data class DeleteProgramDomain(
    val messageSuccessDelete: String,
    val direction: DeleteProgramDirectionDomain?,
)
