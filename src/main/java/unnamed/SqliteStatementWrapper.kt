/*
 * Adapts an Android SQLiteStatement to SqlStatement by handing it to SqliteStatementBase and
 * forwarding each execute and simple-query call directly to it.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(
    @JvmField val delegate: SQLiteStatement
) : SqliteStatementBase(delegate), SqlStatement {

    override fun execute() = delegate.execute()

    override fun executeInsert() = delegate.executeInsert()

    override fun executeUpdateDelete() = delegate.executeUpdateDelete()

    override fun simpleQueryForLong() = delegate.simpleQueryForLong()

    override fun simpleQueryForString() = delegate.simpleQueryForString()
}
