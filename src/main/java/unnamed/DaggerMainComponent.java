/*
 * Wires dependency injection for one dealer-picking activity from services held by a parent
 * AppComponent. The constructor runs once and builds the providers this component owns: two view
 * model providers and four fragment subcomponent factory providers. Each inject call then builds
 * two maps from scratch. The first holds 86 class-to-injector-factory entries (82 taken from
 * AppComponent plus the four fragment entries held here) and is wrapped in a
 * DispatchingAndroidInjector. The second holds 190 class-to-provider entries and is wrapped in a
 * new ViewModelFactory. Both maps read fields the constructor assigns, so construction must finish
 * before inject is called.
 */
package unnamed;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.PersonViewModel;
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.bradeza.activities.splashscreen.SplashScreenViewModel;
import com.accenture.bradeza.features.backgroundselector.ui.viewmodel.BackgroundCustomisationViewModel;
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel;
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;
import com.accenture.myrenault.features.carpage.offline.ui.viewmodel.CarPageOfflineViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.BatterySettingsViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.BottomSheetViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel;
import com.accenture.bradeza.features.cguupdate.CguUpdateViewModel;
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.accenture.bradeza.features.characteristics.CharacteristicsViewModel;
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity;
import com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel.VehicleConditionViewModel;
import com.accenture.bradeza.features.consents.UserConsentsActivity;
import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyViewModel;
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleViewModel;
import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;
import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleViewModel;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesViewModel;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationViewModel;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectorOptionBottomDialogViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectorViewModel;
import com.accenture.bradeza.features.main.network.NetworkViewModel;
import com.accenture.bradeza.features.main.ots.presentation.OtsViewModel;
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel;
import com.accenture.bradeza.features.maintenancedynamic.ui.AgendaViewModel;
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MobilizeRedirectionViewModel;
import com.accenture.bradeza.features.myaccount.ui.viewmodel.MyAccountViewModel;
import com.accenture.bradeza.features.notifsettings.CommunicationPreferencesActivity;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsViewModel;
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.profileinfo.ProfileViewModel;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountViewModel;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeViewModel;
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity;
import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel;
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity;
import com.accenture.bradeza.features.schedule.hvac.HvacPlannerViewModel;
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity;
import com.accenture.bradeza.features.signin.ResetPasswordViewModel;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.accenture.bradeza.notifications.ChargeNotificationReceiver;
import com.accenture.bradeza.notifications.HvacInstantNotificationReceiver;
import com.accenture.bradeza.notifications.HvacSchedulerNotificationReceiver;
import com.accenture.bradeza.notifications.MessagingService;
import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver;
import com.accenture.bradeza.notifications.register.MainActivityViewModel;
import com.google.common.collect.ImmutableMap;
import com.bradeza.bookservice.ui.BookServiceActivity;
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsViewModel;
import com.bradeza.offers.ui.features.myoffers.OfferViewModel;
import com.pelderio.common.features.faq.FaqViewModel;
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;
import com.pelderio.common.features.map.dealer.DealerOpeningHoursViewModel;
import com.pelderio.common.features.map.dealer.DealersFragment;
import com.pelderio.common.features.map.dealer.FavoriteDealerViewModel;
import com.pelderio.common.features.pickdealer.DealerListFragment;
import com.pelderio.common.features.pickdealer.DealerMapFragment;
import com.pelderio.common.features.pickdealer.PickDealerViewModel;
import com.pelderio.common.features.search.SearchActivity;
import com.pelderio.common.features.search.SearchViewModel;
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsViewModel;
import com.pelderio.enginestart.view.EngineStartControlPageActivity;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.ev.ui.features.EvActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.help.ui.feature.ContactViewModel;
import com.pelderio.help.ui.feature.assistance.ContactAssistanceViewModel;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingViewModel;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceViewModel;
import com.pelderio.help.ui.feature.helpsupport.DynamicPrivacyDialogFragmentViewModel;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportViewModel;
import com.pelderio.help.ui.feature.onlineform.OnlineFormViewModel;
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;
import com.pelderio.help.ui.feature.stolenvehicle.StolenVehicleVM;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel;
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel;
import com.pelderio.maintenance.CalendarUpcomingMaintenanceViewModel;
import com.pelderio.maintenance.CarMaintenanceStepViewModel;
import com.pelderio.maintenance.MaintenanceCalendarViewModel;
import com.pelderio.maintenance.MaintenanceViewModel;
import com.pelderio.maintenance.StaticMaintenanceActivity;
import com.pelderio.maintenance.StaticMaintenanceViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealersViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryViewModel;
import com.pelderio.maintenance.ui.AgendaActivity;
import com.pelderio.maps.ui.features.chargingspots.ChargingSpotFilterViewModel;
import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterViewModel;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemVM;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.PathViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.StationsViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsViewModel;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleViewModel;
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodePairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberViewModel;
import com.pelderio.bradeza.pairing.accesspairing.generic.ConnectionSuccessViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.CarConnectivityCheckViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageDataPrivacyViewModel;
import com.pelderio.bradeza.pairing.accesspairing.onboard.ConnectProcessViewModel;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpPairingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckViewModel;
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.myrui.activities.SeeProcessActivity;
import com.pelderio.myrui.svt.SvtKamereonDialogFragment;
import com.pelderio.myrui.webview.WebviewActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;
import com.pelderio.paymentcard.ui.features.payment.AddCardsViewModel;
import com.pelderio.paymentcard.ui.features.payment.CardRenameViewModel;
import com.pelderio.paymentcard.ui.features.payment.EditPaymentCardsListViewModel;
import com.pelderio.paymentcard.ui.features.payment.GiftCardListingViewModel;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivityViewModel;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardsListViewModel;
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardViewModel;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationViewModel;
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.resale.ui.features.ResaleViewModel;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.store.ui.feature.StoreViewModel;
import com.pelderio.trusted.device.broadcast.StartDiscoveryBroadcastReceiver;
import com.pelderio.trusted.device.ui.TrustedDeviceActivity;
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.virtualkey.ui.feature.dialog.VKTutorialDialogViewModel;
import com.pelderio.zepass.ui.ZePassNavHostActivity;
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel;
import com.pelderio.zepass.ui.feature.add.viewmodel.ZePassInfoViewModel;
import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassViewModel;
import com.pelderio.zepass.ui.feature.editcard.viewmodel.EditZePassLinkedCardViewModel;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.giftcard.activation.ActivateGiftCardViewModel;
import com.pelderio.zepass.ui.feature.giftcard.activation.ConfirmationActivationViewModel;
import com.pelderio.zepass.ui.feature.giftcard.association.UpdateGiftCardZePassViewModel;
import com.pelderio.zepass.ui.feature.giftcard.viewmodel.GiftCardListViewModel;
import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeViewModel;
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel;
import com.pelderio.zepass.ui.feature.order.viewmodel.OrderZePassViewModel;
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesViewModel;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles.PncCompatibleVehiclesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.recharge.PncRechargeViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesViewModel;
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Implements AndroidInjector for a single target type, so inject accepts only
 * MaintenanceCalendarPickFavoriteDealerActivity. Injecting any other class needs one of the
 * factories placed in the injector map built inside inject.
 */
