/*
 * Returns a new SessionFactory2 on each get call, built from the component and self fields of the
 * ActivityInjectorImpl2 given at construction.
 */
package unnamed;

public final class SessionProvider6 implements fx8<Object> {
    public final ActivityInjectorImpl2 factory;

    public SessionProvider6(ActivityInjectorImpl2 activityInjectorImpl2) {
        this.factory = activityInjectorImpl2;
    }

    @Override
    public final Object get() {
        ActivityInjectorImpl2 activityInjectorImpl2 = this.factory;
        return new SessionFactory2(activityInjectorImpl2.component, activityInjectorImpl2.self);
    }
}
