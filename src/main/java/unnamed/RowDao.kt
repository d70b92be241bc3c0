/*
 * Asynchronous store of string rows: insert, delete one or all, read all.
 */
package unnamed

interface RowDao {
    fun insert(l: List<String>): AsyncResult<Int>

    fun deleteAll(): AsyncResult<Int>

    fun delete(i: Int): AsyncResult<Int>

    fun getAll(): AsyncResult<List<String>>
}
