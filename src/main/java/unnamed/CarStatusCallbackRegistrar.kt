/*
 * Asks the virtual-key repository to register its car-status callback each time execute runs.
 */
package unnamed

class CarStatusCallbackRegistrar(private val repository: VirtualKeyRepository) {

    fun execute() {
        repository.registerCarStatusCallback()
    }
}
