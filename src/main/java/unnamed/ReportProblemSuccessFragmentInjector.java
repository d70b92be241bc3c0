/*
 * Member injector: inject casts its argument to ReportProblemSuccessFragment and sets the
 * fragment's wording from the component, so any other type throws ClassCastException.
 */
package unnamed;

import com.pelderio.maps.ui.features.reportproblem.ReportProblemSuccessFragment;

public final class ReportProblemSuccessFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ReportProblemSuccessFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((ReportProblemSuccessFragment) obj).wording = this.component.wording();
    }
}
