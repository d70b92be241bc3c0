package unnamed

import androidx.compose.runtime.createSnapshotMutableIntState

/**
 * Returns a new [MutableIntState] with the provided [initialValue].
 */
public fun mutableIntStateOf(initialValue: Int): MutableIntState =
    createSnapshotMutableIntState(initialValue)

/**
 * Allow a [MutableIntState] to be used via a property delegation using `by`
 */
public inline operator fun MutableIntState.setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: Int
) {
    // Access goes through intValue, and thisRef and property are ignored, so one state can back
    // any property.
    intValue = value
}

/**
 * Allow an [IntState] to be used via a property delegation using `by`
 */
public inline operator fun IntState.getValue(
    thisRef: Any?,
    property: KProperty<*>
): Int {
    return intValue
}
