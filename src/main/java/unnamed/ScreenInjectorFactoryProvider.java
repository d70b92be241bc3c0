/*
 * On each get, builds a new ScreenInjectorFactory from the subcomponent's appComponent and parent
 * fields.
 */
package unnamed;

public final class ScreenInjectorFactoryProvider implements ValueProvider<Object> {
    public final ScreenSubcomponent instance;

    public ScreenInjectorFactoryProvider(ScreenSubcomponent subcomponent) {
        this.instance = subcomponent;
    }

    @Override
    public final Object get() {
        ScreenSubcomponent subcomponent = this.instance;
        return new ScreenInjectorFactory(subcomponent.appComponent, subcomponent.parent);
    }
}
