/*
 * Query that hands its fixed SQL and numeric identifier to the driver each time it executes, and
 * whose text form is file:label.
 */
package unnamed

internal class DriverQuery<RowType : Any>(
  private val identifier: Int,
  queries: MutableList<Query<*>>,
  private val driver: SqlDriver,
  private val fileName: String,
  private val label: String,
  private val query: String,
  mapper: UnaryFunction<in ResultRowReader, out RowType>
) : Query<RowType>(queries, mapper) {
  override fun execute(): ResultRowReader = driver.executeQuery(identifier, query, 0)

  override fun toString(): String = "$fileName:$label"
}
