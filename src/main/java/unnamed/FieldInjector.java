/*
 * Injects a RationaleDialogFragment by setting its wording field from the component's wording() on
 * every call; any other instance type fails the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class FieldInjector implements AndroidInjector {
    public final AppComponent2 component;

    public FieldInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((RationaleDialogFragment) instance).wording = this.component.wording();
    }
}
