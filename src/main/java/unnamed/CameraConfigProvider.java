/*
 * Interface for any source that can return a camera configuration object.
 */
package unnamed;

public interface CameraConfigProvider<T> {
    androidx.camera.core.impl.l getCameraConfig();
}
