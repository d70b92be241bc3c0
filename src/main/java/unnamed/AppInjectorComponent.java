/*
 * Wires dependencies into one screen type: when inject receives an AgendaActivity, it gives that
 * activity a class-keyed DispatchingAndroidInjector and a ViewModelFactoryMap. Both are built from
 * providers. Nearly all providers are read from the shared AppComponent held in appComponent. The
 * rest are built once in the constructor: eleven injector objects that each receive this
 * component, and two dealer view-model factories composed from AppComponent providers. The
 * constructor must finish before inject or createViewModelFactory run, since both read the final
 * fields it sets. Each call to either method builds fresh Guava immutable maps, while the provider
 * objects placed in them are shared across calls.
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
import com.pelderio.help.ui.feature.pickdealer.FavoritePickDealerFragment;
import com.pelderio.help.ui.feature.pickdealer.FavoritePickDealerViewModel;
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;
import com.pelderio.help.ui.feature.stolenvehicle.StolenVehicleVM;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel;
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel;
import com.pelderio.maintenance.CalendarUpcomingMaintenanceViewModel;
import com.pelderio.maintenance.CarMaintenanceStepFragment;
import com.pelderio.maintenance.CarMaintenanceStepViewModel;
import com.pelderio.maintenance.MaintenanceCalendarViewModel;
import com.pelderio.maintenance.MaintenanceViewModel;
import com.pelderio.maintenance.StaticMaintenanceActivity;
import com.pelderio.maintenance.StaticMaintenanceViewModel;
import com.pelderio.maintenance.feature.calendarUpcomingMaintenance.CalendarUpcomingMaintenanceFragment;
import com.pelderio.maintenance.feature.customercomchannel.CustomerComChannelDetailsFragment;
import com.pelderio.maintenance.feature.mainMaintenancePage.MaintenanceCalendarFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealersViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryFragment;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryInfoDialog;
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
 * Bound to exactly one AppComponent for its whole life, because every field is final and set only
 * in the constructor. The component's own fields therefore never change after construction. What
 * inject hands out can still differ between calls, since it reads the AppComponent fields again
 * each time. It is declared against the raw AndroidInjector type, so inject takes a plain Object
 * and narrows it by cast.
 */
public final class AppInjectorComponent implements AndroidInjector {
    /**
     * Refers back to this same instance; Java runs field initializers before the constructor body,
     * so it already holds the instance while the injectors below are being built.
     */
    public final AppInjectorComponent self = this;
    /**
     * Parent component that supplies almost every provider and injector used here.
     * createViewModelFactory and inject read its fields on every call rather than copying them
     * once. Each map they build therefore holds whatever objects those AppComponent fields
     * reference at that moment.
     */
    public final AppComponent appComponent;
    /**
     * This field and the ten below it are the locally built injectors that inject registers under
     * fragment and dialog classes, alongside the injectors taken from AppComponent. Each one is
     * constructed with this component, so it keeps a reference back to it and can reach
     * appComponent later.
     */
    public final MaintenanceHistoryFragmentInjector maintenanceHistoryFragmentInjector;
    public final CustomerComChannelDetailsFragmentInjector customerComChannelDetailsFragmentInjector;
    public final CarMaintenanceStepFragmentInjector carMaintenanceStepFragmentInjector;
    public final CalendarUpcomingMaintenanceFragmentInjector calendarUpcomingMaintenanceFragmentInjector;
    public final MaintenanceCalendarFragmentInjector maintenanceCalendarFragmentInjector;
    public final MaintenanceCalendarDealerDetailsFragmentInjector maintenanceCalendarDealerDetailsFragmentInjector;
    /**
     * Although named as a fragment factory, inject registers this object under
     * MaintenanceHistoryInfoDialog.class. The MaintenanceHistoryFragment.class key maps to
     * maintenanceHistoryFragmentInjector instead, so a rename or re-keying must keep those two
     * entries apart.
     */
    public final MaintenanceHistoryFragmentFactory maintenanceHistoryFragmentFactory;
    public final FavoritePickDealerFragmentInjector favoritePickDealerFragmentInjector;
    public final DealerListFragmentInjector dealerListFragmentInjector;
    public final DealerMapFragmentInjector dealerMapFragmentInjector;
    public final DealersFragmentInjector dealersFragmentInjector;
    /**
     * The two dealer-picking view-model factories are assembled in the constructor from
     * AppComponent providers rather than read ready-made from AppComponent. createViewModelFactory
     * puts these same two objects into every map it builds, so all callers of that method share
     * them.
     */
    public final PickDealerViewModelFactory pickDealerViewModelProvider;
    public final FavoritePickDealerViewModelFactory favoritePickDealerViewModelProvider;

