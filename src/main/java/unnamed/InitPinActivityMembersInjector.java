/*
 * Fills the dependency fields of an InitPinPresentationActivity from an AppComponent. The
 * constructor builds the presenter-holder factory once and keeps it in an InstanceHolder, so each
 * inject call reads that same held value; the other fields come from the component's providers or
 * helper methods on every call.
 */
package unnamed;

import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;

import dagger.android.AndroidInjector;

public final class InitPinActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final InstanceHolder injectorFactory;

    public InitPinActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        this.injectorFactory = InstanceHolder.of(new CarComponentFactory(new ModuleHolder(appComponent.appScope, appComponent.serviceRegistry)));
    }

    @Override
    public void inject(Object instance) {
        // The cast throws ClassCastException if any other object is passed.
        InitPinPresentationActivity initPinPresentationActivity = (InitPinPresentationActivity) instance;
        AppComponent appComponent = this.component;
        initPinPresentationActivity.wordingService = appComponent.wording();
        initPinPresentationActivity.sessionManager = appComponent.sessionProvider.get();
        PairingAnalyticsHelper analyticsHelper = new PairingAnalyticsHelper();
        // The analytics helper is built per call and gets its own trustedDeviceProvider.get()
        // result, separate from the one assigned to the activity below.
        analyticsHelper.trustedDevice = appComponent.trustedDeviceProvider.get();
        initPinPresentationActivity.analyticsHelper = analyticsHelper;
        initPinPresentationActivity.pairingService = appComponent.pairingServiceProvider.get();
        initPinPresentationActivity.trustedDevice = appComponent.trustedDeviceProvider.get();
        initPinPresentationActivity.navigator = AppComponent.createNavigator(appComponent);
        initPinPresentationActivity.presenterHolder = (CarFeaturesConfig.PinPresenterHolder) this.injectorFactory.value;
        initPinPresentationActivity.viewModelMap = AppComponent.buildViewModelMap(appComponent);
    }
}
