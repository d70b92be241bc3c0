package unnamed

/** The air conditioning state of the engine start screen, with its label (EngineControlFragment). */
data class AirConditionerStatus(
    var isOn: Boolean,
    var statusLabel: String
)