    /**
     * Stores the parent, creates the eleven injectors, then composes the two dealer view-model
     * factories, in that order. The injectors receive this while pickDealerViewModelProvider and
     * favoritePickDealerViewModelProvider are still null, so their constructors must not read
     * those two fields. A null argument is accepted by the first assignment but fails with a
     * NullPointerException at the first read of appComponent.loginConfig further down.
     */
    public AppInjectorComponent(AppComponent appComponent) {
        // Assigned before any injector is created, so an injector constructor that reads
        // appComponent through the reference it receives sees the parent rather than null.
        this.appComponent = appComponent;
        // Each injector here gets the same partially built component. None of them is handed to
        // another, so their relative order does not matter to the code shown; only their position
        // after the appComponent assignment does.
        this.maintenanceHistoryFragmentInjector = new MaintenanceHistoryFragmentInjector(this);
        this.customerComChannelDetailsFragmentInjector = new CustomerComChannelDetailsFragmentInjector(this);
        this.carMaintenanceStepFragmentInjector = new CarMaintenanceStepFragmentInjector(this);
        this.calendarUpcomingMaintenanceFragmentInjector = new CalendarUpcomingMaintenanceFragmentInjector(this);
        this.maintenanceCalendarFragmentInjector = new MaintenanceCalendarFragmentInjector(this);
        this.maintenanceCalendarDealerDetailsFragmentInjector = new MaintenanceCalendarDealerDetailsFragmentInjector(this);
        this.maintenanceHistoryFragmentFactory = new MaintenanceHistoryFragmentFactory(this);
        this.favoritePickDealerFragmentInjector = new FavoritePickDealerFragmentInjector(this);
        this.dealerListFragmentInjector = new DealerListFragmentInjector(this);
        this.dealerMapFragmentInjector = new DealerMapFragmentInjector(this);
        this.dealersFragmentInjector = new DealersFragmentInjector(this);

        // From here on, appComponent names the constructor parameter, which shadows the field but
        // holds the same object. The login-config provider feeds three separate wrappers: the
        // pick-dealer config, loginConfigValue and loginConfigFactory.
        LoginConfigProvider loginConfig = appComponent.loginConfig;
        AppScopeProvider appScope = appComponent.appScope;
        // Combines the login-config and application-scope providers into one config object for the
        // pick-dealer factory. The trailing integer is passed through exactly as written, as is
        // the integer in each wrapper below.
        PickDealerConfigFactory pickDealerConfig = new PickDealerConfigFactory(loginConfig, appScope, 2);
        // ConfigFactory is used twice, here over the login config and again at apiClientValue over
        // the API client. The two instances share a type and differ only in their source and
        // trailing integer.
        ConfigFactory loginConfigValue = new ConfigFactory(loginConfig, 12);
        // A second, distinct wrapper over the same login-config provider, passed to the
        // pick-dealer factory next to loginConfigValue. Both wrappers read one underlying
        // provider.
        LoginConfigFactory loginConfigFactory = new LoginConfigFactory(loginConfig, 11);
        // A single feature-data provider backs both FeatureDataFactory and
        // FeatureDataMapperFactory, so the two wrappers passed to the pick-dealer factory read the
        // same source.
        ValueProvider<FeatureData> featureDataProvider = appComponent.featureDataProvider;
        FeatureDataFactory featureDataFactory = new FeatureDataFactory(featureDataProvider, 12);
        FeatureDataMapperFactory featureDataMapper = new FeatureDataMapperFactory(featureDataProvider, 11);
        // The API client reaches the pick-dealer factory twice, once as this raw provider and once
        // wrapped in apiClientValue. The favourite-dealer factory receives it as well.
        ApiClientProvider apiClient = appComponent.apiClient;
        ConfigFactory apiClientValue = new ConfigFactory(apiClient, 13);
        // One tracker provider is shared by both dealer view-model factories, so tracking from
        // either screen goes through the same provider object.
        DealerTrackerProvider dealerTracker = appComponent.dealerTracker;
        // The arguments are positional: the combined config, two login-config wrappers, two
        // feature-data wrappers, the tracker, the scope, the API client and its wrapper, then an
        // integer. loginConfigValue and apiClientValue share the static type ConfigFactory.
        // Exchanging them would therefore still compile while feeding each slot the other source,
        // so any reordering must be checked by position and not by type.
        this.pickDealerViewModelProvider = new PickDealerViewModelFactory(pickDealerConfig, loginConfigValue, loginConfigFactory, featureDataFactory, featureDataMapper, dealerTracker, appScope, apiClient, apiClientValue, 0);
        // The user factory, dealer store and session provider are used only by the
        // favourite-dealer factory; the pick-dealer factory receives none of them.
        UserFactoryProvider userFactory = appComponent.userFactory;
        DealerStoreProvider dealerStore = appComponent.dealerStore;
        ValueProvider<Session> sessionProvider = appComponent.sessionProvider;
        // Taken from the holder's static INSTANCE rather than constructed here, so this factory
        // receives the same mapper object as any other code that reads
        // DealerMapperFactory.InstanceHolder.INSTANCE.
        DealerMapperFactory dealerMapper = DealerMapperFactory.InstanceHolder.INSTANCE;
        // Shares dealerTracker, appScope and apiClient with the pick-dealer factory, and adds the
        // user factory, dealer store, session provider and the shared mapper. Its trailing integer
        // is passed as written and differs from the one given to the pick-dealer factory.
        this.favoritePickDealerViewModelProvider = new FavoritePickDealerViewModelFactory(userFactory, dealerStore, dealerTracker, appScope, apiClient, sessionProvider, dealerMapper, 1);
    }

