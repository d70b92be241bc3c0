package com.accenture.bradeza.activities

import unnamed.ChangeObserver
import kotlin.Function as FunctionDelegate
import unnamed.FunctionDelegateProvider
import unnamed.UnaryFunction

// Observer backed by a function; instances are equal when they wrap the same function.
class FunctionObserver(private val function: UnaryFunction) : ChangeObserver, FunctionDelegateProvider {
    override fun getFunctionDelegate(): FunctionDelegate = function
    override fun onChanged(t: Any) { function.invoke(t) }

    /**
     * Equality and hashCode both rely only on the wrapped delegate, so two observers of one
     * function compare equal.
     */
    override fun equals(other: Any?) = other is ChangeObserver && other is FunctionDelegateProvider
            && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
