/*
 * Injects a CommunicationPreferencesActivity from a parent AppComponent and builds the class-keyed
 * injector factories that the activity's own DispatchingAndroidInjector uses for the objects it
 * injects later. The constructor stores the parent component and creates four fragment
 * subcomponent builders that then last as long as this object. Each inject call casts its
 * argument, builds a fresh 86-entry map from 82 providers read off the parent plus the four local
 * builders, and writes the dispatching injector and a view-model factory into the activity. Apart
 * from the parent reference and the four builders, nothing is kept between calls, so each
 * injection sees the parent's provider fields as they are at that moment.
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
import com.accenture.bradeza.features.notifsettings.NotifSettingsFragment;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsFragment;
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
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpFragment;
import com.pelderio.kamereonui.features.notifsettings_ze.ZeNotifSettingsFragment;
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
 * Implements the raw AndroidInjector type, so inject receives a plain Object and has to cast it.
 * One instance holds one parent component and one set of the four fragment builders, and these are
 * shared by every activity injected through this instance.
 */
public final class ActivitySubcomponentImpl implements AndroidInjector {
  /**
   * Created once in the constructor and registered under NotifSettingsFragment.class among the
   * last four map entries. As a result, every map that processClass returns points at this same
   * builder object, not a new one per injection. A NotifSettingsFragment looked up through any
   * activity injected here resolves to this builder.
   */
  public final NotifSettingsFragmentSubcomponentBuilder
      notifSettingsFragmentSubcomponentBuilder;

  /**
   * Same lifetime as the builder above. It is registered under CommunicationsFragment.class, so
   * that fragment type is served by this subcomponent instead of by the parent component.
   */
  public final CommunicationsFragmentSubcomponentBuilder
      communicationsFragmentSubcomponentBuilder;

  /**
   * Same lifetime as the builders above, registered under ZeNotifSettingsFragment.class.
   */
  public final ZeNotifSettingsFragmentSubcomponentBuilder
      zeNotifSettingsFragmentSubcomponentBuilder;

  /**
   * Same lifetime as the builders above. It is registered under NotificationOtpFragment.class as
   * the last entry, which is the 86th, the count the map builder is presized for.
   */
  public final NotificationOtpFragmentSubcomponentBuilder
      notificationOtpFragmentSubcomponentBuilder;

  public final ActivitySubcomponentImpl self = this;

  /**
   * Parent component, read for the view-model factory and for 82 of the 86 map values.
   * processClass runs before the view-model factory is requested. If this field is null, the first
   * field read inside processClass throws NullPointerException, and the activity gets neither
   * field.
   */
  public final AppComponent applicationComponent;

  /**
   * Only wires references and reads no providers from the parent. Those are read freshly inside
   * processClass on every inject call, so a provider the parent sets up after this constructor
   * runs is still picked up.
   */
  public ActivitySubcomponentImpl(
      AppComponent applicationComponent
      ) {
    // Assigned before the builders are created, so the field is already set when this instance is
    // handed to them.
    this.applicationComponent = applicationComponent;

    // Each builder receives this subcomponent, so the builders and this object refer to each
    // other. Creating the builders here rather than inside processClass keeps the same four
    // instances behind every map it returns.
    this.notifSettingsFragmentSubcomponentBuilder = new NotifSettingsFragmentSubcomponentBuilder(this);
    this.communicationsFragmentSubcomponentBuilder = new CommunicationsFragmentSubcomponentBuilder(this);
    this.zeNotifSettingsFragmentSubcomponentBuilder = new ZeNotifSettingsFragmentSubcomponentBuilder(this);
    this.notificationOtpFragmentSubcomponentBuilder = new NotificationOtpFragmentSubcomponentBuilder(this);
  }

  /**
   * Entry point for the object to inject. Only a CommunicationPreferencesActivity gets past the
   * cast below. Any other non-null type fails with ClassCastException before any field is written,
   * and nothing is partially injected.
   */
  @Override
  public final void inject(Object arg0) {
    // A null argument passes the cast. Because Java evaluates the right-hand side of a field
    // assignment before checking the target for null, processClass still runs, and only then is
    // NullPointerException thrown on the first field write.
    injectCommunicationPreferencesActivity((CommunicationPreferencesActivity) arg0);
  }

