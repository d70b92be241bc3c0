/*
 * Wraps an EmptyImplementation value so it can be passed where na6 is expected.
 */
package unnamed

class FocusWrapper(val focus: EmptyImplementation) : na6
