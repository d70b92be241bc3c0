/*
 * Factory functions for Query objects: the short overload fills file name and label with
 * "unknown", and both end up constructing an SqlQuery.
 */
package unnamed

fun <RowType : Any> Query(
  identifier: Int,
  queries: MutableList<Query<*>>,
  driver: SqlDriver,
  query: kotlin.String,
  mapper: (SqlCursor) -> RowType,
): Query<RowType> =
    Query(identifier, queries, driver, "unknown", "unknown", query, mapper)

fun <RowType : Any> Query(
  identifier: Int,
  queries: MutableList<Query<*>>,
  driver: SqlDriver,
  fileName: kotlin.String,
  label: kotlin.String,
  query: kotlin.String,
  mapper: (SqlCursor) -> RowType,
): Query<RowType> = SqlQuery(identifier, queries, driver, fileName, label, query, mapper)
