/*
 * Gathers the object-creation bindings for the app into one component that does two jobs through
 * its public fields. A static builder puts 188 entries into a Guava ImmutableMap and wraps that
 * map in a new ViewModelFactory. Each entry pairs a Class key with a provider, so a screen's model
 * can be looked up by class. The wire method builds a graph of factories and modules: it reads
 * input fields that other code fills beforehand, stores each new factory in a field and passes it
 * to later constructors. Its statements must therefore stay in dependency order. The provider
 * fields the builder reads are filled by other code, and none may be null when it runs, because
 * Guava rejects null values.
 */
package unnamed;
import android.content.Context;
import com.pelderio.ev.data.EvSettingImpl;
import com.accenture.bradeza.activities.PersonViewModel;
import com.accenture.bradeza.activities.splashscreen.SplashScreenViewModel;
import com.accenture.bradeza.features.backgroundselector.ui.viewmodel.BackgroundCustomisationViewModel;
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel;
import com.accenture.myrenault.features.carpage.offline.ui.viewmodel.CarPageOfflineViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.BatterySettingsViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel;
import com.accenture.bradeza.features.cguupdate.CguUpdateViewModel;
import com.accenture.bradeza.features.characteristics.CharacteristicsViewModel;
import com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel.VehicleConditionViewModel;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyViewModel;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleViewModel;
import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleViewModel;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesViewModel;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectorOptionBottomDialogViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectorViewModel;
import com.accenture.bradeza.features.main.network.NetworkViewModel;
import com.accenture.bradeza.features.main.ots.presentation.OtsViewModel;
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel;
import com.accenture.bradeza.features.maintenancedynamic.ui.AgendaViewModel;
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MobilizeRedirectionViewModel;
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsViewModel;
import com.accenture.myrenault.features.profileinfo.ProfileViewModel;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountViewModel;
import com.accenture.bradeza.features.remotecharge.RemoteChargeViewModel;
import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel;
import com.accenture.bradeza.features.schedule.hvac.HvacPlannerViewModel;
import com.accenture.bradeza.features.signin.ResetPasswordViewModel;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.accenture.bradeza.notifications.register.MainActivityViewModel;
import com.google.common.collect.ImmutableMap;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsViewModel;
import com.bradeza.offers.ui.features.myoffers.OfferViewModel;
import com.pelderio.common.features.faq.FaqViewModel;
import com.pelderio.common.features.map.dealer.DealerOpeningHoursViewModel;
import com.pelderio.common.features.map.dealer.FavoriteDealerViewModel;
import com.pelderio.common.features.search.SearchViewModel;
import com.pelderio.consents.settings.view.ConsentsSettingsViewModel;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.help.ui.feature.ContactViewModel;
import com.pelderio.help.ui.feature.assistance.ContactAssistanceViewModel;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingViewModel;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceViewModel;
import com.pelderio.help.ui.feature.helpsupport.DynamicPrivacyDialogFragmentViewModel;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportViewModel;
import com.pelderio.help.ui.feature.onlineform.OnlineFormViewModel;
import com.pelderio.help.ui.feature.stolenvehicle.StolenVehicleVM;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel;
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel;
import com.pelderio.maintenance.CalendarUpcomingMaintenanceViewModel;
import com.pelderio.maintenance.CarMaintenanceStepViewModel;
import com.pelderio.maintenance.MaintenanceCalendarViewModel;
import com.pelderio.maintenance.MaintenanceViewModel;
import com.pelderio.maintenance.StaticMaintenanceViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealersViewModel;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryViewModel;
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterViewModel;
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterViewModel;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemVM;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.PathViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.StationsViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsViewModel;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleViewModel;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodePairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberViewModel;
import com.pelderio.bradeza.pairing.accesspairing.generic.ConnectionSuccessViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.CarConnectivityCheckViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageDataPrivacyViewModel;
import com.pelderio.bradeza.pairing.accesspairing.onboard.ConnectProcessViewModel;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpPairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckViewModel;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;
import com.pelderio.paymentcard.ui.features.payment.AddCardsViewModel;
import com.pelderio.paymentcard.ui.features.payment.CardRenameViewModel;
import com.pelderio.paymentcard.ui.features.payment.EditPaymentCardsListViewModel;
import com.pelderio.paymentcard.ui.features.payment.GiftCardListingViewModel;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivityViewModel;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardsListViewModel;
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardViewModel;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationViewModel;
import com.pelderio.resale.ui.features.ResaleViewModel;
import com.pelderio.store.ui.feature.StoreViewModel;
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel;
import com.pelderio.virtualkey.ui.feature.dialog.VKTutorialDialogViewModel;
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel;
import com.pelderio.zepass.ui.feature.add.viewmodel.ZePassInfoViewModel;
import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassViewModel;
import com.pelderio.zepass.ui.feature.editcard.viewmodel.EditZePassLinkedCardViewModel;
import com.pelderio.zepass.ui.feature.giftcard.activation.ActivateGiftCardViewModel;
import com.pelderio.zepass.ui.feature.giftcard.activation.ConfirmationActivationViewModel;
import com.pelderio.zepass.ui.feature.giftcard.association.UpdateGiftCardZePassViewModel;
import com.pelderio.zepass.ui.feature.giftcard.viewmodel.GiftCardListViewModel;
import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeViewModel;
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel;
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderViewModelFactory;
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel;
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles.PncCompatibleVehiclesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.recharge.PncRechargeViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesViewModel;
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.PaymentFlowFinalViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.SubscriptionManagePaymentMethodViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingUnSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.WithdrawalViewModel;
import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsViewModel;

/**
 * One instance holds both the provider table and the wiring state. Every field is public, so any
 * holder of the instance can read or replace a binding. The provider fields near the top are read
 * by the static map builder, while the factory and module fields further down are read and written
 * by wire. Neither method touches the other's group.
 */
