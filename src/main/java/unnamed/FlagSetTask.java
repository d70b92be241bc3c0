/*
 * Marks the shared CompletionState as completed when run; repeat runs leave it true.
 */
package unnamed;

public final class FlagSetTask implements ThrowingRunnable {
    public final CompletionState state;

    public FlagSetTask(CompletionState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        this.state.completed = true;
    }
}
