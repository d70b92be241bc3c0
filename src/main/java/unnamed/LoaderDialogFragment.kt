/*
 * Full-screen, non-cancelable loading dialog that is shown and hidden through a fragment manager
 * under a single tag. showLoader adds a dialog only when no fragment holds that tag, so repeated
 * calls don't stack dialogs. hideLoader dismisses whichever one it finds and tolerates state loss.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dacia.mydacia.one.fr.R

class LoaderDialogFragment : DialogFragment() {
    companion object {
        const val LOADER_TAG = "ProgressLoader"

        fun newInstance(): LoaderDialogFragment {
            return LoaderDialogFragment()
        }

        @JvmStatic
        fun showLoader(fragmentManager: FragmentManager?) {
            fragmentManager?.let {
                val oldFragment = it.findFragmentByTag(LOADER_TAG)
                if (null == oldFragment) {
                    // showNow commits synchronously, so a second showLoader right after this
                    // already finds the tag.
                    newInstance().showNow(it, LOADER_TAG)
                }
            }
        }

        @JvmStatic
        fun hideLoader(fragmentManager: FragmentManager?) {
            (fragmentManager?.findFragmentByTag(LOADER_TAG) as LoaderDialogFragment?)?.apply {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Blocks back presses and outside taps, so only hideLoader closes the loader.
        dialog?.setCancelable(false)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.loader_dialog_fragment, container, false)
    }
}
