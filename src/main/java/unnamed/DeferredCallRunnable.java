/*
 * Holds a target and a string, and passes the string to the target's invoke when run, so the call
 * can be scheduled for later.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final String argument;
    public final CallTarget target;

    public DeferredCallRunnable(CallTarget callTarget, String str) {
        this.target = callTarget;
        this.argument = str;
    }

    @Override
    public final void run() {
        this.target.invoke(this.argument);
    }
}
