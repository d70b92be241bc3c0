/*
 * Dagger members injector for PaymentCardManagementActivity. The constructor keeps the app-wide
 * AppComponent2 and creates four fragment injector factories, each handed this injector. inject
 * sets the activity's view model factory. It then builds a class-keyed DispatchingAndroidInjector
 * mapping app-level activities, fragments, receivers and services to factories held by the parent
 * component, and the screen's four payment card fragments to the local factories. It hands that
 * dispatcher to the activity as its fragment injector before setting wording and prefs. Across
 * inject calls, only the four factories are shared.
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
import com.pelderio.paymentcard.ui.features.management.DeletePaymentCardConfirmationDialogFragment;
import com.pelderio.paymentcard.ui.features.management.PaymentCardBottomSheetFragment;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementFragment;
import com.pelderio.paymentcard.ui.features.management.UpdateCardLabelFragment;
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
 * Implements the raw AndroidInjector type, so inject receives an Object and the cast inside inject
 * is its only type check.
 */
public final class PaymentCardManagementActivityInjector implements AndroidInjector {

    /**
     * Source of every binding inject uses, directly or through buildViewModelMap, wording and
     * sessionProvider2; it is public, so factories holding this injector can read it.
     */
    public final AppComponent2 parentComponent;

    /**
     * Always the same object as this; as a final field initialiser it is set before the
     * constructor body runs.
     */
    public final PaymentCardManagementActivityInjector self = this;

    /**
     * Factory for PaymentCardManagementFragment in the dispatch map; like the other three, it is
     * created once per injector and reused by every inject call.
     */
    public final FragmentInjectorFactoryA fragmentInjectorFactory;
    /**
     * Despite its type name, this factory is registered for
     * DeletePaymentCardConfirmationDialogFragment.
     */
    public final SrProviderFactory2 secondFragmentInjectorFactory;
    /**
     * Registered for PaymentCardBottomSheetFragment.
     */
    public final FragmentInjectorFactoryC thirdFragmentInjectorFactory;
    /**
     * Registered for UpdateCardLabelFragment.
     */
    public final FragmentInjectorFactoryD fourthFragmentInjectorFactory;

    /**
     * parentComponent is assigned first because each factory receives this while construction is
     * still under way. A factory reading this injector's fields in its own constructor would find
     * parentComponent set but later factory fields still null. For example,
     * fourthFragmentInjectorFactory is null while the first factory is built.
     */
    public PaymentCardManagementActivityInjector(AppComponent2 appComponent) {
        parentComponent = appComponent;
        fragmentInjectorFactory = new FragmentInjectorFactoryA(this);
        secondFragmentInjectorFactory = new SrProviderFactory2(this);
        thirdFragmentInjectorFactory = new FragmentInjectorFactoryC(this);
        fourthFragmentInjectorFactory = new FragmentInjectorFactoryD(this);
    }

