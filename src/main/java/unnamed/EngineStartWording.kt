/*
 * Turns the engine's on/off flag into an EngineCompositeStatus whose status and button texts come
 * from the wording map.
 */
package unnamed

class EngineStartWording(val wording: Map<String, String>) {

    /**
     * The button names the opposite action: a running engine shows the stop label, a stopped one
     * the start label.
     */
    private fun Boolean.convertBooleanToButtonLabel(): String =
        if (this) wording.getOrKey("engine_start_button_stop")
        else wording.getOrKey("engine_start_button_start")

    private fun Boolean.convertBooleanToStatusLabel(): String =
        if (this) wording.getOrKey("engine_start_engine_on")
        else wording.getOrKey("engine_start_engine_off")

    fun get(isEngineOn: Boolean) = EngineCompositeStatus(
        isOn = isEngineOn,
        statusLabel = isEngineOn.convertBooleanToStatusLabel(),
        engineButtonLabel = isEngineOn.convertBooleanToButtonLabel()
    )
}
