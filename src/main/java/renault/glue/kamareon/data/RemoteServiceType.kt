/*
 * Lists the remote vehicle commands, each with the strings a request needs.
 */
package renault.glue.kamareon.data

/**
 * LOCK and UNLOCK share actionUrlTarget and requestType and differ only in order and action. The
 * two SRP entries leave order, action and target empty.
 */
enum class RemoteServiceType(val actionUrlTarget: String, val requestType: String, val order: String, val action: String, val target: String) {
    SRP_INITIATE("srp-initiates", "SrpInitiates", "", "", ""),
    SRP_SETS("srp-sets", "SrpSets", "", "", ""),
    LOCK("lock-unlock", "LockUnlock", "/RLU/Lock", "lock", "doors_hatch"),
    UNLOCK("lock-unlock", "LockUnlock", "/RLU/Unlock", "unlock", "doors_hatch"),
    HORNONLY("horn-lights", "HornLights", "/RHL/Start/HornOnly", "start", "horn"),
    LIGHTONLY("horn-lights", "HornLights", "/RHL/Start/LightOnly", "start", "lights"),
    HORNLIGHT("horn-lights", "HornLights", "/RHL/Start/HornLight", "start", "horn_lights"),
    ENGINE_START("engine-start", "EngineStart", "/RES/Start", "start", ""),
    ENGINE_STOP("engine-start", "EngineStart", "/RES/Stop", "stop", ""),
}
