/*
 * Performs member injection for one report-problem activity. inject casts its argument, fills a
 * class-keyed map with 86 injector factories, wraps that map in a dagger
 * DispatchingAndroidInjector, and stores it on the activity with the wording object from the app
 * component. 82 of the factories are fields read from the AppComponent passed to the constructor.
 * The other four are the report-problem fragment factories. They are created once per instance of
 * this class, and each one receives this injector as its constructor argument. So the map mixes
 * factories shared through the component with factories owned by this injector.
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
import com.pelderio.maps.ui.features.reportproblem.ProblemListFragment;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemErrorFragment;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemFragment;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemSuccessFragment;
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
 * inject accepts only ReportProblemActivity instances. Any other argument fails the cast with a
 * ClassCastException before any field is written.
 */
public final class AppActivityInjector implements AndroidInjector {
    /**
     * Created once in the constructor and reused by every inject call. The map and the dispatcher,
     * by contrast, are rebuilt on each call.
     */
    public final ComponentProvider2 problemListFragmentProvider;
    /**
     * Plays the same role for ReportProblemFragment, and the next two fields do so for the success
     * and error fragments. All four are final and hold a reference to this instance, so they live
     * exactly as long as this injector.
     */
    public final ReportProblemFragmentInjectorFactory reportProblemFragmentProvider;
    public final ReportProblemSuccessFragmentInjectorFactory reportProblemSuccessProvider;
    public final ReportProblemErrorFragmentInjectorFactory reportProblemErrorProvider;
    /**
     * Supplies the 82 shared factories and the wording value, and is read again on every inject
     * call. If any factory field is still null when inject runs, the builder's put throws a
     * NullPointerException, because ImmutableMap accepts no null keys or values.
     */
    public final AppComponent component;
    /**
     * Java runs field initializers before the constructor body, so self already equals this when
     * the constructor hands it to the four fragment factories.
     */
    public final AppActivityInjector self = this;

    /**
     * Only stores the component and creates the fragment factories. No map is built here; all map
     * work happens in inject, so the component's factory fields are first read at injection time,
     * not at construction.
     */
    public AppActivityInjector(AppComponent appComponent) {
        this.component = appComponent;

        // All four factories receive the same self reference. None of them receives the component
        // directly.
        this.problemListFragmentProvider = new ComponentProvider2(this.self);
        this.reportProblemFragmentProvider = new ReportProblemFragmentInjectorFactory(this.self);
        this.reportProblemSuccessProvider = new ReportProblemSuccessFragmentInjectorFactory(this.self);
        this.reportProblemErrorProvider = new ReportProblemErrorFragmentInjectorFactory(this.self);
    }

