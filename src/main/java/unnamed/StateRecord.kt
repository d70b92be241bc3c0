/*
 * Base for linked records; each new record takes the current snapshot's id as its snapshotId.
 */
package unnamed

import androidx.compose.runtime.snapshots.currentSnapshot

abstract class StateRecord {
    internal var next: StateRecord? = null
    internal var snapshotId: Int = currentSnapshot().id

    abstract fun assign(value: StateRecord)

    abstract fun create(): StateRecord
}
