/*
 * Forwards the three stylus handwriting delegation calls for the wrapped view to the input method
 * manager from requireImm, the accept call going through InputMethodManagerHelper.
 */
package unnamed

import android.view.View

/**
 * The delegate for starting stylus handwriting sessions.
 */
class StylusHandwritingViewDelegate(view: View) :
    StylusHandwritingDelegate(view) {

    override
    fun acceptStylusHandwritingDelegation() {
        InputMethodManagerHelper.acceptStylusHandwritingDelegation(requireImm(), view)
    }

    override
    fun prepareStylusHandwritingDelegation() {
        requireImm().prepareStylusHandwritingDelegation(view)
    }

    override
    fun startStylusHandwriting() {
        requireImm().startStylusHandwriting(view)
    }
}
