/*
 * Marker interface that extends GeneratedMessageLite.d and adds no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionDescriptor extends GeneratedMessageLite.d
{
}
