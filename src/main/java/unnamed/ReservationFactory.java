package unnamed;

/**
 * Provider that creates a new DeleteZePassDialogFragmentSubcomponentFactory on each get, from the
 * module's app and self components.
 */
public final class ReservationFactory implements Provider4<Object> {
	public final ZePassNavHostInjector module;

	public ReservationFactory(ZePassNavHostInjector module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new DeleteZePassDialogFragmentSubcomponentFactory(module.appComponent, module.selfComponent);
	}
}
