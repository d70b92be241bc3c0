/*
 * Exposes the format's _schemaCache, but any use fails to compile because of the error-level
 * deprecation.
 */
package unnamed

@Deprecated("Made public accidentally. No replacement intended.", level = DeprecationLevel.ERROR)
internal val JsonFormat.schemaCache: DescriptorCache
    get() = _schemaCache
