/*
 * Collection type that also takes on the ExceptionRethrower contract.
 */
package unnamed

internal interface ElementCollection<E> : Collection<E>, ExceptionRethrower
