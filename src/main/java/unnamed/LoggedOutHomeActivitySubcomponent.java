/*
 * Wires a LoggedOutHomeActivity for dependency injection. The constructor builds, once per
 * subcomponent, a provider for the app update manager and an injector for the environment switch
 * fragment, and each inject call then fills the activity's fields. Most collaborators come from
 * the parent AppComponent. The activity's androidInjector gets a fresh DispatchingAndroidInjector
 * keyed by class, so objects injected through it are routed to the parent's injector providers,
 * except the environment switch fragment, which goes to this subcomponent's own injector.
 */
package unnamed;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.MyrAppUpdateManager;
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
import com.accenture.bradeza.features.loggedouthome.envswitch.EnvironmentSwitchFragment;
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
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;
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

/**
 * Implements the raw AndroidInjector, so inject accepts any Object and narrows it by a cast.
 */
public final class LoggedOutHomeActivitySubcomponent implements AndroidInjector {
   /**
    * This is set by the field initializer, which runs before the constructor body, so it already
    * refers to this object when initialize passes it on.
    */
   public final LoggedOutHomeActivitySubcomponent component = this;

   /**
    * Kept for inject, which reads it for the view model factory and for every injector provider
    * but one.
    */
   public final AppComponent parentComponent;

   /**
    * Written in initialize; the same provider then serves every later inject call on this
    * subcomponent.
    */
   public Provider4<MyrAppUpdateManager> appUpdateManagerProvider;

   /**
    * Created once per subcomponent and reused as the value for the environment switch fragment in
    * every map that inject builds.
    */
   public EnvironmentSwitchFragmentInjector environmentSwitchFragmentInjector;

   /**
    * The activity is used only to build a UI context factory during initialize; the constructor
    * does not inject it.
    */
   public LoggedOutHomeActivitySubcomponent(AppComponent parentComponent, AppUpdateManagerProvider appUpdateManagerProviderParam,
       LoggedOutHomeActivity loggedOutHomeActivity) {
      // Assigned before initialize runs, so the field is already in place if anything reached
      // through component reads it during construction.
      this.parentComponent = parentComponent;
      // initialize receives the same values as parameters and runs inside the constructor, so both
      // provider fields are set by the time the constructor returns.
      initialize(parentComponent, appUpdateManagerProviderParam, loggedOutHomeActivity);
   }

   /**
    * Called only from the constructor, so each subcomponent builds its provider and its fragment
    * injector exactly once.
    */
   @SuppressWarnings("unchecked")
   private void initialize(final AppComponent parentComponent,
       final AppUpdateManagerProvider appUpdateManagerProviderParam,
       final LoggedOutHomeActivity loggedOutHomeActivity) {
      // The factory combines the module instance passed in, a context factory created from the
      // activity and two providers from the parent; ScopedProviders.provider wraps it, and only
      // the wrapper is kept.
      this.appUpdateManagerProvider = ScopedProviders.provider(new AppUpdateManagerProvider_MyrAppUpdateManagerFactory(appUpdateManagerProviderParam, ActivityModule_UiContext_ProvideContextFactory.create(loggedOutHomeActivity), parentComponent.contextHolderProvider, parentComponent.bindConfigRepositoryApiClientProvidersProvider, 0));
      // This injector receives the component while its constructor is still running:
      // appUpdateManagerProvider is already set at this point, but
      // environmentSwitchFragmentInjector is not.
      this.environmentSwitchFragmentInjector = new EnvironmentSwitchFragmentInjector(component);
   }

   @Override
   public final void inject(Object loggedOutHomeActivityInstance) {
      // Anything other than a LoggedOutHomeActivity fails here with ClassCastException, and the
      // activity returned by the helper is discarded.
      injectLoggedOutHomeActivity((LoggedOutHomeActivity) loggedOutHomeActivityInstance);
   }

