/*
 * Hosts a SurfaceView for the camera preview and starts the camera once two conditions hold: a
 * start has been requested and the drawing surface exists. Both the surface callback and onLayout
 * call startCameraSource, which does nothing until startRequested and surfaceAvailable are both
 * true. It then opens the camera under the CameraSource lock, attaches the surface, and starts the
 * preview and the frame-processing thread. Finally it sizes the GraphicOverlay to the preview for
 * the current orientation. The preview child is laid out to the view's width with the camera's
 * aspect ratio and centred vertically when it is taller than the view.
 */
package com.pelderio.bradeza.textrecognizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import unnamed.CameraSource;
import unnamed.PreviewSize;

public class CameraSourcePreview extends ViewGroup {
    public final Context context;
    /**
     * Must be non-null by the time both start conditions hold, because startCameraSource
     * synchronizes on it.
     */
    public CameraSource cameraSource;
    public GraphicOverlay overlay;
    /**
     * One-shot flag: callers must set it for a start to happen, and startCameraSource clears it
     * after starting.
     */
    public boolean startRequested;
    /**
     * Follows the surface lifecycle through SurfaceCallback, so the camera is never attached to a
     * surface that does not exist yet.
     */
    public boolean surfaceAvailable;
    public final SurfaceView surfaceView;

    public final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override // android.view.SurfaceHolder.Callback
        public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        @Override // android.view.SurfaceHolder.Callback
        public final void surfaceCreated(SurfaceHolder surfaceHolder) {
            CameraSourcePreview.this.surfaceAvailable = true;
            try {
                // Surface creation may be the last missing condition, so a start is tried here; an
                // IOException from attaching the preview is dropped.
                CameraSourcePreview.this.startCameraSource(CameraSourcePreview.this.getWidth(), CameraSourcePreview.this.getHeight());
            } catch (IOException unused) {
            }
        }

        @Override // android.view.SurfaceHolder.Callback
        public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            CameraSourcePreview.this.surfaceAvailable = false;
        }
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int previewWidth;
        int previewHeight;
        int horizontalSize;
        int verticalSize;
        // Without a known preview size, layout falls back to a 320x240 ratio.
        if (this.cameraSource == null || this.cameraSource.previewSize == null) {
            previewWidth = 320;
            previewHeight = 240;
        } else {
            PreviewSize previewSize = this.cameraSource.previewSize;
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
        }
        // Orientation 1 is portrait, where the camera's width and height are swapped to match the
        // upright screen.
        if (this.context.getResources().getConfiguration().orientation != 1) {
            horizontalSize = previewWidth;
            verticalSize = previewHeight;
        } else {
            horizontalSize = previewHeight;
            verticalSize = previewWidth;
        }
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        // Fit the preview to the layout width, keeping the camera's aspect ratio
        int childHeight = (int) ((float) layoutWidth / horizontalSize * verticalSize);
        int childTop = 0;
        if (childHeight > layoutHeight) {
            // Centres an overtall child by shifting it up half the excess. For example,
            // childHeight 1440 in a 1200-high view gives childTop = -(720 - 600) = -120, cropping
            // 120 pixels off top and bottom.
            childTop = -((childHeight / 2) - (layoutHeight / 2));
        }
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).layout(0, childTop, layoutWidth, childTop + childHeight);
        }
        try {
            // Layout is another point where both conditions may become true, so a start is
            // retried; failures are ignored.
            startCameraSource(getWidth(), getHeight());
        } catch (IOException unused) {
        }
    }

    public CameraSourcePreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.startRequested = false;
        this.surfaceAvailable = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(this.surfaceView);
    }

    public final void startCameraSource(int width, int height) throws IOException {
        if (this.startRequested && this.surfaceAvailable) {
            // Skips the extra layout pass while the view has no size yet.
            if (width > 0 && height > 0) {
                requestLayout();
            }
            CameraSource cameraSource = this.cameraSource;
            SurfaceHolder holder = this.surfaceView.getHolder();
            synchronized (cameraSource) {
                // The camera is opened only once; repeated calls leave an existing camera and
                // processing thread untouched.
                if (cameraSource.camera == null) {
                    cameraSource.camera = cameraSource.createCamera(width, height);
                    try {
                        cameraSource.camera.setPreviewDisplay(holder);
                    } catch (IOException e) {
                        // Releases and clears the camera on failure, so the next attempt opens a
                        // fresh one.
                        cameraSource.camera.release();
                        cameraSource.camera = null;
                        throw e;
                    }
                    cameraSource.camera.startPreview();
                    cameraSource.processingThread = new Thread(cameraSource.processingRunnable);
                    CameraSource.FrameProcessor frameProcessor = cameraSource.processingRunnable;
                    // Marks the processor running and wakes any waiter on its lock before the
                    // processing thread starts.
                    synchronized (frameProcessor.lock) {
                        frameProcessor.running = true;
                        frameProcessor.lock.notifyAll();
                    }
                    cameraSource.processingThread.start();
                }
            }
            requestLayout();
            if (this.overlay != null) {
                PreviewSize previewSize = this.cameraSource.previewSize;
                int min = Math.min(previewSize.width, previewSize.height);
                int max = Math.max(previewSize.width, previewSize.height);
                int orientation = this.context.getResources().getConfiguration().orientation;
                // In portrait the overlay takes the shorter preview side as its width; otherwise
                // the longer side. For example, 640x480 gives 480x640 in portrait and 640x480 in
                // landscape.
                if (orientation != 2 && orientation == 1) {
                    GraphicOverlay graphicOverlay = this.overlay;
                    synchronized (graphicOverlay.lock) {
                        graphicOverlay.imageWidth = min;
                        graphicOverlay.imageHeight = max;
                        graphicOverlay.getClass();
                    }
                    graphicOverlay.postInvalidate();
                } else {
                    GraphicOverlay graphicOverlay2 = this.overlay;
                    synchronized (graphicOverlay2.lock) {
                        graphicOverlay2.imageWidth = max;
                        graphicOverlay2.imageHeight = min;
                        graphicOverlay2.getClass();
                    }
                    graphicOverlay2.postInvalidate();
                }
                // Drops graphics drawn for any earlier preview geometry.
                this.overlay.clear();
            }
            this.startRequested = false;
        }
    }
}
