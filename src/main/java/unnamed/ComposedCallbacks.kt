/*
 * Joins the error and loading handler contracts into one type that a single class can implement.
 */
package unnamed

interface ComposedCallbacks : ErrorHandler, LoadingHandler
