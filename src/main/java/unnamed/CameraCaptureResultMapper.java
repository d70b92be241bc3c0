/*
 * Runs one step of a capture pipeline sequence on a capture result. Before the sequencer's task
 * runs, the sequencer's timeout is set to FIVE_SECONDS_NANOS when
 * CapturePipeline.needsExtendedTimeout accepts the stored request flag and the result.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Extends the sequencer's timeout when the capture result calls for it, then runs the next step. */
public final class CameraCaptureResultMapper implements ThrowingFunction {
  public final CapturePipeline.TaskSequencer mTaskSequencer;

  public final int mRequestFlag;

  public CameraCaptureResultMapper(
      CapturePipeline.TaskSequencer taskSequencer,
      int requestFlag) {
    mTaskSequencer = taskSequencer;
    this.mRequestFlag = requestFlag;
  }

  @Override
  public CacheSource apply(Object o) {
    // Any input that is not a TotalCaptureResult fails this cast.
    TotalCaptureResult captureResult = (TotalCaptureResult) o;
    CapturePipeline.TaskSequencer sequencer = mTaskSequencer;

    if (CapturePipeline.needsExtendedTimeout(mRequestFlag, captureResult)) {
      sequencer.timeoutNanos = CapturePipeline.TaskSequencer.FIVE_SECONDS_NANOS;
    }
    return sequencer.sequenceTask.run(captureResult);
  }
}
