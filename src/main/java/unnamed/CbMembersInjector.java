/*
 * Members injector for AddressFragment. Wording and remote config come from the app component, and
 * the view-model factories come from the main-activity component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class CbMembersInjector implements AndroidInjector<AddressFragment> {

    public final AppComponent2 presenter;
    public final MainActivityComponent resources;


    public CbMembersInjector(final AppComponent2 presenter, final MainActivityComponent resources) {
        this.presenter = presenter;
        this.resources = resources;
    }

    @Override
    public void inject(AddressFragment addressFragment) {
        // The fragment fields are assigned directly, so they must stay non-private for this
        // injector to compile.
        addressFragment.wording = presenter.wording();
        addressFragment.viewModelFactory = resources.buildViewModelFactories();
        addressFragment.remoteConfig = presenter.createRemoteConfig();
    }
}
