/*
 * createCamera picks the preview size and rotation and registers the callback that feeds filled
 * buffers to FrameProcessor. FrameProcessor runs on processingThread and passes frames one at a
 * time to the current processor, then returns each buffer to the camera. createCamera returns the
 * camera without storing it, while stop and the frame thread use the camera field. previewSize and
 * rotation are written by createCamera and read by the frame thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.pelderio.bradeza.textrecognizer.GraphicOverlay;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The scanner's camera (CameraFragment2, CameraSourcePreview): opens the back camera, shows its
 * preview and hands each preview frame, on a thread of its own, to the processor it holds. A frame
 * that arrives while the processor works replaces the waiting one, so late frames are dropped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    /**
     * Guards processor: the frame thread reads it under this lock, and release stops it under the
     * same lock.
     */
    public final Object lock = new Object();
    public final Activity activity;
    public final GraphicOverlay overlay;
    public final GraphicOverlayListener listener;
    public VisionProcessor processor;
    public PreviewSize previewSize;
    public Camera camera;
    public Thread processingThread;
    public final FrameProcessor processingRunnable = new FrameProcessor();
    private int rotation;

    public CameraSource(Activity activity, GraphicOverlay overlay, GraphicOverlayListener listener) {
        this.activity = activity;
        this.overlay = overlay;
        this.listener = listener;
    }

    /** Opens the back camera with the supported preview size nearest to the given one (640x480 when none is given). */
    public Camera createCamera(int width, int height) throws IOException {
        Camera opened = Camera.open();
        if (opened == null) {
            throw new IOException("Could not find a camera.");
        }
        Camera.Parameters parameters = opened.getParameters();
        // Example: width 720 and height 1280 ask for 1280x720, with the larger side as width.
        int wantedWidth = width > 0 ? Math.max(width, height) : 640;
        int wantedHeight = height > 0 ? Math.min(width, height) : 480;
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Closeness is the sum of both gaps. Wanting 1280x720, 1280x960 scores 240 and
                // 1920x1080 scores 1000, so 1280x960 wins; the strict test keeps the earlier size
                // on a tie.
                if (best == null || Math.abs(size.width - wantedWidth) + Math.abs(size.height - wantedHeight)
                        < Math.abs(best.width - wantedWidth) + Math.abs(best.height - wantedHeight)) {
                    best = size;
                }
            }
        }
        previewSize = best != null ? new PreviewSize(best.width, best.height) : new PreviewSize(wantedWidth, wantedHeight);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        opened.setParameters(parameters);
        rotation = displayRotation();
        opened.setDisplayOrientation(rotation * 90);
        opened.setPreviewCallbackWithBuffer((data, cam) -> processingRunnable.setNextFrame(data, cam));
        // Four NV21 buffers of width*height*3/2 bytes are queued, which is 460800 for 640x480. The
        // camera fills only queued buffers, so each one must come back through addCallbackBuffer
        // or frames stop arriving.
        for (int i = 0; i < 4; i++) {
            opened.addCallbackBuffer(new byte[previewSize.width * previewSize.height * 3 / 2]);
        }
        return opened;
    }

    /**
     * Maps the display rotation to quarter turns for setDisplayOrientation: ROTATION_90 gives 3,
     * so the preview is turned 270 degrees; with no activity it stays 0.
     */
    private int displayRotation() {
        if (activity == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 3;
            case Surface.ROTATION_180: return 2;
            case Surface.ROTATION_270: return 1;
            default: return 0;
        }
    }

    /** Stops the preview and the frame thread and closes the camera; a later start opens it again. */
    public synchronized void stop() {
        // Clearing running and notifying under the frame lock wakes a thread blocked in wait,
        // which then returns. join waits for a frame being processed to finish before the camera
        // is released.
        synchronized (processingRunnable.lock) {
            processingRunnable.running = false;
            processingRunnable.lock.notifyAll();
        }
        if (processingThread != null) {
            try {
                processingThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            processingThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
            camera.release();
            camera = null;
        }
    }

    /** Stops the camera, clears the overlay and stops the processor. */
    public void release() {
        stop();
        synchronized (lock) {
            overlay.clear();
            if (processor != null) {
                processor.stop();
            }
        }
    }

    /** Runs on the processing thread: waits for a frame and hands it to the processor. */
    public final class FrameProcessor implements Runnable {
        public final Object lock = new Object();
        public boolean running = true;
        private ByteBuffer pendingFrame;

        /**
         * Runs from the camera callback. If the previous frame was never taken, its buffer goes
         * straight back to the camera before the new one replaces it, so only the latest frame
         * waits.
         */
        void setNextFrame(byte[] data, Camera cam) {
            synchronized (lock) {
                if (pendingFrame != null) {
                    cam.addCallbackBuffer(pendingFrame.array());
                }
                pendingFrame = ByteBuffer.wrap(data);
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                ByteBuffer data;
                synchronized (lock) {
                    while (running && pendingFrame == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!running) {
                        return;
                    }
                    data = pendingFrame;
                    pendingFrame = null;
                }
                VisionProcessor frameProcessor;
                // processor is read under the outer lock but used outside it, so the frame lock is
                // not held during process and new frames can still be swapped in.
                synchronized (CameraSource.this.lock) {
                    frameProcessor = processor;
                }
                if (frameProcessor != null) {
                    frameProcessor.process(data, new FrameMetadata(previewSize.width, previewSize.height, rotation, 0), overlay, listener);
                }
                // The buffer goes back so the camera can refill it; once stop has cleared camera,
                // the buffer is not returned.
                Camera cam = camera;
                if (cam != null) {
                    cam.addCallbackBuffer(data.array());
                }
            }
        }
    }
}
