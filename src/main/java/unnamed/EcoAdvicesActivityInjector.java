/*
 * Fills the injectable fields of an EcoAdvicesActivity from an application-level component and
 * gives that activity its own dispatching injector. inject hands the activity to a private routine
 * that assigns each field, either from appComponent's providers and factories or from objects
 * created on the spot. The dispatching injector is backed by an 84-entry map from class to
 * injector-factory provider. Of those entries, 82 come straight from appComponent, and the last
 * two are providers built in the constructor around this injector. Call inject once the activity
 * exists and before its fields are read.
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
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.pelderio.common.features.faq.DynamicFAQFragment;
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
 * Implements the dagger.android AndroidInjector contract for one activity type. Its only state is
 * the component reference and the two provider fields, all final and set once in the constructor.
 */
public final class EcoAdvicesActivityInjector implements AndroidInjector<EcoAdvicesActivity> {

  public final EcoAdvicesActivityInjector self = this;

  /**
   * Source of nearly every dependency: the activity's shared fields and 82 of the 84 map entries
   * are read from this component's providers, factories and accessors. Its provider fields must
   * already be set when inject runs.
   */
  public final AppComponent2 appComponent;

  /**
   * Backs the DynamicFAQFragment map entry. Unlike the entries read from appComponent, it is built
   * here with a reference to this injector, so each injector instance has its own.
   */
  public final DynamicFaqFragmentInjectorProvider faqFragmentInjectorFactoryProvider;

  /**
   * Backs the RationaleDialogFragment entry, the last one in the map. Like the FAQ provider, it is
   * constructed with this injector and lives as long as this injector does.
   */
  public final RationaleDialogFragmentInjectorProvider searchInjectorFactoryProvider;

  /**
   * appComponent is assigned first, so it is already set when this is handed to the two provider
   * constructors. The provider fields themselves are still null at that moment, so those
   * constructors should not read them back through the reference.
   */
  public EcoAdvicesActivityInjector(AppComponent2 appComponent) {
    this.appComponent = appComponent;
    faqFragmentInjectorFactoryProvider = new DynamicFaqFragmentInjectorProvider(this);
    searchInjectorFactoryProvider = new RationaleDialogFragmentInjectorProvider(this);
  }

  /**
   * The fields are filled synchronously. The value returned by the helper is discarded because the
   * same activity object was changed in place.
   */
  @Override
  public final void inject(EcoAdvicesActivity instance) {
    injectEcoAdvicesActivity(instance);
  }

