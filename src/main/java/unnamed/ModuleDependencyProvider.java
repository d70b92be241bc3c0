/*
 * Provider that builds a new ModuleDependency from the held module's first and second values on
 * each get call, with no caching.
 */
package unnamed;

public final class ModuleDependencyProvider implements Provider4<Object> {
    public final ModuleHolder module;

    @Override
    public final Object get() {
        ModuleHolder moduleHolder = this.module;
        return new ModuleDependency(moduleHolder.first, moduleHolder.second);
    }

    public ModuleDependencyProvider(ModuleHolder pairingModule) {
        this.module = pairingModule;
    }
}
