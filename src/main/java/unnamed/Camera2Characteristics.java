/*
 * Wraps a platform CameraCharacteristics object by handing it unchanged to the base class
 * constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class Camera2Characteristics extends BaseCameraCharacteristics {

  public Camera2Characteristics(CameraCharacteristics cc) {
    super(cc);
  }
}
