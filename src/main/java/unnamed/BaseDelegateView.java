/*
 * Abstract base that joins DelegateBase with ICertificateService and always passes null to the
 * DelegateBase constructor.
 */
package unnamed;

public abstract class BaseDelegateView extends DelegateBase implements ICertificateService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseDelegateView() {
        super(null);
    }
}
