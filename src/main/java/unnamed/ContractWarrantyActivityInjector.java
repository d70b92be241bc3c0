/*
 * Performs member injection for a ContractWarrantyActivity. The constructor builds one factory for
 * each fragment type this activity hosts and hands each one this component. inject() then builds a
 * class-keyed map that joins 82 entries read from the app component with those 9 local factories.
 * It wraps the map in a DispatchingAndroidInjector and stores it in the activity, together with a
 * view-model factory taken from the app component. Each call builds a new map and a new
 * dispatcher, while the local factories are made once and reused.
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
import com.accenture.bradeza.features.contractwarranty.details.ContractDetailsFragment;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanActiveFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanExpiredFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanNotAllowedErrorFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionRequiredFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanSubscriptionStepsFragment;
import com.accenture.bradeza.features.contractwarranty.main.dataplan.MnoDataPlanFragment;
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
 * Implements the raw AndroidInjector, so inject accepts any Object and enforces the type by a
 * cast.
 */
public final class ContractWarrantyActivityInjector implements AndroidInjector {
    /**
     * Source of both the app-wide map entries and the view-model factory; its fields are read
     * afresh on each inject call.
     */
    public final AppComponent appComponent;
    public final ContractWarrantyFragmentInjectorProvider contractWarrantyFragmentFactory;
    /**
     * Assigned by its field initializer, which runs before the constructor body, so it already
     * refers to this component when the factories below receive this.
     */
    public final ContractWarrantyActivityInjector selfComponent = this;
    public final ContractDetailsInjectorProvider contractDetailsFactory;
    public final SessionInfoFactory vehicleConnectFactory;
    public final MnoDataPlanInjectorProvider mnoDataPlanFactory;
    public final DataPlanExpiredInjectorProvider dataPlanExpiredFactory;
    public final DataPlanNotAllowedInjectorProvider dataPlanNotAllowedFactory;
    public final DataPlanSubscriptionRequiredInjectorProvider dataPlanSubscriptionRequiredFactory;
    public final TokenSourceProvider dataPlanSubscriptionStepsFactory;
    public final DataPlanActiveInjectorProvider dataPlanActiveFactory;

