package unnamed

/**
 * Clause for the `select` expression.
 */
@PublishedApi
internal sealed interface SelectClause1<out Q> : SelectClause2 {

}