    /**
     * Builds a new BookServiceNavigatorImpl on each call and caches nothing, so two calls return
     * two distinct navigators. Being static, it works only through the component passed in and
     * touches no instance state of its own.
     */
    public static BookServiceNavigatorImpl provideHelper(AppInjectorComponent component) {

        // Only the parent component is used, so any object reading the same AppComponent supplies
        // identical inputs. A null component fails here with a NullPointerException, before any
        // navigator is built.
        AppComponent appComponent = component.appComponent;


        // Java evaluates these arguments left to right. contextProvider.get() is called first,
        // then the static provideAppConfig, then a fresh BookServiceUtils is created, then
        // wording() is called. The context is fetched at call time, not when the component was
        // constructed. The constructor receives the four values positionally, in this order.
        return new BookServiceNavigatorImpl(
                appComponent.contextProvider.get(),
                AppComponent.provideAppConfig(appComponent),
                new BookServiceUtils(),
                appComponent.wording()
        );
    }


    /**
     * Builds a new class-to-provider map on every call and wraps it in a new ViewModelFactoryMap.
     * Most entries are providers read from appComponent. Six come from a factory's static
     * InstanceHolder.INSTANCE: SignInSupport, EngineStartHelp, CreditCard, ZePassOrderStart,
     * ZePassDeletionConfirm and Stations. The last two come from this component's own fields. Map
     * and wrapper are new each time, but the provider objects inside are shared, so every
     * ViewModelFactoryMap produced here delegates to the same providers.
     */
    public final ViewModelFactoryMap createViewModelFactory() {
        // The expected size of 190 only pre-sizes the Guava builder; it does not limit or check
        // the entry count. Guava rejects nulls, so put throws NullPointerException if any
        // appComponent field read here is still null. build throws IllegalArgumentException if one
        // class is put twice. The imported TyrePressureViewModel and the fully qualified carpage
        // TyrePressureViewModel are different classes, so both keys coexist. Entries keep
        // insertion order.
        ImmutableMap viewModelProvidersMap = ImmutableMap.builderWithExpectedSize(190)
                .put(CarSelectionViewModel.class, this.appComponent.carSelectionViewModel)
                .put(ProfileViewModel.class, this.appComponent.profileViewModel)
                .put(SplashScreenViewModel.class, this.appComponent.splashScreenViewModel)
                .put(SignInViewModel.class, this.appComponent.signInViewModel)
                .put(ResetPasswordViewModel.class, this.appComponent.resetPasswordViewModel)
                .put(SignInSupportViewModel.class, SignInSupportViewModelFactory.InstanceHolder.INSTANCE)
                .put(AgendaViewModel.class, this.appComponent.agendaViewModel)
                .put(CharacteristicsViewModel.class, this.appComponent.characteristicsViewModel)
                .put(ConsentLegacyKeyPlaceholder.class, this.appComponent.consentLegacyKeyPlaceholder)
                .put(CommunicationsViewModel.class, this.appComponent.communicationsViewModel)
                .put(EmailReactivationViewModel.class, this.appComponent.emailReactivationViewModel)
                .put(DeleteVehicleViewModel.class, this.appComponent.deleteVehicleViewModel)
                .put(DisconnectVehicleViewModel.class, this.appComponent.disconnectVehicleViewModel)
                .put(RemoteChargeViewModel.class, this.appComponent.remoteChargeViewModel)
                .put(MainActivityViewModel.class, this.appComponent.mainActivityViewModel)
                .put(DeleteAccountViewModel.class, this.appComponent.deleteAccountViewModel)
                .put(BatteryStatusViewModel.class, this.appComponent.batteryStatusViewModel)
                .put(CguUpdateViewModel.class, this.appComponent.cguUpdateViewModel)
                .put(PersonViewModel.class, this.appComponent.personViewModel)
                .put(ContractWarrantyViewModel.class, this.appComponent.contractWarrantyViewModel)
                .put(ContractDetailsViewModel.class, this.appComponent.contractDetailsViewModel)
                .put(InitPinPresentationViewModel.class, this.appComponent.initPinPresentationViewModel)
                .put(ChargePlannerViewModel.class, this.appComponent.chargePlannerViewModel)
                .put(HvacPlannerViewModel.class, this.appComponent.hvacPlannerViewModel)
                .put(EngineStartViewModel.class, this.appComponent.engineStartViewModel)
                .put(EngineStartHelpViewModel.class, EngineStartHelpViewModelFactory.InstanceHolder.INSTANCE)
                .put(EngineStartStatusViewModel.class, this.appComponent.engineStartStatusViewModel)
                .put(ViewModelInjector.class, this.appComponent.viewModelInjector)
                .put(ConsentsSettingsViewModel.class, this.appComponent.consentsSettingsViewModel)
                .put(EcoAdvicesViewModel.class, this.appComponent.ecoAdvicesViewModel)
                .put(InteractiveGuideViewModel.class, this.appComponent.interactiveGuideViewModel)
                .put(TyrePressureViewModel.class, this.appComponent.tyrePressureViewModel)
                .put(OtsViewModel.class, this.appComponent.otsViewModel)
                .put(VirtualKeyViewModel.class, this.appComponent.virtualKeyViewModel)
                .put(LegalInfoTracker.class, this.appComponent.legalInfoTracker)
                .put(WarrantyListViewModel.class, this.appComponent.warrantyListViewModel)
                .put(ContractWarrantyDialogViewModel.class, this.appComponent.contractWarrantyDialogViewModel)
                .put(SignUpWordingsProvider.class, this.appComponent.signUpWordingsProvider)
                .put(CarSelectionListViewModel.class, this.appComponent.carSelectionListViewModel)
                .put(CarSelectorViewModel.class, this.appComponent.carSelectorViewModel)
                .put(CarSelectorOptionBottomDialogViewModel.class, this.appComponent.carSelectorOptionBottomDialogViewModel)
                .put(NetworkViewModel.class, this.appComponent.networkViewModel)
                .put(CarPageOfflineViewModel.class, this.appComponent.carPageOfflineViewModel)
                .put(ZePassViewModel.class, this.appComponent.zePassViewModel)
                .put(RenameZePassViewModel.class, this.appComponent.renameZePassViewModel)
                .put(CreditCardViewModel.class, CreditCardViewModelFactory.InstanceHolder.INSTANCE)
                .put(ZePassInfoViewModel.class, this.appComponent.zePassInfoViewModel)
                .put(AssociateCreditCardViewModel.class, this.appComponent.associateCreditCardViewModel)
                .put(GiftCardListViewModel.class, this.appComponent.giftCardListViewModel)
                .put(EditZePassLinkedCardViewModel.class, this.appComponent.editZePassLinkedCardViewModel)
                .put(ZePassCardViewModel.class, this.appComponent.zePassCardViewModel)
                .put(ZePassOrderStartViewModel.class, ZePassOrderStartViewModelFactory.InstanceHolder.INSTANCE)
                .put(PersonInfoViewModel.class, this.appComponent.personInfoViewModel)
                .put(OrderZePassViewModel.class, this.appComponent.orderZePassViewModel)
                .put(OrderPassSucceedTracker.class, this.appComponent.orderPassSucceedTracker)
                .put(DeleteZePassViewModel.class, this.appComponent.deleteZePassViewModel)
                .put(ZePassDeletionConfirmViewModel.class, ZePassDeletionConfirmViewModelFactory.InstanceHolder.INSTANCE)
                .put(ZePassTransactionsViewModel.class, this.appComponent.zePassTransactionsViewModel)
                .put(ActivateGiftCardViewModel.class, this.appComponent.activateGiftCardViewModel)
                .put(UpdateGiftCardZePassViewModel.class, this.appComponent.updateGiftCardZePassViewModel)
                .put(ConfirmationActivationViewModel.class, this.appComponent.confirmationActivationViewModel)
                .put(HomePassesViewModel.class, this.appComponent.homePassesViewModel)
                .put(PassOffersViewModel.class, this.appComponent.passOffersViewModel)
                .put(OfferWithSubscriptionViewModel.class, this.appComponent.offerWithSubscriptionViewModel)
                .put(OfferWithoutSubscriptionViewModel.class, this.appComponent.offerWithoutSubscriptionViewModel)
                .put(DiscoverOffersWhenNoPassViewModel.class, this.appComponent.discoverOffersWhenNoPassViewModel)
                .put(SubscriptionOffersViewModel.class, this.appComponent.subscriptionOffersViewModel)
                .put(SubscriptionSummaryViewModel.class, this.appComponent.subscriptionSummaryViewModel)
                .put(ActiveSubscriptionDetailsViewModel.class, this.appComponent.activeSubscriptionDetailsViewModel)
                .put(PendingSubscriptionDetailsViewModel.class, this.appComponent.pendingSubscriptionDetailsViewModel)
                .put(PendingUnSubscriptionDetailsViewModel.class, this.appComponent.pendingUnSubscriptionDetailsViewModel)
                .put(SubscriptionStatusViewModel.class, this.appComponent.subscriptionStatusViewModel)
                .put(PaymentFlowFinalViewModel.class, this.appComponent.paymentFlowFinalViewModel)
                .put(SubscriptionBillingAddressViewModel.class, this.appComponent.subscriptionBillingAddressViewModel)
                .put(SubscriptionManagePaymentMethodViewModel.class, this.appComponent.subscriptionManagePaymentMethodViewModel)
                .put(SubscriptionInvoicesViewModel.class, this.appComponent.subscriptionInvoicesViewModel)
                .put(SubscriptionPaymentViewModel.class, this.appComponent.subscriptionPaymentViewModel)
                .put(SubscriptionCancellationViewModel.class, this.appComponent.subscriptionCancellationViewModel)
                .put(SubscriptionAccountViewModel.class, this.appComponent.subscriptionAccountViewModel)
                .put(SubscriptionTermsViewModel.class, this.appComponent.subscriptionTermsViewModel)
                .put(SubscriptionRenewalViewModel.class, this.appComponent.subscriptionRenewalViewModel)
                .put(WithdrawalViewModel.class, this.appComponent.withdrawalViewModel)
                .put(PncFreeServicesViewModel.class, this.appComponent.pncFreeServicesViewModel)
                .put(PncServicesViewModel.class, this.appComponent.pncServicesViewModel)
                .put(PncRechargeViewModel.class, this.appComponent.pncRechargeViewModel)
                .put(PncCompatibleVehiclesViewModel.class, this.appComponent.pncCompatibleVehiclesViewModel)
                .put(PncVehicleSelectionViewModel.class, this.appComponent.pncVehicleSelectionViewModel)
                .put(PncCancellationServicesViewModel.class, this.appComponent.pncCancellationServicesViewModel)
                .put(PncActivationViewModel.class, this.appComponent.pncActivationViewModel)
                .put(AssociateGiftCodeViewModel.class, this.appComponent.associateGiftCodeViewModel)
                .put(GiftCodeConfirmationViewModel.class, this.appComponent.giftCodeConfirmationViewModel)
                .put(SearchViewModel.class, this.appComponent.searchViewModel)
                .put(TripDetailsViewModel.class, this.appComponent.tripDetailsViewModel)
                .put(OnBoardingViewModel.class, this.appComponent.onBoardingViewModel)
                .put(SrpLoadingViewModel.class, this.appComponent.srpLoadingViewModel)
                .put(SrpRouteViewModel.class, this.appComponent.srpRouteViewModel)
                .put(StationsViewModel.class, StationsViewModelFactory.InstanceHolder.INSTANCE)
                .put(PathViewModel.class, this.appComponent.pathViewModel)
                .put(ChargingSpotFilterViewModel.class, this.appComponent.chargingSpotFilterViewModel)
                .put(ChargingSpotListViewModel.class, this.appComponent.chargingSpotListViewModel)
                .put(MapsViewModel.class, this.appComponent.mapsViewModel)
                .put(DealerActivitiesFilterViewModel.class, this.appComponent.dealerActivitiesFilterViewModel)
                .put(FavoriteDealerViewModel.class, this.appComponent.favoriteDealerViewModel)
                .put(DealerOpeningHoursViewModel.class, this.appComponent.dealerOpeningHoursViewModel)
                .put(SharedMapPinMyCarViewModel.class, this.appComponent.sharedMapPinMyCarViewModel)
                .put(PinMyCarViewModel.class, this.appComponent.pinMyCarViewModel)
                .put(PairingStartViewModel.class, this.appComponent.pairingStartViewModel)
                .put(ConnectProcessViewModel.class, this.appComponent.connectProcessViewModel)
                .put(DeprecatedDisconnectVehicleViewModel.class, this.appComponent.deprecatedDisconnectVehicleViewModel)
                .put(ActivationCodePairingViewModel.class, this.appComponent.activationCodePairingViewModel)
                .put(AddNumberViewModel.class, this.appComponent.addNumberViewModel)
                .put(OtpPairingViewModel.class, this.appComponent.otpPairingViewModel)
                .put(ConnectionSuccessViewModel.class, this.appComponent.connectionSuccessViewModel)
                .put(PboCheckViewModel.class, this.appComponent.pboCheckViewModel)
                .put(RemoteServicesViewModel.class, this.appComponent.remoteServicesViewModel)
                .put(PairingBenefitsViewModel.class, this.appComponent.pairingBenefitsViewModel)
                .put(MileagePairingViewModel.class, this.appComponent.mileagePairingViewModel)
                .put(MileageInfoViewModel.class, this.appComponent.mileageInfoViewModel)
                .put(CarConnectivityCheckViewModel.class, this.appComponent.carConnectivityCheckViewModel)
                .put(SetUpPairingViewModel.class, this.appComponent.setUpPairingViewModel)
                .put(MileageConfirmationViewModel.class, this.appComponent.mileageConfirmationViewModel)
                .put(MileageCheckViewModel.class, this.appComponent.mileageCheckViewModel)
                .put(MileageProofViewModel.class, this.appComponent.mileageProofViewModel)
                .put(MileageSummaryViewModel.class, this.appComponent.mileageSummaryViewModel)
                .put(VehicleConnectMileageDataPrivacyViewModel.class, this.appComponent.vehicleConnectMileageDataPrivacyViewModel)
                .put(MileageResultViewModel.class, this.appComponent.mileageResultViewModel)
                .put(MileageErrorViewModel.class, this.appComponent.mileageErrorViewModel)
                .put(MileageBenefitPairingViewModel.class, this.appComponent.mileageBenefitPairingViewModel)
                .put(OfferDetailsViewModel.class, this.appComponent.offerDetailsViewModel)
                .put(OfferViewModel.class, this.appComponent.offerViewModel)
                .put(OfferListViewModel.class, this.appComponent.offerListViewModel)
                .put(FaqViewModel.class, this.appComponent.faqViewModel)
                .put(ResaleViewModel.class, this.appComponent.resaleViewModel)
                .put(ReportProblemVM.class, this.appComponent.reportProblemVM)
                .put(ContactViewModel.class, this.appComponent.contactViewModel)
                .put(CustomerServiceViewModel.class, this.appComponent.customerServiceViewModel)
                .put(ContactAssistanceViewModel.class, this.appComponent.contactAssistanceViewModel)
                .put(AssistancePlugSurfingViewModel.class, this.appComponent.assistancePlugSurfingViewModel)
                .put(StolenVehicleVM.class, this.appComponent.stolenVehicleVM)
                .put(OnlineFormViewModel.class, this.appComponent.onlineFormViewModel)
                .put(HelpSupportViewModel.class, this.appComponent.helpSupportViewModel)
                .put(DynamicPrivacyDialogFragmentViewModel.class, this.appComponent.dynamicPrivacyDialogFragmentViewModel)
                .put(PaymentCardManagementViewModel.class, this.appComponent.paymentCardManagementViewModel)
                .put(PaymentCardRegistrationViewModel.class, this.appComponent.paymentCardRegistrationViewModel)
                .put(NamePaymentCardViewModel.class, this.appComponent.namePaymentCardViewModel)
                .put(PaymentCardSelectionViewModel.class, this.appComponent.paymentCardSelectionViewModel)
                .put(PaymentCardActivityViewModel.class, this.appComponent.paymentCardActivityViewModel)
                .put(PaymentCardsListViewModel.class, this.appComponent.paymentCardsListViewModel)
                .put(EditPaymentCardsListViewModel.class, this.appComponent.editPaymentCardsListViewModel)
                .put(AddCardsViewModel.class, this.appComponent.addCardsViewModel)
                .put(CardRenameViewModel.class, this.appComponent.cardRenameViewModel)
                .put(GiftCardListingViewModel.class, this.appComponent.giftCardListingViewModel)
                .put(ChargeHistorySummaryViewModel.class, this.appComponent.chargeHistorySummaryViewModel)
                .put(ChargeHistoryDetailViewModel.class, this.appComponent.chargeHistoryDetailViewModel)
                .put(NotificationOtpViewModel.class, this.appComponent.notificationOtpViewModel)
                .put(CompanionAppViewModel.class, this.appComponent.companionAppViewModel)
                .put(CompanionDeviceViewModel.class, this.appComponent.companionDeviceViewModel)
                .put(CarPageViewModel.class, this.appComponent.carPageViewModel)
                .put(CarPageBatteryViewModel.class, this.appComponent.carPageBatteryViewModel)
                .put(ChargeModeViewModel.class, this.appComponent.chargeModeViewModel)
                .put(BatterySettingsViewModel.class, this.appComponent.batterySettingsViewModel)
                .put(ProgramSettingsViewModel.class, this.appComponent.programSettingsViewModel)
                .put(VirtualKeyForCarPageViewModel.class, this.appComponent.virtualKeyForCarPageViewModel)
                .put(HvacViewModel.class, this.appComponent.hvacViewModel)
                .put(CarPageProgramViewModel.class, this.appComponent.carPageProgramViewModel)
                .put(RemoteViewModel.class, this.appComponent.remoteViewModel)
                .put(RemoteLightViewModel.class, this.appComponent.remoteLightViewModel)
                .put(HornViewModel.class, this.appComponent.hornViewModel)
                .put(RemoteLockViewModel.class, this.appComponent.remoteLockViewModel)
                .put(RemoteUnlockViewModel.class, this.appComponent.remoteUnlockViewModel)
                .put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, this.appComponent.carPageTyrePressureViewModel)
                .put(VehicleHealthViewModel.class, this.appComponent.vehicleHealthViewModel)
                .put(InstantChargeViewModel.class, this.appComponent.instantChargeViewModel)
                .put(BottomSheetViewModel.class, this.appComponent.bottomSheetViewModel)
                .put(VKTutorialDialogViewModel.class, this.appComponent.vkTutorialDialogViewModel)
                .put(StoreViewModel.class, this.appComponent.storeViewModel)
                .put(StaticMaintenanceViewModel.class, this.appComponent.staticMaintenanceViewModel)
                .put(MaintenanceCalendarViewModel.class, this.appComponent.maintenanceCalendarViewModel)
                .put(MaintenanceHistoryViewModel.class, this.appComponent.maintenanceHistoryViewModel)
                .put(CarMaintenanceStepViewModel.class, this.appComponent.carMaintenanceStepViewModel)
                .put(CalendarUpcomingMaintenanceViewModel.class, this.appComponent.calendarUpcomingMaintenanceViewModel)
                .put(MaintenanceCalendarDealersViewModel.class, this.appComponent.maintenanceCalendarDealersViewModel)
                .put(MaintenanceViewModel.class, this.appComponent.maintenanceViewModel)
                .put(VehicleConditionViewModel.class, this.appComponent.vehicleConditionViewModel)
                .put(VehicleConditionDetailsViewModel.class, this.appComponent.vehicleConditionDetailsViewModel)
                .put(MyAccountViewModel.class, this.appComponent.myAccountViewModel)
                .put(MobilizeRedirectionViewModel.class, this.appComponent.mobilizeRedirectionViewModel)
                .put(BackgroundCustomisationViewModel.class, this.appComponent.backgroundCustomisationViewModel)
                .put(PickDealerViewModel.class, this.pickDealerViewModelProvider)
                .put(FavoritePickDealerViewModel.class, this.favoritePickDealerViewModelProvider)
                .build();
        // Hands the finished immutable map to the wrapper; a map that reached this line has no
        // null keys or values and no repeated keys.
        return new ViewModelFactoryMap(viewModelProvidersMap);
    }

    /**
     * Accepts only an AgendaActivity and fills in its two injection fields: androidInjector first,
     * then viewModelFactory. Each call builds both from scratch, so injecting two activities
     * yields two separate dispatching injectors and two separate factory maps. The injector and
     * provider objects inside them are the same for both activities.
     */
    @Override
    public final void inject(Object it) {
        // The cast is the only type check. Passing any other object, for example a MainActivity,
        // throws ClassCastException before either field is written. A null argument passes the
        // cast and then fails with NullPointerException at the field assignment.
        AgendaActivity activity = (AgendaActivity) it;
        // Maps each activity, fragment, receiver or service class to the injector factory that
        // handles it. The entries taken from appComponent come first, followed by this component's
        // eleven locally built injectors. AgendaActivity.class itself maps to
        // appComponent.agendaInjector. The second constructor argument is an empty map, so no
        // string-keyed factories are added and only these class keys can match. A repeated key
        // makes build throw, and a null injector field makes put throw.
        activity.androidInjector = new DispatchingAndroidInjector(ImmutableMap.builderWithExpectedSize(93)
                .put(ZePassNavHostActivity.class, this.appComponent.zePassNavHostInjector)
                .put(GiftCardsActivity.class, this.appComponent.giftCardsInjector)
                .put(SubscriptionActivity.class, this.appComponent.subscriptionInjector)
                .put(ManagePassesActivity.class, this.appComponent.managePassesInjector)
                .put(PaymentFlowActivity.class, this.appComponent.paymentFlowInjector)
                .put(RedirectUriReceiverActivity.class, this.appComponent.redirectUriInjector)
                .put(SvtKamereonDialogFragment.class, this.appComponent.svtDialogInjector)
                .put(ChargeNotificationReceiver.class, this.appComponent.chargeNotificationInjector)
                .put(HvacSchedulerNotificationReceiver.class, this.appComponent.hvacSchedulerNotificationInjector)
                .put(HvacInstantNotificationReceiver.class, this.appComponent.hvacInstantInjector)
                .put(SendToCarDestinationSchedulerNotificationReceiver.class, this.appComponent.sendToCarSchedulerInjector)
                .put(ReportProblemActivity.class, this.appComponent.reportProblemInjector)
                .put(StoreFragment.class, this.appComponent.storeFragmentInjector)
                .put(MessagingService.class, this.appComponent.messagingServiceInjector)
                .put(StartDiscoveryBroadcastReceiver.class, this.appComponent.startDiscoveryInjector)
                .put(AppServiceInjectorKey.class, this.appComponent.appServiceInjector)
                .put(MainActivity.class, this.appComponent.mainActivityInjector)
                .put(AraProfileEditionActivity.class, this.appComponent.araProfileEditionInjector)
                .put(CharacteristicsActivity.class, this.appComponent.characteristicsInjector)
                .put(SplashScreenActivity.class, this.appComponent.splashScreenInjector)
                .put(SignUpActivity.class, this.appComponent.signUpInjector)
                .put(OfferDetailsActivity.class, this.appComponent.offerDetailsInjector)
                .put(StaticMaintenanceActivity.class, this.appComponent.staticMaintenanceInjector)
                .put(ChangePasswordActivity.class, this.appComponent.changePasswordInjector)
                .put(SearchActivity.class, this.appComponent.searchInjector)
                .put(DeprecatedDeleteVehicleActivity.class, this.appComponent.deleteVehicleInjector)
                .put(TripDetailsActivity.class, this.appComponent.tripDetailsInjector)
                .put(OnBoardingActivity.class, this.appComponent.onBoardingInjector)
                .put(SrpLoadingActivity.class, this.appComponent.srpLoadingInjector)
                .put(PlugSelectionActivity.class, this.appComponent.plugSelectionInjector)
                .put(ItineraryActivity.class, this.appComponent.itineraryInjector)
                .put(DetailedInformationActivity.class, this.appComponent.detailedInformationInjector)
                .put(LoggedOutHomeActivity.class, this.appComponent.loggedOutHomeInjector)
                .put(SignInActivity.class, this.appComponent.signInInjector)
                .put(CarPageOfflineActivity.class, this.appComponent.carPageOfflineInjector)
                .put(EcoAdvicesActivity.class, this.appComponent.ecoAdvicesInjector)
                .put(VehicleConditionActivity.class, this.appComponent.vehicleConditionInjector)
                .put(YoutubeVideoPlayerActivity.class, this.appComponent.youtubePlayerInjector)
                .put(RemoteChargeActivity.class, this.appComponent.remoteChargeInjector)
                .put(LegalInfoActivity.class, this.appComponent.legalInfoInjector)
                .put(EngineStartControlPageActivity.class, this.appComponent.engineStartInjector)
                .put(DeleteAccountActivity.class, this.appComponent.deleteAccountInjector)
                .put(RemoteServiceActivity.class, this.appComponent.remoteServiceInjector)
                .put(ChargeHistoryActivity.class, this.appComponent.chargeHistoryInjector)
                .put(SeeProcessActivity.class, this.appComponent.seeProcessInjector)
                .put(ChargeScheduleActivity.class, this.appComponent.chargeScheduleInjector)
                .put(HvacScheduleActivity.class, this.appComponent.hvacScheduleInjector)
                .put(PaymentCardActivity.class, this.appComponent.paymentCardInjector)
                .put(PaymentCardManagementActivity.class, this.appComponent.paymentCardManagementInjector)
                .put(TyrePressureActivity.class, this.appComponent.tyrePressureInjector)
                .put(PaymentCardRegistrationActivity.class, this.appComponent.paymentCardRegistrationInjector)
                .put(WriteToDealerActivity.class, this.appComponent.writeToDealerInjector)
                .put(WebviewActivity.class, this.appComponent.webviewInjector)
                .put(BookServiceActivity.class, this.appComponent.bookServiceInjector)
                .put(UserConsentsActivity.class, this.appComponent.userConsentsInjector)
                .put(ResaleActivity.class, this.appComponent.resaleInjector)
                .put(PickFavoriteDealerActivity.class, this.appComponent.pickFavoriteDealerInjector)
                .put(MaintenanceCalendarPickFavoriteDealerActivity.class, this.appComponent.maintenanceCalendarDealerInjector)
                .put(TrustedDeviceActivity.class, this.appComponent.trustedDeviceInjector)
                .put(VirtualKeyStartActivity.class, this.appComponent.virtualKeyStartInjector)
                .put(EvActivity.class, this.appComponent.evInjector)
                .put(EvBatterySettingsActivity.class, this.appComponent.evBatterySettingsInjector)
                .put(AgendaActivity.class, this.appComponent.agendaInjector)
                .put(OffersActivity.class, this.appComponent.offersInjector)
                .put(ContractWarrantyActivity.class, this.appComponent.contractWarrantyInjector)
                .put(InteractiveGuideActivity.class, this.appComponent.interactiveGuideInjector)
                .put(ConsentsSettingsActivity.class, this.appComponent.consentsSettingsInjector)
                .put(CommunicationPreferencesActivity.class, this.appComponent.communicationPreferencesInjector)
                .put(EmailReactivationActivity.class, this.appComponent.emailReactivationInjector)
                .put(EmailReactivationSasActivity.class, this.appComponent.emailReactivationSasInjector)
                .put(PairingStepsActivity.class, this.appComponent.pairingStepsInjector)
                .put(PairingDataCheckActivity.class, this.appComponent.pairingDataCheckInjector)
                .put(InitPinActivity.class, this.appComponent.initPinInjector)
                .put(OtpConnectionSuccessActivity.class, this.appComponent.otpConnectionSuccessInjector)
                .put(ActivationCodeConnectionSuccessActivity.class, this.appComponent.activationCodeSuccessInjector)
                .put(PairingPresentationActivity.class, this.appComponent.pairingPresentationInjector)
                .put(InitPinPresentationActivity.class, this.appComponent.initPinPresentationInjector)
                .put(OtpCarSynchronizeInfoActivity.class, this.appComponent.otpSyncInfoInjector)
                .put(ActivationCodeCarSynchronizeInfoActivity.class, this.appComponent.activationCodeSyncInfoInjector)
                .put(MileagePairingActivity.class, this.appComponent.mileagePairingInjector)
                .put(DeprecatedDisconnectVehicleActivity.class, this.appComponent.deprecatedDisconnectInjector)
                .put(OnboardPairingProcessActivity.class, this.appComponent.onboardPairingInjector)
                .put(MaintenanceHistoryFragment.class, this.maintenanceHistoryFragmentInjector)
                .put(CustomerComChannelDetailsFragment.class, this.customerComChannelDetailsFragmentInjector)
                .put(CarMaintenanceStepFragment.class, this.carMaintenanceStepFragmentInjector)
                .put(CalendarUpcomingMaintenanceFragment.class, this.calendarUpcomingMaintenanceFragmentInjector)
                .put(MaintenanceCalendarFragment.class, this.maintenanceCalendarFragmentInjector)
                .put(MaintenanceCalendarDealerDetailsFragment.class, this.maintenanceCalendarDealerDetailsFragmentInjector)
                .put(MaintenanceHistoryInfoDialog.class, this.maintenanceHistoryFragmentFactory)
                .put(FavoritePickDealerFragment.class, this.favoritePickDealerFragmentInjector)
                .put(DealerListFragment.class, this.dealerListFragmentInjector)
                .put(DealerMapFragment.class, this.dealerMapFragmentInjector)
                .put(DealersFragment.class, this.dealersFragmentInjector)
                .build(), ImmutableMap.of());
        // Runs after androidInjector has been assigned. If building the view-model map throws, for
        // example because a provider field is null, the activity is left holding its new
        // dispatching injector without a view-model factory. Each injected activity gets its own
        // ViewModelFactoryMap, and all of them are backed by the same providers.
        activity.viewModelFactory = this.createViewModelFactory();
    }
}
