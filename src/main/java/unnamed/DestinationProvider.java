/*
 * Supplies a new DestinationRepository built from the component's application object on every get
 * call, with no caching.
 */
package unnamed;

public final class DestinationProvider implements Provider4<Object>
{
    public final AppComponent2 appComponent;
    
    public DestinationProvider(final AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public final Object get() {
        return new DestinationRepository(this.appComponent.application);
    }
}
