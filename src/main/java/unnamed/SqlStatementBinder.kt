/*
 * Binds nullable byte, long, double and string values to statement parameters by index.
 */
package unnamed

interface SqlStatementBinder {

	fun bindBytes(index: Int, bytes: ByteArray?)
	fun bindLong(index: Int, long: Long?)
	fun bindDouble(index: Int, double: Double?)
	fun bindString(index: Int, string: String?)
}
