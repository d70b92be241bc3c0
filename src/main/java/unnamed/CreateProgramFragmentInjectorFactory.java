/*
 * Builds a new injector subcomponent for each CreateProgramFragment from the activity-level
 * component; only that component is stored.
 */
package unnamed;

import com.pelderio.ev.ui.features.step.create.CreateProgramFragment;

import dagger.android.AndroidInjector;

public final class CreateProgramFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityInjectorComponent component;

    public CreateProgramFragmentInjectorFactory(AppComponent appComponent, ActivityInjectorComponent activityInjectorComponent) {
        this.component = activityInjectorComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CreateProgramFragment) obj).getClass();
        // The cast above rejects any other type with ClassCastException, and null with
        // NullPointerException, before the subcomponent is built.
        return new CreateProgramFragmentSubcomponent(this.component);
    }
}
