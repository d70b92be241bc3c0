/*
 * Builds member injection for PairingDataCheckActivity in a Dagger Android setup. The constructor
 * keeps the parent AppComponent2 and creates ten fragment-level factories, each handed this
 * injector. inject() then assembles one class-keyed map that joins 82 factories read from the
 * component with those ten local ones. It wraps the map in a DispatchingAndroidInjector and stores
 * it on the activity, together with a session and wording pulled from the component. Lookups
 * through the activity's androidInjector can therefore find both the shared factories and the ten
 * pairing fragments that only this injector supplies.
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
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeContractCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeDataCheckResultFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeInputCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpDataCheckResultFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.PairingInputInformationFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.ContractCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.DataPrivacyFragment;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckFragment;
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

import dagger.android.DispatchingAndroidInjector;

/**
 * Implements AndroidInjector for a single activity type. inject accepts any Object but casts it
 * straight to PairingDataCheckActivity, so passing another type fails with ClassCastException
 * before any field is written.
 */
public final class ActivityInjectorImpl2 implements dagger.android.AndroidInjector {

    public final ActivityInjectorImpl2 self = this;
    /**
     * Parent component. It supplies the 82 shared factories placed in the map, the session
     * provider and the wording used in inject.
     */
    public final AppComponent2 component;
    /**
     * The ten factory fields are created once per injector and reused by every inject call, so
     * each map built later points at the same factory objects. Each factory also holds a reference
     * back to this injector.
     */
    public final ContractCheckFragmentSubcomponentFactory contractCheckFragmentSubcomponent;
    public final PairingInputCheckFragmentSubcomponentFactory pairingInputCheckFragmentSubcomponent;
    public final PairingInputInformationFragmentSubcomponentFactory pairingInputInformationFragmentSubcomponent;
    public final OtpDataCheckResultFragmentSubcomponentFactory otpDataCheckResultFragmentSubcomponent;
    public final DataPrivacyFragmentSubcomponentFactory dataPrivacyFragmentSubcomponent;
    /**
     * Unlike its neighbours this field is a SessionProvider6, yet inject registers it under
     * PboCheckFragment, so that fragment's lookup resolves to this object.
     */
    public final SessionProvider6 pboCheckFragmentSubcomponent;
    public final ActivationCodeContractCheckFragmentSubcomponentFactory activationCodeContractCheckFragmentSubcomponent;
    public final ActivationCodeInputCheckFragmentSubcomponentFactory activationCodeInputCheckFragmentSubcomponent;
    public final ActivationCodeDataCheckResultFragmentSubcomponentFactory activationCodeDataCheckResultFragmentSubcomponent;
    /**
     * Last of the ten local factories. It is placed under AddNumberFragment and closes the map.
     */
    public final AddNumberFragmentSubcomponentFactory addNumberFragmentSubcomponent;

    /**
     * component is assigned before any factory receives this. A factory that reads the component
     * during its own construction finds it set, while the factory fields assigned after it are
     * still null at that point.
     */
    public ActivityInjectorImpl2(AppComponent2 component) {
        this.component = component;
        // Each factory receives this injector rather than the component alone. Its public fields
        // expose both the component and the sibling factories.
        contractCheckFragmentSubcomponent = new ContractCheckFragmentSubcomponentFactory(this);
        pairingInputCheckFragmentSubcomponent = new PairingInputCheckFragmentSubcomponentFactory(this);
        pairingInputInformationFragmentSubcomponent = new PairingInputInformationFragmentSubcomponentFactory(this);
        otpDataCheckResultFragmentSubcomponent = new OtpDataCheckResultFragmentSubcomponentFactory(this);
        dataPrivacyFragmentSubcomponent = new DataPrivacyFragmentSubcomponentFactory(this);
        pboCheckFragmentSubcomponent = new SessionProvider6(this);
        activationCodeContractCheckFragmentSubcomponent = new ActivationCodeContractCheckFragmentSubcomponentFactory(this);
        activationCodeInputCheckFragmentSubcomponent = new ActivationCodeInputCheckFragmentSubcomponentFactory(this);
        activationCodeDataCheckResultFragmentSubcomponent = new ActivationCodeDataCheckResultFragmentSubcomponentFactory(this);
        addNumberFragmentSubcomponent = new AddNumberFragmentSubcomponentFactory(this);
    }

    /**
     * Rebuilds the dispatch map on every call rather than caching it. Each injected activity gets
     * its own DispatchingAndroidInjector over a fresh immutable map, at the cost of 92 puts per
     * injection; the factory values themselves are shared.
     */
    @Override
    public final void inject(Object obj) {
        // Unchecked cast: this injector serves one activity type, and any other object throws
        // ClassCastException here.
        PairingDataCheckActivity activity = (PairingDataCheckActivity) obj;
        // The expected size of 92 equals the entry count: 82 keys backed by component fields, then
        // the 10 local fragment factories, so the builder never has to grow. Keys mix activities,
        // fragments, a dialog fragment, broadcast receivers and a messaging service. Several
        // values come from component fields whose names don't match their key:
        // SubscriptionActivity maps to authModule, ManagePassesActivity to appScope2,
        // HvacSchedulerNotificationReceiver to bootstrap and StaticMaintenanceActivity to
        // offersModule. The pairing written here is what a lookup returns. For example,
        // PboCheckFragment.class yields pboCheckFragmentSubcomponent and MainActivity.class yields
        // component.mainActivityInjector.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(92)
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
            .put(ContractCheckFragment.class, contractCheckFragmentSubcomponent)
            .put(PairingInputCheckFragment.class, pairingInputCheckFragmentSubcomponent)
            .put(PairingInputInformationFragment.class, pairingInputInformationFragmentSubcomponent)
            .put(OtpDataCheckResultFragment.class, otpDataCheckResultFragmentSubcomponent)
            .put(DataPrivacyFragment.class, dataPrivacyFragmentSubcomponent)
            .put(PboCheckFragment.class, pboCheckFragmentSubcomponent)
            .put(ActivationCodeContractCheckFragment.class, activationCodeContractCheckFragmentSubcomponent)
            .put(ActivationCodeInputCheckFragment.class, activationCodeInputCheckFragmentSubcomponent)
            .put(ActivationCodeDataCheckResultFragment.class, activationCodeDataCheckResultFragmentSubcomponent)
            .put(AddNumberFragment.class, addNumberFragmentSubcomponent);
        // ImmutableMap's build() throws IllegalArgumentException when a class was put twice. A
        // duplicate key added to the chain therefore fails at the first injection instead of
        // silently replacing the earlier factory.
        ImmutableMap map = builder
            .build();
        // The dispatcher's second map is left empty, so the class-keyed map is its only source of
        // factories.
        ImmutableMap emptyMap = ImmutableMap.of();
        // The maps are handed over here and consulted only when the dispatcher is later asked to
        // inject something. This assignment doesn't depend on the session or wording set below.
        activity.androidInjector = new DispatchingAndroidInjector<>(map, emptyMap);
        // The provider is called at injection time. Whether each activity receives a new session
        // or a shared one depends on how sessionProvider2 is bound.
        activity.session = component.sessionProvider2.get();
        // Wording is read through a component method rather than a provider field, once per inject
        // call.
        activity.wording = component.wording();
    }
}
