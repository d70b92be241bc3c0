/*
 * Dagger factory that returns a SelectClimFragmentInjector built on the activity-level component,
 * not on the app component.
 */
package unnamed;

import com.pelderio.ev.ui.features.step.clim.SelectClimFragment;

import dagger.android.AndroidInjector;

public final class SelectClimFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityInjectorComponent component;

    public SelectClimFragmentInjectorFactory(AppComponent2 appComponent, ActivityInjectorComponent activityInjectorComponent) {
        this.component = activityInjectorComponent;
    }

    /**
     * The cast throws ClassCastException for anything other than a SelectClimFragment, and
     * getClass() throws NullPointerException for null.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((SelectClimFragment) obj).getClass();

        return new SelectClimFragmentInjector(this.component);
    }
}