  /**
   * Assigns the fields in a fixed order. Dependencies from appComponent are resolved with get() at
   * this moment. The image loader, connectivity checker, PDF downloader and snackbar helper are
   * created fresh for this activity and shared with nothing else.
   */
  private EcoAdvicesActivity injectEcoAdvicesActivity(EcoAdvicesActivity instance) {
    instance.wording = appComponent.wording();
    // A new DispatchingAndroidInjector is built per activity. The second, string-keyed map is
    // empty, so lookups rely on the class map alone. getMapOfClassOfAndProviderOfFactoryOf builds
    // its ImmutableMap anew on every call, so each injection pays for an 84-entry map build. A
    // class that is not in that map cannot be injected through this injector.
    instance.androidInjector = new DispatchingAndroidInjector<>(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    // Read through get() on each injection, so whether activities share this object depends on how
    // sessionProvider2 is scoped.
    instance.prefs = appComponent.sessionProvider2.get();
    // The static helper receives the whole component, so the view-model factory is assembled from
    // appComponent's graph at injection time.
    instance.viewModelFactory = AppComponent2.createViewModelFactory(appComponent);
    instance.imageLoader = new AppImageLoader();
    instance.tracker = appComponent.trustedDeviceProvider.get();
    instance.connectivityCheck = new ConnectivityChecker();
    // The checker is built from whatever contextProvider returns now, not from the activity
    // instance being injected.
    instance.writeStoragePermissionChecker = new StoragePermissionChecker(appComponent.contextProvider.get());
    instance.downloadPdfManager = new PdfDownloader();
    instance.snackBarHelper = new SnackBarHelper();
    return instance;
  }

  /**
   * Builds the class-to-factory-provider map that the dispatcher searches. The raw ImmutableMap
   * type lets providers of different declared types share one builder.
   */
  private ImmutableMap getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 84 matches the 84 put calls, so the builder allocates once; the size is
    // only a hint, so an added entry still works but may resize. build() throws
    // IllegalArgumentException if a class is put twice. Guava rejects null values, so an unset
    // appComponent field fails here with a NullPointerException. Each class may appear only once,
    // and every referenced field must be initialized. Put order becomes the iteration order but
    // does not affect lookup.
    return ImmutableMap.builderWithExpectedSize(84)
        .put(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector)
        .put(GiftCardsActivity.class, appComponent.giftCardsInjector)
        .put(SubscriptionActivity.class, appComponent.authModule)
        .put(ManagePassesActivity.class, appComponent.appScope2)
        .put(PaymentFlowActivity.class, appComponent.paymentFlowInjector)
        .put(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector)
        .put(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector)
        .put(ChargeNotificationReceiver.class, appComponent.chargeNotificationInjector)
        .put(HvacSchedulerNotificationReceiver.class, appComponent.bootstrap)
        .put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantInjector)
        .put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarSchedulerInjector)
        .put(ReportProblemActivity.class, appComponent.reportProblemInjector)
        .put(StoreFragment.class, appComponent.storeFragmentInjector)
        .put(MessagingService.class, appComponent.messagingServiceInjector)
        .put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryInjector)
        .put(RootServiceModuleContributor.class, appComponent.rootServiceModuleContributorInjector)
        .put(MainActivity.class, appComponent.mainActivityInjector)
        .put(AraProfileEditionActivity.class, appComponent.araProfileEditionInjector)
        .put(CharacteristicsActivity.class, appComponent.characteristicsInjector)
        .put(SplashScreenActivity.class, appComponent.gigyaModule)
        .put(SignUpActivity.class, appComponent.signUpInjector)
        .put(OfferDetailsActivity.class, appComponent.offerDetailsInjector)
        .put(StaticMaintenanceActivity.class, appComponent.offersModule)
        .put(ChangePasswordActivity.class, appComponent.changePasswordInjector)
        .put(SearchActivity.class, appComponent.searchInjector)
        .put(DeprecatedDeleteVehicleActivity.class, appComponent.deleteVehicleInjector)
        .put(TripDetailsActivity.class, appComponent.tripDetailsInjector)
        .put(OnBoardingActivity.class, appComponent.onBoardingInjector)
        .put(SrpLoadingActivity.class, appComponent.srpLoadingInjector)
        .put(PlugSelectionActivity.class, appComponent.plugSelectionInjector)
        .put(ItineraryActivity.class, appComponent.itineraryInjector)
        .put(DetailedInformationActivity.class, appComponent.detailedInformationInjector)
        .put(LoggedOutHomeActivity.class, appComponent.loggedOutHomeInjector)
        .put(SignInActivity.class, appComponent.signInInjector)
        .put(CarPageOfflineActivity.class, appComponent.carPageOfflineInjector)
        .put(EcoAdvicesActivity.class, appComponent.ecoAdvicesInjector)
        .put(VehicleConditionActivity.class, appComponent.vehicleConditionInjector)
        .put(YoutubeVideoPlayerActivity.class, appComponent.youtubePlayerInjector)
        .put(RemoteChargeActivity.class, appComponent.remoteChargeInjector)
        .put(LegalInfoActivity.class, appComponent.legalInfoInjector)
        .put(EngineStartControlPageActivity.class, appComponent.engineStartInjector)
        .put(DeleteAccountActivity.class, appComponent.deleteAccountInjector)
        .put(RemoteServiceActivity.class, appComponent.remoteServiceInjector)
        .put(ChargeHistoryActivity.class, appComponent.chargeHistoryInjector)
        .put(SeeProcessActivity.class, appComponent.seeProcessInjector)
        .put(ChargeScheduleActivity.class, appComponent.chargeScheduleInjector)
        .put(HvacScheduleActivity.class, appComponent.hvacScheduleInjector)
        .put(PaymentCardActivity.class, appComponent.paymentCardInjector)
        .put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementInjector)
        .put(TyrePressureActivity.class, appComponent.tyrePressureInjector)
        .put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationInjector)
        .put(WriteToDealerActivity.class, appComponent.writeToDealerInjector)
        .put(WebviewActivity.class, appComponent.webviewInjector)
        .put(BookServiceActivity.class, appComponent.bookServiceInjector)
        .put(UserConsentsActivity.class, appComponent.userConsentsInjector)
        .put(ResaleActivity.class, appComponent.resaleInjector)
        .put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerInjector)
        .put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarDealerInjector)
        .put(TrustedDeviceActivity.class, appComponent.trustedDeviceInjector)
        .put(VirtualKeyStartActivity.class, appComponent.virtualKeyStartInjector)
        .put(EvActivity.class, appComponent.evInjector)
        .put(EvBatterySettingsActivity.class, appComponent.evBatterySettingsInjector)
        .put(AgendaActivity.class, appComponent.agendaInjector)
        .put(OffersActivity.class, appComponent.offersInjector)
        .put(ContractWarrantyActivity.class, appComponent.contractWarrantyInjector)
        .put(InteractiveGuideActivity.class, appComponent.interactiveGuideInjector)
        .put(ConsentsSettingsActivity.class, appComponent.consentsSettingsInjector)
        .put(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesInjector)
        .put(EmailReactivationActivity.class, appComponent.emailReactivationInjector)
        .put(EmailReactivationSasActivity.class, appComponent.emailReactivationSasInjector)
        .put(PairingStepsActivity.class, appComponent.pairingStepsInjector)
        .put(PairingDataCheckActivity.class, appComponent.pairingDataCheckInjector)
        .put(InitPinActivity.class, appComponent.initPinInjector)
        .put(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessInjector)
        .put(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeSuccessInjector)
        .put(PairingPresentationActivity.class, appComponent.pairingPresentationInjector)
        .put(InitPinPresentationActivity.class, appComponent.initPinPresentationInjector)
        .put(OtpCarSynchronizeInfoActivity.class, appComponent.otpSyncInfoInjector)
        .put(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeSyncInfoInjector)
        .put(MileagePairingActivity.class, appComponent.mileagePairingInjector)
        .put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectInjector)
        .put(OnboardPairingProcessActivity.class, appComponent.onboardPairingInjector)
        .put(DynamicFAQFragment.class, faqFragmentInjectorFactoryProvider)
        .put(RationaleDialogFragment.class, searchInjectorFactoryProvider)
        .build();
  }
}
