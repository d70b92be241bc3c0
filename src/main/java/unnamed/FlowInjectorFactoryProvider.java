/*
 * On each get, builds a new FlowInjectorFactory from the subcomponent's appComponent and parent
 * fields.
 */
package unnamed;

public final class FlowInjectorFactoryProvider implements ValueProvider<Object> {
    public final FlowSubcomponent instance;

    public FlowInjectorFactoryProvider(FlowSubcomponent subcomponent) {
        this.instance = subcomponent;
    }

    @Override
    public final Object get() {
        FlowSubcomponent subcomponent = this.instance;
        return new FlowInjectorFactory(subcomponent.appComponent, subcomponent.parent);
    }
}
