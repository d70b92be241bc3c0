/*
 * Makes WorkManager hold back work that requires storage not low while the tracker reports false.
 */
package unnamed

import androidx.work.impl.constraints.controllers.ConstraintController

class StorageNotLowController(tracker: ConstraintTracker<Boolean>) : ConstraintController<Boolean>(tracker) {
    override val reason: Int = 9

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresStorageNotLow()
    }

    /**
     * True means storage is fine, so only false blocks work.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
