package unnamed

/**
 * A POJO aggregating all the wording needed for the ActivatePass screen
 * @param title The title appearing at the top of the screen
 * @param introduction The description text under the title
 * @param instruction The instruction to get the activation code
 * @param inputHint The hint for the activation code text input
 * @param activateCta The text for the activation button
 */
data class ActivateFormTexts(
    val title: String,
    val introduction: String,
    val instruction: String,
    val inputHint: String,
    val inputValue: String,
    val activateCta: String
) {
    /**
     * The output is labelled ActivatePassScreenWording rather than the class name, so log searches
     * must use that label. All six fields appear, in declaration order.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("ActivatePassScreenWording(")
            append("title=").append(title)
            append(", introduction=").append(introduction)
            append(", instruction=").append(instruction)
            append(", inputHint=").append(inputHint)
            append(", inputValue=").append(inputValue)
            append(", activateCta=").append(activateCta)
        }.append(")").toString()
    }
}
