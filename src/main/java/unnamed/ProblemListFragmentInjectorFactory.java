/*
 * Makes the injector for a ProblemListFragment, a new subcomponent built from the stored app
 * component.
 */
package unnamed;

import com.pelderio.maps.ui.features.reportproblem.ProblemListFragment;

import dagger.android.AndroidInjector;

public final class ProblemListFragmentInjectorFactory implements AndroidInjector.Factory<ProblemListFragment> {

    public final AppComponent component;

    public ProblemListFragmentInjectorFactory(AppComponent appComponent, AppActivityInjector activityInjector) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<ProblemListFragment> create(ProblemListFragment instance) {
        // getClass() throws a NullPointerException for a null fragment before any subcomponent is
        // built.
        instance.getClass();
        return new ProblemListFragmentSubcomponentImpl(component);
    }
}