  /**
   * Writes the two fields in a fixed order, the dispatching injector first and then the view-model
   * factory, and returns the instance it was given. If building the map throws, neither field is
   * set.
   */
  private CommunicationPreferencesActivity injectCommunicationPreferencesActivity(CommunicationPreferencesActivity instance) {
    // The dispatching injector gets a freshly built class-keyed map and an empty string-keyed map,
    // so its lookups can match only by Class. For example, an injected NotifSettingsFragment
    // resolves to notifSettingsFragmentSubcomponentBuilder, and a SignInActivity resolves to the
    // parent's signInInjector. A class that is none of the 86 keys finds no factory. With
    // dagger.android, injecting such an object throws IllegalArgumentException.
    instance.androidInjector = new DispatchingAndroidInjector<>(processClass(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    // Obtained through a static accessor on AppComponent that takes the parent instance. This
    // subcomponent adds no view-model bindings of its own, so the activity receives whatever
    // factory the parent supplies.
    instance.viewModelFactory = AppComponent.viewModelFactory(applicationComponent);
    return instance;
  }

  // Injector factories keyed by the class they inject
  @SuppressWarnings("unchecked")
  private ImmutableMap<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> processClass() {
    // Presized for 86 entries, which equals the number of put calls below: 82 values from the
    // parent component followed by the four local builders. Guava's build rejects a repeated key
    // with IllegalArgumentException, so listing a class twice breaks every injection of this
    // activity at runtime rather than at compile time. The raw Provider casts make each value fit
    // the map's value type, and their unchecked warnings are what the annotation suppresses. A
    // value that is not a Provider at runtime throws ClassCastException here.
    return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(86)
        .put(ZePassNavHostActivity.class, (javax.inject.Provider) applicationComponent.zePassNavHostInjector)
        .put(GiftCardsActivity.class, (javax.inject.Provider) applicationComponent.giftCardsInjector)
        .put(SubscriptionActivity.class, (javax.inject.Provider) applicationComponent.authModule)
        .put(ManagePassesActivity.class, (javax.inject.Provider) applicationComponent.appScope2)
        .put(PaymentFlowActivity.class, (javax.inject.Provider) applicationComponent.paymentFlowInjector)
        .put(RedirectUriReceiverActivity.class, (javax.inject.Provider) applicationComponent.redirectUriInjector)
        .put(SvtKamereonDialogFragment.class, (javax.inject.Provider) applicationComponent.svtDialogInjector)
        .put(ChargeNotificationReceiver.class, (javax.inject.Provider) applicationComponent.chargeNotificationInjector)
        .put(HvacSchedulerNotificationReceiver.class, (javax.inject.Provider) applicationComponent.bootstrap)
        .put(HvacInstantNotificationReceiver.class, (javax.inject.Provider) applicationComponent.hvacInstantInjector)
        .put(SendToCarDestinationSchedulerNotificationReceiver.class, (javax.inject.Provider) applicationComponent.sendToCarSchedulerInjector)
        .put(ReportProblemActivity.class, (javax.inject.Provider) applicationComponent.reportProblemInjector)
        .put(StoreFragment.class, (javax.inject.Provider) applicationComponent.storeFragmentInjector)
        .put(MessagingService.class, (javax.inject.Provider) applicationComponent.messagingServiceInjector)
        .put(StartDiscoveryBroadcastReceiver.class, (javax.inject.Provider) applicationComponent.startDiscoveryInjector)
        .put(AppServiceInjectorKey.class, (javax.inject.Provider) applicationComponent.appServiceInjector)
        .put(MainActivity.class, (javax.inject.Provider) applicationComponent.mainActivityInjector)
        .put(AraProfileEditionActivity.class, (javax.inject.Provider) applicationComponent.araProfileEditionInjector)
        .put(CharacteristicsActivity.class, (javax.inject.Provider) applicationComponent.characteristicsInjector)
        .put(SplashScreenActivity.class, (javax.inject.Provider) applicationComponent.gigyaModule)
        .put(SignUpActivity.class, (javax.inject.Provider) applicationComponent.signUpInjector)
        .put(OfferDetailsActivity.class, (javax.inject.Provider) applicationComponent.offerDetailsInjector)
        .put(StaticMaintenanceActivity.class, (javax.inject.Provider) applicationComponent.offersModule)
        .put(ChangePasswordActivity.class, (javax.inject.Provider) applicationComponent.changePasswordInjector)
        .put(SearchActivity.class, (javax.inject.Provider) applicationComponent.searchInjector)
        .put(DeprecatedDeleteVehicleActivity.class, (javax.inject.Provider) applicationComponent.deleteVehicleInjector)
        .put(TripDetailsActivity.class, (javax.inject.Provider) applicationComponent.tripDetailsInjector)
        .put(OnBoardingActivity.class, (javax.inject.Provider) applicationComponent.onBoardingInjector)
        .put(SrpLoadingActivity.class, (javax.inject.Provider) applicationComponent.srpLoadingInjector)
        .put(PlugSelectionActivity.class, (javax.inject.Provider) applicationComponent.plugSelectionInjector)
        .put(ItineraryActivity.class, (javax.inject.Provider) applicationComponent.itineraryInjector)
        .put(DetailedInformationActivity.class, (javax.inject.Provider) applicationComponent.detailedInformationInjector)
        .put(LoggedOutHomeActivity.class, (javax.inject.Provider) applicationComponent.loggedOutHomeInjector)
        .put(SignInActivity.class, (javax.inject.Provider) applicationComponent.signInInjector)
        .put(CarPageOfflineActivity.class, (javax.inject.Provider) applicationComponent.carPageOfflineInjector)
        .put(EcoAdvicesActivity.class, (javax.inject.Provider) applicationComponent.ecoAdvicesInjector)
        .put(VehicleConditionActivity.class, (javax.inject.Provider) applicationComponent.vehicleConditionInjector)
        .put(YoutubeVideoPlayerActivity.class, (javax.inject.Provider) applicationComponent.youtubePlayerInjector)
        .put(RemoteChargeActivity.class, (javax.inject.Provider) applicationComponent.remoteChargeInjector)
        .put(LegalInfoActivity.class, (javax.inject.Provider) applicationComponent.legalInfoInjector)
        .put(EngineStartControlPageActivity.class, (javax.inject.Provider) applicationComponent.engineStartInjector)
        .put(DeleteAccountActivity.class, (javax.inject.Provider) applicationComponent.deleteAccountInjector)
        .put(RemoteServiceActivity.class, (javax.inject.Provider) applicationComponent.remoteServiceInjector)
        .put(ChargeHistoryActivity.class, (javax.inject.Provider) applicationComponent.chargeHistoryInjector)
        .put(SeeProcessActivity.class, (javax.inject.Provider) applicationComponent.seeProcessInjector)
        .put(ChargeScheduleActivity.class, (javax.inject.Provider) applicationComponent.chargeScheduleInjector)
        .put(HvacScheduleActivity.class, (javax.inject.Provider) applicationComponent.hvacScheduleInjector)
        .put(PaymentCardActivity.class, (javax.inject.Provider) applicationComponent.paymentCardInjector)
        .put(PaymentCardManagementActivity.class, (javax.inject.Provider) applicationComponent.paymentCardManagementInjector)
        .put(TyrePressureActivity.class, (javax.inject.Provider) applicationComponent.tyrePressureInjector)
        .put(PaymentCardRegistrationActivity.class, (javax.inject.Provider) applicationComponent.paymentCardRegistrationInjector)
        .put(WriteToDealerActivity.class, (javax.inject.Provider) applicationComponent.writeToDealerInjector)
        .put(WebviewActivity.class, (javax.inject.Provider) applicationComponent.webviewInjector)
        .put(BookServiceActivity.class, (javax.inject.Provider) applicationComponent.bookServiceInjector)
        .put(UserConsentsActivity.class, (javax.inject.Provider) applicationComponent.userConsentsInjector)
        .put(ResaleActivity.class, (javax.inject.Provider) applicationComponent.resaleInjector)
        .put(PickFavoriteDealerActivity.class, (javax.inject.Provider) applicationComponent.pickFavoriteDealerInjector)
        .put(MaintenanceCalendarPickFavoriteDealerActivity.class, (javax.inject.Provider) applicationComponent.maintenanceCalendarDealerInjector)
        .put(TrustedDeviceActivity.class, (javax.inject.Provider) applicationComponent.trustedDeviceInjector)
        .put(VirtualKeyStartActivity.class, (javax.inject.Provider) applicationComponent.virtualKeyStartInjector)
        .put(EvActivity.class, (javax.inject.Provider) applicationComponent.evInjector)
        .put(EvBatterySettingsActivity.class, (javax.inject.Provider) applicationComponent.evBatterySettingsInjector)
        .put(AgendaActivity.class, (javax.inject.Provider) applicationComponent.agendaInjector)
        .put(OffersActivity.class, (javax.inject.Provider) applicationComponent.offersInjector)
        .put(ContractWarrantyActivity.class, (javax.inject.Provider) applicationComponent.contractWarrantyInjector)
        .put(InteractiveGuideActivity.class, (javax.inject.Provider) applicationComponent.interactiveGuideInjector)
        .put(ConsentsSettingsActivity.class, (javax.inject.Provider) applicationComponent.consentsSettingsInjector)
        .put(CommunicationPreferencesActivity.class, (javax.inject.Provider) applicationComponent.communicationPreferencesInjector)
        .put(EmailReactivationActivity.class, (javax.inject.Provider) applicationComponent.emailReactivationInjector)
        .put(EmailReactivationSasActivity.class, (javax.inject.Provider) applicationComponent.emailReactivationSasInjector)
        .put(PairingStepsActivity.class, (javax.inject.Provider) applicationComponent.pairingStepsInjector)
        .put(PairingDataCheckActivity.class, (javax.inject.Provider) applicationComponent.pairingDataCheckInjector)
        .put(InitPinActivity.class, (javax.inject.Provider) applicationComponent.initPinInjector)
        .put(OtpConnectionSuccessActivity.class, (javax.inject.Provider) applicationComponent.otpConnectionSuccessInjector)
        .put(ActivationCodeConnectionSuccessActivity.class, (javax.inject.Provider) applicationComponent.activationCodeSuccessInjector)
        .put(PairingPresentationActivity.class, (javax.inject.Provider) applicationComponent.pairingPresentationInjector)
        .put(InitPinPresentationActivity.class, (javax.inject.Provider) applicationComponent.initPinPresentationInjector)
        .put(OtpCarSynchronizeInfoActivity.class, (javax.inject.Provider) applicationComponent.otpSyncInfoInjector)
        .put(ActivationCodeCarSynchronizeInfoActivity.class, (javax.inject.Provider) applicationComponent.activationCodeSyncInfoInjector)
        .put(MileagePairingActivity.class, (javax.inject.Provider) applicationComponent.mileagePairingInjector)
        .put(DeprecatedDisconnectVehicleActivity.class, (javax.inject.Provider) applicationComponent.deprecatedDisconnectInjector)
        .put(OnboardPairingProcessActivity.class, (javax.inject.Provider) applicationComponent.onboardPairingInjector)
        .put(NotifSettingsFragment.class, (javax.inject.Provider) notifSettingsFragmentSubcomponentBuilder)
        .put(CommunicationsFragment.class, (javax.inject.Provider) communicationsFragmentSubcomponentBuilder)
        .put(ZeNotifSettingsFragment.class, (javax.inject.Provider) zeNotifSettingsFragmentSubcomponentBuilder)
        .put(NotificationOtpFragment.class, (javax.inject.Provider) notificationOtpFragmentSubcomponentBuilder)
        .build();
  }

}
