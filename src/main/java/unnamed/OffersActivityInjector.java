/*
 * Member injector for OffersActivity. Each inject call builds a map from component classes to
 * injector factories, wraps it in a DispatchingAndroidInjector stored on the activity, and sets
 * the activity's view model factory. Every value comes from a field of the shared AppComponent
 * except OffersFragment's, which is the subcomponent this injector creates. That map decides which
 * activities, fragments, receivers and services can later be injected through the activity's
 * androidInjector.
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
import com.bradeza.offers.ui.features.myoffers.OffersFragment;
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

public final class OffersActivityInjector implements AndroidInjector {
    /**
     * Field initializers run before the constructor body, so self already holds this object when
     * the fragment subcomponent is created below.
     */
    public final OffersActivityInjector self = this;
    public final AppComponent appComponent;
    /**
     * Created once per injector, so every map built by inject points OffersFragment at this same
     * object.
     */
    public final OffersFragmentSubcomponent offersFragmentInjector;

    /**
     * appComponent is kept so that each inject call can read its factory fields; only the fragment
     * subcomponent is built here.
     */
    public OffersActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.offersFragmentInjector = new OffersFragmentSubcomponent(this.self);
    }

    @Override
    public final void inject(Object o) {
        // The cast throws ClassCastException for any other type, so this injector must only be
        // bound to OffersActivity.
        OffersActivity offersActivity = (OffersActivity) o;
        // 83 matches the number of put calls below: 82 factories taken from appComponent plus the
        // fragment entry. The map is rebuilt on every inject call, so each injected activity gets
        // its own map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(83);
        // The entries read appComponent's fields at the time of the call. SubscriptionActivity and
        // ManagePassesActivity are written with full package names but are the same classes as the
        // imports.
        builder.put(ZePassNavHostActivity.class, this.appComponent.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, this.appComponent.giftCardsInjector);
        builder.put(com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity.class, this.appComponent.authModule);
        builder.put(com.pelderio.zepass.ui.feature.passes.ManagePassesActivity.class, this.appComponent.appScope2);
        builder.put(PaymentFlowActivity.class, this.appComponent.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, this.appComponent.redirectUriInjector);
        // Keys are not limited to activities: a dialog fragment, broadcast receivers, a messaging
        // service and fragments are keyed too. DispatchingAndroidInjector looks each one up by its
        // exact runtime class, not by a superclass.
        builder.put(SvtKamereonDialogFragment.class, this.appComponent.svtDialogInjector);
        builder.put(ChargeNotificationReceiver.class, this.appComponent.chargeNotificationInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, this.appComponent.bootstrap);
        builder.put(HvacInstantNotificationReceiver.class, this.appComponent.hvacInstantInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, this.appComponent.sendToCarSchedulerInjector);
        builder.put(ReportProblemActivity.class, this.appComponent.reportProblemInjector);
        builder.put(StoreFragment.class, this.appComponent.storeFragmentInjector);
        builder.put(MessagingService.class, this.appComponent.messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, this.appComponent.startDiscoveryInjector);
        // RootServiceModuleContributor is in this package, so it needs no import.
        builder.put(RootServiceModuleContributor.class, this.appComponent.rootServiceModuleContributorInjector);
        // Put order has no effect on lookup; ImmutableMap only keeps it as the iteration order.
        builder.put(MainActivity.class, this.appComponent.mainActivityInjector);
        builder.put(AraProfileEditionActivity.class, this.appComponent.araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, this.appComponent.characteristicsInjector);
        builder.put(SplashScreenActivity.class, this.appComponent.gigyaModule);
        builder.put(SignUpActivity.class, this.appComponent.signUpInjector);
        builder.put(OfferDetailsActivity.class, this.appComponent.offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, this.appComponent.offersModule);
        builder.put(ChangePasswordActivity.class, this.appComponent.changePasswordInjector);
        builder.put(SearchActivity.class, this.appComponent.searchInjector);
        builder.put(DeprecatedDeleteVehicleActivity.class, this.appComponent.deleteVehicleInjector);
        // The six trip-planning screens from the smartrouteplanner package are keyed together
        // here.
        builder.put(TripDetailsActivity.class, this.appComponent.tripDetailsInjector);
        builder.put(OnBoardingActivity.class, this.appComponent.onBoardingInjector);
        builder.put(SrpLoadingActivity.class, this.appComponent.srpLoadingInjector);
        builder.put(PlugSelectionActivity.class, this.appComponent.plugSelectionInjector);
        builder.put(ItineraryActivity.class, this.appComponent.itineraryInjector);
        builder.put(DetailedInformationActivity.class, this.appComponent.detailedInformationInjector);
        builder.put(LoggedOutHomeActivity.class, this.appComponent.loggedOutHomeInjector);
        builder.put(SignInActivity.class, this.appComponent.signInInjector);
        builder.put(CarPageOfflineActivity.class, this.appComponent.carPageOfflineInjector);
        builder.put(EcoAdvicesActivity.class, this.appComponent.ecoAdvicesInjector);
        builder.put(VehicleConditionActivity.class, this.appComponent.vehicleConditionInjector);
        builder.put(YoutubeVideoPlayerActivity.class, this.appComponent.youtubePlayerInjector);
        builder.put(RemoteChargeActivity.class, this.appComponent.remoteChargeInjector);
        builder.put(LegalInfoActivity.class, this.appComponent.legalInfoInjector);
        builder.put(EngineStartControlPageActivity.class, this.appComponent.engineStartInjector);
        builder.put(DeleteAccountActivity.class, this.appComponent.deleteAccountInjector);
        builder.put(RemoteServiceActivity.class, this.appComponent.remoteServiceInjector);
        builder.put(ChargeHistoryActivity.class, this.appComponent.chargeHistoryInjector);
        builder.put(SeeProcessActivity.class, this.appComponent.seeProcessInjector);
        builder.put(ChargeScheduleActivity.class, this.appComponent.chargeScheduleInjector);
        builder.put(HvacScheduleActivity.class, this.appComponent.hvacScheduleInjector);
        // The payment card screens are split by TyrePressureActivity, which is harmless because
        // lookup ignores position.
        builder.put(PaymentCardActivity.class, this.appComponent.paymentCardInjector);
        builder.put(PaymentCardManagementActivity.class, this.appComponent.paymentCardManagementInjector);
        builder.put(TyrePressureActivity.class, this.appComponent.tyrePressureInjector);
        builder.put(PaymentCardRegistrationActivity.class, this.appComponent.paymentCardRegistrationInjector);
        builder.put(WriteToDealerActivity.class, this.appComponent.writeToDealerInjector);
        builder.put(WebviewActivity.class, this.appComponent.webviewInjector);
        builder.put(BookServiceActivity.class, this.appComponent.bookServiceInjector);
        builder.put(UserConsentsActivity.class, this.appComponent.userConsentsInjector);
        builder.put(ResaleActivity.class, this.appComponent.resaleInjector);
        builder.put(PickFavoriteDealerActivity.class, this.appComponent.pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, this.appComponent.maintenanceCalendarDealerInjector);
        builder.put(TrustedDeviceActivity.class, this.appComponent.trustedDeviceInjector);
        builder.put(VirtualKeyStartActivity.class, this.appComponent.virtualKeyStartInjector);
        builder.put(EvActivity.class, this.appComponent.evInjector);
        builder.put(EvBatterySettingsActivity.class, this.appComponent.evBatterySettingsInjector);
        builder.put(AgendaActivity.class, this.appComponent.agendaInjector);
        // The activity's own class is also a key, mapped to appComponent.offersInjector rather
        // than to this object.
        builder.put(OffersActivity.class, this.appComponent.offersInjector);
        builder.put(ContractWarrantyActivity.class, this.appComponent.contractWarrantyInjector);
        builder.put(InteractiveGuideActivity.class, this.appComponent.interactiveGuideInjector);
        builder.put(ConsentsSettingsActivity.class, this.appComponent.consentsSettingsInjector);
        builder.put(CommunicationPreferencesActivity.class, this.appComponent.communicationPreferencesInjector);
        builder.put(EmailReactivationActivity.class, this.appComponent.emailReactivationInjector);
        builder.put(EmailReactivationSasActivity.class, this.appComponent.emailReactivationSasInjector);
        // The remaining appComponent entries come from the pairing packages: steps, data check,
        // init pin, OTP, activation code, presentation, mileage, disconnect and onboard flows.
        builder.put(PairingStepsActivity.class, this.appComponent.pairingStepsInjector);
        builder.put(PairingDataCheckActivity.class, this.appComponent.pairingDataCheckInjector);
        builder.put(InitPinActivity.class, this.appComponent.initPinInjector);
        builder.put(OtpConnectionSuccessActivity.class, this.appComponent.otpConnectionSuccessInjector);
        builder.put(ActivationCodeConnectionSuccessActivity.class, this.appComponent.activationCodeSuccessInjector);
        builder.put(PairingPresentationActivity.class, this.appComponent.pairingPresentationInjector);
        builder.put(InitPinPresentationActivity.class, this.appComponent.initPinPresentationInjector);
        builder.put(OtpCarSynchronizeInfoActivity.class, this.appComponent.otpSyncInfoInjector);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, this.appComponent.activationCodeSyncInfoInjector);
        builder.put(MileagePairingActivity.class, this.appComponent.mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, this.appComponent.deprecatedDisconnectInjector);
        builder.put(OnboardPairingProcessActivity.class, this.appComponent.onboardPairingInjector);
        // This is the only entry not taken from appComponent; OffersFragment uses the subcomponent
        // built in the constructor from this injector.
        builder.put(OffersFragment.class, this.offersFragmentInjector);
        // Guava's buildOrThrow throws IllegalArgumentException if any key was put twice, so each
        // class may appear only once above.
        ImmutableMap injectorFactories = builder.buildOrThrow();
        // DispatchingAndroidInjector also takes a string-keyed map; passing an empty one leaves
        // every lookup to the class-keyed entries.
        ImmutableMap emptyMap = ImmutableMap.of();
        // Dagger's inject on this dispatcher throws IllegalArgumentException for a class absent
        // from the map, while maybeInject returns false. A new screen therefore needs its own put
        // call above.
        offersActivity.androidInjector = new DispatchingAndroidInjector(injectorFactories, emptyMap);
        // The view model factory comes from the static AppComponent.buildViewModelMap and is built
        // afresh on each injection.
        offersActivity.viewModelFactory = AppComponent.buildViewModelMap(this.appComponent);
    }
}
