/*
 * Builds a new VirtualKeyDependencies on each get from the component's appComponent and
 * virtualKeySDKSettings fields, read at call time.
 */
package unnamed;

public final class VirtualKeyDependenciesProvider implements Provider4<Object> {

    public final VirtualKeyComponent module;

    public VirtualKeyDependenciesProvider(VirtualKeyComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new VirtualKeyDependencies(module.appComponent, module.virtualKeySDKSettings);
    }
}
