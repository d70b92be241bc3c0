package unnamed

import java.io.Closeable

/**
 * [ResultRowReader] reads the rows of a query result, column values by index.
 */
interface ResultRowReader: Closeable {
    /**
     * Advances to the next row; false means none remain.
     */
    fun next() : Boolean
    fun getString(index: Int) : String?
    fun getDouble(index: Int) : Double?
    fun getLong(index: Int) : Long?
    fun getBytes(index: Int) : ByteArray?
}
