/*
 * Injects a ChargeScheduleActivity. The constructor creates one injector factory for each fragment
 * or dialog type the schedule screens use, gives each a reference back to this injector, and wraps
 * a provider for the activity's schedule configuration. inject then builds a class-keyed map that
 * joins the AppComponent's shared injectors with those local factories. It stores that map on the
 * activity inside a DispatchingAndroidInjector, so objects the activity injects later are routed
 * by class, and then fills the activity's other fields from the component and the wrapped
 * provider. The component's injector fields must be set before inject runs, because
 * ImmutableMap.Builder.put rejects a null value with NullPointerException.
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
import com.accenture.bradeza.features.schedule.ChargeScheduleEditFragment;
import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment;
import com.accenture.bradeza.features.schedule.UnsavedDialogFragment;
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity;
import com.accenture.bradeza.features.schedule.charge.DelayedChargeFragment;
import com.accenture.bradeza.features.schedule.charge.DelayedTimeFragment;
import com.accenture.bradeza.features.schedule.charge.OffPeakDialogFragment;
import com.accenture.bradeza.features.schedule.charge.WeeklyChargeFragment;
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
import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment;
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
 * One instance can serve several inject calls. The factories and mapProvider are created once in
 * the constructor, while the dispatch map is rebuilt on every call.
 */
public final class ActivityInjector implements AndroidInjector {
    /**
     * Application-level graph. inject reads its per-class injector fields for the dispatch map,
     * and its providers for the activity's wording, view models, remote config, prefs and tracker.
     */
    public final AppComponent component;
    /**
     * Always equal to this. It gives the constructor a field through which to hand the enclosing
     * injector to each fragment factory, so it must be assigned before any of them is built.
     */
    public final ActivityInjector self;
    /**
     * Provider for the activity's scheduleConfig. It is created once, so every inject call through
     * this instance reads from the same wrapped provider.
     */
    public final Provider4<PlannerSectionConfig> mapProvider;
    /**
     * Serves ChargeScheduleEditFragment in the dispatch map. Like each factory field below, it is
     * built once from self and reused by every map that inject builds, so the schedule screens'
     * fragments go through this activity-level injector rather than an AppComponent entry.
     */
    public final ChargeScheduleEditInjectorFactory chargeScheduleEditFragmentInjector;
    /**
     * Serves UnsavedDialogFragment and is shared across inject calls like the other local
     * factories.
     */
    public final UnsavedDialogInjectorFactory unsavedDialogFragmentInjector;
    /**
     * Serves SmartChargeDialogFragment, a dialog from the common features package that is bound at
     * this activity level rather than through AppComponent.
     */
    public final SmartChargeDialogInjectorFactory smartChargeDialogFragmentInjector;
    /**
     * Serves ChargeScheduleListFragment and, like the others, is constructed with the enclosing
     * injector.
     */
    public final ChargeListInjectorFactory chargeScheduleListFragmentInjector;
    /**
     * Serves WeeklyChargeFragment, one of the charge-mode fragments next to the delayed, instant
     * and off-peak entries.
     */
    public final WeeklyChargeInjectorFactory weeklyChargeFragmentInjector;
    /**
     * Serves OffPeakDialogFragment through its own factory instance.
     */
    public final OffPeakInjectorFactory offPeakDialogFragmentInjector;
    /**
     * Serves DelayedChargeFragment. DelayedTimeFragment has a separate factory, so the two are
     * injected independently.
     */
    public final DelayedChargeInjectorFactory delayedChargeFragmentInjector;
    /**
     * Serves InstantChargeFragment, whose class is not imported and so resolves within this
     * package.
     */
    public final InstantChargeInjectorFactory instantChargeFragmentInjector;
    /**
     * Serves DelayedTimeFragment and is kept apart from the delayed-charge factory.
     */
    public final DelayedTimeInjectorFactory delayedTimeFragmentInjector;
    /**
     * Serves DynamicFAQFragment from the common FAQ feature, bound at this level like the schedule
     * fragments.
     */
    public final DynamicFaqInjectorFactory dynamicFaqFragmentInjector;
    /**
     * Serves RationaleDialogFragment, which also resolves within this package and is the last
     * entry put into the dispatch map.
     */
    public final RationaleDialogInjectorFactory rationaleDialogFragmentInjector;

