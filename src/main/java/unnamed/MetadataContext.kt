/*
 * Joins three metadata interfaces into one and adds four accessors: three tables and an extension
 * registry.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.j

internal interface MetadataContext : SerializableMetadata, DescriptorMetadata, ContextMetadata {
    fun nameResolver(): NameTable
    fun typeTable(): NameResolver
    fun versionRequirementTable(): VersionRequirementTable
    fun extensionRegistry(): j
}
