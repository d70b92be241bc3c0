package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Leaves this screen: pops the navigation back stack of the fragment's NavController. */
fun Fragment.popBackStack(): Boolean = findNavController().popBackStack()

/** Hands a result to the screen below this one (NavController.setNavigationResult). */
inline fun <reified T> Fragment.setNavigationResult(key: String, value: T) =
    findNavController().setNavigationResult(key, value)
