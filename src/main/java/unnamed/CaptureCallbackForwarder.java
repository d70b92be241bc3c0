/*
 * Callback adapter: when a is called, it looks up an object through sourceCallback and passes a
 * new CameraCallbackRunnable to the execute method of that object's u field.
 */
package unnamed;

public final class CaptureCallbackForwarder implements androidx.camera.core.h.a_2 {

  public final androidx.camera.core.k.b sourceCallback;

  public CaptureCallbackForwarder(androidx.camera.core.k.b sourceCallback) {
    this.sourceCallback = sourceCallback;
  }

  @Override
  public final void a(androidx.camera.core.p image) {
    // Only runs while the owner is still referenced.
    androidx.camera.core.k onImageCapturedCallback = sourceCallback.c.get();
    // The image argument is not used. The runnable receives the looked-up object and the code 0.
    if (onImageCapturedCallback != null) {
      onImageCapturedCallback.u.execute(new CameraCallbackRunnable(onImageCapturedCallback, 0));
    }
  }
}
