/*
 * Lets a component reach its hosting Fragment and report navigation button presses.
 */
package unnamed

import androidx.fragment.app.Fragment

interface FragmentHost {
    val fragment: Fragment

    fun navigationButtonPushed()
}
