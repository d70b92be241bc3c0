/*
 * Shared log tag, computed once at load by Logger.tagWithPrefix from a fixed name.
 */
package unnamed

@JvmField
val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
