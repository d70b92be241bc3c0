/*
 * Callback contract for receiving a work spec together with its changed ConstraintsState.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState

interface ConstraintsStateListener {
    fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState)
}
