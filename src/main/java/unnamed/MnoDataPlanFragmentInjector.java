/*
 * Fills a data-plan fragment's wording, remote config, tracker and preferences fields from the app
 * component.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.MnoDataPlanFragment;

import dagger.android.AndroidInjector;

public final class MnoDataPlanFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public MnoDataPlanFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        final MnoDataPlanFragment fragment = (MnoDataPlanFragment) instance;

        fragment.wording = component.wording();
        fragment.remoteConfig = component.getRemoteConfig();
        // Each provider is asked for a value at injection time; whether the value is shared
        // depends on its scope.
        fragment.tracker = component.trustedDeviceProvider.get();
        fragment.preferencesManager = component.sessionProvider2.get();
    }

}
