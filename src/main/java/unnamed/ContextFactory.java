/*
 * Returns a new FaqSubcomponentFactory on each get(), built from the component and dependency read
 * from the stored ActivityModule at call time.
 */
package unnamed;

public final class ContextFactory implements Provider4<Object> {
	public final ActivityModule module;

	public ContextFactory(ActivityModule activityModule) {
		module = activityModule;
	}

	@Override
	public final Object get() {
		Object obj;
		ActivityModule activityModule = module;
		obj = new FaqSubcomponentFactory(activityModule.component, activityModule.dependency);
		return obj;
	}
}