    /**
     * Runs once per activity instance; each call allocates a new view model factory and a new
     * 86-entry dispatch map, so two injected activities get separate dispatchers that share the
     * same four local fragment factories.
     */
    @Override
    public final void inject(Object o) {
        // A non-PaymentCardManagementActivity argument fails here with ClassCastException before
        // any field is assigned.
        PaymentCardManagementActivity instance = (PaymentCardManagementActivity) o;
        // component and parentComponent are the same reference; the map below reads
        // parentComponent directly.
        AppComponent2 component = parentComponent;
        // buildViewModelMap is static and takes the component explicitly; nothing here keeps its
        // result, so each activity gets its own factory.
        instance.viewModelFactory = AppComponent2.buildViewModelMap(component);
        // The expected size of 86 equals the put calls: 82 entries from parentComponent and 4 from
        // this injector's fragment factories. It only presizes Guava's builder, so adding a key
        // without raising it still works. Value field names do not always follow their keys:
        // SubscriptionActivity maps to authModule, ManagePassesActivity to appScope2,
        // HvacSchedulerNotificationReceiver to bootstrap and StaticMaintenanceActivity to
        // offersModule, so edit entries by key. The second map, ImmutableMap.of(), is empty,
        // leaving every entry in the class-keyed first map.
        DispatchingAndroidInjector<Object> activityInjector = new DispatchingAndroidInjector<>(
                ImmutableMap.builderWithExpectedSize(86)
                        .put(ZePassNavHostActivity.class, parentComponent.zePassNavHostInjector)
                        .put(GiftCardsActivity.class, parentComponent.giftCardsInjector)
                        .put(SubscriptionActivity.class, parentComponent.authModule)
                        .put(ManagePassesActivity.class, parentComponent.appScope2)
                        .put(PaymentFlowActivity.class, parentComponent.paymentFlowInjector)
                        .put(RedirectUriReceiverActivity.class, parentComponent.redirectUriInjector)
                        .put(SvtKamereonDialogFragment.class, parentComponent.svtDialogInjector)
                        .put(ChargeNotificationReceiver.class, parentComponent.chargeNotificationInjector)
                        .put(HvacSchedulerNotificationReceiver.class, parentComponent.bootstrap)
                        .put(HvacInstantNotificationReceiver.class, parentComponent.hvacInstantInjector)
                        .put(SendToCarDestinationSchedulerNotificationReceiver.class, parentComponent.sendToCarSchedulerInjector)
                        .put(ReportProblemActivity.class, parentComponent.reportProblemInjector)
                        .put(StoreFragment.class, parentComponent.storeFragmentInjector)
                        .put(MessagingService.class, parentComponent.messagingServiceInjector)
                        .put(StartDiscoveryBroadcastReceiver.class, parentComponent.startDiscoveryInjector)
                        .put(RootServiceModuleContributor.class, parentComponent.rootServiceModuleContributorInjector)
                        .put(MainActivity.class, parentComponent.mainActivityInjector)
                        .put(AraProfileEditionActivity.class, parentComponent.araProfileEditionInjector)
                        .put(CharacteristicsActivity.class, parentComponent.characteristicsInjector)
                        .put(SplashScreenActivity.class, parentComponent.gigyaModule)
                        .put(SignUpActivity.class, parentComponent.signUpInjector)
                        .put(OfferDetailsActivity.class, parentComponent.offerDetailsInjector)
                        .put(StaticMaintenanceActivity.class, parentComponent.offersModule)
                        .put(ChangePasswordActivity.class, parentComponent.changePasswordInjector)
                        .put(SearchActivity.class, parentComponent.searchInjector)
                        .put(DeprecatedDeleteVehicleActivity.class, parentComponent.deleteVehicleInjector)
                        .put(TripDetailsActivity.class, parentComponent.tripDetailsInjector)
                        .put(OnBoardingActivity.class, parentComponent.onBoardingInjector)
                        .put(SrpLoadingActivity.class, parentComponent.srpLoadingInjector)
                        .put(PlugSelectionActivity.class, parentComponent.plugSelectionInjector)
                        .put(ItineraryActivity.class, parentComponent.itineraryInjector)
                        .put(DetailedInformationActivity.class, parentComponent.detailedInformationInjector)
                        .put(LoggedOutHomeActivity.class, parentComponent.loggedOutHomeInjector)
                        .put(SignInActivity.class, parentComponent.signInInjector)
                        .put(CarPageOfflineActivity.class, parentComponent.carPageOfflineInjector)
                        .put(EcoAdvicesActivity.class, parentComponent.ecoAdvicesInjector)
                        .put(VehicleConditionActivity.class, parentComponent.vehicleConditionInjector)
                        .put(YoutubeVideoPlayerActivity.class, parentComponent.youtubePlayerInjector)
                        .put(RemoteChargeActivity.class, parentComponent.remoteChargeInjector)
                        .put(LegalInfoActivity.class, parentComponent.legalInfoInjector)
                        .put(EngineStartControlPageActivity.class, parentComponent.engineStartInjector)
                        .put(DeleteAccountActivity.class, parentComponent.deleteAccountInjector)
                        .put(RemoteServiceActivity.class, parentComponent.remoteServiceInjector)
                        .put(ChargeHistoryActivity.class, parentComponent.chargeHistoryInjector)
                        .put(SeeProcessActivity.class, parentComponent.seeProcessInjector)
                        .put(ChargeScheduleActivity.class, parentComponent.chargeScheduleInjector)
                        .put(HvacScheduleActivity.class, parentComponent.hvacScheduleInjector)
                        .put(PaymentCardActivity.class, parentComponent.paymentCardInjector)
                        .put(PaymentCardManagementActivity.class, parentComponent.paymentCardManagementInjector)
                        .put(TyrePressureActivity.class, parentComponent.tyrePressureInjector)
                        .put(PaymentCardRegistrationActivity.class, parentComponent.paymentCardRegistrationInjector)
                        .put(WriteToDealerActivity.class, parentComponent.writeToDealerInjector)
                        .put(WebviewActivity.class, parentComponent.webviewInjector)
                        .put(BookServiceActivity.class, parentComponent.bookServiceInjector)
                        .put(UserConsentsActivity.class, parentComponent.userConsentsInjector)
                        .put(ResaleActivity.class, parentComponent.resaleInjector)
                        .put(PickFavoriteDealerActivity.class, parentComponent.pickFavoriteDealerInjector)
                        .put(MaintenanceCalendarPickFavoriteDealerActivity.class, parentComponent.maintenanceCalendarDealerInjector)
                        .put(TrustedDeviceActivity.class, parentComponent.trustedDeviceInjector)
                        .put(VirtualKeyStartActivity.class, parentComponent.virtualKeyStartInjector)
                        .put(EvActivity.class, parentComponent.evInjector)
                        .put(EvBatterySettingsActivity.class, parentComponent.evBatterySettingsInjector)
                        .put(AgendaActivity.class, parentComponent.agendaInjector)
                        .put(OffersActivity.class, parentComponent.offersInjector)
                        .put(ContractWarrantyActivity.class, parentComponent.contractWarrantyInjector)
                        .put(InteractiveGuideActivity.class, parentComponent.interactiveGuideInjector)
                        .put(ConsentsSettingsActivity.class, parentComponent.consentsSettingsInjector)
                        .put(CommunicationPreferencesActivity.class, parentComponent.communicationPreferencesInjector)
                        .put(EmailReactivationActivity.class, parentComponent.emailReactivationInjector)
                        .put(EmailReactivationSasActivity.class, parentComponent.emailReactivationSasInjector)
                        .put(PairingStepsActivity.class, parentComponent.pairingStepsInjector)
                        .put(PairingDataCheckActivity.class, parentComponent.pairingDataCheckInjector)
                        .put(InitPinActivity.class, parentComponent.initPinInjector)
                        .put(OtpConnectionSuccessActivity.class, parentComponent.otpConnectionSuccessInjector)
                        .put(ActivationCodeConnectionSuccessActivity.class, parentComponent.activationCodeSuccessInjector)
                        .put(PairingPresentationActivity.class, parentComponent.pairingPresentationInjector)
                        .put(InitPinPresentationActivity.class, parentComponent.initPinPresentationInjector)
                        .put(OtpCarSynchronizeInfoActivity.class, parentComponent.otpSyncInfoInjector)
                        .put(ActivationCodeCarSynchronizeInfoActivity.class, parentComponent.activationCodeSyncInfoInjector)
                        .put(MileagePairingActivity.class, parentComponent.mileagePairingInjector)
                        .put(DeprecatedDisconnectVehicleActivity.class, parentComponent.deprecatedDisconnectInjector)
                        .put(OnboardPairingProcessActivity.class, parentComponent.onboardPairingInjector)
                        .put(PaymentCardManagementFragment.class, fragmentInjectorFactory)
                        .put(DeletePaymentCardConfirmationDialogFragment.class, secondFragmentInjectorFactory)
                        .put(PaymentCardBottomSheetFragment.class, thirdFragmentInjectorFactory)
                        .put(UpdateCardLabelFragment.class, fourthFragmentInjectorFactory)
                        .a(true), ImmutableMap.of());
        // The activity keeps this dispatcher as its fragment injector. Besides the four local
        // fragment entries, it holds the activity's own key, PaymentCardManagementActivity, mapped
        // to parentComponent.paymentCardManagementInjector.
        instance.fragmentInjector = activityInjector;
        // wording() is called again for every injected activity, as the activation code result
        // fragment injector also does.
        instance.appComponentWording = parentComponent.wording();
        // sessionProvider2.get() runs on each inject; whether the returned object is reused is up
        // to that provider, not this injector.
        instance.prefs = parentComponent.sessionProvider2.get();
    }

}
