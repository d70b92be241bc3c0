/*
 * A DescriptorVisibility that forwards its display name to the wrapped delegate and passes the
 * delegate's normalize() result through e.toDescriptorVisibility.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.e

abstract class DelegatingDescriptor(override val delegate: InternalDescriptorVisibility) : DescriptorVisibility() {

    override val internalDisplayName: String
        get() = delegate.internalDisplayName

    override fun normalize(): DescriptorVisibility = e.toDescriptorVisibility(delegate.normalize())

}
