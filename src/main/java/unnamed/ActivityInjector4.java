/*
 * Injects a TyrePressureActivity. Each call builds a table that maps classes to injector
 * providers, wraps it in a new DispatchingAndroidInjector stored on the activity, and sets the
 * activity's wording from the app component. Every entry but one is a provider held by the shared
 * AppComponent2, which lets the activity later dispatch injection to the fragments, receivers,
 * services and other classes listed. The exception is TyrePressureFragment: its injector is
 * created once per ActivityInjector4 in the constructor and reused by every table this instance
 * builds.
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

public final class ActivityInjector4 implements AndroidInjector {
    /**
     * Source of 82 of the 83 table entries and of the wording value assigned in inject.
     */
    public final AppComponent2 appComponent;
    /**
     * Holds a reference to this same instance. The constructor passes this directly to the
     * fragment subcomponent rather than going through this field.
     */
    public final ActivityInjector4 self = this;
    /**
     * Created once per ActivityInjector4 and registered under TyrePressureFragment in every table
     * built by inject. Every fragment injection dispatched through this activity therefore uses
     * the same subcomponent object.
     */
    public final TyrePressureFragmentSubcomponent tyrePressureFragmentInjector;

    public ActivityInjector4(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        // Assigned after appComponent. If the subcomponent reads its parent's fields while it is
        // being constructed, appComponent is already set.
        this.tyrePressureFragmentInjector = new TyrePressureFragmentSubcomponent(this);
    }

    /**
     * Fills both injected fields of the activity. The table is built locally and not cached, so
     * each call allocates 83 entries and a fresh dispatcher that replaces the previous one.
     */
    @Override
    public final void inject(Object instance) {
        // The cast is the only type check here. Passing any object that is not a
        // TyrePressureActivity throws ClassCastException before any field is touched.
        TyrePressureActivity tyrePressureActivity = (TyrePressureActivity) instance;
        // 83 equals the number of put calls below. The expected size only pre-sizes the builder,
        // so a mismatch after adding or removing entries costs some reallocation but does not
        // change the resulting map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(83);
        // Keys are concrete classes, and the dagger-android dispatcher resolves an instance by its
        // exact runtime class. A subclass of a listed type therefore does not match its parent's
        // entry and needs its own key.
        builder.put(ZePassNavHostActivity.class, this.appComponent.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, this.appComponent.giftCardsInjector);
        builder.put(SubscriptionActivity.class, this.appComponent.subscriptionInjector);
        builder.put(ManagePassesActivity.class, this.appComponent.managePassesInjector);
        builder.put(PaymentFlowActivity.class, this.appComponent.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, this.appComponent.redirectUriReceiverInjector);
        builder.put(SvtKamereonDialogFragment.class, this.appComponent.svtKamereonDialogInjector);
        // Entries are not limited to activities. The notification receivers here,
        // MessagingService, StoreFragment, StartDiscoveryBroadcastReceiver and InjectableComponent
        // are keyed the same way, each mapped to its provider on appComponent.
        builder.put(ChargeNotificationReceiver.class, this.appComponent.chargeNotificationReceiverInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, this.appComponent.hvacSchedulerNotificationReceiverInjector);
        builder.put(HvacInstantNotificationReceiver.class, this.appComponent.hvacInstantNotificationReceiverInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, this.appComponent.sendToCarDestinationSchedulerNotificationReceiverInjector);
        builder.put(ReportProblemActivity.class, this.appComponent.reportProblemInjector);
        builder.put(StoreFragment.class, this.appComponent.storeInjector);
        builder.put(MessagingService.class, this.appComponent.messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, this.appComponent.startDiscoveryBroadcastReceiverInjector);
        builder.put(InjectableComponent.class, this.appComponent.injectableComponentInjector);
        builder.put(MainActivity.class, this.appComponent.mainInjector);
        builder.put(AraProfileEditionActivity.class, this.appComponent.araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, this.appComponent.characteristicsInjector);
        builder.put(SplashScreenActivity.class, this.appComponent.splashScreenInjector);
        builder.put(SignUpActivity.class, this.appComponent.signUpInjector);
        builder.put(OfferDetailsActivity.class, this.appComponent.offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, this.appComponent.staticMaintenanceInjector);
        builder.put(ChangePasswordActivity.class, this.appComponent.changePasswordInjector);
        builder.put(SearchActivity.class, this.appComponent.searchInjector);
        builder.put(DeprecatedDeleteVehicleActivity.class, this.appComponent.deprecatedDeleteVehicleInjector);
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
        builder.put(YoutubeVideoPlayerActivity.class, this.appComponent.youtubeVideoPlayerInjector);
        builder.put(RemoteChargeActivity.class, this.appComponent.remoteChargeInjector);
        builder.put(LegalInfoActivity.class, this.appComponent.legalInfoInjector);
        builder.put(EngineStartControlPageActivity.class, this.appComponent.engineStartControlPageInjector);
        builder.put(DeleteAccountActivity.class, this.appComponent.deleteAccountInjector);
        builder.put(RemoteServiceActivity.class, this.appComponent.remoteServiceInjector);
        builder.put(ChargeHistoryActivity.class, this.appComponent.chargeHistoryInjector);
        builder.put(SeeProcessActivity.class, this.appComponent.seeProcessInjector);
        builder.put(ChargeScheduleActivity.class, this.appComponent.chargeScheduleInjector);
        builder.put(HvacScheduleActivity.class, this.appComponent.hvacScheduleInjector);
        builder.put(PaymentCardActivity.class, this.appComponent.paymentCardInjector);
        builder.put(PaymentCardManagementActivity.class, this.appComponent.paymentCardManagementInjector);
        // The activity's own class is also in the table, pointing at
        // appComponent.tyrePressureInjector. This method injects the activity directly and does
        // not go through that entry.
        builder.put(TyrePressureActivity.class, this.appComponent.tyrePressureInjector);
        builder.put(PaymentCardRegistrationActivity.class, this.appComponent.paymentCardRegistrationInjector);
        builder.put(WriteToDealerActivity.class, this.appComponent.writeToDealerInjector);
        builder.put(WebviewActivity.class, this.appComponent.webviewInjector);
        builder.put(BookServiceActivity.class, this.appComponent.bookServiceInjector);
        builder.put(UserConsentsActivity.class, this.appComponent.userConsentsInjector);
        builder.put(ResaleActivity.class, this.appComponent.resaleInjector);
        builder.put(PickFavoriteDealerActivity.class, this.appComponent.pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, this.appComponent.maintenanceCalendarPickFavoriteDealerInjector);
        builder.put(TrustedDeviceActivity.class, this.appComponent.trustedDeviceInjector);
        builder.put(VirtualKeyStartActivity.class, this.appComponent.virtualKeyStartInjector);
        builder.put(EvActivity.class, this.appComponent.evInjector);
        builder.put(EvBatterySettingsActivity.class, this.appComponent.evBatterySettingsInjector);
        builder.put(AgendaActivity.class, this.appComponent.agendaInjector);
        builder.put(OffersActivity.class, this.appComponent.offersInjector);
        builder.put(ContractWarrantyActivity.class, this.appComponent.contractWarrantyInjector);
        builder.put(InteractiveGuideActivity.class, this.appComponent.interactiveGuideInjector);
        builder.put(ConsentsSettingsActivity.class, this.appComponent.consentsSettingsInjector);
        builder.put(CommunicationPreferencesActivity.class, this.appComponent.communicationPreferencesInjector);
        builder.put(EmailReactivationActivity.class, this.appComponent.emailReactivationInjector);
        builder.put(EmailReactivationSasActivity.class, this.appComponent.emailReactivationSasInjector);
        // Entry order has no effect on lookup, because the table is keyed by class. Grouping the
        // pairing screens together here only affects the map's iteration order.
        builder.put(PairingStepsActivity.class, this.appComponent.pairingStepsInjector);
        builder.put(PairingDataCheckActivity.class, this.appComponent.pairingDataCheckInjector);
        builder.put(InitPinActivity.class, this.appComponent.initPinInjector);
        builder.put(OtpConnectionSuccessActivity.class, this.appComponent.otpConnectionSuccessInjector);
        builder.put(ActivationCodeConnectionSuccessActivity.class, this.appComponent.activationCodeConnectionSuccessInjector);
        builder.put(PairingPresentationActivity.class, this.appComponent.pairingPresentationInjector);
        builder.put(InitPinPresentationActivity.class, this.appComponent.initPinPresentationInjector);
        builder.put(OtpCarSynchronizeInfoActivity.class, this.appComponent.otpCarSynchronizeInfoInjector);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, this.appComponent.activationCodeCarSynchronizeInfoInjector);
        builder.put(MileagePairingActivity.class, this.appComponent.mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, this.appComponent.deprecatedDisconnectVehicleInjector);
        builder.put(OnboardPairingProcessActivity.class, this.appComponent.onboardPairingProcessInjector);
        // The only entry not taken from appComponent. TyrePressureFragment resolves to the
        // per-instance subcomponent from the constructor, so fragment injection for this class is
        // tied to this activity injector.
        builder.put(TyrePressureFragment.class, this.tyrePressureFragmentInjector);
        // build(true) makes the builder reject a repeated class key, so listing a class twice
        // would make every injection of this activity throw. The second, empty map registers no
        // injectors by class-name string, so only the class keys above resolve. For a class absent
        // from them, the dispatcher's inject throws IllegalArgumentException.
        tyrePressureActivity.androidInjector = new DispatchingAndroidInjector<>(builder.build(true), ImmutableMap.of());
        // Read from the component at injection time. The activity keeps whatever object wording()
        // returned on this call.
        tyrePressureActivity.wording = this.appComponent.wording();
    }
}
