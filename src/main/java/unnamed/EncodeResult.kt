/*
 * Packs two 16-bit counts into one Int, with characters in the high half and bytes in the low
 * half. For example, (3, 5) packs to 0x00030005.
 */
package unnamed

@JvmInline
internal value class EncodeResult(val value: Int) {
    constructor(characters: UShort, outOffset: UShort) : this(
        (characters.toInt() shl 16) or outOffset.toInt()
    )

    val characters: UShort get() = (value ushr 16).toUShort()
    val bytes: UShort get() = (value and 0xFFFF).toUShort()

    operator fun component1() = characters
    operator fun component2() = bytes
}
