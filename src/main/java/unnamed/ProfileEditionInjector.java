/*
 * Fills the dependencies of the profile edition activity from an app-wide component, including a
 * dispatching injector keyed by class. The constructor only wires state: it keeps the component
 * and builds one post code search fragment injector that points back at this instance. Each inject
 * call then reads providers and factory methods on the component and builds a new
 * class-to-injector map. In that map, every entry except the last is an injector field of the
 * component, and the last is the fragment injector created here.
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

/**
 * The raw AndroidInjector type lets inject accept any Object, so the cast inside inject is the
 * only type check.
 */
public final class ProfileEditionInjector implements AndroidInjector {
    /**
     * Every value inject assigns comes from this component, except the post code search fragment
     * entry and the new error presenter.
     */
    public final AppComponent component;

    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the fragment injector is created below.
     */
    public final ProfileEditionInjector self = this;
    /**
     * Created once per instance and put into every map built by inject, so all dispatching
     * injectors from this instance share it.
     */
    public final PostCodeSearchFragmentSubcomponent postCodeSearchFragmentInjector;

    /**
     * Only stores and wires state; no activity is touched until inject is called.
     */
    public ProfileEditionInjector(AppComponent component) {
        this.component = component;
        // Receives self, which gives the fragment injector a reference back to this instance and,
        // through its public field, to the component.
        this.postCodeSearchFragmentInjector = new PostCodeSearchFragmentSubcomponent(self);
    }

    @Override
    public void inject(Object object) {
        // An object that is not the profile edition activity throws ClassCastException here,
        // before any field is assigned.
        AraProfileEditionActivity arg = (AraProfileEditionActivity) object;
        // These fields are written from another package, so they must stay public on the activity
        // for the assignments to compile.
        arg.viewModelFactory = AppComponent.buildViewModelMap(component);
        // get is called on each inject, so the provider decides whether activities share one
        // session object.
        arg.sessionProvider = component.sessionProvider2.get();
        // A new error presenter is constructed for each activity and is not taken from the
        // component.
        arg.errorPresenter = new ActivityDependencies();
        // Builds a new dispatching injector for each activity from a map of class objects to
        // injector factories, plus an empty second map from ImmutableMap.of(). The expected size
        // of 83 equals the number of put calls, so the builder is sized exactly; adding an entry
        // without raising the number only costs growth. The keys include the profile edition
        // activity itself. Every value is read from a component field at the moment inject runs,
        // except the post code search fragment entry, which uses this instance's fragment
        // injector.
        arg.injector = new DispatchingAndroidInjector(ImmutableMap.builderWithExpectedSize(83)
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
                .put(AppServiceInjectorKey.class, component.appServiceInjector)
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
                .put(PostCodeSearchFragment.class, postCodeSearchFragmentInjector)
                .build(true), ImmutableMap.of());
        // These three values come from component methods called on each inject rather than from
        // provider fields.
        arg.wording = component.wording();
        arg.remoteConfig = component.createRemoteConfig();
        arg.defaultCountry = component.country();
        // Analytics is filled from the provider named trustedDeviceProvider, so tracing analytics
        // through the component means following that provider.
        arg.analytics = component.trustedDeviceProvider.get();
    }
}
