/*
 * Supplies a new SearchResultsState on every get, built from the two dependencies the module holds
 * at call time; nothing is cached.
 */
package unnamed;

public final class SearchResultsStateProvider implements Provider4<Object> {
	public final ActivationCodeModule module;

	public SearchResultsStateProvider(ActivationCodeModule activationCodeModule) {
		this.module = activationCodeModule;
	}

	@Override
	public final Object get() {
		return new SearchResultsState(this.module.primaryDependency, this.module.secondaryDependency);
	}
}
