/*
 * Declares an SQL statement API in which index-based bind calls re-declared from SqlProgram set
 * parameters and the execute methods run it, some returning a Long, Int or nullable String.
 */
package unnamed

public interface SqlStatement : SqlProgram {
  public override fun bindBlob(index: Int, value: ByteArray)
  public override fun bindDouble(index: Int, value: Double)
  public override fun bindLong(index: Int, value: Long)
  public override fun bindNull(index: Int)
  public override fun bindString(index: Int, value: String)
  public override fun clearBindings()
  public fun execute()
  public fun executeInsert(): Long
  public fun executeUpdateDelete(): Int
  public fun simpleQueryForLong(): Long
  public fun simpleQueryForString(): String?
}
