/*
 * UI model for a step that holds only its instruction text.
 */
package unnamed

data class StepWithoutNumberUiModel(val instruction: String)
