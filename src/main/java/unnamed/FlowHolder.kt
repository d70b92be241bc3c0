/*
 * Wraps a GenericSerializer in a generic holder that exposes it as the flow property.
 */
package unnamed

class FlowHolder<T>(val flow: GenericSerializer<T>)
