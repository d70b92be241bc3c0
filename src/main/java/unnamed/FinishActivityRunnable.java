/*
 * Runnable that calls finishActivity on the owner's view when run, so that view must be set by
 * then.
 */
package unnamed;

public final class FinishActivityRunnable implements Runnable {
    public final ActivityOwner owner;

    @Override
    public final void run() {
        owner.view.finishActivity();
    }

    public FinishActivityRunnable(ActivityOwner activityOwner) {
        this.owner = activityOwner;
    }
}
