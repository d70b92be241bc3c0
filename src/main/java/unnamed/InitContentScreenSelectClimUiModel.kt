/*
 * Groups one screen's toolbar title, texts and temperature selector model with three nullable
 * fields for its initial content.
 */
package unnamed

data class InitContentScreenSelectClimUiModel(
    val titleToolBar: String,
    val title: String,
    val text: String,
    val temperatureUi: TemperatureSelectorModel,
    val messageOption: String?,
    val informativeSettings: String?,
    val options: List<CheckBoxOptionUiModel>?
)
