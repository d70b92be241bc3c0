/*
 * Handles a failed screenshot capture: the error is logged, passed to the caller's callback if one
 * was given, and then the capturer drops that callback and completes.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

public final class ScreenshotErrorConsumer implements Consumer2 {
	public final ScreenshotCapturer capturer;

	public final ScreenshotCallback callback;

	public ScreenshotErrorConsumer(ScreenshotCapturer screenshotCapturer, ScreenshotCallback screenshotCallback) {
		this.capturer = screenshotCapturer;
		this.callback = screenshotCallback;
	}

	@Override
	public final void accept(Object object) {
		Throwable th = (Throwable) object;
		InstabugSDKLogger.e("IBG-Core", "Screenshot capture failed", th);
		ScreenshotCallback screenshotCallback = this.callback;
		if (screenshotCallback != null) {
			screenshotCallback.onFailure(th);
		}
		// Removal and completion run even when no callback was given.
		ScreenshotCapturer.removeCallback(this.capturer, this.callback);
		this.capturer.complete();
	}
}
