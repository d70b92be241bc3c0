/*
 * Fills the fields of a PostCodeSearchFragment passed to inject, reading wording, remote config
 * and view-model factories from the app component on each call. The location listener factory is
 * built once in the constructor from the component's API client and reused for every fragment.
 */
package unnamed;

import com.bradeza.googleservices.utils.LocationListenerFactory;
import com.bradeza.googleservices.utils.MRLocationListener;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;

import dagger.android.AndroidInjector;

public final class PostCodeSearchFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final q86 locationListenerProvider;

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if inject receives any other kind of object.
        PostCodeSearchFragment postCodeSearchFragment = (PostCodeSearchFragment) obj;
        // A fresh SnackBarHelper is created for each injection.
        postCodeSearchFragment.snackBarHelper = new SnackBarHelper();
        postCodeSearchFragment.wording = this.component.wording();
        postCodeSearchFragment.remoteConfig = this.component.createRemoteConfig();
        postCodeSearchFragment.viewModelFactory = AppComponent2.buildViewModelMap(this.component);
        postCodeSearchFragment.locationListenerFactory = (MRLocationListener.MRLocationListenerFactory) this.locationListenerProvider.a;
    }

    public PostCodeSearchFragmentMembersInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
        this.locationListenerProvider = LocationListenerFactory.createFactory(LocationListenerDelegateFactory.create(EngineStartRepositoryFactory.create(appComponent2.apiClient)));
    }
}
