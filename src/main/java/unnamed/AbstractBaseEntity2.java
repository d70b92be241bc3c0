package unnamed;

/**
 * Builds the parent, which starts its base with null. DEFAULT_VALUE is always 0.
 */
public abstract class AbstractBaseEntity2 extends AbstractBaseEntity implements IBundleService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractBaseEntity2() {
        super();
    }
}
