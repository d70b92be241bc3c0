/*
 * Injects a VehicleConditionActivity. inject gives the activity a DispatchingAndroidInjector built
 * from a class-keyed map of injectors for screens, receivers and services. It also gives a
 * view-model factory map from the app component, and a car feature config taken from a provider
 * built once in the constructor. Every map value except the TyrePressureFragment entry is read
 * from the app component. That one entry comes from a subcomponent bound to this injector. The
 * dispatch map and view-model map are rebuilt on every inject call, while the subcomponent and
 * provider live as long as this injector.
 */
package unnamed;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureFragment;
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
 * Keeps no per-activity state. Each activity it injects gets a freshly built dispatcher but shares
 * the one subcomponent and the one provider.
 */
public final class VehicleConditionActivityInjector implements AndroidInjector {
  /**
   * Field initialisers run before the constructor body, so self is already set when it is handed
   * to TyrePressureFragmentSubcomponent. self and this are the same object.
   */
  public final VehicleConditionActivityInjector self = this;

  /**
   * Supplies every injector in the dispatch map but one. It also supplies the scope and service
   * registry used to build injectorProvider, and the argument to buildViewModelMap.
   */
  public final AppComponent2 component;

  /**
   * Built with this injector as its parent, and registered in the dispatch map under
   * TyrePressureFragment.class.
   */
  public final TyrePressureFragmentSubcomponent mapInjector;

  /**
   * Its instance field is read on each inject and cast to CarFeaturesConfig.PinPresenterHolder. A
   * value of any other type throws ClassCastException after androidInjector and viewModelFactory
   * have already been assigned.
   */
  public final ActivityModule3 injectorProvider;

  /**
   * component must be non-null, because its appScope and serviceRegistry are read here. A null
   * therefore fails at construction rather than at inject.
   */
  public VehicleConditionActivityInjector(AppComponent2 component) {
    this.component = component;
    this.mapInjector = new TyrePressureFragmentSubcomponent(self);
    // The factory chain is built once per injector, so every activity injected through it reads
    // instance from this one provider.
    this.injectorProvider = ActivityModule3
        .provide(new CarComponentFactory(new ModuleHolder3(component.appScope, component.serviceRegistry)));
  }