public final class AppComponent2 {
    /**
     * Several field types appear on more than one field, for example SearchAndCardRenameProvider
     * on both cardRenameViewModelProvider and searchViewModelProvider. The builder puts each field
     * under its own class key, so such fields may hold distinct objects or even the same object
     * without a clash, because Guava requires only the keys to be unique.
     */
    public AssistancePlugSurfingViewModelProvider assistancePlugSurfingViewModelProvider;
    public AddCardsViewModelProvider addCardsViewModelProvider;
    public EngineStartViewModelProvider engineStartViewModelProvider;
    /**
     * Three fields share this type: this one, networkViewModelProvider and
     * carPairingUseCasesProvider. The builder maps them to StaticMaintenanceViewModel,
     * NetworkViewModel and CarPairingUseCases respectively, so reassigning one of them changes
     * only the entry for its own key.
     */
    public NetworkPairingAndStaticMaintenanceProvider staticMaintenanceViewModelProvider;
    public AssociateCreditCardViewModelProvider associateCreditCardProvider;
    public CarPageViewModelProvider carPageViewModelProvider;
    public BackgroundCustomisationViewModelProvider backgroundCustomisationViewModelProvider;
    public HomePassesAndRemoteProvider homePassesViewModelProvider;
    public SearchAndCardRenameProvider cardRenameViewModelProvider;
    public CreditCardAndHvacProvider creditCardViewModelProvider;
    public AssociateGiftCodeViewModelProvider associateGiftCodeViewModelProvider;
    public ConnectionSuccessViewModelProvider connectionSuccessViewModelProvider;
    public MileagePairingAndCardRegistrationProvider mileageBenefitPairingViewModelProvider;
    public GiftCardPlaceSearchAndPairingCheckProvider pboCheckViewModelProvider;
    public StolenVehicleVMProvider stolenVehicleVMProvider;
    public GiftCardListingViewModelProvider giftCardListingViewModelProvider;
    public SubscriptionInvoicesViewModelProvider subscriptionInvoicesViewModelProvider;
    /**
     * Shares its type with carSettingsDescriptionTrackerProvider. This field backs the
     * MapSearchViewModelKey entry and the other backs CarSettingsDescriptionTracker. Neither is
     * used for SearchViewModel, which takes searchViewModelProvider.
     */
    public MapSearchAndCarSettingsProvider mapSearchViewModelKeyProvider;
    public RemoteServicesAndBottomSheetProvider remoteServicesViewModelProvider;
    public BillingAddressAddNumberAndNotifSettingsProvider zeNotifSettingsViewModelProvider;
    /**
     * Despite the Factory suffix, this holds a CarSelectorAndDealerActivitiesProvider, the same
     * type as dealerActivitiesFilterViewModelProvider. The builder puts this field under
     * CarSelectorViewModel and the other under DealerActivitiesFilterViewModel.
     */
    public CarSelectorAndDealerActivitiesProvider carSelectorViewModelFactory;
    /**
     * Five fields have this type: this one, tyrePressureViewModelProvider,
     * resaleViewModelProvider, communicationsViewModelProvider and signUpWordingsProvider. Their
     * map keys are, in that order, OnlineFormViewModel, the car-page TyrePressureViewModel written
     * out in full, ResaleViewModel, CommunicationsViewModel and the SignUpWordingsProvider class.
     */
    public CommunicationsResaleOnlineFormProvider onlineFormViewModelProvider;
    public RemoteLightViewModelProvider remoteLightViewModelProvider;
    /**
     * Backs the imported TyrePressureViewModel from the car-status package. The car-page class
     * with the same simple name is served by tyrePressureViewModelProvider instead.
     */
    public TyrePressureViewModelProvider carStatusTyrePressureViewModelProvider;
    public PassOffersPaymentMethodAndMileageProvider passOffersViewModelProvider;
    public SearchAndCardRenameProvider searchViewModelProvider;
    public ConnectionViewModelKeyProvider connectionViewModelKeyProvider;
    public BatteryStatusViewModelProvider batteryStatusViewModelProvider;
    public SendInvoiceByEmailViewModelProvider sendInvoiceByEmailViewModelProvider;
    public MapsViewModelProvider mapsViewModelProvider;
    public HornViewModelProvider hornViewModelProvider;
    public CguUpdateAndTripDetailsProvider cguUpdateViewModelProvider;
    public ConsentAndReviewProvider reviewViewModelProvider;
    public GiftCardListViewModelProvider giftCardListViewModelProvider;
    public CguUpdateAndTripDetailsProvider tripDetailsViewModelProvider;
    public WithdrawalViewModelKeyProvider withdrawalViewModelKeyProvider;
    public CarPageTrackerProvider carPageTrackerProvider;
    public DisconnectVehicleViewModelProvider disconnectVehicleViewModelProvider;
    public DealerFormAndConnectProcessProvider dealerFormViewModelProvider;
    public EditZePassLinkedCardViewModelProvider editZePassLinkedCardViewModelProvider;
    public CarSelectorAndDealerActivitiesProvider dealerActivitiesFilterViewModelProvider;
    public MileagePairingStepOneUnderstandViewModelProvider mileagePairingStepOneUnderstandViewModelProvider;
    public RemoteChargeViewModelProvider remoteChargeViewModelProvider;
    /**
     * The builder pairs this field with the CarSelectorOptionBottomDialogViewModel key, not with
     * any class named after an account.
     */
    public CarSelectorOptionBottomDialogViewModelProvider carSelectorAccountProvider;
    public LinkedCardConfirmationAndCancellationResultProvider linkedCardConfirmationViewModelProvider;
    public PersonViewModelProvider personViewModelProvider;
    public OfferWithSubscriptionViewModelProvider offerWithSubscriptionViewModelProvider;
    public ZePassTrackingAndVkTutorialProvider activateZePassTrackingViewModelProvider;
    public OfferDetailsAndMaintenanceStepProvider offerDetailsViewModelProvider;
    public NetworkPairingAndStaticMaintenanceProvider networkViewModelProvider;
    public AgendaAndPersonInfoProvider personInfoViewModelProvider;
    public OfferWithoutSubscriptionAndServicesActivationProvider offerWithoutSubscriptionViewModelProvider;
    public PncServicesViewModelKeyProvider pncServicesViewModelKeyProvider;
    public OnBoardingAndStoreProvider onBoardingViewModelProvider;
    public RemoteLockViewModelProvider remoteLockViewModelProvider;
    public ZePassTransactionsAndOfferProvider offerViewModelProvider;
    public PendingSubscriptionAndTransactionDetailProvider passTransactionDetailTrackerProvider;
    public HelpSupportViewModelProvider helpSupportViewModelProvider;
    public OtsViewModelProvider otsViewModelProvider;
    public FavoriteDealerAndContactProvider favoriteDealerViewModelProvider;
    public OfferListAndReportProblemProvider offerListViewModelProvider;
    public AgendaAndPersonInfoProvider agendaViewModelProvider;
    public ConsentsSettingsAndSrpLoadingProvider consentsSettingsViewModelProvider;
    public PncVehiclesPlugSelectionAndPrivacyProvider dynamicPrivacyDialogFragmentViewModelProvider;
    public ChargingSpotFilterAndChargeModeProvider chargeModeViewModelProvider;
    public RemoteUnlockViewModelProvider remoteUnlockViewModelProvider;
    public SetUpPairingAndFaqProvider faqViewModelProvider;
    public ConfirmationActivationAndOpeningHoursProvider dealerOpeningHoursViewModelProvider;
    public ChargeHistoryDetailViewModelProvider chargeHistoryDetailViewModelProvider;
    /**
     * Despite its name and its CommunicationsResaleOnlineFormProvider type, this is the value for
     * the fully qualified car-page TyrePressureViewModel key. The imported car-status class of the
     * same simple name uses carStatusTyrePressureViewModelProvider.
     */
    public CommunicationsResaleOnlineFormProvider tyrePressureViewModelProvider;
    /**
     * Typed as the imported OrderViewModelFactory rather than a provider class, and stored under
     * the OrderZePassViewModel key. The builder is a raw ImmutableMap.Builder, so it accepts this
     * value as it accepts any other object, without a type check.
     */
    public OrderViewModelFactory orderPassViewModelProvider;
    public DiscoverOffersWhenNoPassViewModelProvider discoverOffersWhenNoPassViewModelProvider;
    public CompanionAppViewModelProvider companionAppViewModelProvider;
    public BatterySettingsViewModelProvider batterySettingsViewModelProvider;
    public MileageInfoViewModelProvider mileageInfoViewModelProvider;
    public CommunicationsResaleOnlineFormProvider resaleViewModelProvider;
    public OrderPassSucceedTrackerProvider orderPassSucceedTrackerProvider;
    public PaymentViewModelProvider paymentViewModelProvider;
    public WithdrawalViewModelProvider withdrawalViewModelProvider;
    public MapSearchAndCarSettingsProvider carSettingsDescriptionTrackerProvider;
    public EmailReactivationAndVehicleHealthProvider vehicleHealthViewModelProvider;
    public OfferListAndReportProblemProvider reportProblemVMProvider;
    public PaymentCardManagementViewModelProvider paymentCardManagementViewModelProvider;
    public ProgramSettingsViewModelProvider programSettingsViewModelProvider;
    public GiftCardPlaceSearchAndPairingCheckProvider carConnectivityCheckViewModelProvider;
    public MaintenanceCalendarViewModelProvider maintenanceCalendarViewModelProvider;
    public ConsentsSettingsAndSrpLoadingProvider srpLoadingViewModelProvider;
    public SetUpPairingAndFaqProvider setUpPairingViewModelProvider;
    public NotificationOtpViewModelProvider notificationOtpViewModelProvider;
    public InstantChargeViewModelProvider instantChargeViewModelProvider;
    /**
     * Stored under CarPageOfflineViewModel. The Factory suffix in the name has no effect on how
     * the builder treats it.
     */
    public CarPageOfflineViewModelProvider carPageOfflineViewModelFactory;
    public DeleteZePassAndPendingUnSubscriptionProvider deleteZePassViewModelProvider;
    public OfferWithoutSubscriptionAndServicesActivationProvider connectedServicesActivationViewModelProvider;
    public FavoriteDealerAndContactProvider contactViewModelProvider;
    public VirtualKeyForCarPageViewModelProvider virtualKeyForCarPageViewModelProvider;
    public PncFreeServicesViewModelProvider pncFreeServicesViewModelProvider;
    public PncVehiclesPlugSelectionAndPrivacyProvider plugSelectionViewModelProvider;
    public MileagePairingAndCardRegistrationProvider paymentCardRegistrationViewModelProvider;
    public MaintenanceHistoryViewModelProvider maintenanceHistoryViewModelProvider;
    public ContractWarrantyViewModelProvider contractWarrantyProvider;
    public HvacPlannerAndPinMyCarProvider sharedMapPinMyCarViewModelProvider;
    public ToolbarTitleAndBottomSheetCardProvider toolbarTitleViewModelProvider;
    public ZePassTransactionsAndOfferProvider zePassTransactionsViewModelProvider;
    public PathViewModelProvider pathViewModelProvider;
    public ChargingConnectorPriceTrackerProvider chargingConnectorPriceTrackerProvider;
    public VehicleMileageStepOneViewModelProvider vehicleMileageStepOneViewModelProvider;
    public NamePaymentCardViewModelProvider namePaymentCardViewModelProvider;
    public CharacteristicsViewModelProvider characteristicsViewModelProvider;
    public InitPinPresentationViewModelProvider initPinPresentationViewModelProvider;
    public GiftCardPlaceSearchAndPairingCheckProvider activateGiftCardViewModelProvider;
    public SubscriptionSummaryViewModelProvider subscriptionSummaryViewModelProvider;
    public PncServicesViewModelProvider pncServicesViewModelProvider;
    public ToolbarTitleAndBottomSheetCardProvider trackScreenBottomSheetCardControllerProvider;
    public VirtualKeyViewModelProvider virtualKeyViewModelProvider;
    public GiftCardPlaceSearchAndPairingCheckProvider placeSearchViewModelProvider;
    public PassOffersPaymentMethodAndMileageProvider vehicleConnectionMileageStepTwoViewModelProvider;
    public RemoteServicesAndBottomSheetProvider bottomSheetViewModelProvider;
    public OfferDetailsAndMaintenanceStepProvider carMaintenanceStepViewModelProvider;
    public PncRechargeViewModelProvider pncRechargeViewModelProvider;
    public PaymentCardActivityViewModelProvider paymentCardActivityViewModelProvider;
    public ChargePlannerViewModelProvider chargePlannerViewModelProvider;
    public EcoAdvicesViewModelProvider ecoAdvicesViewModelProvider;
    public LegalInfoAndSrpDetailsProvider legalInfoTrackerProvider;
    public ZePassViewModelProvider zePassViewModelProvider;
    public ChargingSpotFilterAndChargeModeProvider chargingSpotFilterViewModelProvider;
    public DealerFormAndConnectProcessProvider connectProcessViewModelProvider;
    public ConsentAndReviewProvider consentViewModelKeyProvider;
    public HvacPlannerAndPinMyCarProvider hvacPlannerViewModelProvider;
    public UpdateGiftCardZePassViewModelProvider updateGiftCardViewModelProvider;
    public PncVehiclesPlugSelectionAndPrivacyProvider pncCompatibleVehiclesViewModelProvider;
    public LegalInfoAndSrpDetailsProvider srpDetailedInformationViewModelProvider;
    public DeprecatedDisconnectVehicleViewModelProvider deprecatedDisconnectVehicleViewModelProvider;
    public MileagePrivacyKeyProvider mileagePrivacyKeyProvider;
    public ZePassTrackingAndVkTutorialProvider vkTutorialDialogViewModelProvider;
    public ContractWarrantyDetailsProvider contractWarrantyDetailsProvider;
    public ConfirmationActivationAndOpeningHoursProvider confirmationActivationViewModelProvider;
    public ActivationCodePairingViewModelProvider activationCodePairingViewModelProvider;
    public CommunicationsResaleOnlineFormProvider communicationsViewModelProvider;
    public MainActivityViewModelProvider mainActivityViewModelProvider;
    public CreditCardAndHvacProvider hvacViewModelProvider;
    public CalendarUpcomingMaintenanceViewModelProvider calendarUpcomingMaintenanceViewModelProvider;
    public ResetPasswordAndRenameZePassProvider renameZePassViewModelProvider;
    public CommunicationsResaleOnlineFormProvider signUpWordingsProvider;
    public ActiveSubscriptionDetailsViewModelProvider activeSubscriptionDetailsViewModelProvider;
    public BillingAddressAddNumberAndNotifSettingsProvider addNumberViewModelProvider;
    public VehicleConnectMileageDataPrivacyViewModelProvider vehicleConnectMileageDataPrivacyViewModelProvider;
    public MaintenanceCalendarDealersViewModelProvider maintenanceCalendarDealersViewModelProvider;
    public EmailReactivationAndVehicleHealthProvider emailReactivationViewModelProvider;
    public NetworkPairingAndStaticMaintenanceProvider carPairingUseCasesProvider;
    public MaintenanceViewModelProvider maintenanceViewModelProvider;
    public DeleteAccountAndMyAccountProvider deleteAccountViewModelProvider;
    public PendingSubscriptionAndTransactionDetailProvider pendingSubscriptionDetailsViewModelProvider;
    public PncVehicleSelectionViewModelProvider pncVehicleSelectionViewModelProvider;
    public CustomerServiceViewModelProvider customerServiceViewModelProvider;
    public PaymentCardsListViewModelProvider paymentCardsListViewModelProvider;
    public VehicleConditionViewModelProvider vehicleConditionViewModelProvider;
    public DeleteZePassAndPendingUnSubscriptionProvider pendingUnSubscriptionDetailsViewModelProvider;
    public ContactAssistanceViewModelProvider contactAssistanceViewModelProvider;
    public VehicleConditionKeyProvider vehicleConditionProvider;
    public LoginScreenViewModelProvider loginScreenViewModelProvider;
    public ZePassInfoViewModelProvider zePassInfoViewModelProvider;
    public DeleteVehicleAndSubscriptionDetailsProvider subscriptionDetailsViewModelProvider;
    public PncCancellationServicesViewModelProvider pncCancellationServicesProvider;
    public MileagePairingAndCardRegistrationProvider mileagePairingStepTwoViewModelProvider;
    public DeleteAccountAndMyAccountProvider myAccountViewModelProvider;
    public PaymentFlowFinalViewModelProvider paymentFlowFinalViewModelProvider;
    public EditPaymentCardsListViewModelProvider editPaymentCardsListViewModelProvider;
    public OnBoardingAndStoreProvider storeViewModelProvider;
    public MobilizeRedirectionViewModelProvider mobilizeRedirectionViewModelProvider;
    public BillingAddressAddNumberAndNotifSettingsProvider subscriptionBillingAddressViewModelProvider;
    public LinkedCardConfirmationAndCancellationResultProvider cancellationResultViewModelProvider;
    public OtpPairingViewModelProvider otpPairingViewModelProvider;
    public DeleteVehicleAndSubscriptionDetailsProvider deleteVehicleViewModelProvider;
    public InteractiveGuideViewModelProvider interactiveGuideViewModelProvider;
    public PassOffersPaymentMethodAndMileageProvider subscriptionManagePaymentMethodViewModelProvider;
    public RemoteServicesKeyProvider remoteServicesKeyProvider;
    /**
     * Shares its type with homePassesViewModelProvider. The builder uses this field for
     * RemoteViewModel and the other for HomePassesViewModel.
     */
    public HomePassesAndRemoteProvider remoteViewModelProvider;
    /**
     * The modules and providers from here on, except networkModule, are final and can't change once
     * the constructor returns. The fields above can be reassigned at any time. Because the map stores the object a
     * field held when put was called, a later reassignment only affects maps built afterwards.
     */
    public final ApplicationModule applicationModule;
    public final RepositoryModule repositoryModule;
    /**
     * Kept non-final because wire assigns it a NetworkModule built on stsAuthConfigProvider. Java
     * allows a final field to be set only in a constructor or initializer.
     */
    public NetworkModule networkModule;
    public final UseCaseModule useCaseModule;
    public final ViewModelModule viewModelModule;
    /**
     * Apart from sessionProvider, the final providers in this group supply the first five entries
     * the builder puts: CarSelectionViewModel, ProfileViewModel, SplashScreenViewModel,
     * SignInViewModel and ResetPasswordViewModel. Those entries cannot be redirected by
     * reassigning a field.
     */
    public final CarSelectionViewModelProvider carSelectionViewModelProvider;
    public final ProfileViewModelProvider profileViewModelProvider;
    public final SessionProvider sessionProvider;
    public final SplashScreenViewModelProvider splashScreenViewModelProvider;
    public final SignInViewModelProvider signInViewModelProvider;
    /**
     * Final, yet it has the same type as the mutable renameZePassViewModelProvider. The two fields
     * back ResetPasswordViewModel and RenameZePassViewModel, and only the second can be replaced
     * after construction.
     */
    public final ResetPasswordAndRenameZePassProvider resetPasswordViewModelProvider;

