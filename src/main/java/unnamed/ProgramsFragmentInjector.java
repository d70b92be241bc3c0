/*
 * Dagger injector that casts its target to ProgramsFragment and fills two fields: the view-model
 * factory from the component, and a SnackBarHelper created new for each injection. Passing any
 * other type throws ClassCastException.
 */
package unnamed;

import com.pelderio.ev.ui.features.programs.ProgramsFragment;

import dagger.android.AndroidInjector;

public final class ProgramsFragmentInjector implements AndroidInjector {
    public final ActivityInjectorComponent component;

    public ProgramsFragmentInjector(ActivityInjectorComponent activityInjectorComponent) {
        this.component = activityInjectorComponent;
    }

    @Override
    public final void inject(Object instance) {
        ProgramsFragment programsFragment = (ProgramsFragment) instance;
        programsFragment.viewModelFactory = this.component.createViewModelMap();
        programsFragment.snackBarHelper = new SnackBarHelper();
    }
}
