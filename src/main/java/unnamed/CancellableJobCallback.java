package unnamed;

/**
 * On cancel job callback.
 */
public final class CancellableJobCallback implements TransitionContainer.OnCancelListener {

    public final CancellableJob job;

    /**
     * Constructor.
     *
     * @param job job.
     */
    public CancellableJobCallback(CancellableJob job) {
        this.job = job;
    }

    @Override
    public void onCancel() {
        // Cancelling the transition cancels the job it was created with.
        job.cancel();
    }
}
