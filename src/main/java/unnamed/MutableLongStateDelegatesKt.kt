/*
 * Lets long-state holders act as property delegates through getValue and setValue operators, and
 * creates mutable ones; every function forwards to LongStateDelegateKt.
 */
package unnamed

public inline operator fun MutableLongState.setValue(
    thisObj: Any?,
    property: KCallableRef<*>,
    value: Long
) = LongStateDelegateKt.setValue(this, thisObj, property, value)

public inline operator fun LongState.getValue(thisObj: Any?, property: KCallableRef<*>): Long =
    LongStateDelegateKt.getValue(this, thisObj, property)

public inline fun mutableLongStateOf(value: Long): MutableLongState =
    LongStateDelegateKt.mutableLongStateOf(value)
