/*
 * Turns a one-argument lambda into a lifecycle Observer that forwards each value to it. Equality
 * and hash code follow the wrapped lambda, so two wrappers around the same lambda count as the
 * same observer.
 */
package com.pelderio.kamereonui.features.notifsettings_ze

import androidx.lifecycle.Observer
import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateProvider

/**
 * Wraps a lambda as an Observer and exposes it as the function delegate.
 */
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionDelegateProvider {
    override fun getFunctionDelegate(): FunctionDelegate<*> = function

    /**
     * Any object that is not both an Observer and a FunctionAdapter, including null, is never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionDelegateProvider) {
            getFunctionDelegate() == (other as FunctionDelegateProvider).getFunctionDelegate()
        } else {
                false
            }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
