package unnamed

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The base of the route planner's option dialogs: the app's injector sets their members, among
 * them the wording they all read, as they attach.
 */
abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
