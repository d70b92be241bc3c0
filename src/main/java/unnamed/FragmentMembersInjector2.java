/*
 * Fills the injectable fields of a PairingInputCheckFragment. The view model factory, preferences,
 * tracker, wording and account helper come from the shared component, while the dialog and
 * snackbar helpers are created fresh for each injection.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputCheckFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the dependencies of {@link PairingInputCheckFragment}.
 */
public final class FragmentMembersInjector2 implements AndroidInjector {

    public final AppComponent2 component;

    public FragmentMembersInjector2(
            AppComponent2 component) {
        this.component = component;
    }

    @Override
    public void inject(final Object target) {
        // The target must be a PairingInputCheckFragment; any other object fails this cast before
        // any field is set.
        final PairingInputCheckFragment fragment =
                (PairingInputCheckFragment) target;
        final AppComponent2 appComp = this.component;
        fragment.viewModelFactory =
                AppComponent2.buildViewModelMap(appComp);
        fragment.prefs =
                appComp.sessionProvider2.get();
        fragment.tracker =
                appComp.trustedDeviceProvider.get();
        fragment.wording =
                appComp.wording();
        fragment.dialogUtils =
                new DialogUtils();
        fragment.accountHelper =
                AppComponent2.buildAccountHelper(appComp);
        fragment.snackBarHelper =
                new SnackBarHelper();
    }
}
