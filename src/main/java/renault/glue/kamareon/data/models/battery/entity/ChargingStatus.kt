package renault.glue.kamareon.data.models.battery.entity

/**
 * Each code is distinct, so at most one constant matches. Negative codes are not in numeric order
 * (-1.6 comes before -1.5), so compare status, not ordinal.
 */
enum class ChargingStatus(val status: Float) {
    NOT_IN_CHARGE(0.0f),
    WAITING_FOR_A_PLANNED_CHARGE(0.1f),
    CHARGE_ENDED(0.2f),
    WAITING_FOR_CURRENT_CHARGE(0.3f),
    ENERGY_FLAP_OPENED(0.4f),
    CHARGE_IN_PROGRESS(1.0f),
    CHARGE_ERROR(-1.0f),
    UNAVAILABLE(-1.1f),

    V2G_CHARGING_WAITING(-1.3f),
    V2G_CHARGING_NORMAL(-1.6f),
    V2G_DISCHARGING(-1.5f),
    V2L_CHARGING_STATUS(-1.4f),

    ;

    companion object {
        @JvmStatic
        fun from(float: Float?): ChargingStatus? {
            // This needs an exact float match. Null or any unlisted code returns null, unlike
            // PlugStatus.from.
            return values().find { it.status == float }
        }
    }

    // "chargingStatus": 0.0,  -> Véhicule non en charge
    // "chargingStatus": 0.1,  -> Attente d'une programmation de charge
    // "chargingStatus": 0.2,  -> Charge terminée
    // "chargingStatus": 0.3,  -> Attente de charge courant
    // "chargingStatus": 0.4,  -> Attente ouverture trappe
    // "chargingStatus": 1.0,  -> Charge en cours suivant le mode de charge accepté
    // "chargingStatus": -1.0, -> Défaut de charge
    // "chargingStatus": -1.1 -> Indéterminé
    //
    // v2G
    // "chargingStatus": -1.6 - Charge en cours
    // "chargingStatus": -1.5 - Décharge en cours
    //
    // v2L
    // "chargingStatus": -1.4 - Charge en cours

}
