package com.pelderio.core.facade

/**
 * Wraps a value posted through LiveData that is to be acted on once: the first read through
 * getContentIfNotHandled returns it and later ones return null, so an observer that is attached
 * again (a recreated view) does not act on it twice. peekContent reads it without using it up.
 */
open class OneShotEvent<out T>(private val resource: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return resource
    }

    /** The same as getContentIfNotHandled(), for callers that read it as a property. */
    val contentIfNotHandled: T?
        @JvmName("takeContentIfNotHandled")
        get() = getContentIfNotHandled()

    fun peekContent(): T = resource
}
