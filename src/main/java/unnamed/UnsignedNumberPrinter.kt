/*
 * JSON writer that prints integer values as unsigned decimals of the same bits, in quotes when
 * quoteValues is set. For example, Byte -1 prints as 255, Int -1 as 4294967295, and Long -1 as
 * 18446744073709551615. Non-negative values print unchanged.
 */
package unnamed

class UnsignedNumberPrinter(
    writer: TextSink,
    private val quoteValues: Boolean,
) : AbstractJsonWriter(writer) {
    override fun print(value: Int) {
        val uIntValue = value.toUInt()
        val toString = uIntValue.toString()
        if (quoteValues) printQuoted(toString)
        else print(toString)
    }

    override fun print(value: Long) {
        val uLongValue = value.toULong()
        val toString = uLongValue.toString()
        if (quoteValues) printQuoted(toString)
        else print(toString)
    }

    override fun print(value: Byte) {
        val uByteValue = value.toUByte()
        val toString = uByteValue.toString()
        if (quoteValues) printQuoted(toString)
        else print(toString)
    }

    override fun print(value: Short) {
        val uShortValue = value.toUShort()
        val toString = uShortValue.toString()
        if (quoteValues) printQuoted(toString)
        else print(toString)
    }
}
