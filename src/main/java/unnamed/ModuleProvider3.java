/*
 * Instance provider that builds a new ProvidedDependency from the component's dependency field on
 * each get() call.
 */
package unnamed;

public final class ModuleProvider3 implements InstanceProvider<Object>
{
    public final AppComponent component;

    public ModuleProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ProvidedDependency(component.dependency);
    }
}
