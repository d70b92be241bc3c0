/*
 * Abstract tracking entity whose constructor always passes null and zero to the
 * BaseTrackingComponent constructor.
 */
package unnamed;

public abstract class AbstractBaseEntity extends BaseTrackingComponent implements TrackingContract {
    public static final int DEFAULT_FLAGS = 0;
    protected AbstractBaseEntity() {
        super(null, 0);
    }
}
