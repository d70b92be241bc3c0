/*
 * Each get call builds a new MileageInfoInjectorFactory from the component's appComponent and self
 * fields, read at call time, so nothing is cached.
 */
package unnamed;

public final class MileageInfoInjectorFactoryProvider implements Provider4<Object> {

	public final ActivityInjectorComponent3 module;

	public MileageInfoInjectorFactoryProvider(ActivityInjectorComponent3 activityInjectorComponent3) {
		this.module = activityInjectorComponent3;
	}

	@Override
	public final Object get() {
		ActivityInjectorComponent3 activityInjectorComponent3 = this.module;
		return new MileageInfoInjectorFactory(activityInjectorComponent3.appComponent, activityInjectorComponent3.self);
	}
}
