/*
 * Injects the ZePass nav host activity and builds the injector table the activity uses for what it
 * hosts. The constructor creates one child injector per ZePass screen and gives each one this
 * object. inject sets the activity's wording, session, view-model map and a new
 * DispatchingAndroidInjector. That dispatcher maps 82 classes to injectors held by AppComponent,
 * then maps the 18 ZePass fragment and dialog classes to the children built here. A lookup for one
 * of those screens therefore reaches a child that holds this object.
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
import com.pelderio.zepass.ui.feature.add.ActivateZePassDialogFragment;
import com.pelderio.zepass.ui.feature.add.AddZePassFragment;
import com.pelderio.zepass.ui.feature.add.AssociateCreditCardFragment;
import com.pelderio.zepass.ui.feature.add.BillingAddressFragment;
import com.pelderio.zepass.ui.feature.add.ZePassOCRDialogFragment;
import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassDialogFragment;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.mainzepass.MainZePassFragment;
import com.pelderio.zepass.ui.feature.management.ZePassCardListManagementFragment;
import com.pelderio.zepass.ui.feature.order.CongratulationZePassFragment;
import com.pelderio.zepass.ui.feature.order.OrderSummaryFragment;
import com.pelderio.zepass.ui.feature.order.PriceZePassFragment;
import com.pelderio.zepass.ui.feature.order.ShippingAddressFragment;
import com.pelderio.zepass.ui.feature.order.TaxesDialogFragment;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.passes.order.CongratulationZePassFragmentNew;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.ui.feature.renamezepass.RenameZePassFragment;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;
import com.pelderio.zepass.ui.feature.zepasstransactions.DetailsTransactionFragment;
import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Each value handed out by inject comes either from appComponent or from one of the eighteen child
 * injectors this object owns.
 */
public final class ZePassNavHostInjector implements AndroidInjector {
    /**
     * Field initializers run before the constructor body, so this already points to the current
     * object when the children are built. A child must not read sibling child fields while it is
     * being constructed, because fields assigned after it are still null then.
     */
    public final ZePassNavHostInjector selfComponent = this;
    /**
     * Source of the wording, the session provider, the view-model map, and the 82 app-level
     * injector fields used in the dispatch table.
     */
    public final AppComponent appComponent;
    /**
     * The children are final and built once, so every dispatcher created by later inject calls
     * reuses the same child instances.
     */
    public final ZePassCardListManagementInjector zePassCardListFragmentInjector;
    public final RenameZePassInjector renameZePassFragmentInjector;
    /**
     * Registered for AddZePassFragment in the dispatch table.
     */
    public final WsProviderFactory addZePassFragmentInjector;
    /**
     * Registered for AssociateCreditCardFragment in the dispatch table.
     */
    public final SessionProviderFactory associateCreditCardFragmentInjector;
    /**
     * Registered for ActivateZePassDialogFragment in the dispatch table.
     */
    public final OsProvider activateZePassDialogInjector;
    public final ZePassOcrDialogInjector zePassOcrDialogInjector;
    public final PriceZePassInjector priceZePassFragmentInjector;
    public final ShippingAddressInjector shippingAddressFragmentInjector;
    public final CongratulationZePassInjector congratulationZePassFragmentInjector;
    /**
     * Registered for CongratulationZePassFragmentNew, while the field above serves the older
     * CongratulationZePassFragment.
     */
    public final ParamsProvider congratulationZePassFragmentNewInjector;
    /**
     * Registered for DeleteZePassDialogFragment in the dispatch table.
     */
    public final ReservationFactory deleteZePassDialogInjector;
    /**
     * Registered for TaxesDialogFragment in the dispatch table.
     */
    public final ConfigProvider3 taxesDialogInjector;
    /**
     * Registered for OrderSummaryFragment in the dispatch table.
     */
    public final SessionProvider9 orderSummaryFragmentInjector;
    public final BillingAddressInjector billingAddressFragmentInjector;
    public final MainZePassInjector mainZePassFragmentInjector;
    /**
     * Registered for ZePassTransactionsFragment, while DetailsTransactionFragment gets the field
     * below.
     */
    public final SessionProvider10 zePassTransactionsFragmentInjector;
    public final DetailsTransactionInjector detailsTransactionFragmentInjector;
    /**
     * Registered for PostCodeSearchFragment, a class outside the ZePass packages, so that fragment
     * is injected through this object when it appears in this table.
     */
    public final PostCodeSearchInjector postCodeSearchFragmentInjector;

