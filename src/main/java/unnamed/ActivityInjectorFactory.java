/*
 * Supplies a Dagger AndroidInjector for FullGarageWarningFragment; each create call builds a new
 * subcomponent from the stored application component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory<FullGarageWarningFragment> {

    public final AppComponent component;

    public ActivityInjectorFactory(AppComponent component, MainActivityComponent mainActivityComponent) {
        this.component = component;
    }

    @Override
    public AndroidInjector<FullGarageWarningFragment> create(FullGarageWarningFragment fragment) {
        // Fails fast on a null instance
        fragment.getClass();
        // Only the held component reaches the subcomponent; the fragment is not passed on.
        return new FullGarageWarningFragmentSubcomponent(component);
    }
}
