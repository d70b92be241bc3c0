/*
 * Provider whose get builds a new SelectClimFragmentInjectorFactory from the source component's
 * appComponent and self.
 */
package unnamed;

public final class SessionProvider implements Provider4<Object> {
    public final ActivityInjectorComponent source;

    public SessionProvider(ActivityInjectorComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new SelectClimFragmentInjectorFactory(this.source.appComponent, this.source.self);
    }
}
