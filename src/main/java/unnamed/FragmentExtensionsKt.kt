/*
 * Fragment helpers that reach the hosting activity for its action bar and its back-press
 * dispatcher.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Returns null when the fragment is detached or its host is not an AppCompatActivity.
 */
fun Fragment.findActionBar(): ActionBar? {
    return (activity as? AppCompatActivity)?.supportActionBar
}

/**
 * Binding the callback to viewLifecycleOwner removes it once the view is destroyed, and that
 * getter throws if the fragment has no view yet. The result is null when the fragment has no
 * activity.
 */
fun Fragment.onBackPressedCallBack(onBackPressed: () -> Unit): Unit? {
    return activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    )

}
