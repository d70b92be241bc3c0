package unnamed

import androidx.fragment.app.FragmentManager

/** The app's loading dialog (LoadingDialog) as the screens show and hide it. */
object LoadingDialogs {

    /** Shows the loading dialog in [fragmentManager], with [label] under the spinner. */
    @JvmStatic
    fun showLoading(label: String? = null, fragmentManager: FragmentManager) {
        LoadingDialog.show(fragmentManager, label)
    }

    /** Takes the loading dialog shown in [fragmentManager] away. */
    @JvmStatic
    fun hideLoading(fragmentManager: FragmentManager) {
        LoadingDialog.dismiss(fragmentManager)
    }
}

fun showLoading(label: String? = null, fragmentManager: FragmentManager) = LoadingDialogs.showLoading(label, fragmentManager)

fun hideLoading(fragmentManager: FragmentManager) = LoadingDialogs.hideLoading(fragmentManager)
