/*
 * Four states: no car, loading, failed, or loaded carrying the car's characteristics.
 */
package unnamed

sealed class CarStatusState {
    object NoCar : CarStatusState()
    object Loading : CarStatusState()
    object Failed : CarStatusState()
    class Loaded(val carCharacteristics: CarCharacteristics) : CarStatusState()

}
