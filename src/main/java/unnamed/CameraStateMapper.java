/*
 * Function whose apply ignores its argument and returns owner.d.g() from the owner given at
 * construction.
 */
package unnamed;

public final class CameraStateMapper implements ThrowingFunction {

    public final androidx.camera.view.a_2 owner;

    public CameraStateMapper(androidx.camera.view.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final CacheSource apply(Object source) {
        return owner.d.g();
    }

}
