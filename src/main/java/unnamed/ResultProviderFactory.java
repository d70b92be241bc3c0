/*
 * Provider that returns a new PassTransactionsFragmentInjectorFactory on each get, built from the
 * module's app and activity components.
 */
package unnamed;

public final class ResultProviderFactory implements Provider4<Object> {
    public final ActivityModule module;

    public ResultProviderFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public final Object get() {
        ActivityModule activityModule = this.module;
        return new PassTransactionsFragmentInjectorFactory(activityModule.appComponent, activityModule.activityComponent);
    }
}
