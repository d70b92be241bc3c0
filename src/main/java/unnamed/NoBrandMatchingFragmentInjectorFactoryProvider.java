/*
 * Supplies a new NoBrandMatchingFragmentInjectorFactory on every get, built from the owner's
 * appComponent and self fields as they stand at that call.
 */
package unnamed;

public final class NoBrandMatchingFragmentInjectorFactoryProvider implements Provider4<Object> {
    public final ActivityInjectorComponent2 owner;
	
	@Override
	public final Object get() {
        return new NoBrandMatchingFragmentInjectorFactory(this.owner.appComponent, this.owner.self);
    }
	
	public NoBrandMatchingFragmentInjectorFactoryProvider(ActivityInjectorComponent2 owner) {
		this.owner = owner;
    }
}
