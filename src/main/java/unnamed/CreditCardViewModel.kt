/*
 * Holds two observable values for a credit card screen: the rename success message flag, which
 * initRenameSuccessMsg resets and showRenameSuccessMsg raises, and the current card string.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreditCardViewModel : ViewModel() {

    private val renameSuccessMsgData = MutableLiveData<Boolean?>()
    val renameSuccessMsg: LiveData<Boolean?> = renameSuccessMsgData

    private val creditCardData = MutableLiveData<String?>()
    val creditCard: LiveData<String?> = creditCardData

    fun initRenameSuccessMsg() {
        renameSuccessMsgData.value = false
    }

    fun showRenameSuccessMsg() {
        renameSuccessMsgData.value = true
    }

    /**
     * Calling with no argument posts null, which clears the card for observers.
     */
    fun setCreditCard(creditCard: String? = null) {
        creditCardData.value = creditCard
    }
}