    // Maps each ViewModel class to the provider that creates it.
    public static ViewModelFactory getMapOfClassOfAndProviderOfViewModel(AppComponent2 component) {
        // The expected size of 188 matches the put calls below one for one: 182 values come from
        // component fields and 6 from static InstanceHolder singletons. The number only presizes
        // the builder, so adding an entry without raising it still builds, with a possible
        // internal regrowth.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(188);
        // Guava's builder throws NullPointerException on a null value. Every component field read
        // here must therefore be assigned before the call, and the first unset one aborts the
        // whole build, so no factory is returned.
        builder.put(CarSelectionViewModel.class, component.carSelectionViewModelProvider);
        builder.put(ProfileViewModel.class, component.profileViewModelProvider);
        builder.put(SplashScreenViewModel.class, component.splashScreenViewModelProvider);
        builder.put(SignInViewModel.class, component.signInViewModelProvider);
        builder.put(ResetPasswordViewModel.class, component.resetPasswordViewModelProvider);
        // One of six entries whose value is a static InstanceHolder.INSTANCE rather than a
        // component field. These entries read the same static field whatever component is passed
        // in.
        builder.put(MainViewModel.class, MainViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(AgendaViewModel.class, component.agendaViewModelProvider);
        builder.put(CharacteristicsViewModel.class, component.characteristicsViewModelProvider);
        // Keys are matched as exact Class objects, and not every key is a view-model class.
        // ConsentViewModelKey here, and later tracker classes, other key classes,
        // SignUpWordingsProvider, TrackScreenBottomSheetCardController and CarPairingUseCases,
        // each get a field of their own.
        builder.put(ConsentViewModelKey.class, component.consentViewModelKeyProvider);
        builder.put(CommunicationsViewModel.class, component.communicationsViewModelProvider);
        builder.put(EmailReactivationViewModel.class, component.emailReactivationViewModelProvider);
        builder.put(DeleteVehicleViewModel.class, component.deleteVehicleViewModelProvider);
        builder.put(DisconnectVehicleViewModel.class, component.disconnectVehicleViewModelProvider);
        builder.put(RemoteChargeViewModel.class, component.remoteChargeViewModelProvider);
        builder.put(MainActivityViewModel.class, component.mainActivityViewModelProvider);
        builder.put(DeleteAccountViewModel.class, component.deleteAccountViewModelProvider);
        builder.put(BatteryStatusViewModel.class, component.batteryStatusViewModelProvider);
        builder.put(CguUpdateViewModel.class, component.cguUpdateViewModelProvider);
        builder.put(PersonViewModel.class, component.personViewModelProvider);
        builder.put(ContractWarrantyViewModel.class, component.contractWarrantyProvider);
        builder.put(ToolbarTitleViewModel.class, component.toolbarTitleViewModelProvider);
        builder.put(InitPinPresentationViewModel.class, component.initPinPresentationViewModelProvider);
        builder.put(ChargePlannerViewModel.class, component.chargePlannerViewModelProvider);
        builder.put(HvacPlannerViewModel.class, component.hvacPlannerViewModelProvider);
        builder.put(EngineStartViewModel.class, component.engineStartViewModelProvider);
        builder.put(ReviewFinalViewModel.class, ReviewFinalViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(ReviewViewModel.class, component.reviewViewModelProvider);
        builder.put(DealerFormViewModel.class, component.dealerFormViewModelProvider);
        builder.put(ConsentsSettingsViewModel.class, component.consentsSettingsViewModelProvider);
        builder.put(EcoAdvicesViewModel.class, component.ecoAdvicesViewModelProvider);
        builder.put(InteractiveGuideViewModel.class, component.interactiveGuideViewModelProvider);
        // This key is the imported car-status TyrePressureViewModel. The car-page class of the
        // same simple name is added further down under its full name, with a different field as
        // its value.
        builder.put(TyrePressureViewModel.class, component.carStatusTyrePressureViewModelProvider);
        builder.put(OtsViewModel.class, component.otsViewModelProvider);
        builder.put(VirtualKeyViewModel.class, component.virtualKeyViewModelProvider);
        builder.put(LegalInfoTracker.class, component.legalInfoTrackerProvider);
        builder.put(ContractWarrantyDetailsViewModelKey.class, component.contractWarrantyDetailsProvider);
        // The key is the SignUpWordingsProvider class itself, while the value is the
        // signUpWordingsProvider field, typed CommunicationsResaleOnlineFormProvider. The key
        // class and the value's declared type are unrelated here.
        builder.put(SignUpWordingsProvider.class, component.signUpWordingsProvider);
        builder.put(LoginScreenViewModel.class, component.loginScreenViewModelProvider);
        builder.put(CreditCardViewModel.class, component.creditCardViewModelProvider);
        builder.put(CarSelectorViewModel.class, component.carSelectorViewModelFactory);
        builder.put(CarSelectorOptionBottomDialogViewModel.class, component.carSelectorAccountProvider);
        builder.put(NetworkViewModel.class, component.networkViewModelProvider);
        builder.put(CarPageOfflineViewModel.class, component.carPageOfflineViewModelFactory);
        builder.put(ZePassViewModel.class, component.zePassViewModelProvider);
        builder.put(RenameZePassViewModel.class, component.renameZePassViewModelProvider);
        builder.put(ZePassOverviewViewModel.class, ZePassOverviewViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(ZePassInfoViewModel.class, component.zePassInfoViewModelProvider);
        builder.put(AssociateCreditCardViewModel.class, component.associateCreditCardProvider);
        builder.put(GiftCardListViewModel.class, component.giftCardListViewModelProvider);
        builder.put(EditZePassLinkedCardViewModel.class, component.editZePassLinkedCardViewModelProvider);
        builder.put(LinkedCardConfirmationViewModel.class, component.linkedCardConfirmationViewModelProvider);
        builder.put(OrderCongratsViewModel.class, OrderCongratsViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(PersonInfoViewModel.class, component.personInfoViewModelProvider);
        // The value is typed OrderViewModelFactory rather than a provider class. The raw builder
        // stores it unchecked, just like every other value.
        builder.put(OrderZePassViewModel.class, component.orderPassViewModelProvider);
        builder.put(OrderPassSucceedTracker.class, component.orderPassSucceedTrackerProvider);
        builder.put(DeleteZePassViewModel.class, component.deleteZePassViewModelProvider);
        builder.put(ZePassDeleteViewModel.class, ZePassDeleteViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(ZePassTransactionsViewModel.class, component.zePassTransactionsViewModelProvider);
        builder.put(ActivateGiftCardViewModel.class, component.activateGiftCardViewModelProvider);
        builder.put(UpdateGiftCardZePassViewModel.class, component.updateGiftCardViewModelProvider);
        builder.put(ConfirmationActivationViewModel.class, component.confirmationActivationViewModelProvider);
        builder.put(HomePassesViewModel.class, component.homePassesViewModelProvider);
        builder.put(PassOffersViewModel.class, component.passOffersViewModelProvider);
        builder.put(OfferWithSubscriptionViewModel.class, component.offerWithSubscriptionViewModelProvider);
        builder.put(OfferWithoutSubscriptionViewModel.class, component.offerWithoutSubscriptionViewModelProvider);
        builder.put(DiscoverOffersWhenNoPassViewModel.class, component.discoverOffersWhenNoPassViewModelProvider);
        builder.put(PaymentViewModel.class, component.paymentViewModelProvider);
        builder.put(SubscriptionSummaryViewModel.class, component.subscriptionSummaryViewModelProvider);
        builder.put(ActiveSubscriptionDetailsViewModel.class, component.activeSubscriptionDetailsViewModelProvider);
        builder.put(PendingSubscriptionDetailsViewModel.class, component.pendingSubscriptionDetailsViewModelProvider);
        builder.put(PendingUnSubscriptionDetailsViewModel.class, component.pendingUnSubscriptionDetailsViewModelProvider);
        builder.put(SubscriptionDetailsViewModel.class, component.subscriptionDetailsViewModelProvider);
        builder.put(PaymentFlowFinalViewModel.class, component.paymentFlowFinalViewModelProvider);
        builder.put(SubscriptionBillingAddressViewModel.class, component.subscriptionBillingAddressViewModelProvider);
        builder.put(SubscriptionManagePaymentMethodViewModel.class, component.subscriptionManagePaymentMethodViewModelProvider);
        builder.put(SubscriptionInvoicesViewModel.class, component.subscriptionInvoicesViewModelProvider);
        builder.put(SendInvoiceByEmailViewModel.class, component.sendInvoiceByEmailViewModelProvider);
        builder.put(WithdrawalViewModelKey.class, component.withdrawalViewModelKeyProvider);
        builder.put(ActivateZePassTrackingViewModel.class, component.activateZePassTrackingViewModelProvider);
        builder.put(PncServicesViewModelKey.class, component.pncServicesViewModelKeyProvider);
        builder.put(PassTransactionDetailTracker.class, component.passTransactionDetailTrackerProvider);
        builder.put(WithdrawalViewModel.class, component.withdrawalViewModelProvider);
        builder.put(PncFreeServicesViewModel.class, component.pncFreeServicesViewModelProvider);
        builder.put(PncServicesViewModel.class, component.pncServicesViewModelProvider);
        builder.put(PncRechargeViewModel.class, component.pncRechargeViewModelProvider);
        builder.put(PncCompatibleVehiclesViewModel.class, component.pncCompatibleVehiclesViewModelProvider);
        builder.put(PncVehicleSelectionViewModel.class, component.pncVehicleSelectionViewModelProvider);
        builder.put(PncCancellationServicesViewModel.class, component.pncCancellationServicesProvider);
        builder.put(CancellationResultViewModel.class, component.cancellationResultViewModelProvider);
        builder.put(AssociateGiftCodeViewModel.class, component.associateGiftCodeViewModelProvider);
        // MapSearchViewModelKey and SearchViewModel are separate map entries with separate fields,
        // mapSearchViewModelKeyProvider and searchViewModelProvider.
        builder.put(MapSearchViewModelKey.class, component.mapSearchViewModelKeyProvider);
        builder.put(SearchViewModel.class, component.searchViewModelProvider);
        builder.put(TripDetailsViewModel.class, component.tripDetailsViewModelProvider);
        builder.put(OnBoardingViewModel.class, component.onBoardingViewModelProvider);
        builder.put(SrpLoadingViewModel.class, component.srpLoadingViewModelProvider);
        builder.put(PlugSelectionViewModel.class, component.plugSelectionViewModelProvider);
        // Another singleton entry, so StationsViewModel draws on no component field.
        builder.put(StationsViewModel.class, StationsViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(PathViewModel.class, component.pathViewModelProvider);
        builder.put(ChargingSpotFilterViewModel.class, component.chargingSpotFilterViewModelProvider);
        // The key here is a presenter class, SrpDetailedInformationPresenter, paired with
        // srpDetailedInformationViewModelProvider. That field shares its type with
        // legalInfoTrackerProvider, which backs the LegalInfoTracker entry.
        builder.put(SrpDetailedInformationPresenter.class, component.srpDetailedInformationViewModelProvider);
        builder.put(MapsViewModel.class, component.mapsViewModelProvider);
        builder.put(DealerActivitiesFilterViewModel.class, component.dealerActivitiesFilterViewModelProvider);
        builder.put(FavoriteDealerViewModel.class, component.favoriteDealerViewModelProvider);
        builder.put(DealerOpeningHoursViewModel.class, component.dealerOpeningHoursViewModelProvider);
        builder.put(SharedMapPinMyCarViewModel.class, component.sharedMapPinMyCarViewModelProvider);
        builder.put(ChargingConnectorPriceTracker.class, component.chargingConnectorPriceTrackerProvider);
        builder.put(PlaceSearchViewModel.class, component.placeSearchViewModelProvider);
        builder.put(ConnectProcessViewModel.class, component.connectProcessViewModelProvider);
        builder.put(DeprecatedDisconnectVehicleViewModel.class, component.deprecatedDisconnectVehicleViewModelProvider);
        builder.put(ActivationCodePairingViewModel.class, component.activationCodePairingViewModelProvider);
        builder.put(AddNumberViewModel.class, component.addNumberViewModelProvider);
        builder.put(OtpPairingViewModel.class, component.otpPairingViewModelProvider);
        builder.put(ConnectionSuccessViewModel.class, component.connectionSuccessViewModelProvider);
        builder.put(PboCheckViewModel.class, component.pboCheckViewModelProvider);
        builder.put(RemoteServicesViewModel.class, component.remoteServicesViewModelProvider);
        builder.put(ConnectionViewModelKey.class, component.connectionViewModelKeyProvider);
        builder.put(MileagePairingStepOneUnderstandViewModel.class, component.mileagePairingStepOneUnderstandViewModelProvider);
        builder.put(MileageInfoViewModel.class, component.mileageInfoViewModelProvider);
        builder.put(CarConnectivityCheckViewModel.class, component.carConnectivityCheckViewModelProvider);
        builder.put(SetUpPairingViewModel.class, component.setUpPairingViewModelProvider);
        builder.put(ConnectedServicesActivationViewModel.class, component.connectedServicesActivationViewModelProvider);
        builder.put(VehicleMileageStepOneViewModel.class, component.vehicleMileageStepOneViewModelProvider);
        builder.put(VehicleConnectionMileageStepTwoViewModel.class, component.vehicleConnectionMileageStepTwoViewModelProvider);
        builder.put(MileagePrivacyKey.class, component.mileagePrivacyKeyProvider);
        builder.put(VehicleConnectMileageDataPrivacyViewModel.class, component.vehicleConnectMileageDataPrivacyViewModelProvider);
        builder.put(MileagePairingStepTwoViewModel.class, component.mileagePairingStepTwoViewModelProvider);
        builder.put(RemoteServicesKey.class, component.remoteServicesKeyProvider);
        builder.put(MileageBenefitPairingViewModel.class, component.mileageBenefitPairingViewModelProvider);
        builder.put(OfferDetailsViewModel.class, component.offerDetailsViewModelProvider);
        builder.put(OfferViewModel.class, component.offerViewModelProvider);
        builder.put(OfferListViewModel.class, component.offerListViewModelProvider);
        builder.put(FaqViewModel.class, component.faqViewModelProvider);
        builder.put(ResaleViewModel.class, component.resaleViewModelProvider);
        builder.put(ReportProblemVM.class, component.reportProblemVMProvider);
        builder.put(ContactViewModel.class, component.contactViewModelProvider);
        builder.put(CustomerServiceViewModel.class, component.customerServiceViewModelProvider);
        builder.put(ContactAssistanceViewModel.class, component.contactAssistanceViewModelProvider);
        builder.put(AssistancePlugSurfingViewModel.class, component.assistancePlugSurfingViewModelProvider);
        builder.put(StolenVehicleVM.class, component.stolenVehicleVMProvider);
        builder.put(OnlineFormViewModel.class, component.onlineFormViewModelProvider);
        builder.put(HelpSupportViewModel.class, component.helpSupportViewModelProvider);
        builder.put(DynamicPrivacyDialogFragmentViewModel.class, component.dynamicPrivacyDialogFragmentViewModelProvider);
        builder.put(PaymentCardManagementViewModel.class, component.paymentCardManagementViewModelProvider);
        builder.put(PaymentCardRegistrationViewModel.class, component.paymentCardRegistrationViewModelProvider);
        builder.put(NamePaymentCardViewModel.class, component.namePaymentCardViewModelProvider);
        builder.put(TrackScreenBottomSheetCardController.class, component.trackScreenBottomSheetCardControllerProvider);
        builder.put(PaymentCardActivityViewModel.class, component.paymentCardActivityViewModelProvider);
        builder.put(PaymentCardsListViewModel.class, component.paymentCardsListViewModelProvider);
        builder.put(EditPaymentCardsListViewModel.class, component.editPaymentCardsListViewModelProvider);
        builder.put(AddCardsViewModel.class, component.addCardsViewModelProvider);
        builder.put(CardRenameViewModel.class, component.cardRenameViewModelProvider);
        builder.put(GiftCardListingViewModel.class, component.giftCardListingViewModelProvider);
        builder.put(ZeNotifSettingsViewModel.class, component.zeNotifSettingsViewModelProvider);
        builder.put(ChargeHistoryDetailViewModel.class, component.chargeHistoryDetailViewModelProvider);
        builder.put(NotificationOtpViewModel.class, component.notificationOtpViewModelProvider);
        builder.put(CompanionAppViewModel.class, component.companionAppViewModelProvider);
        builder.put(CarSettingsDescriptionTracker.class, component.carSettingsDescriptionTrackerProvider);
        builder.put(CarPageViewModel.class, component.carPageViewModelProvider);
        builder.put(CarPageTracker.class, component.carPageTrackerProvider);
        builder.put(ChargeModeViewModel.class, component.chargeModeViewModelProvider);
        builder.put(BatterySettingsViewModel.class, component.batterySettingsViewModelProvider);
        builder.put(ProgramSettingsViewModel.class, component.programSettingsViewModelProvider);
        builder.put(VirtualKeyForCarPageViewModel.class, component.virtualKeyForCarPageViewModelProvider);
        builder.put(HvacViewModel.class, component.hvacViewModelProvider);
        // CarPairingUseCases is keyed to carPairingUseCasesProvider, the third field of type
        // NetworkPairingAndStaticMaintenanceProvider.
        builder.put(CarPairingUseCases.class, component.carPairingUseCasesProvider);
        builder.put(RemoteViewModel.class, component.remoteViewModelProvider);
        builder.put(RemoteLightViewModel.class, component.remoteLightViewModelProvider);
        builder.put(HornViewModel.class, component.hornViewModelProvider);
        builder.put(RemoteLockViewModel.class, component.remoteLockViewModelProvider);
        builder.put(RemoteUnlockViewModel.class, component.remoteUnlockViewModelProvider);
        // Written with its full package because the simple name TyrePressureViewModel already
        // refers to the imported car-status class. As a distinct Class object it forms a separate
        // key and does not trigger the duplicate-key check.
        builder.put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, component.tyrePressureViewModelProvider);
        builder.put(VehicleHealthViewModel.class, component.vehicleHealthViewModelProvider);
        builder.put(InstantChargeViewModel.class, component.instantChargeViewModelProvider);
        builder.put(BottomSheetViewModel.class, component.bottomSheetViewModelProvider);
        builder.put(VKTutorialDialogViewModel.class, component.vkTutorialDialogViewModelProvider);
        builder.put(StoreViewModel.class, component.storeViewModelProvider);
        builder.put(StaticMaintenanceViewModel.class, component.staticMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarViewModel.class, component.maintenanceCalendarViewModelProvider);
        builder.put(MaintenanceHistoryViewModel.class, component.maintenanceHistoryViewModelProvider);
        builder.put(CarMaintenanceStepViewModel.class, component.carMaintenanceStepViewModelProvider);
        builder.put(CalendarUpcomingMaintenanceViewModel.class, component.calendarUpcomingMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarDealersViewModel.class, component.maintenanceCalendarDealersViewModelProvider);
        builder.put(MaintenanceViewModel.class, component.maintenanceViewModelProvider);
        builder.put(VehicleConditionViewModel.class, component.vehicleConditionViewModelProvider);
        builder.put(VehicleConditionKey.class, component.vehicleConditionProvider);
        builder.put(MyAccountViewModel.class, component.myAccountViewModelProvider);
        builder.put(MobilizeRedirectionViewModel.class, component.mobilizeRedirectionViewModelProvider);
        builder.put(BackgroundCustomisationViewModel.class, component.backgroundCustomisationViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if two put calls used the same key. Adding
        // a second entry for a class already listed therefore fails here instead of overwriting
        // the first. The built map keeps the order of the put calls.
        ImmutableMap map = builder.buildOrThrow();
        // A new map and a new ViewModelFactory are created on each call and nothing is cached on
        // the component, so repeated calls return distinct factory objects.
        return new ViewModelFactory(map);
    }

    /**
     * Each field from here to the next block comment is either assigned by wire or only read by it
     * as an input that other code must set. The config-prefixed, shared-prefixed and base-prefixed
     * fields here are only read, while every feature-prefixed and core-prefixed field is assigned
     * by wire.
     */
    public EntryFactory entryFactory;
    public RouteFactory repositoryRouteFactory;
    public ScreenFactory profileScreenFactory;
    public ItemFactory configItemFactory;
    public SessionFactory sessionFactory;
    public LocaleSource localeSource;
    public BindingFactory configBindingFactory;
    public UsageModule usageModule;
    public TaskFactory configTaskFactory;
    public GroupFactory userGroupFactory;
    public CardFactory configCardFactory;
    public UiFactory userUiFactory;
    public CacheFactory featureCacheFactory;
    public TaskFactory userTaskFactory;
    public DataFactory featureDataFactory;
    public GaugeFactory userGaugeFactory;
    public CardFactory featureCardFactory;
    public EventModule eventModule;
    public ListFactory featureListFactory;
    public LabelFactory featureLabelFactory;
    public ValueFactory featureValueFactory;
    public ListFactory featureDetailListFactory;
    /**
     * Read by wire for accountItemFactory, accountTextFactory, accountGroupFactory,
     * accountWalletFactory and vehicleFactory, but never assigned there. It must hold a provider
     * before wire runs, because a null would be passed on to those constructors unchanged.
     */
    public Provider3<AccountState> accountStateProvider;
    public ItemFactory featureItemFactory;
    public JobFactory featureJobFactory;
    public MessageFactory featureMessageFactory;
    public SummaryModule summaryModule;
    public HandlerFactory featureHandlerFactory;
    public GatewayModule gatewayModule;
    public TextFactory coreTextFactory;
    public ClientModule clientModule;
    public GaugeFactory coreGaugeFactory;
    public OptionFactory clientOptionFactory;
    public TaskFactory coreTaskFactory;
    public WorkerFactory clientWorkerFactory;
    public ZoneFactory coreZoneFactory;
    public CacheFactory coreCacheFactory;
    public BindingFactory coreBindingFactory;
    public GaugeFactory coreStatusGaugeFactory;
    public JourneyFactory coreJourneyFactory;
    public AdapterFactory coreAdapterFactory;
    public MessageFactory sharedMessageFactory;
    /**
     * An input like accountStateProvider: wire passes it to the four user factories that
     * summaryModule needs and never writes it.
     */
    public Provider3<UserState> userStateProvider;
    public GroupFactory coreGroupFactory;
    public StoreFactory coreStoreFactory;
    public DateFactory coreDateFactory;
    public RequestModule requestModule;
    public ListFactory coreListFactory;
    public AlertFactory alertFactory;
    public FilterFactory coreFilterFactory;
    public TextFactory repositoryTextFactory;
    public GroupFactory sharedGroupFactory;
    /**
     * Assigned by wire from 44 arguments, most of them config-prefixed fields that wire never
     * sets.
     */
    public PlanModule planModule;
    public RepositoryFactory alertRepositoryFactory;
    public StoreFactory sharedStoreFactory;
    public ZoneFactory sharedZoneFactory;
    public BindingFactory featureBindingFactory;
    public DeviceFactory deviceFactory;
    public HandlerFactory bindingHandlerFactory;
    public MessageFactory coreMessageFactory;
    public JobFactory configJobFactory;
    public ItemFactory accountItemFactory;
    public DashboardModule dashboardModule;
    public BindingFactory sharedBindingFactory;
    public ScopeFactory scopeFactory;
    public TextFactory accountTextFactory;
    public ValueFactory coreValueFactory;
    public JourneyFactory sharedJourneyFactory;
    public GroupFactory accountGroupFactory;
    public ZoneFactory coreAreaZoneFactory;
    public ChargeFactory chargeFactory;
    public LifecycleFactory lifecycleFactory;
    public QueryModule queryModule;
    public MessageFactory baseMessageFactory;
    /**
     * Holds the value ScopedCache.of returns for a WorkerFactory, not the WorkerFactory itself.
     * evSettingProvider is built on this wrapper, so this field must be assigned first.
     */
    public Provider3<JwtDecoder> jwtDecoderProvider;
    public ImageFactory profileImageFactory;
    public BindingFactory rootBindingFactory;
    public MapFactory configMapFactory;
    public Provider3<EvSettingImpl> evSettingProvider;
    public FeedFactory profileFeedFactory;
    public ActionFactory configActionFactory;
    public BindingFactory hostBindingFactory;
    public PanelFactory profilePanelFactory;
    public MapFactory hostMapFactory;
    public TaskFactory coreSyncTaskFactory;
    /**
     * An input for wire: both QueryModule and HubModule receive it, and wire never assigns it.
     */
    public MetricsModule metricsModule;
    public TaskFactory baseTaskFactory;
    public WalletFactory settingsWalletFactory;
    public Provider3<StsAuthConfig> stsAuthConfigProvider;
    public ZoneFactory configZoneFactory;
    public BadgeFactory coreBadgeFactory;
    public GaugeFactory configGaugeFactory;
    public AuthFactory authFactory;
    public ContentFactory contentFactory;
    public ListFactory configListFactory;
    public WalletFactory accountWalletFactory;
    public BadgeFactory settingsBadgeFactory;
    public DataFactory configDataFactory;
    public TimerFactory timerFactory;
    public LabelFactory httpLabelFactory;
    public TrackingModule trackingModule;
    public PlannerFactory configPlannerFactory;
    public KeyFactory contextKeyFactory;
    public LabelFactory repositoryLabelFactory;
    public OptionFactory uiOptionFactory;
    public ListFactory coreMenuListFactory;
    public StoreFactory configStoreFactory;
    public PlannerFactory optionPlannerFactory;
    /**
     * profileModule is the field wire assigns. baseProfileModule, a separate field of the same
     * type, is an input that wire only reads for the profile image, feed, panel and screen
     * factories, so those four never see the ProfileModule built in the same call.
     */
    public ProfileModule profileModule;
    public HistoryFactory baseHistoryFactory;
    public ValueFactory configValueFactory;
    public ListFactory coreItemListFactory;
    public HistoryFactory httpHistoryFactory;
    public HandlerFactory configHandlerFactory;
    public BadgeFactory repositoryBadgeFactory;
    public BadgeFactory repositoryNoticeBadgeFactory;
    public TextFactory configTextFactory;
    public LocationFactory locationFactory;
    public RouteFactory historyRouteFactory;
    public BadgeFactory configBadgeFactory;
    public ValueFactory locationValueFactory;
    public VehicleFactory vehicleFactory;
    public TextFactory walletTextFactory;
    public GroupFactory uiGroupFactory;
    public JourneyFactory configJourneyFactory;
    public ItemFactory walletItemFactory;
    public JobFactory uiJobFactory;
    public GroupFactory configGroupFactory;
    public ImageFactory storeImageFactory;
    public TripFactory tripFactory;
    public ProfileModule baseProfileModule;
    public ZoneFactory configRegionZoneFactory;
    public ImageFactory storePreviewImageFactory;
    public HomeFactory homeFactory;
    public GaugeFactory configLevelGaugeFactory;
    public ActionFactory storeActionFactory;
    public DateFactory valueDateFactory;
    public CacheFactory configCacheFactory;
    public MapFactory storeMapFactory;
    public HubModule hubModule;
    /**
     * wire never assigns these fields, so they must already hold values when wire runs; every step
     * of wire may then read them, whatever its position.
     */
    public PaymentFlowInjector paymentFlowInjector;
    public Provider3<Context> contextProvider;
    public Provider3<HttpStack> httpStackProvider;
    public UiFactory baseUiFactory;
    /**
     * Read by more than a dozen statements in wire. alertRepositoryFactory is a different field of
     * the same type, and wire creates it from alertFactory.
     */
    public RepositoryFactory repositoryFactory;
    /**
     * Read by every core-prefixed factory and by several modules, and never replaced by wire, even
     * though wire constructs a separate CoreModule for stsAuthConfigProvider.
     */
    public CoreModule coreModule;
    public ServerConfig serverConfig;
    public BackendLocator backendLocator;
    public EnvironmentKeys environmentKeys;
    public ModelCatalog modelCatalog;
    public OfflineStore offlineStore;
    public StoreFactory baseStoreFactory;
    public ImageFactory baseImageFactory;
    public RetryPolicy retryPolicy;
    public MigrationSource migrationSource;
    public Provider3<String> textProvider;
    /**
     * The most widely read input: the eight feature factories at the top of wire,
     * featureBindingFactory, eventModule and the three feature factories built after it all wrap
     * this provider.
     */
    public Provider3<FdProvider> fdProvider;
    public ActionFactory baseActionFactory;
    public ValueFactory baseValueFactory;
    public Provider3<DeviceKeyStore> deviceKeyStoreProvider;
    public TripFactory baseTripFactory;
    public WalletFactory baseWalletFactory;

    // Creates this part of the bindings; each one reads the bindings assigned before it.
    public final void wire(CompanionContext host, FlowConfig flowConfig, ObserverSource source) {
        // These eight feature factories all wrap fdProvider and differ by type and integer
        // argument. They must be assigned before planModule, which takes all eight. If planModule
        // moved above them, it would receive whatever the fields held before, which is null on a
        // first call.
        featureCacheFactory = new CacheFactory(fdProvider, 29);
        featureDataFactory = new DataFactory(fdProvider, 5);
        featureCardFactory = new CardFactory(fdProvider, 1);
        featureListFactory = new ListFactory(fdProvider, 27);
        featureValueFactory = new ValueFactory(fdProvider, 23);
        featureItemFactory = new ItemFactory(fdProvider, 27);
        featureMessageFactory = new MessageFactory(fdProvider, 28);
        featureHandlerFactory = new HandlerFactory(fdProvider, 3);
        // The ten core factories here wrap the preset coreModule field. ListFactory(coreModule,
        // 28) here and the ListFactory instances with 5 and 12 further down are separate objects
        // in separate fields, passed to different consumers.
        coreTextFactory = new TextFactory(coreModule, 28);
        coreGaugeFactory = new GaugeFactory(coreModule, 27);
        coreTaskFactory = new TaskFactory(coreModule, 29);
        coreZoneFactory = new ZoneFactory(coreModule, 2);
        coreBindingFactory = new BindingFactory(coreModule, 10);
        coreJourneyFactory = new JourneyFactory(coreModule, 5);
        coreGroupFactory = new GroupFactory(coreModule, 25);
        coreDateFactory = new DateFactory(coreModule, 0);
        coreListFactory = new ListFactory(coreModule, 28);
        coreFilterFactory = new FilterFactory(coreModule, 0);
        // PlanModule's 44 arguments are positional: 26 inputs wire never sets (the config-prefixed
        // factories plus baseTaskFactory, entryFactory, scopeFactory and deviceKeyStoreProvider)
        // and the eighteen feature and core factories assigned just above. Several arguments share
        // a type, such as the ListFactory values, so swapping two of them would still compile.
        planModule = new PlanModule(configJobFactory, configMapFactory, configActionFactory, baseTaskFactory,
                configZoneFactory, configGaugeFactory, configListFactory, configDataFactory, configPlannerFactory,
                configStoreFactory, configValueFactory, configHandlerFactory, configTextFactory, configBadgeFactory,
                configJourneyFactory, configGroupFactory, configRegionZoneFactory, configLevelGaugeFactory,
                configCacheFactory, entryFactory, configItemFactory, configBindingFactory, configTaskFactory,
                configCardFactory, featureCacheFactory, featureDataFactory, featureCardFactory, featureListFactory,
                featureValueFactory, featureItemFactory, featureMessageFactory, featureHandlerFactory,
                deviceKeyStoreProvider, scopeFactory, coreTextFactory, coreGaugeFactory, coreTaskFactory,
                coreZoneFactory, coreBindingFactory, coreJourneyFactory, coreGroupFactory, coreDateFactory,
                coreListFactory, coreFilterFactory);
        // featureBindingFactory is created apart from the other feature factories, but it still
        // precedes bindingHandlerFactory, the only statement in wire that reads it.
        featureBindingFactory = new BindingFactory(fdProvider, 8);
        bindingHandlerFactory = new HandlerFactory(featureBindingFactory, 4);
        // Three account factories share accountStateProvider as their source. The this. prefix
        // here and on later lines changes nothing, because no parameter of wire has a field's
        // name.
        this.accountItemFactory = new ItemFactory(accountStateProvider, 4);
        this.accountTextFactory = new TextFactory(accountStateProvider, 4);
        this.accountGroupFactory = new GroupFactory(accountStateProvider, 8);
        // The source parameter is used only here. lifecycleFactory feeds the WorkerFactory behind
        // jwtDecoderProvider, which in turn feeds evSettingProvider, so these three lines must
        // keep this order.
        this.lifecycleFactory = new LifecycleFactory(source, 1);
        this.jwtDecoderProvider = ScopedCache.of(new WorkerFactory(migrationSource, lifecycleFactory, 2));
        this.evSettingProvider = ScopedCache.of(new TaskFactory(jwtDecoderProvider, 14));
        // The host parameter is read only here. hostBindingFactory reaches later bindings through
        // hostMapFactory, which settingsWalletFactory, authFactory and deviceFactory all take.
        this.hostBindingFactory = new BindingFactory(host, 25);
        this.hostMapFactory = new MapFactory(hostBindingFactory, coreModule, 3);
        // settingsWalletFactory needs both evSettingProvider and hostMapFactory from the lines
        // above. NetworkTimeouts.InstanceHolder.INSTANCE is passed here and again to
        // clientOptionFactory, so both receive the same static instance. accountWalletFactory and
        // clientWorkerFactory both read settingsWalletFactory later.
        this.settingsWalletFactory = new WalletFactory(NetworkTimeouts.InstanceHolder.INSTANCE,
                KeyValueDefaults.InstanceHolder.INSTANCE, evSettingProvider, coreModule, hostMapFactory, 1);
        // Built just before authFactory, which is its only reader in wire.
        this.coreBadgeFactory = new BadgeFactory(coreModule, 5);
        this.authFactory = new AuthFactory(coreModule, repositoryFactory, hostMapFactory, coreBadgeFactory, 1);
        // Must come after both settingsWalletFactory and authFactory, which it takes. Its first
        // argument is the accountStateProvider input.
        this.accountWalletFactory = new WalletFactory(accountStateProvider, coreModule, repositoryFactory,
                settingsWalletFactory, authFactory, 0);
        this.timerFactory = new TimerFactory(coreModule, repositoryFactory, 1);
        // A three-step chain: contextProvider feeds contextKeyFactory; that and baseUiFactory feed
        // uiOptionFactory; that and repositoryFactory feed optionPlannerFactory. usageModule later
        // receives only the last of these.
        this.contextKeyFactory = new KeyFactory(contextProvider, 15);
        this.uiOptionFactory = new OptionFactory(baseUiFactory, contextKeyFactory, 1);
        this.optionPlannerFactory = new PlannerFactory(uiOptionFactory, repositoryFactory, 0);
        this.coreItemListFactory = new ListFactory(coreModule, 5);
        this.repositoryBadgeFactory = new BadgeFactory(repositoryFactory, 6);
        // locationFactory is read only by locationValueFactory, and only the value factory is
        // passed on to usageModule.
        this.locationFactory = new LocationFactory(coreModule, repositoryFactory, 0);
        this.locationValueFactory = new ValueFactory(locationFactory, 6);
        // This chain starts from the baseWalletFactory input, not from either WalletFactory built
        // earlier in this method, so walletTextFactory and walletItemFactory do not depend on
        // settingsWalletFactory or accountWalletFactory.
        this.walletTextFactory = new TextFactory(baseWalletFactory, 14);
        this.walletItemFactory = new ItemFactory(walletTextFactory, 5);
        // Both image factories wrap baseStoreFactory and differ only in their integer argument.
        // storePreviewImageFactory is combined with sharedStoreFactory for storeActionFactory and
        // storeMapFactory, while storeImageFactory goes straight to usageModule.
        this.storeImageFactory = new ImageFactory(baseStoreFactory, 12);
        this.storePreviewImageFactory = new ImageFactory(baseStoreFactory, 13);
        this.storeActionFactory = new ActionFactory(sharedStoreFactory, storePreviewImageFactory, 0);
        this.storeMapFactory = new MapFactory(sharedStoreFactory, storePreviewImageFactory, 0);
        // repositoryRouteFactory comes first because sessionFactory takes it. sessionFactory also
        // receives httpStackProvider and baseWalletFactory, both inputs.
        repositoryRouteFactory = new RouteFactory(repositoryFactory, UriValidator.InstanceHolder.INSTANCE, 1);
        sessionFactory = new SessionFactory(httpStackProvider, repositoryRouteFactory, baseWalletFactory, 0);
        // UsageModule takes 21 arguments. Fourteen are built on the lines since
        // accountItemFactory. Seven are inputs wire never sets: the five base-prefixed factories,
        // sharedMessageFactory and trackingModule. The statement must therefore follow the last
        // built one, sessionFactory.
        usageModule = new UsageModule(accountItemFactory, accountTextFactory, accountGroupFactory,
                accountWalletFactory, timerFactory, optionPlannerFactory, baseMessageFactory, coreItemListFactory,
                sharedMessageFactory, repositoryBadgeFactory, baseActionFactory, locationValueFactory,
                walletItemFactory, baseHistoryFactory, trackingModule, baseImageFactory, storeImageFactory,
                storeActionFactory, storeMapFactory, sessionFactory, baseTripFactory);
        // The four user factories wrap userStateProvider and go, with eventModule and three more
        // feature factories, into summaryModule.
        userGroupFactory = new GroupFactory(userStateProvider, 2);
        userUiFactory = new UiFactory(userStateProvider, 2);
        userTaskFactory = new TaskFactory(userStateProvider, 2);
        userGaugeFactory = new GaugeFactory(userStateProvider, 1);
        // eventModule combines fdProvider with the offlineStore, retryPolicy and repositoryFactory
        // inputs. It needs nothing built earlier in wire, only a place before summaryModule.
        eventModule = new EventModule(fdProvider, offlineStore, retryPolicy, repositoryFactory, 1);
        featureLabelFactory = new LabelFactory(fdProvider, 5);
        featureDetailListFactory = new ListFactory(fdProvider, 6);
        featureJobFactory = new JobFactory(fdProvider, 4);
        summaryModule = new SummaryModule(userGroupFactory, userUiFactory, userTaskFactory, userGaugeFactory,
                eventModule, featureLabelFactory, featureDetailListFactory, featureJobFactory);
        // gatewayModule is built only from inputs: backendLocator, httpStackProvider, serverConfig
        // and textProvider. It feeds clientModule, which clientOptionFactory and
        // clientWorkerFactory both wrap before requestModule takes them.
        gatewayModule = new GatewayModule(backendLocator, httpStackProvider, serverConfig, textProvider, 1);
        clientModule = new ClientModule(gatewayModule, QueueDefaults.InstanceHolder.INSTANCE,
                GatewayTimeouts.InstanceHolder.INSTANCE, 0);
        clientOptionFactory = new OptionFactory(clientModule, NetworkTimeouts.InstanceHolder.INSTANCE, 2);
        // clientWorkerFactory reaches back to settingsWalletFactory, assigned far above. Moving
        // the wallet line below this one would hand the worker the field's old value.
        clientWorkerFactory = new WorkerFactory(clientModule, settingsWalletFactory, 0);
        coreCacheFactory = new CacheFactory(coreModule, 6);
        coreStatusGaugeFactory = new GaugeFactory(coreModule, 5);
        coreAdapterFactory = new AdapterFactory(coreModule, 9);
        coreStoreFactory = new StoreFactory(coreModule, 5);
        // Apart from the trailing integer, FormatRules.InstanceHolder.INSTANCE is the only
        // argument not created in this block. The other six are the client and core factories
        // created on the lines just above.
        requestModule = new RequestModule(clientOptionFactory, clientWorkerFactory, coreCacheFactory,
                coreStatusGaugeFactory, coreAdapterFactory, coreStoreFactory, FormatRules.InstanceHolder.INSTANCE, 0);
        // alertFactory is read twice, by alertRepositoryFactory and by dashboardModule, so both
        // hold the same AlertFactory object. The RepositoryFactory stored in
        // alertRepositoryFactory is separate from the repositoryFactory input that alertFactory
        // itself takes.
        alertFactory = new AlertFactory(coreModule, modelCatalog, repositoryFactory, 0);
        repositoryTextFactory = new TextFactory(repositoryFactory, 19);
        alertRepositoryFactory = new RepositoryFactory(alertFactory, repositoryTextFactory,
                PriceZones.InstanceHolder.INSTANCE, 0);
        // deviceFactory reuses evSettingProvider and hostMapFactory from early in wire.
        // dashboardModule then takes it together with alertFactory and coreMessageFactory.
        deviceFactory = new DeviceFactory(modelCatalog, coreModule, evSettingProvider, hostMapFactory, 0);
        coreMessageFactory = new MessageFactory(coreModule, 7);
        dashboardModule = new DashboardModule(deviceFactory, alertFactory, coreMessageFactory,
                AlertDefaults.InstanceHolder.INSTANCE, 0);
        this.coreValueFactory = new ValueFactory(coreModule, 24);
        this.coreAreaZoneFactory = new ZoneFactory(coreModule, 5);
        // queryModule pairs the metricsModule input with the two core factories assigned just
        // above.
        queryModule = new QueryModule(metricsModule, coreValueFactory, coreAreaZoneFactory, 0);
        // These three factories read baseProfileModule, the preset input, not the profileModule
        // field assigned a few lines later. All three then go into that new ProfileModule.
        this.profileImageFactory = new ImageFactory(baseProfileModule, 6);
        this.profileFeedFactory = new FeedFactory(baseProfileModule, 12);
        this.profilePanelFactory = new PanelFactory(baseProfileModule, 10);
        this.coreSyncTaskFactory = new TaskFactory(coreModule, 6);
        // A new CoreModule is created from the flowConfig parameter, its only use, and
        // environmentKeys, then wrapped by ScopedCache.of. It is a separate object from the
        // coreModule field the rest of wire reads, and this line leaves that field unchanged.
        stsAuthConfigProvider = ScopedCache.of(new CoreModule(flowConfig, environmentKeys, 1));
        // Overwritten on each call, so code that read the previous NetworkModule keeps that old
        // object. profileModule below receives the new one and must stay after this line.
        this.networkModule = new NetworkModule(stsAuthConfigProvider, GatewaySettings.InstanceHolder.INSTANCE, 0);
        // Combines the JsonNames singleton, the localeSource input and repositoryFactory.
        // profileModule is its only reader in wire.
        this.contentFactory = new ContentFactory(JsonNames.InstanceHolder.INSTANCE, localeSource,
                repositoryFactory, 1);
        this.settingsBadgeFactory = new BadgeFactory(evSettingProvider, 8);
        this.httpLabelFactory = new LabelFactory(httpStackProvider, 6);
        this.repositoryLabelFactory = new LabelFactory(repositoryFactory, 7);
        coreMenuListFactory = new ListFactory(coreModule, 12);
        // profileModule takes twelve values before the trailing integer: ten factories built in
        // this section, networkModule among them, and the LayoutWeights and WebLinks singletons.
        // It must therefore follow coreMenuListFactory, the last of them.
        profileModule = new ProfileModule(profileImageFactory, profileFeedFactory, profilePanelFactory,
                coreSyncTaskFactory, networkModule, contentFactory, settingsBadgeFactory, httpLabelFactory,
                repositoryLabelFactory, LayoutWeights.InstanceHolder.INSTANCE, coreMenuListFactory,
                WebLinks.InstanceHolder.INSTANCE, 0);
        // httpHistoryFactory and repositoryNoticeBadgeFactory both feed historyRouteFactory. The
        // notice badge is a second BadgeFactory over repositoryFactory, separate from
        // repositoryBadgeFactory and differing only by its integer argument.
        httpHistoryFactory = new HistoryFactory(repositoryFactory, httpStackProvider, 1);
        this.repositoryNoticeBadgeFactory = new BadgeFactory(repositoryFactory, 7);
        historyRouteFactory = new RouteFactory(httpHistoryFactory, repositoryNoticeBadgeFactory, 2);
        vehicleFactory = new VehicleFactory(accountStateProvider, LocaleMapper.InstanceHolder.INSTANCE, 1);
        // uiGroupFactory wraps the baseUiFactory input and is read only by uiJobFactory, which
        // hubModule takes.
        uiGroupFactory = new GroupFactory(baseUiFactory, 6);
        uiJobFactory = new JobFactory(uiGroupFactory, 6);
        // ZoneLimits.InstanceHolder.INSTANCE goes both to tripFactory here and directly to
        // hubModule, so both receive the same static instance.
        tripFactory = new TripFactory(repositoryFactory, ZoneLimits.InstanceHolder.INSTANCE,
                PendingQueue.InstanceHolder.INSTANCE, 0);
        homeFactory = new HomeFactory(coreModule, 4);
        // Wraps the baseValueFactory input, not coreValueFactory or the feature value factory
        // built earlier.
        this.valueDateFactory = new DateFactory(baseValueFactory, 2);
        // hubModule takes the five factories built just above plus inputs wire never sets:
        // metricsModule and the shared journey, binding, zone and group factories. Those inputs
        // must be filled before wire runs.
        hubModule = new HubModule(vehicleFactory, uiJobFactory, tripFactory, homeFactory, valueDateFactory,
                ZoneLimits.InstanceHolder.INSTANCE, metricsModule, sharedJourneyFactory, sharedBindingFactory,
                sharedZoneFactory, sharedGroupFactory, ExportSettings.InstanceHolder.INSTANCE, 0);
        // Like the profile image, feed and panel factories, this reads baseProfileModule rather
        // than the profileModule built above. Its inputs are all preset or singletons, so it
        // depends on no earlier statement of wire.
        profileScreenFactory = new ScreenFactory(baseProfileModule, DisplayRules.InstanceHolder.INSTANCE,
                httpStackProvider, 8);
    }
}
