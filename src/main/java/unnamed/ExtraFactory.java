/*
 * Provider that builds a new ExtraProvider on every get, from the module's self field.
 */
package unnamed;

public final class ExtraFactory implements Provider4<Object> {
    @Override
    public Object get() {
        return new ExtraProvider(module.self);
    }

    public final AppComponent2 module;

    public ExtraFactory(final AppComponent2 module) {
        this.module = module;
    }
}