    public ZePassNavHostInjector(AppComponent appComponent) {
        // appComponent is assigned before any child is created, so each child can already reach it
        // through the object it receives.
        this.appComponent = appComponent;
        // Children are created in field order, and each receives this object before all child
        // fields are assigned.
        zePassCardListFragmentInjector = new ZePassCardListManagementInjector(selfComponent);
        renameZePassFragmentInjector = new RenameZePassInjector(selfComponent);
        addZePassFragmentInjector = new WsProviderFactory(selfComponent);
        associateCreditCardFragmentInjector = new SessionProviderFactory(selfComponent);
        activateZePassDialogInjector = new OsProvider(selfComponent);
        zePassOcrDialogInjector = new ZePassOcrDialogInjector(selfComponent);
        priceZePassFragmentInjector = new PriceZePassInjector(selfComponent);
        shippingAddressFragmentInjector = new ShippingAddressInjector(selfComponent);
        congratulationZePassFragmentInjector = new CongratulationZePassInjector(selfComponent);
        congratulationZePassFragmentNewInjector = new ParamsProvider(selfComponent);
        deleteZePassDialogInjector = new ReservationFactory(selfComponent);
        taxesDialogInjector = new ConfigProvider3(selfComponent);
        orderSummaryFragmentInjector = new SessionProvider9(selfComponent);
        billingAddressFragmentInjector = new BillingAddressInjector(selfComponent);
        mainZePassFragmentInjector = new MainZePassInjector(selfComponent);
        zePassTransactionsFragmentInjector = new SessionProvider10(selfComponent);
        detailsTransactionFragmentInjector = new DetailsTransactionInjector(selfComponent);
        // From here on all eighteen child fields are set, and the dispatch table built later uses
        // each of them.
        postCodeSearchFragmentInjector = new PostCodeSearchInjector(selfComponent);
    }

    /**
     * Each call builds a new dispatcher and a new table rather than caching one, and it reads the
     * session from its provider at the moment of injection.
     */
    @Override
    public void inject(Object instance) {
        // A non-ZePassNavHostActivity fails at this cast, before any field is assigned.
        ZePassNavHostActivity typedInstance = ((ZePassNavHostActivity) instance);

        ((ZePassNavHostActivity) typedInstance).wording = appComponent.wording();
        ((ZePassNavHostActivity) typedInstance).androidInjector = dispatchingActivityInjectorOfObjectAndActivityAndObjectAndActivityAndObjectAndObject();
        ((ZePassNavHostActivity) typedInstance).session = appComponent.sessionProvider2.get();
        ((ZePassNavHostActivity) typedInstance).viewModelMap = AppComponent.buildViewModelMap(appComponent);
    }

