package unnamed

// Per 3-bit group: keeps the low bit, sets the middle bit if the middle or high bit was set,
// and keeps the high bit only when both of them were set.
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    // The mask literal does not fit in Int, hence toInt().
    return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
}

/**
 * A unique instance, equal only to itself.
 */
@JvmField
val EMPTY: Any = Any()
