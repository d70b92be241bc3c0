/*
 * Provider that builds a new PostCodeSearchSubcomponentFactory on every get, from the module's app
 * and parent components.
 */
package unnamed;

public final class WpFactory implements Provider4<Object> {
    public final ModuleHolder module;

    @Override public Object get() {
        return new PostCodeSearchSubcomponentFactory(module.appComponent, module.parentComponent);
    }

    public WpFactory(final ModuleHolder module) {
        this.module = module;
    }
}
