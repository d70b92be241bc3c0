/*
 * An empty marker interface that declares no members beyond those it inherits.
 */
package unnamed;

public interface DescriptorMarker extends kotlin.reflect.jvm.internal.impl.descriptors.h {
}
