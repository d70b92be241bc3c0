/*
 * Dagger injector factory whose create returns a new ComponentInjector2 over the stored
 * AppComponent. The cast and getClass call make a null or non-InjectionTarget argument throw
 * before anything is built.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InjectorFactory(AppComponent component, InjectorModule module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((InjectionTarget) object).getClass();
        return new ComponentInjector2(component);
    }
}