public final class DaggerMainComponent implements AndroidInjector<MaintenanceCalendarPickFavoriteDealerActivity> {

    /**
     * Refers back to this same object; as a field initializer it is assigned before the
     * constructor body runs.
     */
    public final DaggerMainComponent selfComponent = this;

    /**
     * Parent component that supplies almost every provider in both maps and the shared services
     * used by the constructor. ImmutableMap.Builder.put rejects nulls with NullPointerException,
     * so any provider field read from it must be non-null when a map is built.
     */
    public final AppComponent applicationComponent;

    /**
     * The four fragment factory providers are each created with a reference to this component.
     * They are the only injector map entries that do not come from applicationComponent, and are
     * appended last in inject.
     */
    public final MaintenanceCalendarFavoritePickDealerFragmentFactoryProvider
            maintenanceCalendarFavoritePickDealerFragmentSubcomponentFactoryProvider;

    public final DealerListFragmentFactoryProvider dealerListFragmentSubcomponentFactoryProvider;

    public final DealerMapFragmentFactoryProvider dealerMapFragmentSubcomponentFactoryProvider;

    public final DealersFragmentFactoryProvider dealersFragmentSubcomponentFactoryProvider;

    /**
     * Built once in the constructor and reused by every viewModelFactory() call, so every factory
     * built here shares this provider; it is one of only two view model entries not taken from
     * applicationComponent.
     */
    public final PickDealerViewModelFactory pickDealerViewModelProvider;

    /**
     * Second provider owned by this component; like pickDealerViewModelProvider it is final and
     * assigned once, in the constructor.
     */
    public final MaintenanceCalendarFavoritePickDealerViewModelFactory
            maintenanceCalendarFavoritePickDealerViewModelProvider;

