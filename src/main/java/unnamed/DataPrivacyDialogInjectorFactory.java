/*
 * Creates the members injector for a privacy dialog fragment from the stored app and main-activity
 * components. The cast in create throws for any argument that is not a DataPrivacyDialogFragment2.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class DataPrivacyDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent dependency;

    public DataPrivacyDialogInjectorFactory(
            AppComponent component,
            MainActivityComponent dependency
    ) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public AndroidInjector create(Object instance) {
        ((DataPrivacyDialogFragment2) instance).getClass();
        return new DynamicPrivacyMembersInjector(component, dependency);
    }
}