    /**
     * Runs synchronously and writes two fields of the activity. Separate calls never share a map
     * or a dispatcher, but they do share the four fragment factories and every factory object held
     * by the component.
     */
    @Override
    public final void inject(Object obj) {
        // Unchecked cast: the parameter is typed Object, but only a ReportProblemActivity gets
        // past this line.
        ReportProblemActivity reportProblemActivity = (ReportProblemActivity) obj;
        // 86 is exactly the number of put calls that follow: 82 component factories plus 4
        // fragment factories. The builder is therefore sized once up front. The number is only a
        // sizing hint, so adding or removing an entry without updating it still works and only
        // affects how the backing storage grows.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(86);
        // Keys are Class objects and values are the component's per-class factories. ImmutableMap
        // keeps this insertion order, and build() throws if the same key is put twice. When adding
        // an entry, check that its class is not already listed further down.
        builder.put(ZePassNavHostActivity.class, this.component.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, this.component.giftCardsInjector);
        builder.put(SubscriptionActivity.class, this.component.subscriptionInjector);
        builder.put(ManagePassesActivity.class, this.component.managePassesInjector);
        builder.put(PaymentFlowActivity.class, this.component.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, this.component.redirectUriInjector);
        builder.put(SvtKamereonDialogFragment.class, this.component.svtDialogInjector);
        // Nothing in this method checks that a value's factory fits its key. The pairing of each
        // class with its component field is kept by hand, entry by entry, in this list.
        builder.put(ChargeNotificationReceiver.class, this.component.chargeNotificationInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, this.component.hvacSchedulerInjector);
        builder.put(HvacInstantNotificationReceiver.class, this.component.hvacInstantInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, this.component.sendToCarSchedulerInjector);
        // The activity being injected also has its own entry, pointing at the component's field
        // like the entries around it, not at this injector. A later dispatch for that class
        // therefore goes through the component's factory.
        builder.put(ReportProblemActivity.class, this.component.reportProblemInjector);
        builder.put(StoreFragment.class, this.component.storeFragmentInjector);
        builder.put(MessagingService.class, this.component.messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, this.component.startDiscoveryInjector);
        // This key class sits in the same package as this injector, which is why it has no import.
        // It is otherwise handled exactly like the imported keys.
        builder.put(RootServiceModuleContributor.class, this.component.rootServiceModuleContributorInjector);
        builder.put(MainActivity.class, this.component.mainActivityInjector);
        builder.put(AraProfileEditionActivity.class, this.component.araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, this.component.characteristicsInjector);
        builder.put(SplashScreenActivity.class, this.component.splashScreenInjector);
        builder.put(SignUpActivity.class, this.component.signUpInjector);
        builder.put(OfferDetailsActivity.class, this.component.offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, this.component.staticMaintenanceInjector);
        builder.put(ChangePasswordActivity.class, this.component.changePasswordInjector);
        builder.put(SearchActivity.class, this.component.searchInjector);
        builder.put(DeprecatedDeleteVehicleActivity.class, this.component.deleteVehicleInjector);
        // Each of these keys, like all the others, is a separate class. The dispatcher does not
        // group them or relate them, so a lookup for one of them never falls back to another.
        builder.put(TripDetailsActivity.class, this.component.tripDetailsInjector);
        builder.put(OnBoardingActivity.class, this.component.onBoardingInjector);
        builder.put(SrpLoadingActivity.class, this.component.srpLoadingInjector);
        builder.put(PlugSelectionActivity.class, this.component.plugSelectionInjector);
        builder.put(ItineraryActivity.class, this.component.itineraryInjector);
        builder.put(DetailedInformationActivity.class, this.component.detailedInformationInjector);
        builder.put(LoggedOutHomeActivity.class, this.component.loggedOutHomeInjector);
        builder.put(SignInActivity.class, this.component.signInInjector);
        builder.put(CarPageOfflineActivity.class, this.component.carPageOfflineInjector);
        builder.put(EcoAdvicesActivity.class, this.component.ecoAdvicesInjector);
        builder.put(VehicleConditionActivity.class, this.component.vehicleConditionInjector);
        builder.put(YoutubeVideoPlayerActivity.class, this.component.youtubePlayerInjector);
        builder.put(RemoteChargeActivity.class, this.component.remoteChargeInjector);
        builder.put(LegalInfoActivity.class, this.component.legalInfoInjector);
        builder.put(EngineStartControlPageActivity.class, this.component.engineStartInjector);
        builder.put(DeleteAccountActivity.class, this.component.deleteAccountInjector);
        builder.put(RemoteServiceActivity.class, this.component.remoteServiceInjector);
        builder.put(ChargeHistoryActivity.class, this.component.chargeHistoryInjector);
        builder.put(SeeProcessActivity.class, this.component.seeProcessInjector);
        builder.put(ChargeScheduleActivity.class, this.component.chargeScheduleInjector);
        builder.put(HvacScheduleActivity.class, this.component.hvacScheduleInjector);
        builder.put(PaymentCardActivity.class, this.component.paymentCardInjector);
        builder.put(PaymentCardManagementActivity.class, this.component.paymentCardManagementInjector);
        builder.put(TyrePressureActivity.class, this.component.tyrePressureInjector);
        builder.put(PaymentCardRegistrationActivity.class, this.component.paymentCardRegistrationInjector);
        builder.put(WriteToDealerActivity.class, this.component.writeToDealerInjector);
        builder.put(WebviewActivity.class, this.component.webviewInjector);
        builder.put(BookServiceActivity.class, this.component.bookServiceInjector);
        builder.put(UserConsentsActivity.class, this.component.userConsentsInjector);
        builder.put(ResaleActivity.class, this.component.resaleInjector);
        builder.put(PickFavoriteDealerActivity.class, this.component.pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, this.component.maintenanceCalendarDealerInjector);
        builder.put(TrustedDeviceActivity.class, this.component.trustedDeviceInjector);
        builder.put(VirtualKeyStartActivity.class, this.component.virtualKeyStartInjector);
        builder.put(EvActivity.class, this.component.evInjector);
        builder.put(EvBatterySettingsActivity.class, this.component.evBatterySettingsInjector);
        builder.put(AgendaActivity.class, this.component.agendaInjector);
        builder.put(OffersActivity.class, this.component.offersInjector);
        builder.put(ContractWarrantyActivity.class, this.component.contractWarrantyInjector);
        builder.put(InteractiveGuideActivity.class, this.component.interactiveGuideInjector);
        builder.put(ConsentsSettingsActivity.class, this.component.consentsSettingsInjector);
        builder.put(CommunicationPreferencesActivity.class, this.component.communicationPreferencesInjector);
        builder.put(EmailReactivationActivity.class, this.component.emailReactivationInjector);
        builder.put(EmailReactivationSasActivity.class, this.component.emailReactivationSasInjector);
        // Adding a new screen to this map means adding a put here and raising the expected size
        // above, or the builder simply grows past its first size.
        builder.put(PairingStepsActivity.class, this.component.pairingStepsInjector);
        builder.put(PairingDataCheckActivity.class, this.component.pairingDataCheckInjector);
        builder.put(InitPinActivity.class, this.component.initPinInjector);
        builder.put(OtpConnectionSuccessActivity.class, this.component.otpConnectionSuccessInjector);
        builder.put(ActivationCodeConnectionSuccessActivity.class, this.component.activationCodeSuccessInjector);
        builder.put(PairingPresentationActivity.class, this.component.pairingPresentationInjector);
        builder.put(InitPinPresentationActivity.class, this.component.initPinPresentationInjector);
        builder.put(OtpCarSynchronizeInfoActivity.class, this.component.otpSyncInfoInjector);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, this.component.activationCodeSyncInfoInjector);
        builder.put(MileagePairingActivity.class, this.component.mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, this.component.deprecatedDisconnectInjector);
        builder.put(OnboardPairingProcessActivity.class, this.component.onboardPairingInjector);

