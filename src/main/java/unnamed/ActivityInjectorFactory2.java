/*
 * Dagger factory for MainActivity. create casts the instance to MainActivity, rejects null, and
 * returns a new members injector built from the stored app and activity components.
 */
package unnamed;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent contributor;

    public ActivityInjectorFactory2(AppComponent component, MainActivityComponent contributor) {
        this.component = component;
        this.contributor = contributor;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Objects.requireNonNull((MainActivity) instance);
        return new InjectableActivityMembersInjector(component,contributor);
    }
}
