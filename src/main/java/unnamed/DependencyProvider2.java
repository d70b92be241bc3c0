/*
 * Provider whose get builds a new Dependencies each time from the holder's two fields, read at
 * call time, so nothing is cached.
 */
package unnamed;

public final class DependencyProvider2 implements Provider4<Object> {
    public final ModuleHolder params;

    public DependencyProvider2(ModuleHolder params) {
        this.params = params;
    }

    @Override
    public final Object get() {
        ModuleHolder params = this.params;
        return new Dependencies(params.firstDependency, params.secondDependency);
    }
}
