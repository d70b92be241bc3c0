/*
 * Fills a DealerListFragment's injected fields: wording from the first component's wording and
 * viewModelFactory from the second's viewModelMap, read afresh on each inject call.
 */
package unnamed;

import com.pelderio.common.features.pickdealer.DealerListFragment;

import dagger.android.AndroidInjector;

public final class DealerListMembersInjector
implements AndroidInjector {
    public final AppComponent2 dealerRepository;
    public final DaggerMainComponent locationHelper;

    public DealerListMembersInjector(AppComponent2 appComponent2, DaggerMainComponent daggerMainComponent) {
        this.dealerRepository = appComponent2;
        this.locationHelper = daggerMainComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any object that is not a DealerListFragment fails this cast before any field is set.
        object = (DealerListFragment)object;
        ((DealerListFragment)object).wording = this.dealerRepository.wording();
        ((DealerListFragment)object).viewModelFactory = this.locationHelper.viewModelMap();
    }
}
