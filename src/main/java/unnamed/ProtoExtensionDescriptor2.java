/*
 * Marker interface adding no members to an extendable protobuf message-or-builder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionDescriptor2 extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
