/*
 * Creates a new report problem error subcomponent for each fragment passed in, built only from the
 * app component.
 */
package unnamed;

import com.pelderio.maps.ui.features.reportproblem.ReportProblemErrorFragment;

import dagger.android.AndroidInjector;

public final class ReportProblemInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public ReportProblemInjectorFactory(AppComponent2 component, AppActivityInjector appActivityInjector) {
        this.appComponent = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ReportProblemErrorFragment) obj).getClass();
        // Reached only after the cast and getClass above succeed, so a wrong type or null fails
        // before anything is built.
        return new ReportProblemErrorSubcomponent(this.appComponent);
    }
}