    /**
     * appComponent is stored for use in inject. scheduleConfigModule is used only to build
     * mapProvider and is not kept, and no activity is touched here.
     */
    public ActivityInjector(AppComponent appComponent, ScheduleConfigModule scheduleConfigModule) {
        // Assigned first on purpose: every factory below receives this.self, so moving this line
        // later would hand them null.
        this.self = this;
        this.component = appComponent;
        // Each factory is created exactly once per ActivityInjector and receives the enclosing
        // injector. The only ordering these lines need is that self is already set.
        this.chargeScheduleEditFragmentInjector = new ChargeScheduleEditInjectorFactory(this.self);
        this.unsavedDialogFragmentInjector = new UnsavedDialogInjectorFactory(this.self);
        this.smartChargeDialogFragmentInjector = new SmartChargeDialogInjectorFactory(this.self);
        this.chargeScheduleListFragmentInjector = new ChargeListInjectorFactory(this.self);
        this.weeklyChargeFragmentInjector = new WeeklyChargeInjectorFactory(this.self);
        this.offPeakDialogFragmentInjector = new OffPeakInjectorFactory(this.self);
        this.delayedChargeFragmentInjector = new DelayedChargeInjectorFactory(this.self);
        this.instantChargeFragmentInjector = new InstantChargeInjectorFactory(this.self);
        this.delayedTimeFragmentInjector = new DelayedTimeInjectorFactory(this.self);
        this.dynamicFaqFragmentInjector = new DynamicFaqInjectorFactory(this.self);
        this.rationaleDialogFragmentInjector = new RationaleDialogInjectorFactory(this.self);
        // The AccountRepositoryFactory built from scheduleConfigModule is wrapped by
        // ScopedProvider2 a single time here, and inject only ever calls get on the wrapper.
        this.mapProvider = ScopedProvider2.wrap(new AccountRepositoryFactory(scheduleConfigModule, 18));
    }

