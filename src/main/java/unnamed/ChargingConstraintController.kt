/*
 * WorkManager constraint controller for work specs that require charging, reporting them as
 * constrained from the tracked Boolean value.
 */
package unnamed

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

internal class ChargingConstraintController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override val reason: Int
        get() = 6

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging()
    }

    /**
     * A true tracker value means the condition is met, so work is blocked only while it reads
     * false.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
