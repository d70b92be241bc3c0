package unnamed

// Marker object used in place of null.
@JvmField
val NULL = Any()
