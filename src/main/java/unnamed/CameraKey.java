/*
 * Immutable value key that pairs a camera lifecycle owner with a camera id. Both parts are
 * required, and equals, hashCode and toString are all built from these two fields only. Because
 * equality is checked against the contract type, the key can match other implementations of the
 * same contract.
 */
package unnamed;

import androidx.camera.core.internal.CameraUseCaseAdapter;

/**
 * Key identifying a camera bound to a lifecycle owner.
 */
public final class CameraKey extends CameraRegistry.CameraKeyContract
{
    public final CameraLifecycleOwner lifecycleOwner;
    public final CameraUseCaseAdapter.CameraId cameraId;

    /**
     * Both arguments must be non-null; a null one throws a NullPointerException naming the missing
     * field.
     */
    public CameraKey(CameraLifecycleOwner lifecycleOwner, CameraUseCaseAdapter.CameraId cameraId) {
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public final CameraUseCaseAdapter.CameraId getCameraId() {
        return cameraId;
    }

    @Override
    public final CameraLifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any CameraKeyContract can be equal to this key, not only another CameraKey, as long as
        // its owner and camera id are equal.
        if (!(o instanceof CameraRegistry.CameraKeyContract)) {
            return false;
        }
        final CameraRegistry.CameraKeyContract cameraKeyContract = (CameraRegistry.CameraKeyContract)o;
        return this.lifecycleOwner.equals(cameraKeyContract.getLifecycleOwner()) && this.cameraId.equals(cameraKeyContract.getCameraId());
    }

    @Override
    public final int hashCode() {
        // XORs the owner hash with a constant, multiplies by 1000003 and XORs in the camera id
        // hash, with int overflow wrapping silently; equal keys hash alike because both methods
        // use the same two fields.
        return (this.lifecycleOwner.hashCode() ^ 0xF4243) * 1000003 ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form Key{lifecycleOwner=X, cameraId=Y} from each field's own
        // toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("Key{lifecycleOwner=");
        sb.append(this.lifecycleOwner);
        sb.append(", cameraId=");
        sb.append(this.cameraId);
        sb.append("}");
        return sb.toString();
    }
}