    /**
     * Reads shared services out of appComponent into locals so each one is passed as the same
     * instance to every use case and factory that needs it. For example, the single
     * dealerRepository feeds three dealer use cases, and userPreferences reaches both view model
     * factories. A null appComponent fails with NullPointerException at the first read of one of
     * its fields, after the fragment providers have already been created.
     */
    public DaggerMainComponent(AppComponent appComponent) {
        // Assigned first so the field holds the parent before anything else is set. Later map
        // builds read providers through this field, while the rest of the constructor reads
        // through the parameter.
        applicationComponent = appComponent;
        // Each fragment factory provider receives this component, the same object inject later
        // uses as the source of their map entries.
        maintenanceCalendarFavoritePickDealerFragmentSubcomponentFactoryProvider =
                new MaintenanceCalendarFavoritePickDealerFragmentFactoryProvider(this);
        dealerListFragmentSubcomponentFactoryProvider = new DealerListFragmentFactoryProvider(this);
        dealerMapFragmentSubcomponentFactoryProvider = new DealerMapFragmentFactoryProvider(this);
        dealersFragmentSubcomponentFactoryProvider = new DealersFragmentFactoryProvider(this);
        // One repository instance backs the search, dealer and dealer-details use cases below, so
        // all three work against the same repository object.
        DealerRepository dealerRepository = appComponent.dealerRepository;
        // This dispatcher provider goes to the search use case and directly to both view model
        // factories.
        DispatcherProvider dispatcherProvider = appComponent.dispatcherProvider;
        // The trailing integer on this and the following constructor calls is a fixed value
        // written at each call site. When moving or copying one of these calls, keep its own value
        // with it; the values differ from call to call.
        DealerSearchUseCase dealerSearchUseCase = new DealerSearchUseCase(dealerRepository, dispatcherProvider, 2);
        // DealerUseCaseFactory is built twice: here over the dealer repository, and again over
        // user preferences as userDealerUseCase. The two go to different argument slots of
        // PickDealerViewModelFactory and have the same type, so the compiler cannot flag them if
        // they are swapped.
        DealerUseCaseFactory dealerUseCase = new DealerUseCaseFactory(dealerRepository, 12);
        DealerDetailsUseCase dealerDetailsUseCase = new DealerDetailsUseCase(dealerRepository, 11);
        // One location client provider is wrapped by both the location use case and the location
        // permission use case, so both use the same provider.
        InstanceProvider<LocationClient> locationClientProvider = appComponent.locationClientProvider;
        LocationUseCase locationUseCase = new LocationUseCase(locationClientProvider, 12);
        LocationPermissionUseCase locationPermissionUseCase = new LocationPermissionUseCase(locationClientProvider, 11);
        // The same UserPreferences instance is passed to userDealerUseCase, to the pick-dealer
        // factory directly, to userSettingsUseCase and to the maintenance-calendar factory.
        UserPreferences userPreferences = appComponent.userPreferences;
        DealerUseCaseFactory userDealerUseCase = new DealerUseCaseFactory(userPreferences, 13);
        // One AnalyticsTracker is shared by both view model factories built in this constructor.
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker;
        // Arguments must follow the factory constructor's parameter order. Two of them are
        // DealerUseCaseFactory values (dealerUseCase and userDealerUseCase), so an accidental swap
        // between those two still compiles.
        pickDealerViewModelProvider = new PickDealerViewModelFactory(
                dealerSearchUseCase,
                dealerUseCase,
                dealerDetailsUseCase,
                locationUseCase,
                locationPermissionUseCase,
                analyticsTracker,
                dispatcherProvider,
                userPreferences,
                userDealerUseCase,
                0);
        // Settings use case over the shared preferences object; only the maintenance-calendar
        // factory receives it.
        UserSettingsUseCase userSettingsUseCase = new UserSettingsUseCase(userPreferences, 20);
        // The maintenance and favorite-dealer repositories and the vehicle store provider are read
        // here only for the maintenance-calendar factory; the pick-dealer factory does not receive
        // them.
        MaintenanceRepository maintenanceRepository = appComponent.maintenanceRepository;
        FavoriteDealerRepository favoriteDealerRepository = appComponent.favoriteDealerRepository;
        InstanceProvider<VehicleStore> vehicleStoreProvider = appComponent.vehicleStoreProvider;
        // Uses the shared singleton factory kept in its InstanceHolder instead of creating a new
        // one; the view model map uses the same pattern for six of its entries.
        DealerFormatter_Factory dealerFormatterFactory = DealerFormatter_Factory.InstanceHolder.INSTANCE;
        // After this assignment both final provider fields are set. From here on
        // viewModelFactory() can put them in its map without rebuilding them.
        maintenanceCalendarFavoritePickDealerViewModelProvider = new MaintenanceCalendarFavoritePickDealerViewModelFactory(
                maintenanceRepository,
                favoriteDealerRepository,
                userSettingsUseCase,
                analyticsTracker,
                dispatcherProvider,
                userPreferences,
                vehicleStoreProvider,
                dealerFormatterFactory,
                1);
    }

