/*
 * Holds a mutable k79 in wrapped and an optional Step in after.
 */
package unnamed

internal class WrappedStep(var wrapped: k79, var after: Step?)
