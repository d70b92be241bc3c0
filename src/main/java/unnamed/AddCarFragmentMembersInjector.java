/*
 * Fills the dependency fields of an AddCarFragment passed to inject. Most values come from the
 * app-level component, the view-model factories come from the activity-level component, and two
 * helpers are built fresh on each call. The camera permission checker factory is assembled once in
 * the constructor and handed to every fragment this injector fills.
 */
package unnamed;

import com.pelderio.common.features.addcar.AddCarFragment;

import dagger.android.AndroidInjector;

public final class AddCarFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final q86 factoryProvider;
    public final MainActivityComponent module;

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if inject receives any other kind of object.
        AddCarFragment addCarFragment = (AddCarFragment) obj;
        addCarFragment.cameraPermissionCheckerFactory = (CameraPermissionChecker.Factory) this.factoryProvider.a;
        addCarFragment.viewModelFactory = this.module.buildViewModelFactories();
        addCarFragment.wording = this.component.wording();
        addCarFragment.prefs = this.component.sessionProvider2.get();
        addCarFragment.accountHelper = AppComponent2.provideAccountHelper(this.component);
        // Each call creates its own DialogUtils, and below its own SnackBarHelper, so fragments do
        // not share them.
        addCarFragment.dialogUtils = new DialogUtils();
        addCarFragment.remoteConfig = this.component.createRemoteConfig();
        addCarFragment.tracker = this.component.trustedDeviceProvider.get();
        addCarFragment.snackBarHelper = new SnackBarHelper();
    }

    public AddCarFragmentMembersInjector(AppComponent2 appComponent2, MainActivityComponent mainActivityComponent) {
        this.component = appComponent2;
        this.module = mainActivityComponent;
        this.factoryProvider = q86.a(new CameraPermissionCheckerFactoryImpl(new CameraPermissionCheckerProvider(appComponent2.lockStateProvider, appComponent2.apiClient)));
    }
}
