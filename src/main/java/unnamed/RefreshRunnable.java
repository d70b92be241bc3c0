package unnamed;

/**
 * Runnable that calls refresh on the given scheduler's client each time it runs.
 */
public final class RefreshRunnable implements Runnable
{

    public final RefreshScheduler host;

    @Override
    public final void run()
    {
        host.client.refresh();
    }

    public RefreshRunnable(RefreshScheduler scheduler, boolean flag)
    {
        host = scheduler;
    }
}
