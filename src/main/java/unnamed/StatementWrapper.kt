/*
 * Adapts an SqlStatement to BindableStatement, turning each nullable value into either a typed
 * bind or a null bind, and passing close and execute straight through.
 */
package unnamed

class StatementWrapper(private val statement: SqlStatement) : BindableStatement {

    override fun bindBytes(index: Int, bytes: ByteArray?) {
        // A null array binds SQL NULL rather than an empty blob.
        if (bytes == null) {
            statement.bindNull(index)
        } else {
            statement.bindBlob(index, bytes)
        }
    }

    override fun bindDouble(index: Int, double: Double?) {
        if (double == null) {
            statement.bindNull(index)
        } else {
            statement.bindDouble(index, double)
        }
    }

    override fun bindLong(index: Int, long: Long?) {
        if (long == null) {
            statement.bindNull(index)
        } else {
            statement.bindLong(index, long)
        }
    }

    override fun bindString(index: Int, string: String?) {
        if (string == null) {
            statement.bindNull(index)
        } else {
            statement.bindString(index, string)
        }
    }

    override fun close() {
        statement.close()
    }

    override fun execute() {
        statement.execute()
    }

    /**
     * Queries cannot be run through this wrapper, so every call throws.
     */
    override fun executeQuery(): Void? {
        throw UnsupportedOperationException()
    }
}
