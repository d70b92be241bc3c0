package unnamed

// Concatenates the strings, keeping only the low byte of each char.
fun toByteArray(strings: Array<String>): ByteArray {
    var length = 0

    // Sizing pass: one byte per char, so ["ab", "c"] gives 3. An empty array gives an empty
    // result.
    strings.forEach {
        length += it.length
    }

    val buffer = ByteArray(length)
    var start = 0

    strings.forEach {
        for (i in 0 until it.length) {
            // Higher char bits are dropped: 'é' (0xE9) is stored as -23.
            buffer[start++] = it[i].code.toByte()
        }
    }

    return buffer
}
