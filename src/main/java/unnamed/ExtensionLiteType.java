/*
 * Marker interface extending GeneratedMessageLite.d from protobuf lite, with no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ExtensionLiteType extends GeneratedMessageLite.d {
}
