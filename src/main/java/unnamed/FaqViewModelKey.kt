package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pass number scanner's shared view model (activity scope): the OCR dialogs (ZePassOCRDialogFragment,
 * ZePassOCRDialogFragmentNew) put the pass number they read, the add screen (AddZePassFragment) shows it.
 */
class FaqViewModelKey : ViewModel() {
    val _scannedZePassName = MutableLiveData<String>()
    val scannedZePassName: LiveData<String> = _scannedZePassName
}
