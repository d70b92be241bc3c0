/*
 * Creates a new ParamsBundle from the dependencies' primary and secondary params on every get(),
 * so no two callers receive the same instance.
 */
package unnamed;

public final class ParamsProvider2 implements Provider4<Object> {

    public final ParamsDependencies dependencies;

    public ParamsProvider2(ParamsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return new ParamsBundle(dependencies.primaryParams, dependencies.secondaryParams);
    }
}
