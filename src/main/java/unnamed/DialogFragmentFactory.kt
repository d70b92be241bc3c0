package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Makes a new instance of one dialog; the screens hand it to ActivityHelper.launchDialog, which
 * shows it under a tag.
 */
interface DialogFragmentFactory {
    fun newInstance(): DialogFragment
}
