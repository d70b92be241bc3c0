/*
 * LiveData Observer that hands each value unchanged to a wrapped lambda; as a FunctionAdapter it
 * takes its equality and hash code from that lambda.
 */
package com.pelderio.maps.ui.features.maphome

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function].
 */
class MapsFragmentFunctionObserver : Observer<Any?>, FunctionAdapter {
    val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, so a different wrapper class
        // around the same function compares equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun onChanged(value: Any?): Unit {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
