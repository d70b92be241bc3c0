/*
 * On each get, returns a new SignUpInjectorFactory built from the component's app field.
 */
package unnamed;

public final class SignUpInjectorFactoryProvider implements ValueProvider<Object> {
    public final AppComponent instance;

    public SignUpInjectorFactoryProvider(AppComponent appComponent) {
        this.instance = appComponent;
    }

    @Override
    public final Object get() {
        return new SignUpInjectorFactory(this.instance.app);
    }
}
