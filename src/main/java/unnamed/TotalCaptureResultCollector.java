/*
 * Adds each completed task's capture result to the collector's shared results list, but only when
 * it is a TotalCaptureResult; null results and other CaptureResult types are ignored.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class TotalCaptureResultCollector extends TaskListener {
    public final CaptureResultCollector collector;

    public TotalCaptureResultCollector(CaptureResultCollector resultCollector) {
        this.collector = resultCollector;
    }

    @Override
    public final void onComplete(TaskResult taskResult) {
        CaptureResult captureResult = taskResult.getCaptureResult();
        if (captureResult != null && (captureResult instanceof TotalCaptureResult)) {
            this.collector.results.add((TotalCaptureResult) captureResult);
        }
    }
}
