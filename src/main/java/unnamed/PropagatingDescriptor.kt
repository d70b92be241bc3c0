/*
 * Base descriptor that reports true from getPropagatesToOverrides unless a subclass overrides it.
 */
package unnamed

abstract class PropagatingDescriptor : AbstractDescriptor() {
    override fun getPropagatesToOverrides(): Boolean = true
}
