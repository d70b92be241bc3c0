package unnamed

/**
 * A single shared instance.
 */
internal object EmptyValue : DefaultsBase()
