/*
 * Signals a successful ZePass deletion by setting a payload-free event's value to null.
 */
package unnamed

class ZePassDeleteViewModel : BaseViewModel() {

    val deleteZePassSuccessMsg = SingleLiveEvent<Nothing?>()

    fun showDeleteZePassSuccessMsg() {
        deleteZePassSuccessMsg.value = null
    }
}
