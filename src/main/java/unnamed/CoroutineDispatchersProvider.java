/*
 * Provider whose get builds a new CoroutineDispatchers on each call from the two dispatchers held
 * by the given ActivityModule.
 */
package unnamed;

public final class CoroutineDispatchersProvider implements Provider4<Object> {
    public final ActivityModule module;

    public CoroutineDispatchersProvider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new CoroutineDispatchers(this.module.firstDispatcher, this.module.secondDispatcher);
    }
}
