/*
 * Lets a LongState serve as a delegated Kotlin property, so reads and writes go to its longValue.
 */
package unnamed

import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.createSnapshotMutableLongState
import kotlin.reflect.KProperty

inline operator fun LongState.getValue(thisObj: Any?, property: KProperty<*>): Long =
  this.longValue

inline operator fun MutableLongState.setValue(
  thisObj: Any?,
  property: KProperty<*>,
  value: Long,
) {
  this.longValue = value
}

public inline fun mutableLongStateOf(initialValue: Long): MutableLongState =
  createSnapshotMutableLongState(initialValue)
