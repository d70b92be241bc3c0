/*
 * Supplier that builds a new Monitor on each get from three providers, resolved in the order
 * resource provider, application, clock.
 */
package unnamed;

import android.app.Application;

public final class MonitorFactory implements Supplier2 {
    public final Provider4<Application> appProvider;
    public final Provider4<Clock3> loggerProvider;
    public final Provider4<ResourceProvider2> userProvider;

    /**
     * Parameter names do not match the stored types: userProvider supplies the ResourceProvider2
     * and loggerProvider the Clock3.
     */
    public MonitorFactory(Provider4 userProvider, Provider4 appProvider, ClockProvider loggerProvider) {
        this.userProvider = userProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new Monitor((ResourceProvider2) this.userProvider.get(), (Application) this.appProvider.get(), (Clock3) this.loggerProvider.get());
    }
}
