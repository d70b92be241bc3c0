/*
 * Provider that returns the module's storageComponent and refuses to hand out null, as Dagger
 * requires of non-nullable @Provides methods.
 */
package unnamed;

public final class NonNullModuleProvider implements Provider4 {
    public final ApplicationDependencies module;

    public NonNullModuleProvider(ApplicationDependencies applicationDependencies) {
        this.module = applicationDependencies;
    }

    @Override
    public final Object get() {
        Dimensions dimensions = this.module.storageComponent;
        // The field is read on every get(), so a value set later on the module is picked up.
        if (dimensions != null) {
            return dimensions;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
