/*
 * Builds a fresh ChildComponent on every get() call from the source's appComponent and self
 * fields, so nothing is cached here.
 */
package unnamed;

public final class SessionProvider5 implements InstanceProvider<Object> {
    public final ActivityInjectorComponent3 source;

    public SessionProvider5(ActivityInjectorComponent3 activityInjectorComponent3) {
        this.source = activityInjectorComponent3;
    }

    @Override
    public final Object get() {
        ActivityInjectorComponent3 activityInjectorComponent3 = this.source;
        return new ChildComponent(activityInjectorComponent3.appComponent, activityInjectorComponent3.self);
    }
}
