/*
 * Declares no members of its own; it only gives GeneratedMessageLite.d a named subtype.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface ProtoExtensionType extends GeneratedMessageLite.d {
}