    /**
     * Precondition: obj is a ChargeScheduleActivity; anything else throws ClassCastException at
     * the cast, before any field is written. Each call builds a new map and a new
     * DispatchingAndroidInjector, but the entries point to the same component injectors and local
     * factories. Repeated calls therefore differ only in the provider results assigned at the end.
     */
    @Override
    public final void inject(Object obj) {
        ChargeScheduleActivity chargeScheduleActivity = (ChargeScheduleActivity) obj;
        // Maps each injectable class to the injector factory that serves it
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(93)
                .put(ZePassNavHostActivity.class, this.component.zePassNavHostInjector)
                .put(GiftCardsActivity.class, this.component.giftCardsInjector)
                .put(SubscriptionActivity.class, this.component.authModule)
                .put(ManagePassesActivity.class, this.component.appScope2)
                .put(PaymentFlowActivity.class, this.component.paymentFlowInjector)
                .put(RedirectUriReceiverActivity.class, this.component.redirectUriInjector)
                .put(SvtKamereonDialogFragment.class, this.component.svtDialogInjector)
                .put(ChargeNotificationReceiver.class, this.component.chargeNotificationInjector)
                .put(HvacSchedulerNotificationReceiver.class, this.component.bootstrap)
                .put(HvacInstantNotificationReceiver.class, this.component.hvacInstantInjector)
                .put(SendToCarDestinationSchedulerNotificationReceiver.class,
                        this.component.sendToCarSchedulerInjector)
                .put(ReportProblemActivity.class, this.component.reportProblemInjector)
                .put(StoreFragment.class, this.component.storeFragmentInjector)
                .put(MessagingService.class, this.component.messagingServiceInjector)
                .put(StartDiscoveryBroadcastReceiver.class, this.component.startDiscoveryInjector)
                .put(RootServiceModuleContributor.class, this.component.rootServiceModuleContributorInjector)
                .put(MainActivity.class, this.component.mainActivityInjector)
                .put(AraProfileEditionActivity.class, this.component.araProfileEditionInjector)
                .put(CharacteristicsActivity.class, this.component.characteristicsInjector)
                .put(SplashScreenActivity.class, this.component.gigyaModule)
                .put(SignUpActivity.class, this.component.signUpInjector)
                .put(OfferDetailsActivity.class, this.component.offerDetailsInjector)
                .put(StaticMaintenanceActivity.class, this.component.offersModule)
                .put(ChangePasswordActivity.class, this.component.changePasswordInjector)
                .put(SearchActivity.class, this.component.searchInjector)
                .put(DeprecatedDeleteVehicleActivity.class, this.component.deleteVehicleInjector)
                .put(TripDetailsActivity.class, this.component.tripDetailsInjector)
                .put(OnBoardingActivity.class, this.component.onBoardingInjector)
                .put(SrpLoadingActivity.class, this.component.srpLoadingInjector)
                .put(PlugSelectionActivity.class, this.component.plugSelectionInjector)
                .put(ItineraryActivity.class, this.component.itineraryInjector)
                .put(DetailedInformationActivity.class, this.component.detailedInformationInjector)
                .put(LoggedOutHomeActivity.class, this.component.loggedOutHomeInjector)
                .put(SignInActivity.class, this.component.signInInjector)
                .put(CarPageOfflineActivity.class, this.component.carPageOfflineInjector)
                .put(EcoAdvicesActivity.class, this.component.ecoAdvicesInjector)
                .put(VehicleConditionActivity.class, this.component.vehicleConditionInjector)
                .put(YoutubeVideoPlayerActivity.class, this.component.youtubePlayerInjector)
                .put(RemoteChargeActivity.class, this.component.remoteChargeInjector)
                .put(LegalInfoActivity.class, this.component.legalInfoInjector)
                .put(EngineStartControlPageActivity.class, this.component.engineStartInjector)
                .put(DeleteAccountActivity.class, this.component.deleteAccountInjector)
                .put(RemoteServiceActivity.class, this.component.remoteServiceInjector)
                .put(ChargeHistoryActivity.class, this.component.chargeHistoryInjector)
                .put(SeeProcessActivity.class, this.component.seeProcessInjector)
                .put(ChargeScheduleActivity.class, this.component.chargeScheduleInjector)
                .put(HvacScheduleActivity.class, this.component.hvacScheduleInjector)
                .put(PaymentCardActivity.class, this.component.paymentCardInjector)
                .put(PaymentCardManagementActivity.class, this.component.paymentCardManagementInjector)
                .put(TyrePressureActivity.class, this.component.tyrePressureInjector)
                .put(PaymentCardRegistrationActivity.class, this.component.paymentCardRegistrationInjector)
                .put(WriteToDealerActivity.class, this.component.writeToDealerInjector)
                .put(WebviewActivity.class, this.component.webviewInjector)
                .put(BookServiceActivity.class, this.component.bookServiceInjector)
                .put(UserConsentsActivity.class, this.component.userConsentsInjector)
                .put(ResaleActivity.class, this.component.resaleInjector)
                .put(PickFavoriteDealerActivity.class, this.component.pickFavoriteDealerInjector)
                .put(MaintenanceCalendarPickFavoriteDealerActivity.class,
                        this.component.maintenanceCalendarDealerInjector)
                .put(TrustedDeviceActivity.class, this.component.trustedDeviceInjector)
                .put(VirtualKeyStartActivity.class, this.component.virtualKeyStartInjector)
                .put(EvActivity.class, this.component.evInjector)
                .put(EvBatterySettingsActivity.class, this.component.evBatterySettingsInjector)
                .put(AgendaActivity.class, this.component.agendaInjector)
                .put(OffersActivity.class, this.component.offersInjector)
                .put(ContractWarrantyActivity.class, this.component.contractWarrantyInjector)
                .put(InteractiveGuideActivity.class, this.component.interactiveGuideInjector)
                .put(ConsentsSettingsActivity.class, this.component.consentsSettingsInjector)
                .put(CommunicationPreferencesActivity.class,
                        this.component.communicationPreferencesInjector)
                .put(EmailReactivationActivity.class, this.component.emailReactivationInjector)
                .put(EmailReactivationSasActivity.class, this.component.emailReactivationSasInjector)
                .put(PairingStepsActivity.class, this.component.pairingStepsInjector)
                .put(PairingDataCheckActivity.class, this.component.pairingDataCheckInjector)
                .put(InitPinActivity.class, this.component.initPinInjector)
                .put(OtpConnectionSuccessActivity.class, this.component.otpConnectionSuccessInjector)
                .put(ActivationCodeConnectionSuccessActivity.class, this.component.activationCodeSuccessInjector)
                .put(PairingPresentationActivity.class, this.component.pairingPresentationInjector)
                .put(InitPinPresentationActivity.class, this.component.initPinPresentationInjector)
                .put(OtpCarSynchronizeInfoActivity.class, this.component.otpSyncInfoInjector)
                .put(ActivationCodeCarSynchronizeInfoActivity.class,
                        this.component.activationCodeSyncInfoInjector)
                .put(MileagePairingActivity.class, this.component.mileagePairingInjector)
                .put(DeprecatedDisconnectVehicleActivity.class, this.component.deprecatedDisconnectInjector)
                .put(OnboardPairingProcessActivity.class, this.component.onboardPairingInjector)
                .put(ChargeScheduleEditFragment.class, this.chargeScheduleEditFragmentInjector)
                .put(UnsavedDialogFragment.class, this.unsavedDialogFragmentInjector)
                .put(SmartChargeDialogFragment.class, this.smartChargeDialogFragmentInjector)
                .put(ChargeScheduleListFragment.class, this.chargeScheduleListFragmentInjector)
                .put(WeeklyChargeFragment.class, this.weeklyChargeFragmentInjector)
                .put(OffPeakDialogFragment.class, this.offPeakDialogFragmentInjector)
                .put(DelayedChargeFragment.class, this.delayedChargeFragmentInjector)
                .put(InstantChargeFragment.class, this.instantChargeFragmentInjector)
                .put(DelayedTimeFragment.class, this.delayedTimeFragmentInjector)
                .put(DynamicFAQFragment.class, this.dynamicFaqFragmentInjector)
                .put(RationaleDialogFragment.class, this.rationaleDialogFragmentInjector);
        // Lookups go by the class of the object being injected. For example, a
        // DelayedChargeFragment resolves to delayedChargeFragmentInjector, and a MainActivity
        // resolves to the component's mainActivityInjector. The second map is empty, so only the
        // class-keyed entries built above take part.
        chargeScheduleActivity.androidInjector = new DispatchingAndroidInjector<>(
                builder.build(true), ImmutableMap.of());
        // The remaining fields are read at inject time, so each activity gets whatever the
        // component supplies at that moment. They do not depend on androidInjector or on each
        // other.
        chargeScheduleActivity.wording = this.component.wording();
        // The view-model factory comes from the static AppComponent.buildViewModelMap, which is
        // given the whole component rather than a single provider.
        chargeScheduleActivity.viewModelFactory = AppComponent.buildViewModelMap(this.component);
        // This is the one value drawn from this injector's own mapProvider rather than from the
        // component.
        chargeScheduleActivity.scheduleConfig = this.mapProvider.get();
        // remoteConfig is produced by a createRemoteConfig call on each inject rather than read
        // from a provider field.
        chargeScheduleActivity.remoteConfig = this.component.createRemoteConfig();
        // prefs and tracker are resolved here by calling get on the component's provider fields;
        // the providers themselves are not stored on the activity.
        chargeScheduleActivity.prefs = this.component.sessionProvider2.get();
        // The same trustedDeviceProvider also supplies the tracker in
        // CongratulationFragmentInjector.
        chargeScheduleActivity.tracker = this.component.trustedDeviceProvider.get();
    }
}
