/*
 * Fills a data-plan-expired fragment's wording, tracker and remote config fields from the
 * application component each time inject runs.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanExpiredFragment;

import dagger.android.AndroidInjector;

public final class DataPlanExpiredFragmentInjector implements AndroidInjector<DataPlanExpiredFragment> {
    public final AppComponent appComponent;

    public DataPlanExpiredFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(DataPlanExpiredFragment instance) {
        instance.wording = appComponent.wording();
        // The tracker is fetched through a provider's get, so whether fragments share one instance
        // depends on that provider.
        instance.tracker = appComponent.trackerProvider.get();
        instance.remoteConfig = appComponent.remoteConfig1();
    }
}