  /**
   * The instance must be a VehicleConditionActivity. Otherwise the first cast throws
   * ClassCastException before the map is built and before any field is assigned. The 83 given to
   * builderWithExpectedSize is only a sizing hint for the builder, so adding or removing entries
   * does not require changing it. The empty ImmutableMap.of() passed second gives the dispatcher
   * no string-keyed injectors, so it can dispatch only to the classes listed here.
   */
  @Override
  public void inject(Object instance) {
    ((VehicleConditionActivity) instance).androidInjector = new DispatchingAndroidInjector(
        ImmutableMap
            .builderWithExpectedSize(83)
            .put(ZePassNavHostActivity.class, component.zePassNavHostInjector)
            .put(GiftCardsActivity.class, component.giftCardsInjector)
            .put(SubscriptionActivity.class, component.authModule)
            .put(ManagePassesActivity.class, component.appScope2)
            .put(PaymentFlowActivity.class, component.paymentFlowInjector)
            .put(RedirectUriReceiverActivity.class, component.redirectUriInjector)
            .put(SvtKamereonDialogFragment.class, component.svtDialogInjector)
            .put(ChargeNotificationReceiver.class, component.chargeNotificationInjector)
            .put(HvacSchedulerNotificationReceiver.class, component.bootstrap)
            .put(HvacInstantNotificationReceiver.class, component.hvacInstantInjector)
            .put(SendToCarDestinationSchedulerNotificationReceiver.class, component.sendToCarSchedulerInjector)
            .put(ReportProblemActivity.class, component.reportProblemInjector)
            .put(StoreFragment.class, component.storeFragmentInjector)
            .put(MessagingService.class, component.messagingServiceInjector)
            .put(StartDiscoveryBroadcastReceiver.class, component.startDiscoveryInjector)
            .put(RootServiceModuleContributor.class, component.rootServiceModuleContributorInjector)
            .put(MainActivity.class, component.mainActivityInjector)
            .put(AraProfileEditionActivity.class, component.araProfileEditionInjector)
            .put(CharacteristicsActivity.class, component.characteristicsInjector)
            .put(SplashScreenActivity.class, component.gigyaModule)
            .put(SignUpActivity.class, component.signUpInjector)
            .put(OfferDetailsActivity.class, component.offerDetailsInjector)
            .put(StaticMaintenanceActivity.class, component.offersModule)
            .put(ChangePasswordActivity.class, component.changePasswordInjector)
            .put(SearchActivity.class, component.searchInjector)
            .put(DeprecatedDeleteVehicleActivity.class, component.deleteVehicleInjector)
            .put(TripDetailsActivity.class, component.tripDetailsInjector)
            .put(OnBoardingActivity.class, component.onBoardingInjector)
            .put(SrpLoadingActivity.class, component.srpLoadingInjector)
            .put(PlugSelectionActivity.class, component.plugSelectionInjector)
            .put(ItineraryActivity.class, component.itineraryInjector)
            .put(DetailedInformationActivity.class, component.detailedInformationInjector)
            .put(LoggedOutHomeActivity.class, component.loggedOutHomeInjector)
            .put(SignInActivity.class, component.signInInjector)
            .put(CarPageOfflineActivity.class, component.carPageOfflineInjector)
            .put(EcoAdvicesActivity.class, component.ecoAdvicesInjector)
            .put(VehicleConditionActivity.class, component.vehicleConditionInjector)
            .put(YoutubeVideoPlayerActivity.class, component.youtubePlayerInjector)
            .put(RemoteChargeActivity.class, component.remoteChargeInjector)
            .put(LegalInfoActivity.class, component.legalInfoInjector)
            .put(EngineStartControlPageActivity.class, component.engineStartInjector)
            .put(DeleteAccountActivity.class, component.deleteAccountInjector)
            .put(RemoteServiceActivity.class, component.remoteServiceInjector)
            .put(ChargeHistoryActivity.class, component.chargeHistoryInjector)
            .put(SeeProcessActivity.class, component.seeProcessInjector)
            .put(ChargeScheduleActivity.class, component.chargeScheduleInjector)
            .put(HvacScheduleActivity.class, component.hvacScheduleInjector)
            .put(PaymentCardActivity.class, component.paymentCardInjector)
            .put(PaymentCardManagementActivity.class, component.paymentCardManagementInjector)
            .put(TyrePressureActivity.class, component.tyrePressureInjector)
            .put(PaymentCardRegistrationActivity.class, component.paymentCardRegistrationInjector)
            .put(WriteToDealerActivity.class, component.writeToDealerInjector)
            .put(WebviewActivity.class, component.webviewInjector)
            .put(BookServiceActivity.class, component.bookServiceInjector)
            .put(UserConsentsActivity.class, component.userConsentsInjector)
            .put(ResaleActivity.class, component.resaleInjector)
            .put(PickFavoriteDealerActivity.class, component.pickFavoriteDealerInjector)
            .put(MaintenanceCalendarPickFavoriteDealerActivity.class, component.maintenanceCalendarDealerInjector)
            .put(TrustedDeviceActivity.class, component.trustedDeviceInjector)
            .put(VirtualKeyStartActivity.class, component.virtualKeyStartInjector)
            .put(EvActivity.class, component.evInjector)
            .put(EvBatterySettingsActivity.class, component.evBatterySettingsInjector)
            .put(AgendaActivity.class, component.agendaInjector)
            .put(OffersActivity.class, component.offersInjector)
            .put(ContractWarrantyActivity.class, component.contractWarrantyInjector)
            .put(InteractiveGuideActivity.class, component.interactiveGuideInjector)
            .put(ConsentsSettingsActivity.class, component.consentsSettingsInjector)
            .put(CommunicationPreferencesActivity.class, component.communicationPreferencesInjector)
            .put(EmailReactivationActivity.class, component.emailReactivationInjector)
            .put(EmailReactivationSasActivity.class, component.emailReactivationSasInjector)
            .put(PairingStepsActivity.class, component.pairingStepsInjector)
            .put(PairingDataCheckActivity.class, component.pairingDataCheckInjector)
            .put(InitPinActivity.class, component.initPinInjector)
            .put(OtpConnectionSuccessActivity.class, component.otpConnectionSuccessInjector)
            .put(ActivationCodeConnectionSuccessActivity.class, component.activationCodeSuccessInjector)
            .put(PairingPresentationActivity.class, component.pairingPresentationInjector)
            .put(InitPinPresentationActivity.class, component.initPinPresentationInjector)
            .put(OtpCarSynchronizeInfoActivity.class, component.otpSyncInfoInjector)
            .put(ActivationCodeCarSynchronizeInfoActivity.class, component.activationCodeSyncInfoInjector)
            .put(MileagePairingActivity.class, component.mileagePairingInjector)
            .put(DeprecatedDisconnectVehicleActivity.class, component.deprecatedDisconnectInjector)
            .put(OnboardPairingProcessActivity.class, component.onboardPairingInjector)
            .put(TyrePressureFragment.class, mapInjector)
            .build(true), ImmutableMap.of());
    ((VehicleConditionActivity) instance).viewModelFactory = AppComponent2.buildViewModelMap(self.component);
    ((VehicleConditionActivity) instance).carFeatureConfigFactory =
        (CarFeaturesConfig.PinPresenterHolder) injectorProvider.instance;
  }
}
