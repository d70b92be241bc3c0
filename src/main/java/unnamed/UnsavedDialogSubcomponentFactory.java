/*
 * Dagger factory that checks it received an UnsavedDialogFragment and then builds an
 * UnsavedDialogSubcomponent from the shared component and the session module.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.UnsavedDialogFragment;

import java.util.Objects;

public final class UnsavedDialogSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 component;
    public final SessionConfig module;

    public UnsavedDialogSubcomponentFactory(AppComponent2 component, SessionConfig module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // A wrong type throws ClassCastException and a null throws NullPointerException; the
        // fragment itself is not passed to the subcomponent.
        UnsavedDialogFragment fragment = (UnsavedDialogFragment) instance;
        Objects.requireNonNull(fragment);
        return new UnsavedDialogSubcomponent(component, module);
    }
}
