/*
 * Runs one shared Room update or delete statement for entities. Subclasses supply the SQL and bind
 * an entity's values. Each handle method acquires the statement, binds and executes it, then
 * releases it in finally even when execution throws. It returns the number of rows changed.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class EntityDeleteOrUpdateStatement<T> constructor(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract override fun createQuery(): String

    fun handle(entity: T): Int {
        val statement = acquire()
        try {
            bind(statement, entity)
            return statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }

    abstract fun bind(statement: SQLiteStatement, entity: T?)

    fun handleMultiple(entities: Iterable<T>): Int {
        val statement = acquire()
        try {
            // The same statement is rebound for each entity and the row counts are summed:
            // entities changing 1, 0 and 1 rows return 2, and an empty input returns 0.
            return entities.sumOf { entity ->
                bind(statement, entity)
                statement.executeUpdateDelete()
            }
        } finally {
            release(statement)
        }
    }

    fun handleMultiple(entities: Array<T>): Int {
        val statement = acquire()
        try {
            return entities.sumOf { entity ->
                bind(statement, entity)
                statement.executeUpdateDelete()
            }
        } finally {
            release(statement)
        }
    }

}
