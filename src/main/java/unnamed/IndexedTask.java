package unnamed;

/**
 * A task posted to the scan-failure notifier's handler (BleScanCallback.onScanFailed); index 7
 * shows the notice.
 */
public final class IndexedTask implements Runnable {
    public final ScanFailureNotifier notifier;
    public final int index;

    public IndexedTask(ScanFailureNotifier notifier, int index) {
        this.notifier = notifier;
        this.index = index;
    }

    @Override
    public void run() {
        notifier.notifyScanFailure();
    }
}