    /** Builds the view model factory backed by the providers of every known view model. */
    public final ViewModelFactory viewModelFactory() {
        // The expected size of 190 equals the number of put calls that follow, so the builder
        // should not need to grow. It is only a capacity hint: adding an entry without raising it
        // still works, and the value only affects sizing.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(190);
        // Copied into a local so every put below reads from the same component reference. Nothing
        // is cached between calls: each call builds a new map and a new ViewModelFactory around
        // the same provider objects.
        AppComponent component = applicationComponent;
        // Each key is the Class the factory will be asked for, and its value is the provider for
        // it. buildOrThrow at the end throws IllegalArgumentException if any key is put twice, so
        // every class may appear only once in this list.
        builder.put(CarSelectionViewModel.class, component.carSelectionViewModelProvider);
        builder.put(ProfileViewModel.class, component.profileViewModelProvider);
        builder.put(SplashScreenViewModel.class, component.splashScreenViewModelProvider);
        builder.put(SignInViewModel.class, component.signInViewModelProvider);
        builder.put(ResetPasswordViewModel.class, component.resetPasswordViewModelProvider);
        // One of six entries whose value is a static singleton factory from an InstanceHolder
        // rather than a provider field of the app component. ResetPasswordViewModel and
        // ResetPasswordViewModel2 are different classes, so they are separate keys.
        builder.put(ResetPasswordViewModel2.class, ResetPasswordViewModel2_Factory.InstanceHolder.INSTANCE);
        builder.put(AgendaViewModel.class, component.agendaViewModelProvider);
        builder.put(CharacteristicsViewModel.class, component.characteristicsViewModelProvider);
        // Keys need not be view model classes. The map only pairs a Class object with a provider,
        // so a class used as a key here is looked up exactly like the others.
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
        builder.put(ContractWarrantyViewModel.class, component.contractWarrantyViewModelProvider);
        // ContractWarrantyViewModel and ContractWarrantyViewModel2 are distinct classes, each with
        // its own provider field on the app component, so neither lookup returns the other's
        // provider.
        builder.put(ContractWarrantyViewModel2.class, component.contractWarrantyViewModel2Provider);
        builder.put(InitPinPresentationViewModel.class, component.initPinPresentationViewModelProvider);
        builder.put(ChargePlannerViewModel.class, component.chargePlannerViewModelProvider);
        builder.put(HvacPlannerViewModel.class, component.hvacPlannerViewModelProvider);
        builder.put(EngineStartViewModel.class, component.engineStartViewModelProvider);
        // Singleton-holder value again; the only shared state is that static factory instance,
        // which the map does not create.
        builder.put(ReviewViewModel.class, ReviewViewModel_Factory.InstanceHolder.INSTANCE);
        builder.put(DealerFormViewModel.class, component.dealerFormViewModelProvider);
        builder.put(TrackerConsentViewModel.class, component.trackerConsentViewModelProvider);
        builder.put(ConsentsSettingsViewModel.class, component.consentsSettingsViewModelProvider);
        builder.put(EcoAdvicesViewModel.class, component.ecoAdvicesViewModelProvider);
        builder.put(InteractiveGuideViewModel.class, component.interactiveGuideViewModelProvider);
        builder.put(TyrePressureViewModel.class, component.tyrePressureViewModelProvider);
        builder.put(OtsViewModel.class, component.otsViewModelProvider);
        builder.put(VirtualKeyViewModel.class, component.virtualKeyViewModelProvider);
        builder.put(LegalInfoTracker.class, component.legalInfoTrackerProvider);
        builder.put(ZePassCardKey.class, component.zePassCardKeyProvider);
        builder.put(ToolbarTitleViewModel.class, component.toolbarTitleViewModelProvider);
        builder.put(SignUpWordingsProvider.class, component.signUpWordingsProviderProvider);
        builder.put(LoginScreenViewModel.class, component.loginScreenViewModelProvider);
        builder.put(CarSelectorViewModel.class, component.carSelectorViewModelProvider);
        builder.put(CarSelectorOptionBottomDialogViewModel.class, component.carSelectorOptionBottomDialogViewModelProvider);
        builder.put(NetworkViewModel.class, component.networkViewModelProvider);
        builder.put(CarPageOfflineViewModel.class, component.carPageOfflineViewModelProvider);
        builder.put(ZePassViewModel.class, component.zePassViewModelProvider);
        builder.put(RenameZePassViewModel.class, component.renameZePassViewModelProvider);
        // Another static singleton factory; because it comes from the holder, every
        // ViewModelFactory built by this method gets the same factory object for this key.
        builder.put(CreditCardViewModel.class, CreditCardViewModel_Factory.InstanceHolder.INSTANCE);
        builder.put(ZePassInfoViewModel.class, component.zePassInfoViewModelProvider);
        builder.put(AssociateCreditCardViewModel.class, component.associateCreditCardViewModelProvider);
        builder.put(GiftCardListViewModel.class, component.giftCardListViewModelProvider);
        builder.put(EditZePassLinkedCardViewModel.class, component.editZePassLinkedCardViewModelProvider);
        builder.put(PaymentCardsViewModel.class, component.paymentCardsViewModelProvider);
        // Singleton-holder value for this key; the component has no provider field involved in
        // this entry.
        builder.put(FaqViewModelKey.class, FaqViewModelKey_Factory.InstanceHolder.INSTANCE);
        builder.put(PersonInfoViewModel.class, component.personInfoViewModelProvider);
        builder.put(OrderZePassViewModel.class, component.orderZePassViewModelProvider);
        builder.put(OrderPassSucceedTracker.class, component.orderPassSucceedTrackerProvider);
        builder.put(DeleteZePassViewModel.class, component.deleteZePassViewModelProvider);
        // DeleteZePassViewModel on the line above and this class are different keys with different
        // value sources: one a component provider field, the other a singleton holder.
        builder.put(ZePassDeleteViewModel.class, ZePassDeleteViewModel_Factory.InstanceHolder.INSTANCE);
        builder.put(ZePassTransactionsViewModel.class, component.zePassTransactionsViewModelProvider);
        builder.put(ActivateGiftCardViewModel.class, component.activateGiftCardViewModelProvider);
        builder.put(UpdateGiftCardZePassViewModel.class, component.updateGiftCardZePassViewModelProvider);
        builder.put(ConfirmationActivationViewModel.class, component.confirmationActivationViewModelProvider);
        builder.put(HomePassesViewModel.class, component.homePassesViewModelProvider);
        builder.put(PassOffersViewModel.class, component.passOffersViewModelProvider);
        builder.put(OfferWithSubscriptionViewModel.class, component.offerWithSubscriptionViewModelProvider);
        builder.put(OfferWithoutSubscriptionViewModel.class, component.offerWithoutSubscriptionViewModelProvider);
        builder.put(DiscoverOffersWhenNoPassViewModel.class, component.discoverOffersWhenNoPassViewModelProvider);
        builder.put(ValidatePassesTracker.class, component.validatePassesTrackerProvider);
        builder.put(PaymentViewModel.class, component.paymentViewModelProvider);
        builder.put(ActiveSubscriptionDetailsViewModel.class, component.activeSubscriptionDetailsViewModelProvider);
        builder.put(PendingSubscriptionDetailsViewModel.class, component.pendingSubscriptionDetailsViewModelProvider);
        builder.put(PendingUnSubscriptionDetailsViewModel.class, component.pendingUnSubscriptionDetailsViewModelProvider);
        builder.put(SubscriptionDetailsViewModel.class, component.subscriptionDetailsViewModelProvider);
        builder.put(PaymentFlowFinalViewModel.class, component.paymentFlowFinalViewModelProvider);
        builder.put(SubscriptionBillingAddressViewModel.class, component.subscriptionBillingAddressViewModelProvider);
        builder.put(SubscriptionManagePaymentMethodViewModel.class, component.subscriptionManagePaymentMethodViewModelProvider);
        builder.put(SubscriptionInvoicesViewModel.class, component.subscriptionInvoicesViewModelProvider);
        builder.put(SendInvoiceByEmailViewModel.class, component.sendInvoiceByEmailViewModelProvider);
        // WithdrawalViewModelKey here and WithdrawalViewModel further down are different classes
        // with different providers, so a lookup by one never yields the other's provider.
        builder.put(WithdrawalViewModelKey.class, component.withdrawalViewModelKeyProvider);
        builder.put(ActivateZePassTrackingViewModel.class, component.activateZePassTrackingViewModelProvider);
        // PncServicesViewModelKey here and PncServicesViewModel below are also separate keys, each
        // backed by its own provider field on the app component.
        builder.put(PncServicesViewModelKey.class, component.pncServicesViewModelKeyProvider);
        builder.put(PassTransactionDetailTracker.class, component.passTransactionDetailTrackerProvider);
        builder.put(WithdrawalViewModel.class, component.withdrawalViewModelProvider);
        builder.put(PncFreeServicesViewModel.class, component.pncFreeServicesViewModelProvider);
        builder.put(PncServicesViewModel.class, component.pncServicesViewModelProvider);
        builder.put(PncRechargeViewModel.class, component.pncRechargeViewModelProvider);
        builder.put(PncCompatibleVehiclesViewModel.class, component.pncCompatibleVehiclesViewModelProvider);
        builder.put(PncVehicleSelectionViewModel.class, component.pncVehicleSelectionViewModelProvider);
        builder.put(PncCancellationServicesViewModel.class, component.pncCancellationServicesViewModelProvider);
        builder.put(CancellationResultViewModel.class, component.cancellationResultViewModelProvider);
        builder.put(AssociateGiftCodeViewModel.class, component.associateGiftCodeViewModelProvider);
        builder.put(MapSearchViewModelKey.class, component.mapSearchViewModelKeyProvider);
        builder.put(SearchViewModel.class, component.searchViewModelProvider);
        builder.put(TripDetailsViewModel.class, component.tripDetailsViewModelProvider);
        builder.put(OnBoardingViewModel.class, component.onBoardingViewModelProvider);
        builder.put(SrpLoadingViewModel.class, component.srpLoadingViewModelProvider);
        builder.put(PlugSelectionViewModel.class, component.plugSelectionViewModelProvider);
        // Singleton-holder value, the last of the six such entries in this map.
        builder.put(StationsViewModel.class, StationsViewModel_Factory.InstanceHolder.INSTANCE);
        builder.put(PathViewModel.class, component.pathViewModelProvider);
        builder.put(ChargingSpotFilterViewModel.class, component.chargingSpotFilterViewModelProvider);
        builder.put(SrpDetailedInformationPresenter.class, component.srpDetailedInformationPresenterProvider);
        builder.put(MapsViewModel.class, component.mapsViewModelProvider);
        builder.put(DealerActivitiesFilterViewModel.class, component.dealerActivitiesFilterViewModelProvider);
        // This FavoriteDealerViewModel entry comes from the app component, whereas
        // PickDealerViewModel at the end of the list uses the provider built by this component.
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
        builder.put(ToolbarTitleProvider.class, component.toolbarTitleProviderProvider);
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
        builder.put(CarPairingUseCases.class, component.carPairingUseCasesProvider);
        builder.put(RemoteViewModel.class, component.remoteViewModelProvider);
        builder.put(RemoteLightViewModel.class, component.remoteLightViewModelProvider);
        builder.put(HornViewModel.class, component.hornViewModelProvider);
        builder.put(RemoteLockViewModel.class, component.remoteLockViewModelProvider);
        builder.put(RemoteUnlockViewModel.class, component.remoteUnlockViewModelProvider);
        // Written fully qualified because a different class with the same simple name is already
        // imported and keyed above. The two keys are distinct; this one maps to
        // carPageTyrePressureViewModelProvider, not tyrePressureViewModelProvider.
        builder.put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, component.carPageTyrePressureViewModelProvider);
        builder.put(VehicleHealthViewModel.class, component.vehicleHealthViewModelProvider);
        builder.put(InstantChargeViewModel.class, component.instantChargeViewModelProvider);
        builder.put(BottomSheetViewModel.class, component.bottomSheetViewModelProvider);
        builder.put(VKTutorialDialogViewModel.class, component.vkTutorialDialogViewModelProvider);
        builder.put(StoreViewModel.class, component.storeViewModelProvider);
        // The maintenance entries from here to MaintenanceViewModel all come from the app
        // component. MaintenanceCalendarDealersViewModel is a different key from
        // MaintenanceCalendarFavoritePickDealerViewModel at the end, which is the only
        // maintenance-calendar entry backed by this component.
        builder.put(StaticMaintenanceViewModel.class, component.staticMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarViewModel.class, component.maintenanceCalendarViewModelProvider);
        builder.put(MaintenanceHistoryViewModel.class, component.maintenanceHistoryViewModelProvider);
        builder.put(CarMaintenanceStepViewModel.class, component.carMaintenanceStepViewModelProvider);
        builder.put(CalendarUpcomingMaintenanceViewModel.class, component.calendarUpcomingMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarDealersViewModel.class, component.maintenanceCalendarDealersViewModelProvider);
        builder.put(MaintenanceViewModel.class, component.maintenanceViewModelProvider);
        builder.put(VehicleConditionViewModel.class, component.vehicleConditionViewModelProvider);
        builder.put(VehicleConditionKey.class, component.vehicleConditionKeyProvider);
        builder.put(MyAccountViewModel.class, component.myAccountViewModelProvider);
        builder.put(MobilizeRedirectionViewModel.class, component.mobilizeRedirectionViewModelProvider);
        builder.put(BackgroundCustomisationViewModel.class, component.backgroundCustomisationViewModelProvider);
        // Only this entry and the next use providers owned by this component, built once in the
        // constructor. Every other entry comes from applicationComponent or from a singleton
        // holder.
        builder.put(PickDealerViewModel.class, pickDealerViewModelProvider);
        builder.put(MaintenanceCalendarFavoritePickDealerViewModel.class, maintenanceCalendarFavoritePickDealerViewModelProvider);
        // Throws IllegalArgumentException if any class was put twice. The resulting map is
        // immutable, so a ViewModelFactory built from it can never gain or lose entries.
        ImmutableMap map = builder.buildOrThrow();
        // Returns a fresh factory on every call. A caller that needs one shared instance must keep
        // the returned object, because calling again builds a second map and factory.
        return new ViewModelFactory(map);
    }

    /**
     * Fills the given activity's injector and view model factory fields. Both are rebuilt from
     * scratch on each call, so calling it again gives the activity new objects that wrap the same
     * providers.
     */
    @Override
    public final void inject(MaintenanceCalendarPickFavoriteDealerActivity activity) {
        // The expected size of 86 matches the number of put calls below: 82 entries from the app
        // component and four fragment entries from this component.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(86);
        AppComponent component = applicationComponent;
        // Keys are the classes of objects that can later be injected through the activity's
        // injector, and values are providers of the subcomponent factories for them.
        // DispatchingAndroidInjector chooses an entry by the runtime class of the instance it is
        // asked to inject, so a class missing from this map cannot be injected through it.
        builder.put(ZePassNavHostActivity.class, component.zePassNavHostActivitySubcomponentFactoryProvider);
        builder.put(GiftCardsActivity.class, component.giftCardsActivitySubcomponentFactoryProvider);
        builder.put(SubscriptionActivity.class, component.subscriptionActivitySubcomponentFactoryProvider);
        builder.put(ManagePassesActivity.class, component.managePassesActivitySubcomponentFactoryProvider);
        builder.put(PaymentFlowActivity.class, component.paymentFlowActivitySubcomponentFactoryProvider);
        builder.put(RedirectUriReceiverActivity.class, component.redirectUriReceiverActivitySubcomponentFactoryProvider);
        builder.put(SvtKamereonDialogFragment.class, component.svtKamereonDialogFragmentSubcomponentFactoryProvider);
        builder.put(ChargeNotificationReceiver.class, component.chargeNotificationReceiverSubcomponentFactoryProvider);
        builder.put(HvacSchedulerNotificationReceiver.class, component.hvacSchedulerNotificationReceiverSubcomponentFactoryProvider);
        builder.put(HvacInstantNotificationReceiver.class, component.hvacInstantNotificationReceiverSubcomponentFactoryProvider);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, component.sendToCarDestinationSchedulerNotificationReceiverSubcomponentFactoryProvider);
        builder.put(ReportProblemActivity.class, component.reportProblemActivitySubcomponentFactoryProvider);
        builder.put(StoreFragment.class, component.storeFragmentSubcomponentFactoryProvider);
        builder.put(MessagingService.class, component.messagingServiceSubcomponentFactoryProvider);
        builder.put(StartDiscoveryBroadcastReceiver.class, component.startDiscoveryBroadcastReceiverSubcomponentFactoryProvider);
        builder.put(DirectShareService.class, component.directShareServiceSubcomponentFactoryProvider);
        builder.put(MainActivity.class, component.mainActivitySubcomponentFactoryProvider);
        builder.put(AraProfileEditionActivity.class, component.araProfileEditionActivitySubcomponentFactoryProvider);
        builder.put(CharacteristicsActivity.class, component.characteristicsActivitySubcomponentFactoryProvider);
        builder.put(SplashScreenActivity.class, component.splashScreenActivitySubcomponentFactoryProvider);
        builder.put(SignUpActivity.class, component.signUpActivitySubcomponentFactoryProvider);
        builder.put(OfferDetailsActivity.class, component.offerDetailsActivitySubcomponentFactoryProvider);
        builder.put(StaticMaintenanceActivity.class, component.staticMaintenanceActivitySubcomponentFactoryProvider);
        builder.put(ChangePasswordActivity.class, component.changePasswordActivitySubcomponentFactoryProvider);
        builder.put(SearchActivity.class, component.searchActivitySubcomponentFactoryProvider);
        builder.put(DeprecatedDeleteVehicleActivity.class, component.deprecatedDeleteVehicleActivitySubcomponentFactoryProvider);
        builder.put(TripDetailsActivity.class, component.tripDetailsActivitySubcomponentFactoryProvider);
        builder.put(OnBoardingActivity.class, component.onBoardingActivitySubcomponentFactoryProvider);
        builder.put(SrpLoadingActivity.class, component.srpLoadingActivitySubcomponentFactoryProvider);
        builder.put(PlugSelectionActivity.class, component.plugSelectionActivitySubcomponentFactoryProvider);
        builder.put(ItineraryActivity.class, component.itineraryActivitySubcomponentFactoryProvider);
        builder.put(DetailedInformationActivity.class, component.detailedInformationActivitySubcomponentFactoryProvider);
        builder.put(LoggedOutHomeActivity.class, component.loggedOutHomeActivitySubcomponentFactoryProvider);
        builder.put(SignInActivity.class, component.signInActivitySubcomponentFactoryProvider);
        builder.put(CarPageOfflineActivity.class, component.carPageOfflineActivitySubcomponentFactoryProvider);
        builder.put(EcoAdvicesActivity.class, component.ecoAdvicesActivitySubcomponentFactoryProvider);
        builder.put(VehicleConditionActivity.class, component.vehicleConditionActivitySubcomponentFactoryProvider);
        builder.put(YoutubeVideoPlayerActivity.class, component.youtubeVideoPlayerActivitySubcomponentFactoryProvider);
        builder.put(RemoteChargeActivity.class, component.remoteChargeActivitySubcomponentFactoryProvider);
        builder.put(LegalInfoActivity.class, component.legalInfoActivitySubcomponentFactoryProvider);
        builder.put(EngineStartControlPageActivity.class, component.engineStartControlPageActivitySubcomponentFactoryProvider);
        builder.put(DeleteAccountActivity.class, component.deleteAccountActivitySubcomponentFactoryProvider);
        builder.put(RemoteServiceActivity.class, component.remoteServiceActivitySubcomponentFactoryProvider);
        builder.put(ChargeHistoryActivity.class, component.chargeHistoryActivitySubcomponentFactoryProvider);
        builder.put(SeeProcessActivity.class, component.seeProcessActivitySubcomponentFactoryProvider);
        builder.put(ChargeScheduleActivity.class, component.chargeScheduleActivitySubcomponentFactoryProvider);
        builder.put(HvacScheduleActivity.class, component.hvacScheduleActivitySubcomponentFactoryProvider);
        builder.put(PaymentCardActivity.class, component.paymentCardActivitySubcomponentFactoryProvider);
        builder.put(PaymentCardManagementActivity.class, component.paymentCardManagementActivitySubcomponentFactoryProvider);
        builder.put(TyrePressureActivity.class, component.tyrePressureActivitySubcomponentFactoryProvider);
        builder.put(PaymentCardRegistrationActivity.class, component.paymentCardRegistrationActivitySubcomponentFactoryProvider);
        builder.put(WriteToDealerActivity.class, component.writeToDealerActivitySubcomponentFactoryProvider);
        builder.put(WebviewActivity.class, component.webviewActivitySubcomponentFactoryProvider);
        builder.put(BookServiceActivity.class, component.bookServiceActivitySubcomponentFactoryProvider);
        builder.put(UserConsentsActivity.class, component.userConsentsActivitySubcomponentFactoryProvider);
        builder.put(ResaleActivity.class, component.resaleActivitySubcomponentFactoryProvider);
        builder.put(PickFavoriteDealerActivity.class, component.pickFavoriteDealerActivitySubcomponentFactoryProvider);
        // The activity's own class is also a key here. Its factory provider comes from the app
        // component, not from this component.
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, component.maintenanceCalendarPickFavoriteDealerActivitySubcomponentFactoryProvider);
        builder.put(TrustedDeviceActivity.class, component.trustedDeviceActivitySubcomponentFactoryProvider);
        builder.put(VirtualKeyStartActivity.class, component.virtualKeyStartActivitySubcomponentFactoryProvider);
        builder.put(EvActivity.class, component.evActivitySubcomponentFactoryProvider);
        builder.put(EvBatterySettingsActivity.class, component.evBatterySettingsActivitySubcomponentFactoryProvider);
        builder.put(AgendaActivity.class, component.agendaActivitySubcomponentFactoryProvider);
        builder.put(OffersActivity.class, component.offersActivitySubcomponentFactoryProvider);
        builder.put(ContractWarrantyActivity.class, component.contractWarrantyActivitySubcomponentFactoryProvider);
        builder.put(InteractiveGuideActivity.class, component.interactiveGuideActivitySubcomponentFactoryProvider);
        builder.put(ConsentsSettingsActivity.class, component.consentsSettingsActivitySubcomponentFactoryProvider);
        builder.put(CommunicationPreferencesActivity.class, component.communicationPreferencesActivitySubcomponentFactoryProvider);
        builder.put(EmailReactivationActivity.class, component.emailReactivationActivitySubcomponentFactoryProvider);
        builder.put(EmailReactivationSasActivity.class, component.emailReactivationSasActivitySubcomponentFactoryProvider);
        builder.put(PairingStepsActivity.class, component.pairingStepsActivitySubcomponentFactoryProvider);
        builder.put(PairingDataCheckActivity.class, component.pairingDataCheckActivitySubcomponentFactoryProvider);
        builder.put(InitPinActivity.class, component.initPinActivitySubcomponentFactoryProvider);
        builder.put(OtpConnectionSuccessActivity.class, component.otpConnectionSuccessActivitySubcomponentFactoryProvider);
        builder.put(ActivationCodeConnectionSuccessActivity.class, component.activationCodeConnectionSuccessActivitySubcomponentFactoryProvider);
        builder.put(PairingPresentationActivity.class, component.pairingPresentationActivitySubcomponentFactoryProvider);
        builder.put(InitPinPresentationActivity.class, component.initPinPresentationActivitySubcomponentFactoryProvider);
        builder.put(OtpCarSynchronizeInfoActivity.class, component.otpCarSynchronizeInfoActivitySubcomponentFactoryProvider);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, component.activationCodeCarSynchronizeInfoActivitySubcomponentFactoryProvider);
        builder.put(MileagePairingActivity.class, component.mileagePairingActivitySubcomponentFactoryProvider);
        builder.put(DeprecatedDisconnectVehicleActivity.class, component.deprecatedDisconnectVehicleActivitySubcomponentFactoryProvider);
        builder.put(OnboardPairingProcessActivity.class, component.onboardPairingProcessActivitySubcomponentFactoryProvider);
        // The four fragment entries come from this component's own fields, each provider having
        // been created with a reference to this component. All earlier entries come from
        // applicationComponent.
        builder.put(MaintenanceCalendarFavoritePickDealerFragment.class, maintenanceCalendarFavoritePickDealerFragmentSubcomponentFactoryProvider);
        builder.put(DealerListFragment.class, dealerListFragmentSubcomponentFactoryProvider);
        builder.put(DealerMapFragment.class, dealerMapFragmentSubcomponentFactoryProvider);
        builder.put(DealersFragment.class, dealersFragmentSubcomponentFactoryProvider);
        // Throws IllegalArgumentException on a duplicate class key, so each class resolves to
        // exactly one injector factory.
        ImmutableMap map = builder.buildOrThrow();
        // The string-keyed map is empty, so every lookup by the dispatching injector can succeed
        // only through the class keys above.
        ImmutableMap stringKeyMap = ImmutableMap.of();
        // Written straight into the activity's field. A null activity throws NullPointerException
        // here, after the injector map has already been built.
        activity.androidInjector = new DispatchingAndroidInjector<>(map, stringKeyMap);
        // Each inject call gives the activity a newly built ViewModelFactory over the 190-entry
        // map. Only the provider objects inside it are shared with earlier calls.
        activity.viewModelFactory = viewModelFactory();
    }
}
