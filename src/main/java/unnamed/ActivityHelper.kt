package unnamed

import androidx.fragment.app.FragmentManager

/**
 * Shows the start-up dialogs of an activity: a new instance from the factory, under the tag the
 * caller looks it up by.
 */
class ActivityHelper {
    fun launchDialog(factory: DialogFragmentFactory, fragmentManager: FragmentManager, tag: String) {
        factory.newInstance().show(fragmentManager, tag)
    }
}