    /**
     * Creates the dispatcher that the nav host activity uses to inject what it hosts, built from
     * one class-to-injector table.
     */
    private DispatchingAndroidInjector dispatchingActivityInjectorOfObjectAndActivityAndObjectAndActivityAndObjectAndObject() {
        // The table holds 100 pairs, and each class appears only once. The first 82 take injectors
        // from appComponent fields, starting with the nav host activity itself, which is mapped to
        // appComponent's zePassNavHostInjector rather than to this instance. The last 18 map the
        // ZePass screens and PostCodeSearchFragment to this object's children. A new screen hosted
        // here needs its own pair, and renaming an appComponent injector field means editing the
        // matching entry.
        return new DispatchingAndroidInjector<>(ImmutableMap.a(100)
                .b(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector)
                .b(GiftCardsActivity.class, appComponent.giftCardsInjector)
                .b(SubscriptionActivity.class, appComponent.authModule)
                .b(ManagePassesActivity.class, appComponent.appScope2)
                .b(PaymentFlowActivity.class, appComponent.paymentFlowInjector)
                .b(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector)
                .b(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector)
                .b(ChargeNotificationReceiver.class, appComponent.chargeNotificationInjector)
                .b(HvacSchedulerNotificationReceiver.class, appComponent.bootstrap)
                .b(HvacInstantNotificationReceiver.class, appComponent.hvacInstantInjector)
                .b(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarSchedulerInjector)
                .b(ReportProblemActivity.class, appComponent.reportProblemInjector)
                .b(StoreFragment.class, appComponent.storeFragmentInjector)
                .b(MessagingService.class, appComponent.messagingServiceInjector)
                .b(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryInjector)
                .b(RootServiceModuleContributor.class, appComponent.rootServiceModuleContributorInjector)
                .b(MainActivity.class, appComponent.mainActivityInjector)
                .b(AraProfileEditionActivity.class, appComponent.araProfileEditionInjector)
                .b(CharacteristicsActivity.class, appComponent.characteristicsInjector)
                .b(SplashScreenActivity.class, appComponent.gigyaModule)
                .b(SignUpActivity.class, appComponent.signUpInjector)
                .b(OfferDetailsActivity.class, appComponent.offerDetailsInjector)
                .b(StaticMaintenanceActivity.class, appComponent.offersModule)
                .b(ChangePasswordActivity.class, appComponent.changePasswordInjector)
                .b(SearchActivity.class, appComponent.searchInjector)
                .b(DeprecatedDeleteVehicleActivity.class, appComponent.deleteVehicleInjector)
                .b(TripDetailsActivity.class, appComponent.tripDetailsInjector)
                .b(OnBoardingActivity.class, appComponent.onBoardingInjector)
                .b(SrpLoadingActivity.class, appComponent.srpLoadingInjector)
                .b(PlugSelectionActivity.class, appComponent.plugSelectionInjector)
                .b(ItineraryActivity.class, appComponent.itineraryInjector)
                .b(DetailedInformationActivity.class, appComponent.detailedInformationInjector)
                .b(LoggedOutHomeActivity.class, appComponent.loggedOutHomeInjector)
                .b(SignInActivity.class, appComponent.signInInjector)
                .b(CarPageOfflineActivity.class, appComponent.carPageOfflineInjector)
                .b(EcoAdvicesActivity.class, appComponent.ecoAdvicesInjector)
                .b(VehicleConditionActivity.class, appComponent.vehicleConditionInjector)
                .b(YoutubeVideoPlayerActivity.class, appComponent.youtubePlayerInjector)
                .b(RemoteChargeActivity.class, appComponent.remoteChargeInjector)
                .b(LegalInfoActivity.class, appComponent.legalInfoInjector)
                .b(EngineStartControlPageActivity.class, appComponent.engineStartInjector)
                .b(DeleteAccountActivity.class, appComponent.deleteAccountInjector)
                .b(RemoteServiceActivity.class, appComponent.remoteServiceInjector)
                .b(ChargeHistoryActivity.class, appComponent.chargeHistoryInjector)
                .b(SeeProcessActivity.class, appComponent.seeProcessInjector)
                .b(ChargeScheduleActivity.class, appComponent.chargeScheduleInjector)
                .b(HvacScheduleActivity.class, appComponent.hvacScheduleInjector)
                .b(PaymentCardActivity.class, appComponent.paymentCardInjector)
                .b(PaymentCardManagementActivity.class, appComponent.paymentCardManagementInjector)
                .b(TyrePressureActivity.class, appComponent.tyrePressureInjector)
                .b(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationInjector)
                .b(WriteToDealerActivity.class, appComponent.writeToDealerInjector)
                .b(WebviewActivity.class, appComponent.webviewInjector)
                .b(BookServiceActivity.class, appComponent.bookServiceInjector)
                .b(UserConsentsActivity.class, appComponent.userConsentsInjector)
                .b(ResaleActivity.class, appComponent.resaleInjector)
                .b(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerInjector)
                .b(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarDealerInjector)
                .b(TrustedDeviceActivity.class, appComponent.trustedDeviceInjector)
                .b(VirtualKeyStartActivity.class, appComponent.virtualKeyStartInjector)
                .b(EvActivity.class, appComponent.evInjector)
                .b(EvBatterySettingsActivity.class, appComponent.evBatterySettingsInjector)
                .b(AgendaActivity.class, appComponent.agendaInjector)
                .b(OffersActivity.class, appComponent.offersInjector)
                .b(ContractWarrantyActivity.class, appComponent.contractWarrantyInjector)
                .b(InteractiveGuideActivity.class, appComponent.interactiveGuideInjector)
                .b(ConsentsSettingsActivity.class, appComponent.consentsSettingsInjector)
                .b(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesInjector)
                .b(EmailReactivationActivity.class, appComponent.emailReactivationInjector)
                .b(EmailReactivationSasActivity.class, appComponent.emailReactivationSasInjector)
                .b(PairingStepsActivity.class, appComponent.pairingStepsInjector)
                .b(PairingDataCheckActivity.class, appComponent.pairingDataCheckInjector)
                .b(InitPinActivity.class, appComponent.initPinInjector)
                .b(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessInjector)
                .b(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeSuccessInjector)
                .b(PairingPresentationActivity.class, appComponent.pairingPresentationInjector)
                .b(InitPinPresentationActivity.class, appComponent.initPinPresentationInjector)
                .b(OtpCarSynchronizeInfoActivity.class, appComponent.otpSyncInfoInjector)
                .b(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeSyncInfoInjector)
                .b(MileagePairingActivity.class, appComponent.mileagePairingInjector)
                .b(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectInjector)
                .b(OnboardPairingProcessActivity.class, appComponent.onboardPairingInjector)
                .b(ZePassCardListManagementFragment.class, zePassCardListFragmentInjector)
                .b(RenameZePassFragment.class, renameZePassFragmentInjector)
                .b(AddZePassFragment.class, addZePassFragmentInjector)
                .b(AssociateCreditCardFragment.class, associateCreditCardFragmentInjector)
                .b(ActivateZePassDialogFragment.class, activateZePassDialogInjector)
                .b(ZePassOCRDialogFragment.class, zePassOcrDialogInjector)
                .b(PriceZePassFragment.class, priceZePassFragmentInjector)
                .b(ShippingAddressFragment.class, shippingAddressFragmentInjector)
                .b(CongratulationZePassFragment.class, congratulationZePassFragmentInjector)
                .b(CongratulationZePassFragmentNew.class, congratulationZePassFragmentNewInjector)
                .b(DeleteZePassDialogFragment.class, deleteZePassDialogInjector)
                .b(TaxesDialogFragment.class, taxesDialogInjector)
                .b(OrderSummaryFragment.class, orderSummaryFragmentInjector)
                .b(BillingAddressFragment.class, billingAddressFragmentInjector)
                .b(MainZePassFragment.class, mainZePassFragmentInjector)
                .b(ZePassTransactionsFragment.class, zePassTransactionsFragmentInjector)
                .b(DetailsTransactionFragment.class, detailsTransactionFragmentInjector)
                .b(PostCodeSearchFragment.class, postCodeSearchFragmentInjector)
                .a(true), ImmutableMap.g());
    }
}
