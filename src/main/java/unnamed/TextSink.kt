/*
 * A sink that takes strings, quoted strings, chars and longs, plus release.
 */
package unnamed

interface TextSink {
    fun write(value: String)
    fun writeQuoted(value: String)
    fun writeChar(value: Char)
    fun writeLong(value: Long)
    fun release()
}
