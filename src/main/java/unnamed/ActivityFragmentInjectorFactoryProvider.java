/*
 * Supplies a new ActivityFragmentInjectorFactory on every get call, built from the component and
 * self fields of the wrapped ActivityInjector.
 */
package unnamed;

public final class ActivityFragmentInjectorFactoryProvider implements Provider4<Object> {
	public final ActivityInjector module;

    @Override
	public final Object get() {
		return new ActivityFragmentInjectorFactory(this.module.component, this.module.self);
    }

    public ActivityFragmentInjectorFactoryProvider(ActivityInjector module) {
        this.module = module;
    }
}
