/*
 * Builds the steps that run before a camera capture: tasks that may fire an autofocus trigger, an
 * AE precapture or a flash, and a waiter that completes a future once capture results show the 3A
 * states settled or a time limit has passed. Each CaptureTask says whether it is required, turns
 * the latest TotalCaptureResult into a Boolean future, and resets any trigger it fired.
 * TaskSequencer wraps its task list in one composite task that drives all of them together.
 * checkAeState turns a required-state code into a yes or no on whether AE wants flash, and the
 * pipeline records at construction whether the device is a legacy hardware level.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class Camera2CapturePipeline {
    public final CameraCaptureSession2 cameraControl;
    public final Executor executor;
    public final boolean isLegacyDevice;
    public final FeatureHolder cameraHost;
    public final FeatureFlagHolder sequencer;
    public int stage = 1;

    public Camera2CapturePipeline(CameraCaptureSession2 cameraControl, CameraCharacteristicsCache cameraCharacteristicsCache,
                                  FeatureHolder cameraHost, SequentialExecutor executor) {
        this.cameraControl = cameraControl;
        // Reads the hardware level once. A missing key counts as not legacy, because the null
        // check runs before the unboxing comparison.
        Integer hwLevel = cameraCharacteristicsCache.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        this.isLegacyDevice = hwLevel != null && hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        this.executor = executor;
        this.cameraHost = cameraHost;
        this.sequencer = new FeatureFlagHolder(cameraHost);
    }

    /**
     * Code 0 means decide from the result: it is true only when AE reports FLASH_REQUIRED, and a
     * null result or a missing AE state gives false. Code 1 is always true, code 2 always false,
     * and any other code throws AssertionError. Example: code 0 with AE state CONVERGED returns
     * false.
     */
    public static boolean checkAeState(int stage, TotalCaptureResult result) {
        switch (stage) {
            case 0:
                Integer aeState = result != null ? result.get(CaptureResult.CONTROL_AE_STATE) : null;
                return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new AssertionError(stage);
        }
    }

    /**
     * Completes its future with the first result whose 3A states are settled. It completes with
     * null instead once the sensor time since the first timestamped result exceeds timeoutNanos.
     */
    public static final class CaptureResultWaiter implements CameraCaptureSession2.CaptureResultListener {
        public CallbackToFutureAdapter.Completer<TotalCaptureResult> completer;
        /**
         * The future callers wait on; onCaptureCompleted completes it through completer, with
         * either a result or null.
         */
        public final CallbackToFutureAdapter.SafeFuture future = CallbackToFutureAdapter.getFuture(new CompleterResolver(this));
        /**
         * Holds the sensor timestamp of the first result that carried one. It is volatile, so a
         * write made on one callback thread is visible to later callbacks.
         */
        public volatile Long startTimestamp = null;
        /**
         * Zero turns the timeout off, so only settled 3A states can complete the future.
         */
        public final long timeoutNanos;
        public final ResultCallback listener;

        public CaptureResultWaiter(long timeoutNanos, DropdownAccessibilityDelegate listener) {
            this.timeoutNanos = timeoutNanos;
            this.listener = listener;
        }

        @Override
        public final boolean onCaptureCompleted(TotalCaptureResult result) {
            Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
            // Only the first timestamped result sets the start, so elapsed time is always measured
            // from that result.
            if (timestamp != null && this.startTimestamp == null) {
                this.startTimestamp = timestamp;
            }
            Long tempStartTimeStamp = this.startTimestamp;
            // Example: with a timeout of 1_000_000_000, a start of 1_000_000_000 and a result
            // stamped 2_100_000_000, the elapsed time is 1_100_000_000, so the future completes
            // with null.
            boolean timedOut = this.timeoutNanos != 0 && tempStartTimeStamp != null && timestamp != null && timestamp - tempStartTimeStamp > this.timeoutNanos;
            if (timedOut) {
                this.completer.set(null);
                // Returns true once the future has been completed and false while it is still
                // waiting.
                return true;
            }
            ResultCallback currentListener = this.listener;
            // With no listener, the first result that has not timed out completes the future at
            // once, with no 3A check.
            if (currentListener != null) {
                ((TaskSequencer) ((DropdownAccessibilityDelegate) currentListener).owner).getClass();
                CameraCaptureResultWrapper captureResult = new CameraCaptureResultWrapper(CaptureTagBundle.DEFAULT, result);
                // Keep waiting until AF, AE and AWB have settled.
                boolean isAfReady = !(captureResult.getAfMode() != AfMode.OFF && captureResult.getAfMode() != AfMode.UNKNOWN
                        && captureResult.getAfState() != AfState.PASSIVE_FOCUSED
                        && captureResult.getAfState() != AfState.PASSIVE_NOT_FOCUSED
                        && captureResult.getAfState() != AfState.LOCKED_FOCUSED
                        && captureResult.getAfState() != AfState.LOCKED_NOT_FOCUSED);
                // AE accepts CONVERGED, FLASH_REQUIRED or UNKNOWN, and AWB accepts CONVERGED or
                // UNKNOWN, so a device that reports no state is not held up.
                boolean isAeReady = !(captureResult.getAeState() != AeState.CONVERGED
                        && captureResult.getAeState() != AeState.FLASH_REQUIRED
                        && captureResult.getAeState() != AeState.UNKNOWN);
                boolean isAwbReady = !(captureResult.getAwbState() != AwbState.CONVERGED
                        && captureResult.getAwbState() != AwbState.UNKNOWN);
                Objects.toString(captureResult.getAeState());
                Objects.toString(captureResult.getAfState());
                Objects.toString(captureResult.getAwbState());
                // Returning false leaves the future pending until the next result.
                if (!isAfReady || !isAeReady || !isAwbReady) {
                    return false;
                }
            }
            this.completer.set(result);
            return true;
        }

        public interface ResultCallback {
        }
    }

    /**
     * Fires the flash when the required AE state holds and the torch is off; the Boolean future is
     * derived from the trigger's callback future.
     */
    public static final class FlashTask implements CaptureTask {
        public boolean triggered = false;
        public final CameraCaptureSession2 cameraControl;
        public final int requiredState;

        public FlashTask(CameraCaptureSession2 cameraControl, int requiredState) {
            this.cameraControl = cameraControl;
            this.requiredState = requiredState;
        }

        @Override
        public final boolean isRequired() {
            // Required only for code 0, the one case where the need for flash is read from the
            // result itself.
            return requiredState == 0;
        }

        @Override
        public final CacheSource<Boolean> process(TotalCaptureResult totalCaptureResult) {
            boolean aeStateSatisfied = checkAeState(this.requiredState, totalCaptureResult);
            // If the AE check fails or the torch is already on, nothing is fired and the future is
            // FALSE at once.
            if (!aeStateSatisfied || this.cameraControl.isTorchEnabled) {
                return Futures.immediateFuture(Boolean.FALSE);
            }
            // Set before the trigger future is built, so reset sends its trigger whenever process
            // got this far.
            this.triggered = true;
            CallbackToFutureAdapter.SafeFuture cancelFuture = CallbackToFutureAdapter.getFuture(new CallbackAdapter4(this, 0));
            ListenableFutureChain listenableFuture = ListenableFutureChain.of(cancelFuture);
            StringFormatter stringFormatter = new StringFormatter();
            Executor2 executorInstance = ByteCodec.getExecutor();
            listenableFuture.getClass();
            return Futures.transformAsync(listenableFuture, new ResponseMapper(stringFormatter), executorInstance);
        }

        @Override
        public final void reset() {
            // Calls flashTrigger only when process set triggered, so a task that fired nothing
            // leaves the flash untouched.
            if (this.triggered) {
                this.cameraControl.flashTrigger.sendTrigger(null, false);
            }
        }
    }

    /**
     * Always required, and its future is always an immediate TRUE. It acts only in AUTO or MACRO
     * AF mode with AF state INACTIVE, where it calls setAfLock(false) and marks itself triggered.
     */
    public static final class AfTriggerTask implements CaptureTask {
        public boolean triggered = false;
        public final CameraCaptureSession2 cameraControl;

        public AfTriggerTask(CameraCaptureSession2 cameraControl) {
            this.cameraControl = cameraControl;
        }

        @Override
        public final boolean isRequired() {
            return true;
        }

        @Override
        public final CacheSource<Boolean> process(TotalCaptureResult totalCaptureResult) {
            ImmediateFuture.ImmediateSuccessfulFuture immediateSuccess = Futures.immediateFuture(Boolean.TRUE);
            // A missing result or a missing AF mode means there is nothing to trigger, but the
            // result is still TRUE, so the sequence is not held back.
            if (totalCaptureResult == null) {
                return immediateSuccess;
            }
            Integer afMode = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE);
            if (afMode == null) {
                return immediateSuccess;
            }
            switch (afMode) {
                case CameraCharacteristics.CONTROL_AF_MODE_AUTO:
                case CameraCharacteristics.CONTROL_AF_MODE_MACRO:
                    Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
                    if (afState != null && afState == CameraCharacteristics.CONTROL_AF_STATE_INACTIVE) {
                        this.triggered = true;
                        this.cameraControl.triggerControl.setAfLock(false);
                    }

                    return immediateSuccess;
                default:
                    return immediateSuccess;
            }
        }

        @Override
        public final void reset() {
            // Sends sendTrigger(true, false) only when process fired the AF call.
            if (this.triggered) {
                this.cameraControl.triggerControl.sendTrigger(true, false);
            }
        }
    }

    /**
     * Fires the AE precapture step whenever checkAeState holds. Unlike FlashTask, it does not look
     * at the torch state.
     */
    public static final class AePrecaptureTask implements CaptureTask {
        public boolean triggered = false;
        public final FeatureAvailability controller;
        public final CameraCaptureSession2 cameraControl;
        public final int requiredState;

        public AePrecaptureTask(CameraCaptureSession2 cameraControl, int requiredState, FeatureAvailability controller) {
            this.cameraControl = cameraControl;
            this.requiredState = requiredState;
            this.controller = controller;
        }

        @Override
        public final boolean isRequired() {
            return this.requiredState == 0;
        }

        @Override
        public final CacheSource<Boolean> process(TotalCaptureResult totalCaptureResult) {
            if (checkAeState(this.requiredState, totalCaptureResult)) {
                this.triggered = true;
                CallbackToFutureAdapter.SafeFuture cancelFuture = CallbackToFutureAdapter.getFuture(new DelegatingCallback2(this, 0));
                ListenableFutureChain listenableFuture = ListenableFutureChain.of(cancelFuture);
                StringFormatter stringFormatter = new StringFormatter();
                Executor2 executorInstance = ByteCodec.getExecutor();
                listenableFuture.getClass();
                return Futures.transformAsync(listenableFuture, new ResponseMapper(stringFormatter), executorInstance);
            }
            return Futures.immediateFuture(Boolean.FALSE);
        }

        @Override
        public final void reset() {
            // Besides sending sendTrigger(false, true), clears controller.ready, but only when
            // process had fired the step.
            if (this.triggered) {
                this.cameraControl.triggerControl.sendTrigger(false, true);
                this.controller.ready = false;
            }
        }
    }

    /**
     * Contract for each pre-capture step: isRequired says whether the step has to run, process
     * yields a Boolean future from the latest result, and reset undoes whatever process fired.
     */
    public interface CaptureTask {
        boolean isRequired();

        CacheSource<Boolean> process(TotalCaptureResult totalCaptureResult);

        void reset();
    }

    public static final class TaskSequencer {
        public static final long ONE_SECOND_NANOS;
        public static final long FIVE_SECONDS_NANOS;

        static {
            long valueOf = 1;
            ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(valueOf);
            valueOf = 5;
            FIVE_SECONDS_NANOS = TimeUnit.SECONDS.toNanos(valueOf);
        }

        public final int mode;
        /**
         * Starts at one second; FIVE_SECONDS_NANOS is the longer value this class defines.
         */
        public long timeoutNanos = ONE_SECOND_NANOS;
        public final CameraCaptureSession2 cameraControl;
        public final Executor executor;
        public final FeatureAvailability flashControl;
        public final boolean hasFlash;
        public final ArrayList tasks = new ArrayList();

        /**
         * Composite over tasks: process starts every task on the same result and joins their
         * futures with allAsList, reset resets each task in list order, and isRequired is true
         * when any task is required.
         */
        public final CaptureTask sequenceTask = new CaptureTask() {
            @Override
            public void reset() {
                Iterator<CaptureTask> it = tasks.iterator();
                while (it.hasNext()) {
                    it.next().reset();
                }
            }

            @Override
            public CacheSource<Boolean> process(TotalCaptureResult totalCaptureResult) {
                ArrayList futures = new ArrayList<>();
                Iterator<CaptureTask> it = tasks.iterator();
                while (it.hasNext()) {
                    futures.add(it.next().process(totalCaptureResult));
                }
                return Futures.transformAsync(Futures.allAsList(futures), new ResponseMapper(new MiscUtils()), ByteCodec.getExecutor());
            }

            @Override
            public boolean isRequired() {
                Iterator<CaptureTask> it = tasks.iterator();
                while (it.hasNext()) {
                    if (it.next().isRequired()) {
                        return true;
                    }
                }
                // An empty task list, or one in which no task is required, gives false.
                return false;
            }
        };

        public TaskSequencer(int mode, Executor executor, CameraCaptureSession2 cameraControl, boolean hasFlash, FeatureAvailability flashControl) {
            this.mode = mode;
            this.executor = executor;
            this.cameraControl = cameraControl;
            this.hasFlash = hasFlash;
            this.flashControl = flashControl;
        }
    }
}
