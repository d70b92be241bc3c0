package unnamed

/**
 * A single shared instance that passes null to DefaultsBase.
 */
internal object EmptyValue : DefaultsBase(null)
