/*
 * Declares the actions a presenter exposes for refreshing, retrying and opening a hint.
 */
package unnamed

public interface PresenterActions {

    public fun refresh()

    public fun retry()

    public fun accessHint(
        hint: Hint
    )
}
