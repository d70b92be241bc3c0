/*
 * Shows a spinner as a DialogFragment built in code, with no layout file. show adds it under a
 * fixed tag and dismiss finds it again by that same tag, so the two calls pair up within one
 * FragmentManager.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A loader that cannot be cancelled by the user: a spinner with an optional label under it. One
 * at a time per FragmentManager; dismiss removes it.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Converts 24 dp to pixels and truncates the result: a density of 2.0 gives 48, and
            // 1.5 gives 36.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            // The label view is added only when the argument is non-null. A null label is stored
            // in the bundle as null, so no TextView is created for it.
            arguments?.getString(ARG_LABEL)?.let { label -> addView(TextView(context).apply { text = label }) }
        }
    }

    companion object {
        private const val TAG = "LoadingDialog"
        private const val ARG_LABEL = "label"

        fun show(fragmentManager: FragmentManager, label: String? = null) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            // showNow commits at once, so a show made right after this one already finds the tag
            // and returns. A second call's label is then ignored. With isCancelable false, back
            // presses and outside taps leave the dialog up.
            LoadingDialog().apply {
                arguments = bundleOf(ARG_LABEL to label)
                isCancelable = false
            }.showNow(fragmentManager, TAG)
        }

        /**
         * Does nothing when no fragment carries the tag. dismissAllowingStateLoss lets this run
         * even after the state has been saved.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
        }
    }
}
