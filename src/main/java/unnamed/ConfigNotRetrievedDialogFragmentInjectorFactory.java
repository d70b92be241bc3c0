/*
 * Builds the injector for a config-not-retrieved dialog fragment from a shared app component. The
 * instance is only checked for type and null before a new injector is returned.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ConfigNotRetrievedDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    
    public ConfigNotRetrievedDialogFragmentInjectorFactory(
            AppComponent2 component,
            SplashScreenInjector module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A wrong instance type fails here with a ClassCastException.
        ConfigNotRetrievedDialogFragment fragment = (ConfigNotRetrievedDialogFragment) instance;
        // The getClass call throws a NullPointerException when the fragment is null, so a null
        // instance fails before any injector is built.
        fragment.getClass();
        return new ConfigNotRetrievedDialogFragmentInjector(component);
    }
}
