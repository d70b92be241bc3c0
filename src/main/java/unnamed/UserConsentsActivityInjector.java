/*
 * Injects a consents activity: the view-model factory map, the preferences manager from
 * sessionProvider2 and the wording all come from the app-level component.
 */
package unnamed;

import com.accenture.bradeza.features.consents.UserConsentsActivity;

import dagger.android.AndroidInjector;

public final class UserConsentsActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public UserConsentsActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException for any other activity; the three fields are filled
        // again on every call.
        UserConsentsActivity injectedTarget = (UserConsentsActivity)instance;
        injectedTarget.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        injectedTarget.preferencesManager = appComponent.sessionProvider2.get();
        injectedTarget.wording = appComponent.getWording();
    }
}
