/*
 * Dagger members injector that fills a ForgotPasswordSasFragment's fields. It sets a new
 * SnackBarHelper, plus a view-model map, wording and a remote config, the last three taken from
 * the shared app component.
 */
package unnamed;

import com.accenture.bradeza.features.signin.ForgotPasswordSasFragment;

import dagger.android.AndroidInjector;

public final class ForgotPasswordMembersInjector implements AndroidInjector {

    public final AppComponent2 appComponent;

    public ForgotPasswordMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance)
    {
        // Any other instance type makes this cast throw ClassCastException.
        ForgotPasswordSasFragment forgotPasswordSasFragment = (ForgotPasswordSasFragment) instance;
        forgotPasswordSasFragment.snackBarHelper = new SnackBarHelper();
        forgotPasswordSasFragment.viewModels = AppComponent2.buildViewModelMap(appComponent);
        forgotPasswordSasFragment.wording = appComponent.wording();
        forgotPasswordSasFragment.remoteConfig = appComponent.createRemoteConfig();
    }
}
