/*
 * Bundles a name resolver, a protobuf class message, a metadata version and a source element.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

data class ClassData(
    val nameResolver: NameResolver,
    val classProto: ProtoBuf.Class,
    val metadataVersion: BinaryVersion,
    val sourceElement: SourceElement,
)
