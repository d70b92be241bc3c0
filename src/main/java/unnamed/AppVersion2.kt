/*
 * Represents a version as a sequence of integers, checks it against a fixed 1.0.7 reference, and
 * reads a version from a length-prefixed binary stream.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream

class AppVersion2(vararg numbers: Int) : BinaryVersion(*numbers) {

    override val isAtLeastVersion107: Boolean get() = isCompatibleWith(VERSION_1_0_7)

    companion object {
        @JvmField
        val VERSION_1_0_7 =
            AppVersion2(1, 0, 7)

        @JvmField
        val EMPTY = AppVersion2()

        fun readFrom(stream: InputStream): AppVersion2 {
            val dataStream = DataInputStream(stream)
            // A leading count of 3 followed by 1, 0 and 7 yields 1.0.7, and a count of zero or
            // less reads no further numbers.
            return AppVersion2(
                *(1..dataStream.readInt()).map { dataStream.readInt() }.toIntArray()
            )
        }
    }
}
