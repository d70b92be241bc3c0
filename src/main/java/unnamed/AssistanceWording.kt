package unnamed

/**
 * The texts of the roadside-assistance screen (ContactAssistanceFragment): the call block and the
 * online block, each with a title, a description and a button label. [AssistanceContactBuilder]
 * reads them from the wording.
 */
data class AssistanceWording(
    val callAssistanceTitle: String,
    val callAssistanceDescription: String,
    val callAssistanceCta: String,
    val onlineAssistanceTitle: String,
    val onlineAssistanceDescription: String,
    val onlineAssistanceCta: String,
)
