/*
 * Provider whose shared holder instance returns a new RemoteServiceMapper on every get call.
 */
package unnamed;

public final class ScanProviderFactory implements Provider2 {

    public static final class ScanProviderHolder {
        public static final ScanProviderFactory INSTANCE = new ScanProviderFactory();
    }

    @Override
    public final Object get() {
        return new RemoteServiceMapper();
    }

}