   /**
    * Fields are assigned in a fixed order, with androidInjector last, after its class-keyed map
    * has been fully built.
    */
   @SuppressWarnings("unchecked")
   private LoggedOutHomeActivity injectLoggedOutHomeActivity(
       LoggedOutHomeActivity instance) {
      // The view model factory is requested from the parent on every call instead of being kept,
      // so each injected activity gets the result of its own call.
      instance.viewModelFactory = AppComponent.buildViewModelFactory(parentComponent);
      // Created new for each injection, so no two activities share a SnackBarHelper through this
      // path.
      instance.snackbarHelper = new SnackBarHelper();
      // Goes through the provider built in initialize; whether repeated calls yield one manager
      // depends on what ScopedProviders.provider returned.
      instance.myrAppUpdateManager = appUpdateManagerProvider.get();
      // The expected size, 83, equals the number of put calls that follow, so the builder is sized
      // for every entry up front.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(83);
      // Each entry pairs a class with the provider field passed beside it. Dispatch looks entries
      // up by class alone, so a field's name plays no part in which class it serves.
      builder.put(ZePassNavHostActivity.class, parentComponent.zePassNavHostInjectorProvider);
      builder.put(GiftCardsActivity.class, parentComponent.giftCardsInjectorProvider);
      // The value's field name does not echo the key's class here, as in some later entries; the
      // map pairs them exactly as written.
      builder.put(SubscriptionActivity.class, parentComponent.authModuleProvider);
      builder.put(ManagePassesActivity.class, parentComponent.managePassesInjectorProvider);
      builder.put(PaymentFlowActivity.class, parentComponent.paymentFlowInjectorProvider);
      builder.put(RedirectUriReceiverActivity.class, parentComponent.redirectUriInjectorProvider);
      builder.put(SvtKamereonDialogFragment.class, parentComponent.svtDialogInjectorProvider);
      builder.put(ChargeNotificationReceiver.class, parentComponent.chargeNotificationInjectorProvider);
      builder.put(HvacSchedulerNotificationReceiver.class, parentComponent.bootstrapProvider);
      builder.put(HvacInstantNotificationReceiver.class, parentComponent.hvacInstantInjectorProvider);
      builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, parentComponent.sendToCarSchedulerInjectorProvider);
      builder.put(ReportProblemActivity.class, parentComponent.reportProblemInjectorProvider);
      builder.put(StoreFragment.class, parentComponent.storeFragmentInjectorProvider);
      builder.put(MessagingService.class, parentComponent.messagingServiceInjectorProvider);
      builder.put(StartDiscoveryBroadcastReceiver.class, parentComponent.startDiscoveryInjectorProvider);
      builder.put(RootServiceModuleContributor.class, parentComponent.rootServiceModuleContributorInjectorProvider);
      builder.put(MainActivity.class, parentComponent.mainActivityInjectorProvider);
      builder.put(AraProfileEditionActivity.class, parentComponent.araProfileEditionInjectorProvider);
      builder.put(CharacteristicsActivity.class, parentComponent.characteristicsInjectorProvider);
      builder.put(SplashScreenActivity.class, parentComponent.gigyaModuleProvider);
      builder.put(SignUpActivity.class, parentComponent.signUpInjectorProvider);
      builder.put(OfferDetailsActivity.class, parentComponent.offerDetailsInjectorProvider);
      builder.put(StaticMaintenanceActivity.class, parentComponent.offersModuleProvider);
      builder.put(ChangePasswordActivity.class, parentComponent.changePasswordInjectorProvider);
      builder.put(SearchActivity.class, parentComponent.searchInjectorProvider);
      builder.put(DeprecatedDeleteVehicleActivity.class, parentComponent.deleteVehicleInjectorProvider);
      builder.put(TripDetailsActivity.class, parentComponent.tripDetailsInjectorProvider);
      builder.put(OnBoardingActivity.class, parentComponent.onBoardingInjectorProvider);
      builder.put(SrpLoadingActivity.class, parentComponent.srpLoadingInjectorProvider);
      builder.put(PlugSelectionActivity.class, parentComponent.plugSelectionInjectorProvider);
      builder.put(ItineraryActivity.class, parentComponent.itineraryInjectorProvider);
      builder.put(DetailedInformationActivity.class, parentComponent.detailedInformationInjectorProvider);
      // LoggedOutHomeActivity is itself a key, so an instance of it dispatched through this
      // injector goes to the parent's provider, not to this subcomponent.
      builder.put(LoggedOutHomeActivity.class, parentComponent.loggedOutHomeInjectorProvider);
      builder.put(SignInActivity.class, parentComponent.signInInjectorProvider);
      builder.put(CarPageOfflineActivity.class, parentComponent.carPageOfflineInjectorProvider);
      builder.put(EcoAdvicesActivity.class, parentComponent.ecoAdvicesInjectorProvider);
      builder.put(VehicleConditionActivity.class, parentComponent.vehicleConditionInjectorProvider);
      builder.put(YoutubeVideoPlayerActivity.class, parentComponent.youtubePlayerInjectorProvider);
      builder.put(RemoteChargeActivity.class, parentComponent.remoteChargeInjectorProvider);
      builder.put(LegalInfoActivity.class, parentComponent.legalInfoInjectorProvider);
      builder.put(EngineStartControlPageActivity.class, parentComponent.engineStartInjectorProvider);
      builder.put(DeleteAccountActivity.class, parentComponent.deleteAccountInjectorProvider);
      builder.put(RemoteServiceActivity.class, parentComponent.remoteServiceInjectorProvider);
      builder.put(ChargeHistoryActivity.class, parentComponent.chargeHistoryInjectorProvider);
      builder.put(SeeProcessActivity.class, parentComponent.seeProcessInjectorProvider);
      builder.put(ChargeScheduleActivity.class, parentComponent.chargeScheduleInjectorProvider);
      builder.put(HvacScheduleActivity.class, parentComponent.hvacScheduleInjectorProvider);
      builder.put(PaymentCardActivity.class, parentComponent.paymentCardInjectorProvider);
      builder.put(PaymentCardManagementActivity.class, parentComponent.paymentCardManagementInjectorProvider);
      builder.put(TyrePressureActivity.class, parentComponent.tyrePressureInjectorProvider);
      builder.put(PaymentCardRegistrationActivity.class, parentComponent.paymentCardRegistrationInjectorProvider);
      builder.put(WriteToDealerActivity.class, parentComponent.writeToDealerInjectorProvider);
      builder.put(WebviewActivity.class, parentComponent.webviewInjectorProvider);
      builder.put(BookServiceActivity.class, parentComponent.bookServiceInjectorProvider);
      builder.put(UserConsentsActivity.class, parentComponent.userConsentsInjectorProvider);
      builder.put(ResaleActivity.class, parentComponent.resaleInjectorProvider);
      builder.put(PickFavoriteDealerActivity.class, parentComponent.pickFavoriteDealerInjectorProvider);
      builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, parentComponent.maintenanceCalendarDealerInjectorProvider);
      builder.put(TrustedDeviceActivity.class, parentComponent.trustedDeviceInjectorProvider);
      builder.put(VirtualKeyStartActivity.class, parentComponent.virtualKeyStartInjectorProvider);
      builder.put(EvActivity.class, parentComponent.evInjectorProvider);
      builder.put(EvBatterySettingsActivity.class, parentComponent.evBatterySettingsInjectorProvider);
      builder.put(AgendaActivity.class, parentComponent.agendaInjectorProvider);
      builder.put(OffersActivity.class, parentComponent.offersInjectorProvider);
      builder.put(ContractWarrantyActivity.class, parentComponent.contractWarrantyInjectorProvider);
      builder.put(InteractiveGuideActivity.class, parentComponent.interactiveGuideInjectorProvider);
      builder.put(ConsentsSettingsActivity.class, parentComponent.consentsSettingsInjectorProvider);
      builder.put(CommunicationPreferencesActivity.class, parentComponent.communicationPreferencesInjectorProvider);
      builder.put(EmailReactivationActivity.class, parentComponent.emailReactivationInjectorProvider);
      builder.put(EmailReactivationSasActivity.class, parentComponent.emailReactivationSasInjectorProvider);
      builder.put(PairingStepsActivity.class, parentComponent.pairingStepsInjectorProvider);
      builder.put(PairingDataCheckActivity.class, parentComponent.pairingDataCheckInjectorProvider);
      builder.put(InitPinActivity.class, parentComponent.initPinInjectorProvider);
      builder.put(OtpConnectionSuccessActivity.class, parentComponent.otpConnectionSuccessInjectorProvider);
      builder.put(ActivationCodeConnectionSuccessActivity.class, parentComponent.activationCodeSuccessInjectorProvider);
      builder.put(PairingPresentationActivity.class, parentComponent.pairingPresentationInjectorProvider);
      builder.put(InitPinPresentationActivity.class, parentComponent.initPinPresentationInjectorProvider);
      builder.put(OtpCarSynchronizeInfoActivity.class, parentComponent.otpSyncInfoInjectorProvider);
      builder.put(ActivationCodeCarSynchronizeInfoActivity.class, parentComponent.activationCodeSyncInfoInjectorProvider);
      builder.put(MileagePairingActivity.class, parentComponent.mileagePairingInjectorProvider);
      builder.put(DeprecatedDisconnectVehicleActivity.class, parentComponent.deprecatedDisconnectInjectorProvider);
      builder.put(OnboardPairingProcessActivity.class, parentComponent.onboardPairingInjectorProvider);
      // This is the only entry not taken from parentComponent. The environment switch fragment is
      // served by the injector built in initialize, which is shared by every map this subcomponent
      // builds.
      builder.put(EnvironmentSwitchFragment.class, environmentSwitchFragmentInjector);
      // Produces the class-keyed map of all 83 entries; a new map is built on each inject call.
      ImmutableMap injectorFactories = builder.build(true);
      // The name-keyed map is empty, so dispatch finds factories by class only.
      ImmutableMap injectorFactoriesByName = ImmutableMap.of();
      // A new DispatchingAndroidInjector for each activity; it finds the factory for an object by
      // that object's class among the keys above.
      instance.androidInjector = new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesByName);
      return instance;
   }
}
