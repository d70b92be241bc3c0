/*
 * A select clause type with two type parameters, P and Q, and no members of its own.
 */
package unnamed

public interface ParameterizedSelectClause<P, Q> : SelectClauseBase
