/*
 * Provider whose get builds a new ResultHolder2 on each call from the module's first and second
 * values, read at that moment.
 */
package unnamed;

public final class SourceDependencyProvider implements Provider4<Object> {
    public final ProfileModule source;

    public SourceDependencyProvider(ProfileModule module) {
        this.source = module;
    }

    @Override
    public final Object get() {
        return new ResultHolder2(this.source.first, this.source.second);
    }
}
