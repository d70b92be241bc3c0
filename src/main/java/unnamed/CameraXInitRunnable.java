/*
 * Defers CameraX setup by posting a new task onto the same executor, built from the CameraX
 * instance, a value read from it, the executor, the completer and the start time.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXInitRunnable implements Runnable {

	public final CallbackToFutureAdapter.Completer completer;

	public final CameraX cameraX;

	public final Executor executor;

	public final long startTime;

	public CameraXInitRunnable(CameraX cameraX, Executor executor, long l, CallbackToFutureAdapter.Completer completer) {
		this.cameraX = cameraX;
		this.executor = executor;
		this.startTime = l;
		this.completer = completer;
	}

	@Override
	public final void run() {
		// Fields are read into locals, and the new task is handed to the executor rather than run
		// here.
		Executor executor = this.executor;
		long l = this.startTime;
		CallbackToFutureAdapter.Completer completer = this.completer;
		CameraX cameraX = this.cameraX;
		Context context = cameraX.i;
		executor.execute(new androidx.camera.core.f(cameraX, context, executor, completer, l));
	}
}
