/*
 * Declares a NO_DECISION Symbol, exposed to Java as a static field.
 */
package unnamed

@JvmField
val noDecision = Symbol("NO_DECISION")
