package unnamed

/** Air conditioning on/off -> its status label, as EngineStartWording does for the engine. */
class AirConditionerStatusAdapter(val wording: Map<String, String>) {
    fun get(isAirConditionerOn: Boolean) = AirConditionerStatus(
        isOn = isAirConditionerOn,
        statusLabel = if (isAirConditionerOn) wording.getOrKey("engine_start_air_conditioner_on")
        else wording.getOrKey("engine_start_air_conditioner_off")
    )
}
