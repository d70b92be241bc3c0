/*
 * Injects a SignUpActivity with its dependencies, most of them drawn from the app component.
 * inject sets helpers and a view-model factory, then a dispatching injector for the objects the
 * activity hosts, and then the sign-up presenter. The presenter's registration repository is
 * assembled here from remote config, session preferences, locale utilities, the country and two
 * country-language values. A PostCodeSearchFragment factory is created once per subcomponent with
 * a reference to it and is the only injector-map entry not taken from the app component.
 */
package unnamed;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity;
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity;
import com.accenture.bradeza.features.consents.UserConsentsActivity;
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity;
import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.notifsettings.CommunicationPreferencesActivity;
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity;
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity;
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.accenture.bradeza.notifications.ChargeNotificationReceiver;
import com.accenture.bradeza.notifications.HvacInstantNotificationReceiver;
import com.accenture.bradeza.notifications.HvacSchedulerNotificationReceiver;
import com.accenture.bradeza.notifications.MessagingService;
import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver;
import com.google.common.collect.ImmutableMap;
import com.bradeza.bookservice.ui.BookServiceActivity;
import com.bradeza.configurator.central.helpers.CountryLocaleConfig;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;
import com.pelderio.common.features.search.SearchActivity;
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsActivity;
import com.pelderio.enginestart.view.EngineStartControlPageActivity;
import com.pelderio.ev.ui.features.EvActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.maintenance.StaticMaintenanceActivity;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;
import com.pelderio.maintenance.ui.AgendaActivity;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity;
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;
import com.pelderio.myrui.activities.SeeProcessActivity;
import com.pelderio.myrui.svt.SvtKamereonDialogFragment;
import com.pelderio.myrui.webview.WebviewActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity;
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.trusted.device.broadcast.StartDiscoveryBroadcastReceiver;
import com.pelderio.trusted.device.ui.TrustedDeviceActivity;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.zepass.ui.ZePassNavHostActivity;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class SignUpActivitySubcomponent implements AndroidInjector
{
    /**
     * Supplies every dependency that inject does not construct itself; inject copies it to a local
     * and reads all providers and factory methods through it.
     */
    public final AppComponent component;

    /**
     * Reference to this same instance, assigned by its initializer before the constructor body
     * runs, so it is non-null once construction finishes.
     */
    public final SignUpActivitySubcomponent self = this;
    /**
     * Created once in the constructor and reused by every inject call, so each activity injected
     * here gets the same PostCodeSearchFragment factory in its dispatcher.
     */
    public final PostCodeSearchFragmentSubcomponentFactory subcomponent;

    public SignUpActivitySubcomponent(AppComponent appComponent) {
        component = appComponent;
        // The factory is given this subcomponent rather than only the app component.
        subcomponent = new PostCodeSearchFragmentSubcomponentFactory(this);
    }

    @Override
    public final void inject(Object instance)
    {
        // Casting first makes a non-SignUpActivity argument fail with ClassCastException before
        // any field is set; a null argument passes the cast and fails at the first field write
        // with a NullPointerException.
        SignUpActivity activity = (SignUpActivity) instance;

        // Each inject call creates a new SnackBarHelper, so activities injected here do not share
        // one.
        activity.snackBarHelper = new SnackBarHelper();
        AppComponent appComponent = component;
        // Built by a static AppComponent helper from the component alone, so it does not depend on
        // anything created later in inject.
        activity.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        // Sized for exactly 83 entries: 82 app-level injector factories plus the post-code
        // fragment factory added last, so the builder need not grow.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(83);
        // Keys are the classes this dispatcher can inject; each value supplies the injector
        // factory for that class.
        builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, appComponent.giftCardsInjector);
        builder.put(SubscriptionActivity.class, appComponent.authModule);
        builder.put(ManagePassesActivity.class, appComponent.managePassesInjector);
        builder.put(PaymentFlowActivity.class, appComponent.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector);
        builder.put(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector);
        builder.put(ChargeNotificationReceiver.class, appComponent.chargeNotificationInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, appComponent.bootstrap);
        builder.put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarSchedulerInjector);
        builder.put(ReportProblemActivity.class, appComponent.reportProblemInjector);
        builder.put(StoreFragment.class, appComponent.storeFragmentInjector);
        builder.put(MessagingService.class, appComponent.messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryInjector);
        builder.put(RootServiceModuleContributor.class, appComponent.rootServiceModuleContributorInjector);
        builder.put(MainActivity.class, appComponent.mainActivityInjector);
        builder.put(AraProfileEditionActivity.class, appComponent.araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, appComponent.characteristicsInjector);
        builder.put(SplashScreenActivity.class, appComponent.gigyaModule);
        builder.put(SignUpActivity.class, appComponent.signUpInjector);
        builder.put(OfferDetailsActivity.class, appComponent.offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, appComponent.offersModule);
        builder.put(ChangePasswordActivity.class, appComponent.changePasswordInjector);
        builder.put(SearchActivity.class, appComponent.searchInjector);
        builder.put(DeprecatedDeleteVehicleActivity.class, appComponent.deleteVehicleInjector);
        builder.put(TripDetailsActivity.class, appComponent.tripDetailsInjector);
        builder.put(OnBoardingActivity.class, appComponent.onBoardingInjector);
        builder.put(SrpLoadingActivity.class, appComponent.srpLoadingInjector);
        builder.put(PlugSelectionActivity.class, appComponent.plugSelectionInjector);
        builder.put(ItineraryActivity.class, appComponent.itineraryInjector);
        builder.put(DetailedInformationActivity.class, appComponent.detailedInformationInjector);
        builder.put(LoggedOutHomeActivity.class, appComponent.loggedOutHomeInjector);
        builder.put(SignInActivity.class, appComponent.signInInjector);
        builder.put(CarPageOfflineActivity.class, appComponent.carPageOfflineInjector);
        builder.put(EcoAdvicesActivity.class, appComponent.ecoAdvicesInjector);
        builder.put(VehicleConditionActivity.class, appComponent.vehicleConditionInjector);
        builder.put(YoutubeVideoPlayerActivity.class, appComponent.youtubePlayerInjector);
        builder.put(RemoteChargeActivity.class, appComponent.remoteChargeInjector);
        builder.put(LegalInfoActivity.class, appComponent.legalInfoInjector);
        builder.put(EngineStartControlPageActivity.class, appComponent.engineStartInjector);
        builder.put(DeleteAccountActivity.class, appComponent.deleteAccountInjector);
        builder.put(RemoteServiceActivity.class, appComponent.remoteServiceInjector);
        builder.put(ChargeHistoryActivity.class, appComponent.chargeHistoryInjector);
        builder.put(SeeProcessActivity.class, appComponent.seeProcessInjector);
        builder.put(ChargeScheduleActivity.class, appComponent.chargeScheduleInjector);
        builder.put(HvacScheduleActivity.class, appComponent.hvacScheduleInjector);
        builder.put(PaymentCardActivity.class, appComponent.paymentCardInjector);
        builder.put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementInjector);
        builder.put(TyrePressureActivity.class, appComponent.tyrePressureInjector);
        builder.put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationInjector);
        builder.put(WriteToDealerActivity.class, appComponent.writeToDealerInjector);
        builder.put(WebviewActivity.class, appComponent.webviewInjector);
        builder.put(BookServiceActivity.class, appComponent.bookServiceInjector);
        builder.put(UserConsentsActivity.class, appComponent.userConsentsInjector);
        builder.put(ResaleActivity.class, appComponent.resaleInjector);
        builder.put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarDealerInjector);
        builder.put(TrustedDeviceActivity.class, appComponent.trustedDeviceInjector);
        builder.put(VirtualKeyStartActivity.class, appComponent.virtualKeyStartInjector);
        builder.put(EvActivity.class, appComponent.evInjector);
        builder.put(EvBatterySettingsActivity.class, appComponent.evBatterySettingsInjector);
        builder.put(AgendaActivity.class, appComponent.agendaInjector);
        builder.put(OffersActivity.class, appComponent.offersInjector);
        builder.put(ContractWarrantyActivity.class, appComponent.contractWarrantyInjector);
        builder.put(InteractiveGuideActivity.class, appComponent.interactiveGuideInjector);
        builder.put(ConsentsSettingsActivity.class, appComponent.consentsSettingsInjector);
        builder.put(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesInjector);
        builder.put(EmailReactivationActivity.class, appComponent.emailReactivationInjector);
        builder.put(EmailReactivationSasActivity.class, appComponent.emailReactivationSasInjector);
        builder.put(PairingStepsActivity.class, appComponent.pairingStepsInjector);
        builder.put(PairingDataCheckActivity.class, appComponent.pairingDataCheckInjector);
        builder.put(InitPinActivity.class, appComponent.initPinInjector);
        builder.put(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessInjector);
        builder.put(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeSuccessInjector);
        builder.put(PairingPresentationActivity.class, appComponent.pairingPresentationInjector);
        builder.put(InitPinPresentationActivity.class, appComponent.initPinPresentationInjector);
        builder.put(OtpCarSynchronizeInfoActivity.class, appComponent.otpSyncInfoInjector);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeSyncInfoInjector);
        builder.put(MileagePairingActivity.class, appComponent.mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectInjector);
        builder.put(OnboardPairingProcessActivity.class, appComponent.onboardPairingInjector);
        // The only entry built here rather than taken from the app component, so a
        // PostCodeSearchFragment is injected through this subcomponent's own factory.
        builder.put(PostCodeSearchFragment.class, subcomponent);
        // With an empty second map, lookups use only the class-keyed map; injecting an object
        // whose exact class has no entry fails in the dispatcher.
        activity.androidInjector = new DispatchingAndroidInjector(builder.build(true), ImmutableMap.of());
        // Databases come from a factory method on the app component; this and the dialog helper
        // are independent of the presenter chain that follows.
        activity.databases = appComponent.createDatabases();
        activity.dialogUtils = new DialogUtils();
        // createRemoteConfig is called separately for the presenter, the target resolver, the
        // repository, the router and the activity field, five calls in all; this first one goes to
        // the presenter.
        ContextProvider contextProvider = appComponent.createRemoteConfig();
        // A new ResourceProvider is created per inject call and handed only to the presenter.
        ResourceProvider resourceProvider = new ResourceProvider();
        // Feature visibility goes to the presenter, which keeps it in its analyticsTracker field.
        FeatureVisibility featureVisibility = appComponent.createFeatureVisibility();
        ContextProvider resolverContextProvider = appComponent.createRemoteConfig();
        // Session preferences and locale utilities are read from their providers at each inject
        // call and used only by the target resolver.
        Preferences2 preferences = appComponent.sessionProvider2.get();
        LocalUtils localUtils = appComponent.localUtilsProvider.get();
        // The target resolver combines its own remote-config handle with session preferences and
        // locale utilities; it is created only for the registration repository.
        GigyaTargetResolver gigyaTargetResolver = new GigyaTargetResolver(resolverContextProvider, preferences, localUtils);
        // The same audioManager provider is wrapped twice, once here for the repository and once
        // for the ConfigProvider, giving two separate lazy handles.
        LazyValue repositoryLazy = ScopedProvider2.asLazy(appComponent.audioManager);
        ContextProvider repositoryContextProvider = appComponent.createRemoteConfig();
        // The country string comes straight from the app component, while the two language values
        // below are derived from the country locale config.
        String country = appComponent.country();
        // Read for the default language only; the remote language below reads carModelProvider
        // again instead of reusing this value.
        CountryLocaleConfig countryLocaleConfig = appComponent.carModelProvider.get();
        ConfiguratorModule configuratorModule = appComponent.configProvider2;
        // Both language lookups go through the same configurator module but rest on separate
        // CountryLocaleConfig reads; each result is null-checked before the repository receives
        // it.
        String defaultCountryLanguage = configuratorModule.provideDefaultCountryLanguage(countryLocaleConfig);
        Preconditions.checkNotNull(defaultCountryLanguage);
        String remoteCountryLanguage = configuratorModule.provideRemoteCountryLanguage$configurator_daciaProdRelease(appComponent.carModelProvider.get());
        Preconditions.checkNotNull(remoteCountryLanguage);

        // Argument order matters: resolver, lazy handle, remote config, country, then the default
        // language before the remote one; country and both languages are plain strings, so
        // swapping any of them would still compile.
        RegistrationRepository registrationRepository = new RegistrationRepository(gigyaTargetResolver, repositoryLazy, repositoryContextProvider, country, defaultCountryLanguage, remoteCountryLanguage);

        LazyValue configLazy = ScopedProvider2.asLazy(appComponent.audioManager);
        ConfigProvider configProvider = new ConfigProvider(configLazy);
        // The presenter gets the first remote-config handle, the resolver-backed repository and
        // the ConfigProvider as its countries-values provider; its view stays null until its
        // onViewAttached runs.
        activity.presenter = new SignUpPresenter(contextProvider, resourceProvider, featureVisibility, registrationRepository, configProvider);
        // Contact-channel builder and cguUrlProvider are set after the presenter but do not depend
        // on it.
        activity.contactChannelsBuilder = new ContactChannelsBuilder();
        // Built by a static AppComponent helper that is handed the component, like the view-model
        // factory above.
        activity.cguUrlProvider = AppComponent.createCguUrlProvider(appComponent);
        ContextProvider routerContextProvider = appComponent.createRemoteConfig();
        // The router gets its own remote-config handle, the fourth of the five calls.
        activity.authFlowRouter = new AuthFlowRouter(routerContextProvider);
        // The activity's own remote-config field is filled by the fifth separate
        // createRemoteConfig call.
        activity.remoteConfig = appComponent.createRemoteConfig();
        // The trusted-device value is taken from its provider at inject time and set last.
        activity.trustedDeviceProvider = appComponent.trustedDeviceProvider.get();
    }
}
