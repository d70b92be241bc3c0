/*
 * Delegates execute to the virtual keyfob manager's lock call and does nothing else.
 */
package unnamed

class VirtualKeyLock(

    private val repository: VirtualKeyfobManager,
) {
    fun execute() {
        repository.lock()
    }
}