        // These four keys map to this injector's own factories instead of component fields. They
        // are added last, after every component entry, and bring the total to the 86 the builder
        // was sized for. Changing one of them changes only the fragments dispatched from this
        // activity, not any other user of the component.
        builder.put(ProblemListFragment.class, this.problemListFragmentProvider);
        builder.put(ReportProblemFragment.class, this.reportProblemFragmentProvider);
        builder.put(ReportProblemSuccessFragment.class, this.reportProblemSuccessProvider);
        builder.put(ReportProblemErrorFragment.class, this.reportProblemErrorProvider);

        // A new map and a new DispatchingAndroidInjector are built on every call, replacing any
        // dispatcher set earlier on the activity. The first map holds the class-keyed factories.
        // The second, string-keyed map is empty, so lookups depend only on the Class keys above.
        // Dagger's dispatcher finds a factory by the exact runtime class of the object it injects,
        // so a subclass of a listed class has no entry of its own.
        reportProblemActivity.androidInjector = new DispatchingAndroidInjector<>(builder.build(), ImmutableMap.of());
        // Fetched from the component on every inject call and set after the dispatcher, so both
        // fields are in place when inject returns. Whether each call gets the same wording object
        // depends on the component's wording method.
        reportProblemActivity.wording = this.component.wording();
    }
}
