/*
 * Supplies a new ResourceProvider2 on every get(), built from the provider's Application and the
 * file name rate_limit_store_file. module.getClass() throws NullPointerException if module is
 * null.
 */
package unnamed;

import android.app.Application;

public final class RateLimitStoreProvider implements Supplier2 {

    public final ViewUtils2 module;
    public final Provider4<Application> applicationProvider;

    public RateLimitStoreProvider(
        ViewUtils2 module,
        Provider4<Application> applicationProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        return new ResourceProvider2(application, "rate_limit_store_file");
    }
}
