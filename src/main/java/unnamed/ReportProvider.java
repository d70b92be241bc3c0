/*
 * Creates a new ReportRepository from the component's application object each time get is called,
 * without caching it.
 */
package unnamed;

public final class ReportProvider implements Provider4<Object> {
    public final AppComponent2 appComponent;

    public ReportProvider(final AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ReportRepository(this.appComponent.application);
    }
}
