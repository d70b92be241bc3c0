/*
 * Gives the smart-route-planner onboarding activity its Dagger dependencies by setting its fields
 * from a shared app component and from four factories this injector owns. The constructor stores
 * the component and builds those four factories once, handing each one this injector. Every call
 * to inject assembles a class-keyed table of 86 injector factories, wraps it in a dispatching
 * injector that the activity uses for its own children, and then fills the remaining fields from
 * the component or with new objects. The dispatcher, the plug data source and the snackbar helper
 * are new objects on each call, while the four factories live as long as this injector.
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
 * Implements Dagger's AndroidInjector for one type: inject receives an onboarding activity that
 * already exists and only assigns its fields, so the activity must be constructed before it is
 * passed in.
 */
public final class OnBoardingActivityInjector
implements AndroidInjector<OnBoardingActivity> {
    /**
     * Shared app-wide component that supplies 82 of the 86 table entries and most field values;
     * Guava's ImmutableMap rejects null values, so an injector field still unset on the component
     * would make inject fail while building the table.
     */
    public final AppComponent appComponent;
    /**
     * Activity-scoped factory, registered below under BatteryDialogFragment; it is created once in
     * the constructor and reused by every inject call on this injector.
     */
    public final BatteryDialogInjectorFactory batteryDialogInjectorFactory;
    /**
     * Activity-scoped factory registered under ItineraryOptionsDialogFragment; like the other
     * three local factories, it holds a reference back to this injector.
     */
    public final ItineraryOptionsInjectorFactory itineraryOptionsInjectorFactory;
    /**
     * Activity-scoped factory registered under PassengerCountDialog.
     */
    public final PassengerCountInjectorFactory passengerCountInjectorFactory;
    /**
     * Factory registered under the BoardingViewModelKey class, whatever its field name suggests;
     * the table entry, not the name, decides what it serves.
     */
    public final ModuleProviderFactory boardingViewModelInjectorFactory;
    /**
     * Reference to this same object, assigned first in the constructor.
     */
    public final OnBoardingActivityInjector self;

    /**
     * The component is assigned before any factory is created, so a factory that reads it through
     * this injector during its own construction finds it already set.
     */
    public OnBoardingActivityInjector(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // Each factory receives this injector itself rather than the component, so the four
        // factories share this object and the component it holds.
        this.batteryDialogInjectorFactory = new BatteryDialogInjectorFactory(this);
        this.itineraryOptionsInjectorFactory = new ItineraryOptionsInjectorFactory(this);
        this.passengerCountInjectorFactory = new PassengerCountInjectorFactory(this);
        this.boardingViewModelInjectorFactory = new ModuleProviderFactory(this);
    }

    /**
     * Builds the child dispatcher and then assigns eight activity fields in order. Calling it
     * again on the same activity replaces each field, and the objects created here (dispatcher,
     * data source, snackbar helper) are new each time.
     */
    @Override
    public final void inject(OnBoardingActivity instance) {
        // Injector factories keyed by the class they inject, shared app-wide ones first.
        @SuppressWarnings(value="rawtypes") ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(86);
        // Entries from here through the pairing activities all come straight from the component,
        // so fragments, receivers, services and activities of these types that are injected
        // through this activity's dispatcher get the component-level factory.
        mapBuilder.put(ZePassNavHostActivity.class, this.appComponent.zePassNavHostInjector);
        mapBuilder.put(GiftCardsActivity.class, this.appComponent.giftCardsInjector);
        mapBuilder.put(SubscriptionActivity.class, this.appComponent.sessionProvider2Injector);
        mapBuilder.put(ManagePassesActivity.class, this.appComponent.managePassesInjector);
        mapBuilder.put(PaymentFlowActivity.class, this.appComponent.paymentFlowInjector);
        mapBuilder.put(RedirectUriReceiverActivity.class, this.appComponent.redirectUriInjector);
        // A dialog fragment key sits among the activity keys; the table mixes activities,
        // fragments, receivers and services, and only the class of the object being injected
        // selects its entry.
        mapBuilder.put(SvtKamereonDialogFragment.class, this.appComponent.svtDialogInjector);
        // The four notification receiver classes each map to their own component field, so each
        // receiver type gets a distinct factory.
        mapBuilder.put(ChargeNotificationReceiver.class, this.appComponent.chargeNotificationInjector);
        mapBuilder.put(HvacSchedulerNotificationReceiver.class, this.appComponent.hvacSchedulerInjector);
        mapBuilder.put(HvacInstantNotificationReceiver.class, this.appComponent.hvacInstantInjector);
        mapBuilder.put(SendToCarDestinationSchedulerNotificationReceiver.class, this.appComponent.sendToCarSchedulerInjector);
        mapBuilder.put(ReportProblemActivity.class, this.appComponent.reportProblemInjector);
        mapBuilder.put(StoreFragment.class, this.appComponent.storeFragmentInjector);
        mapBuilder.put(MessagingService.class, this.appComponent.messagingServiceInjector);
        mapBuilder.put(StartDiscoveryBroadcastReceiver.class, this.appComponent.startDiscoveryInjector);
        // AppServiceInjectorKey is a key class rather than an Android component type; whatever is
        // looked up by that class gets the component's appServiceInjector.
        mapBuilder.put(AppServiceInjectorKey.class, this.appComponent.appServiceInjector);
        mapBuilder.put(MainActivity.class, this.appComponent.mainActivityInjector);
        mapBuilder.put(AraProfileEditionActivity.class, this.appComponent.araProfileEditionInjector);
        mapBuilder.put(CharacteristicsActivity.class, this.appComponent.characteristicsInjector);
        mapBuilder.put(SplashScreenActivity.class, this.appComponent.gigyaModule);
        mapBuilder.put(SignUpActivity.class, this.appComponent.signUpInjector);
        mapBuilder.put(OfferDetailsActivity.class, this.appComponent.offerDetailsInjector);
        mapBuilder.put(StaticMaintenanceActivity.class, this.appComponent.offersModule);
        mapBuilder.put(ChangePasswordActivity.class, this.appComponent.changePasswordInjector);
        mapBuilder.put(SearchActivity.class, this.appComponent.searchInjector);
        mapBuilder.put(DeprecatedDeleteVehicleActivity.class, this.appComponent.deleteVehicleInjector);
        mapBuilder.put(TripDetailsActivity.class, this.appComponent.tripDetailsInjector);
        // The onboarding activity's own class is registered as well; it resolves through the
        // component's onBoardingInjector field, not through this object's fields.
        mapBuilder.put(OnBoardingActivity.class, this.appComponent.onBoardingInjector);
        mapBuilder.put(SrpLoadingActivity.class, this.appComponent.srpLoadingInjector);
        mapBuilder.put(PlugSelectionActivity.class, this.appComponent.plugSelectionInjector);
        mapBuilder.put(ItineraryActivity.class, this.appComponent.itineraryInjector);
        mapBuilder.put(DetailedInformationActivity.class, this.appComponent.detailedInformationInjector);
        mapBuilder.put(LoggedOutHomeActivity.class, this.appComponent.loggedOutHomeInjector);
        mapBuilder.put(SignInActivity.class, this.appComponent.signInInjector);
        mapBuilder.put(CarPageOfflineActivity.class, this.appComponent.carPageOfflineInjector);
        mapBuilder.put(EcoAdvicesActivity.class, this.appComponent.ecoAdvicesInjector);
        mapBuilder.put(VehicleConditionActivity.class, this.appComponent.vehicleConditionInjector);
        mapBuilder.put(YoutubeVideoPlayerActivity.class, this.appComponent.youtubePlayerInjector);
        mapBuilder.put(RemoteChargeActivity.class, this.appComponent.remoteChargeInjector);
        mapBuilder.put(LegalInfoActivity.class, this.appComponent.legalInfoInjector);
        mapBuilder.put(EngineStartControlPageActivity.class, this.appComponent.engineStartInjector);
        mapBuilder.put(DeleteAccountActivity.class, this.appComponent.deleteAccountInjector);
        mapBuilder.put(RemoteServiceActivity.class, this.appComponent.remoteServiceInjector);
        mapBuilder.put(ChargeHistoryActivity.class, this.appComponent.chargeHistoryInjector);
        mapBuilder.put(SeeProcessActivity.class, this.appComponent.seeProcessInjector);
        mapBuilder.put(ChargeScheduleActivity.class, this.appComponent.chargeScheduleInjector);
        mapBuilder.put(HvacScheduleActivity.class, this.appComponent.hvacScheduleInjector);
        mapBuilder.put(PaymentCardActivity.class, this.appComponent.paymentCardInjector);
        mapBuilder.put(PaymentCardManagementActivity.class, this.appComponent.paymentCardManagementInjector);
        mapBuilder.put(TyrePressureActivity.class, this.appComponent.tyrePressureInjector);
        mapBuilder.put(PaymentCardRegistrationActivity.class, this.appComponent.paymentCardRegistrationInjector);
        mapBuilder.put(WriteToDealerActivity.class, this.appComponent.writeToDealerInjector);
        mapBuilder.put(WebviewActivity.class, this.appComponent.webviewInjector);
        mapBuilder.put(BookServiceActivity.class, this.appComponent.bookServiceInjector);
        mapBuilder.put(UserConsentsActivity.class, this.appComponent.userConsentsInjector);
        mapBuilder.put(ResaleActivity.class, this.appComponent.resaleInjector);
        mapBuilder.put(PickFavoriteDealerActivity.class, this.appComponent.pickFavoriteDealerInjector);
        mapBuilder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, this.appComponent.maintenanceCalendarDealerInjector);
        mapBuilder.put(TrustedDeviceActivity.class, this.appComponent.trustedDeviceInjector);
        mapBuilder.put(VirtualKeyStartActivity.class, this.appComponent.virtualKeyStartInjector);
        mapBuilder.put(EvActivity.class, this.appComponent.evInjector);
        mapBuilder.put(EvBatterySettingsActivity.class, this.appComponent.evBatterySettingsInjector);
        mapBuilder.put(AgendaActivity.class, this.appComponent.agendaInjector);
        mapBuilder.put(OffersActivity.class, this.appComponent.offersInjector);
        mapBuilder.put(ContractWarrantyActivity.class, this.appComponent.contractWarrantyInjector);
        mapBuilder.put(InteractiveGuideActivity.class, this.appComponent.interactiveGuideInjector);
        mapBuilder.put(ConsentsSettingsActivity.class, this.appComponent.consentsSettingsInjector);
        mapBuilder.put(CommunicationPreferencesActivity.class, this.appComponent.communicationPreferencesInjector);
        mapBuilder.put(EmailReactivationActivity.class, this.appComponent.emailReactivationInjector);
        mapBuilder.put(EmailReactivationSasActivity.class, this.appComponent.emailReactivationSasInjector);
        // The pairing screens that follow each map to a separate component field, one key per
        // activity class.
        mapBuilder.put(PairingStepsActivity.class, this.appComponent.pairingStepsInjector);
        mapBuilder.put(PairingDataCheckActivity.class, this.appComponent.pairingDataCheckInjector);
        mapBuilder.put(InitPinActivity.class, this.appComponent.initPinInjector);
        mapBuilder.put(OtpConnectionSuccessActivity.class, this.appComponent.otpConnectionSuccessInjector);
        mapBuilder.put(ActivationCodeConnectionSuccessActivity.class, this.appComponent.activationCodeSuccessInjector);
        mapBuilder.put(PairingPresentationActivity.class, this.appComponent.pairingPresentationInjector);
        mapBuilder.put(InitPinPresentationActivity.class, this.appComponent.initPinPresentationInjector);
        mapBuilder.put(OtpCarSynchronizeInfoActivity.class, this.appComponent.otpSyncInfoInjector);
        mapBuilder.put(ActivationCodeCarSynchronizeInfoActivity.class, this.appComponent.activationCodeSyncInfoInjector);
        mapBuilder.put(MileagePairingActivity.class, this.appComponent.mileagePairingInjector);
        mapBuilder.put(DeprecatedDisconnectVehicleActivity.class, this.appComponent.deprecatedDisconnectInjector);
        mapBuilder.put(OnboardPairingProcessActivity.class, this.appComponent.onboardPairingInjector);
        // The last four entries are the factories built in the constructor, the only ones tied to
        // this injector. For example, a BatteryDialogFragment injected through the activity's
        // fragmentInjector is looked up by its class, finds batteryDialogInjectorFactory, and that
        // factory was built with this injector and its component.
        mapBuilder.put(BatteryDialogFragment.class, this.batteryDialogInjectorFactory);
        mapBuilder.put(ItineraryOptionsDialogFragment.class, this.itineraryOptionsInjectorFactory);
        mapBuilder.put(PassengerCountDialog.class, this.passengerCountInjectorFactory);
        // Like AppServiceInjectorKey, BoardingViewModelKey is a key class; lookups under it reach
        // the factory stored in boardingViewModelInjectorFactory.
        mapBuilder.put(BoardingViewModelKey.class, this.boardingViewModelInjectorFactory);
        // Dagger's DispatchingAndroidInjector looks a child up by its concrete class in the first
        // map; the second map, for string keys, is empty, so only class keys can match, and a
        // class missing from the table gets no injector from this dispatcher.
        instance.fragmentInjector = new DispatchingAndroidInjector<>(mapBuilder.build(true), ImmutableMap.of());
        // The view-model factory comes from a static helper on the component that takes the
        // component as its argument, so a new factory is made on each inject call.
        instance.viewModelFactory = AppComponent.createViewModelFactory(this.appComponent);
        // Wording comes from a component method, called once per inject.
        instance.wording = this.appComponent.wording();
        // createRemoteConfig is called on every inject, so the activity holds whatever that method
        // returns at the time of the call.
        instance.remoteConfig = this.appComponent.createRemoteConfig();
        // PlugDataSource is created directly with no arguments and stored in srpUtils, so each
        // injected activity gets its own instance.
        instance.srpUtils = new PlugDataSource();
        // prefs is read from the component's sessionProvider2; whether repeated calls return the
        // same object depends on that provider.
        instance.prefs = this.appComponent.sessionProvider2.get();
        // tracker is read from trustedDeviceProvider; as with prefs, the provider decides whether
        // the object is shared.
        instance.tracker = this.appComponent.trustedDeviceProvider.get();
        // SnackBarHelper is created directly with no arguments, a new one for each inject call.
        instance.snackBarHelper = new SnackBarHelper();
    }
}
