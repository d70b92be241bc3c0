/*
 * A provider whose get builds a new ContributedInjectorFactory from the component's self field on
 * each call; nothing is cached.
 */
package unnamed;

public final class ContributedInjectorFactoryProvider implements Provider4<Object> {
    public final AppComponent component;

    public ContributedInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ContributedInjectorFactory(this.component.self);
    }
}
