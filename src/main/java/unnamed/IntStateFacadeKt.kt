package unnamed

// Delegate accessors and factory for int-backed state, forwarded to IntStateSupport.
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    // Writes go through IntStateSupport, so `var x by state` stores plain Ints.
    IntStateSupport.setValue(this, thisObj, property, value)
}

inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int =
    IntStateSupport.getValue(this, thisObj, property)

/**
 * Returns state usable with both delegate operators above.
 */
fun mutableIntStateOf(initialValue: Int): MutableIntState = IntStateSupport.mutableIntStateOf(initialValue)
