/*
 * Provider that builds a new SessionComponent on each get call from the app component and self
 * reference held by the MainActivityComponent.
 */
package unnamed;

public final class SessionFactory3 implements Provider4<Object> {
    public final MainActivityComponent dependency;

    public SessionFactory3(MainActivityComponent component) {
        this.dependency = component;
    }

    @Override
    public final Object get() {
        MainActivityComponent component = dependency;
        return new SessionComponent(component.appComponent, component.selfReference);
    }
}
