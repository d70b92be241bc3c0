/*
 * Abstract base that is both a BinderBase and a CameraUpdateApi, passing null up to BinderBase.
 */
package unnamed;

public abstract class BaseOptions extends BinderBase implements CameraUpdateApi {
    protected BaseOptions() {
        super(null);
    }
    
    public static final int DEFAULT_FLAGS = 0;
}
