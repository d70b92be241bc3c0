/*
 * A single shared IState object typed over Any, declaring no members itself.
 */
package unnamed

object EmptyDataState : IState<Any>()
