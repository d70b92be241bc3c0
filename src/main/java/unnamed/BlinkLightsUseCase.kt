/*
 * Forwards a blink-lights request straight to the injected keyfob manager.
 */
package unnamed

class BlinkLightsUseCase(
    private val virtualKeyRepository: VirtualKeyfobManager,
) {

    fun execute() {
        virtualKeyRepository.blinkLights()
    }

}