    /**
     * Factories are created in the order shown, and each receives this while the fields assigned
     * after it are still null, so a factory must not reach its siblings during its own
     * construction. Once the constructor returns, all fields are final and shared by every
     * injection.
     */
    public ContractWarrantyActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.contractDetailsFactory = new ContractDetailsInjectorProvider(this);
        this.vehicleConnectFactory = new SessionInfoFactory(this);
        this.contractWarrantyFragmentFactory = new ContractWarrantyFragmentInjectorProvider(this);
        this.mnoDataPlanFactory = new MnoDataPlanInjectorProvider(this);
        this.dataPlanExpiredFactory = new DataPlanExpiredInjectorProvider(this);
        this.dataPlanNotAllowedFactory = new DataPlanNotAllowedInjectorProvider(this);
        this.dataPlanSubscriptionRequiredFactory = new DataPlanSubscriptionRequiredInjectorProvider(this);
        this.dataPlanSubscriptionStepsFactory = new TokenSourceProvider(this);
        this.dataPlanActiveFactory = new DataPlanActiveInjectorProvider(this);
    }

    @Override
    public final void inject(Object instance) {
        // Anything other than a ContractWarrantyActivity fails here with ClassCastException, and a
        // null instance fails at the first field write below.
        ContractWarrantyActivity activity = (ContractWarrantyActivity) instance;
        // The expected size of 91 matches the put calls that follow, 82 from appComponent and 9
        // local, so the builder is sized for exactly these entries.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(91);
        // App-wide entries take each appComponent field as it stands at this call. Go by the field
        // that is bound, not by its name: SubscriptionActivity maps to authModule,
        // ManagePassesActivity to appScope2 and HvacSchedulerNotificationReceiver to bootstrap.
        mapBuilder.put(ZePassNavHostActivity.class, this.appComponent.zePassNavHostInjector);
        mapBuilder.put(GiftCardsActivity.class, this.appComponent.giftCardsInjector);
        mapBuilder.put(SubscriptionActivity.class, this.appComponent.authModule);
        mapBuilder.put(ManagePassesActivity.class, this.appComponent.appScope2);
        mapBuilder.put(PaymentFlowActivity.class, this.appComponent.paymentFlowInjector);
        mapBuilder.put(RedirectUriReceiverActivity.class, this.appComponent.redirectUriInjector);
        // Keys are not only activities: this dialog fragment, StoreFragment, MessagingService,
        // several receivers and RootServiceModuleContributor are listed too, so the dispatcher
        // holds a factory for each of those classes.
        mapBuilder.put(SvtKamereonDialogFragment.class, this.appComponent.svtDialogInjector);
        mapBuilder.put(ChargeNotificationReceiver.class, this.appComponent.chargeNotificationInjector);
        mapBuilder.put(HvacSchedulerNotificationReceiver.class, this.appComponent.bootstrap);
        mapBuilder.put(HvacInstantNotificationReceiver.class, this.appComponent.hvacInstantInjector);
        mapBuilder.put(SendToCarDestinationSchedulerNotificationReceiver.class, this.appComponent.sendToCarSchedulerInjector);
        mapBuilder.put(ReportProblemActivity.class, this.appComponent.reportProblemInjector);
        mapBuilder.put(StoreFragment.class, this.appComponent.storeFragmentInjector);
        mapBuilder.put(MessagingService.class, this.appComponent.messagingServiceInjector);
        mapBuilder.put(StartDiscoveryBroadcastReceiver.class, this.appComponent.startDiscoveryInjector);
        mapBuilder.put(RootServiceModuleContributor.class, this.appComponent.rootServiceModuleContributorInjector);
        mapBuilder.put(MainActivity.class, this.appComponent.mainActivityInjector);
        mapBuilder.put(AraProfileEditionActivity.class, this.appComponent.araProfileEditionInjector);
        mapBuilder.put(CharacteristicsActivity.class, this.appComponent.characteristicsInjector);
        // SplashScreenActivity here and StaticMaintenanceActivity below are also bound to fields
        // named as modules rather than as injectors.
        mapBuilder.put(SplashScreenActivity.class, this.appComponent.gigyaModule);
        mapBuilder.put(SignUpActivity.class, this.appComponent.signUpInjector);
        mapBuilder.put(OfferDetailsActivity.class, this.appComponent.offerDetailsInjector);
        mapBuilder.put(StaticMaintenanceActivity.class, this.appComponent.offersModule);
        mapBuilder.put(ChangePasswordActivity.class, this.appComponent.changePasswordInjector);
        mapBuilder.put(SearchActivity.class, this.appComponent.searchInjector);
        mapBuilder.put(DeprecatedDeleteVehicleActivity.class, this.appComponent.deleteVehicleInjector);
        mapBuilder.put(TripDetailsActivity.class, this.appComponent.tripDetailsInjector);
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
        // The activity's own class is in its child map as well, bound to
        // appComponent.contractWarrantyInjector.
        mapBuilder.put(ContractWarrantyActivity.class, this.appComponent.contractWarrantyInjector);
        mapBuilder.put(InteractiveGuideActivity.class, this.appComponent.interactiveGuideInjector);
        mapBuilder.put(ConsentsSettingsActivity.class, this.appComponent.consentsSettingsInjector);
        mapBuilder.put(CommunicationPreferencesActivity.class, this.appComponent.communicationPreferencesInjector);
        mapBuilder.put(EmailReactivationActivity.class, this.appComponent.emailReactivationInjector);
        mapBuilder.put(EmailReactivationSasActivity.class, this.appComponent.emailReactivationSasInjector);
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
        // Local entries bind this activity's fragment classes to the factories this component
        // created with itself as argument, instead of to app-component fields.
        mapBuilder.put(ContractDetailsFragment.class, this.contractDetailsFactory);
        // ContractWarrantyDialogFragment is served by the SessionInfoFactory field, and
        // DataPlanSubscriptionStepsFragment below by a TokenSourceProvider; the key, not the
        // factory's type name, decides which fragment each one handles.
        mapBuilder.put(ContractWarrantyDialogFragment.class, this.vehicleConnectFactory);
        mapBuilder.put(ContractWarrantyFragment.class, this.contractWarrantyFragmentFactory);
        mapBuilder.put(MnoDataPlanFragment.class, this.mnoDataPlanFactory);
        mapBuilder.put(DataPlanExpiredFragment.class, this.dataPlanExpiredFactory);
        mapBuilder.put(DataPlanNotAllowedErrorFragment.class, this.dataPlanNotAllowedFactory);
        mapBuilder.put(DataPlanSubscriptionRequiredFragment.class, this.dataPlanSubscriptionRequiredFactory);
        mapBuilder.put(DataPlanSubscriptionStepsFragment.class, this.dataPlanSubscriptionStepsFactory);
        mapBuilder.put(DataPlanActiveFragment.class, this.dataPlanActiveFactory);
        // The result of a(true) on the builder is the class-keyed map handed to the dispatcher.
        ImmutableMap builtMap = mapBuilder.a(true);
        // No entries are keyed by class-name string, so lookups depend on the class keys alone.
        ImmutableMap frameworkMap = ImmutableMap.of();
        // Each inject call replaces any earlier dispatcher, and later lookups through
        // activity.androidInjector use this map.
        activity.androidInjector = new DispatchingAndroidInjector<>(builtMap, frameworkMap);
        // Built from the app component alone; none of the local fragment factories take part in
        // the view-model factory.
        activity.viewModelFactory = AppComponent.buildViewModelMap(this.appComponent);
    }
}
