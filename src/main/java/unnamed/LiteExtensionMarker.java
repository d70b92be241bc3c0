/*
 * Empty interface that only extends GeneratedMessageLite.d and declares no members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface LiteExtensionMarker extends GeneratedMessageLite.d {}
