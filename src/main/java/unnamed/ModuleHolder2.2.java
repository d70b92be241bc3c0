/*
 * Injects a TrustedDeviceActivity. On each call it builds a map from activity, fragment, receiver
 * and service classes to their injectors, and gives the activity a DispatchingAndroidInjector over
 * that map together with a view model factory from the AppComponent. Most map values are read from
 * the AppComponent. The eleven trusted-device fragment injectors are created once in the
 * constructor, each handed this holder, and are reused by every inject call.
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
import com.pelderio.trusted.device.ui.companion.CompanionAppFragment;
import com.pelderio.trusted.device.ui.companion.MyDeviceMenuFragment;
import com.pelderio.trusted.device.ui.companion.calendar.CalendarFragment;
import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockCarFragment;
import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockPendingFragment;
import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockValidationDialogFragment;
import com.pelderio.trusted.device.ui.discovery.CodePairingDialogFragment;
import com.pelderio.trusted.device.ui.discovery.DiscoveryCarsFragment;
import com.pelderio.trusted.device.ui.settings.BluetoothDialogFragment;
import com.pelderio.trusted.device.ui.settings.CarSettingsDescriptionFragment;
import com.pelderio.trusted.device.ui.settings.StartPairingProcessFragment;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.zepass.ui.ZePassNavHostActivity;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ModuleHolder2 implements AndroidInjector {
    /**
     * Holds this same instance. Field initializers run before the constructor body, so self is
     * already set when the injectors below receive it.
     */
    public final ModuleHolder2 self = this;

    /**
     * Supplies 82 of the 93 map values and the view model factory. It is assigned first in the
     * constructor, before any injector that receives this holder is built.
     */
    public final AppComponent appComponent;

    /**
     * Each of the eleven injector fields from here on is a value in the dispatch map, keyed by the
     * trusted-device fragment class it is paired with in inject. Each is made once per holder.
     */
    public final CarSettingsDescriptionFragmentSubcomponent carSettingsDescriptionFragmentInjector;

    public final StartPairingProcessFragmentSubcomponent startPairingProcessFragmentInjector;

    public final BluetoothDialogFragmentSubcomponent bluetoothDialogFragmentInjector;

    public final CodePairingDialogFragmentSubcomponent codePairingDialogFragmentInjector;

    public final DiscoveryCarsFragmentSubcomponent discoveryCarsFragmentInjector;

    public final CompanionAppFragmentSubcomponent companionAppFragmentInjector;

    public final CalendarFragmentSubcomponent calendarFragmentInjector;

    public final MyDeviceMenuFragmentSubcomponent myDeviceMenuFragmentInjector;

    public final EnrollUnlockCarFragmentSubcomponent enrollUnlockCarFragmentInjector;

    /**
     * Serves EnrollUnlockPendingFragment in the dispatch map.
     */
    public final ServiceProvider3 enrollUnlockPendingFragmentInjector;

    /**
     * Serves EnrollUnlockValidationDialogFragment in the dispatch map.
     */
    public final CompositeProvider3 enrollUnlockValidationDialogFragmentInjector;

    /**
     * Builds the eleven fragment injectors once, so every inject call reuses the same instances
     * rather than making new ones.
     */
    public ModuleHolder2(
            AppComponent appComponent) {

      // Assigned before the injectors are built, so any of them that reads it through the holder
      // finds it already set.
      this.appComponent = appComponent;


      // Each injector is given self, the holder still being built, so it can reach the holder and
      // its AppComponent.
      carSettingsDescriptionFragmentInjector
          = new CarSettingsDescriptionFragmentSubcomponent(self);
      startPairingProcessFragmentInjector = new StartPairingProcessFragmentSubcomponent(self);
      bluetoothDialogFragmentInjector = new BluetoothDialogFragmentSubcomponent(self);
      codePairingDialogFragmentInjector = new CodePairingDialogFragmentSubcomponent(self);
      discoveryCarsFragmentInjector = new DiscoveryCarsFragmentSubcomponent(self);
      companionAppFragmentInjector = new CompanionAppFragmentSubcomponent(self);
      calendarFragmentInjector = new CalendarFragmentSubcomponent(self);
      myDeviceMenuFragmentInjector = new MyDeviceMenuFragmentSubcomponent(self);
      enrollUnlockCarFragmentInjector =
              new EnrollUnlockCarFragmentSubcomponent(self);
      enrollUnlockPendingFragmentInjector =
              new ServiceProvider3(
                      self);
      enrollUnlockValidationDialogFragmentInjector =
              new CompositeProvider3(
                      self);
    }

    /**
     * Rebuilds the full dispatch map on every call and overwrites the activity's two injected
     * fields. Only the eleven fragment injectors carry over from one call to the next.
     */
    @Override
    public void inject(Object instance) {
      // Only a TrustedDeviceActivity is accepted, and any other type throws ClassCastException
      // before the map is built. A null instance passes the cast and fails later, at the first
      // field write.
      TrustedDeviceActivity activity = (TrustedDeviceActivity) instance;
      AppComponent appComponent = this.appComponent;
      // The size hint matches the count: 82 entries come from the AppComponent and 11 from this
      // holder, 93 in all. buildOrThrow throws IllegalArgumentException if a class key is
      // repeated, so each class may appear once. A class left out of this map has no injector for
      // the dispatcher to find, so adding a screen means adding a put here, plus a
      // constructor-built field if it is one of this holder's fragments.
      ImmutableMap map = ImmutableMap.builderWithExpectedSize(93)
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
          .put(CarSettingsDescriptionFragment.class, carSettingsDescriptionFragmentInjector)
          .put(StartPairingProcessFragment.class, startPairingProcessFragmentInjector)
          .put(BluetoothDialogFragment.class, bluetoothDialogFragmentInjector)
          .put(CodePairingDialogFragment.class, codePairingDialogFragmentInjector)
          .put(DiscoveryCarsFragment.class, discoveryCarsFragmentInjector)
          .put(CompanionAppFragment.class, companionAppFragmentInjector)
          .put(CalendarFragment.class, calendarFragmentInjector)
          .put(MyDeviceMenuFragment.class, myDeviceMenuFragmentInjector)
          .put(EnrollUnlockCarFragment.class, enrollUnlockCarFragmentInjector)
          .put(EnrollUnlockPendingFragment.class, enrollUnlockPendingFragmentInjector)
          .put(EnrollUnlockValidationDialogFragment.class, enrollUnlockValidationDialogFragmentInjector)
          .buildOrThrow();
      // No injectors are registered by class-name string, so lookups rely only on the class-keyed
      // map above.
      ImmutableMap emptyMap = ImmutableMap.of();
      // The activity keeps this dispatcher, so fragments it hosts are injected by finding their
      // class in the map.
      activity.fragmentInjector = new DispatchingAndroidInjector<>(map, emptyMap);
      // Built by the same AppComponent helper that ContractDetailsFragmentInjector uses for its
      // fragment's factory.
      activity.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
    }
  }
