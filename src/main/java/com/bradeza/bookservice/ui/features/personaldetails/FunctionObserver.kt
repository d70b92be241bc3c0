/*
 * Adapts a UnaryFunction into a lifecycle Observer that passes each onChanged value straight to
 * the function. Equality and hash code follow the wrapped function, so two wrappers of one
 * function compare equal.
 */
package com.bradeza.bookservice.ui.features.personaldetails

import kotlin.Function as FunctionDelegate
import unnamed.FunctionDelegateProvider
import androidx.lifecycle.Observer as Observer3
import unnamed.UnaryFunction

class FunctionObserver(private val function: UnaryFunction) : Observer3, FunctionDelegateProvider {
    override val functionDelegate: FunctionDelegate<*> get() = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?) = other is Observer3 && other is FunctionDelegateProvider &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
