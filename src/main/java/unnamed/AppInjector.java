/*
 * Wires the resale screen's dependency graph on top of a shared application component. The
 * constructor reads factories from the component and builds a local chain: user data and a resale
 * API factory feed one resale repository factory, which feeds five use-case factories, which feed
 * three view model factories kept in final fields. viewModelMap puts those three together with the
 * component's view model providers into one class-keyed map and wraps it in a ViewModelFactory.
 * inject takes a ResaleActivity, sets its view model factory from the component, and gives it a
 * dispatching injector. That injector's class-keyed map sends four fragment classes to providers
 * built around this injector and every other key to the component.
 */
package unnamed;

import android.content.Context;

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
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageLocationViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageMaintenanceViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageServicesViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageStatusViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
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
import com.pelderio.common.features.map.dealer.FavoriteDealerViewModel;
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
import com.pelderio.resale.ui.features.BatteryCertificateViewModel;
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.resale.ui.features.ResaleFragment;
import com.pelderio.resale.ui.features.ResaleViewModel;
import com.pelderio.resale.ui.features.batterycertdetails.BatteryCertDetailsViewModel;
import com.pelderio.resale.ui.features.batterycertdetails.DetailsBatteryCertificateFragment;
import com.pelderio.resale.ui.features.batterycertpayment.BatteryCertPaymentFragment;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletDetailsFragment;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletViewModel;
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
 * Implements AndroidInjector of Object, but inject accepts only a ResaleActivity. inject reads the
 * four fragment provider fields, and viewModelMap reads the three view model factory fields, so
 * both rely on the constructor having finished. Each instance builds its own local factory chain.
 * Two injectors made from the same component therefore share the component's factories but not the
 * resale API, repository, use-case or view model factories created here.
 */
public final class AppInjector implements AndroidInjector<Object> {
    /**
     * Assigned by the field initializer, which runs before the constructor body. It therefore
     * already refers to this instance when the constructor starts building the fragment providers.
     */
    public final AppInjector self = this;
    /**
     * Every factory not built locally comes from this component. The constructor, viewModelMap and
     * inject all read it. A null component fails with a NullPointerException at the constructor's
     * first read of one of its fields, before any local factory exists.
     */
    public final AppComponent appComponent;
    public final ResaleActivityModule module;
    /**
     * Each of the four fragment injector providers below is created with this injector and
     * registered by inject under its fragment class. A fragment of one of those classes is
     * therefore injected through a provider that holds a reference to this injector, not through a
     * component-level provider like the other entries.
     */
    public final ResaleFragmentInjectorProvider resaleFragmentFactory;
    public final DetailsBatteryCertificateFragmentInjectorProvider detailsFragmentFactory;
    public final BatteryCertPaymentFragmentInjectorProvider batteryCertPaymentFactory;
    public final MaintenanceBookletDetailsFragmentInjectorProvider maintenanceBookletFactory;
    /**
     * These three factories are the only values viewModelMap takes from the injector rather than
     * from the component. They are built only at the end of the constructor, after the chain of
     * repository and use-case factories they depend on.
     */
    public final BatteryCertificateViewModelFactory batteryCertificateViewModelProvider;
    public final MaintenanceBookletViewModelFactory maintenanceBookletProvider;
    public final BatteryCertDetailsViewModelFactory batteryCertDetailsProvider;

    /**
     * Each local factory must be built after the factories it receives as arguments, and the
     * statement order below follows that dependency order. Component fields are read into locals
     * and passed by value. Reassigning one of those component fields later would not change the
     * references already handed to the factories built here.
     */
    public AppInjector(AppComponent appComponent, ResaleActivityModule module) {
        this.appComponent = appComponent;
        this.module = module;
        // this is passed to the four providers before the three view model factory fields below
        // are assigned. Anything those providers read from the injector during their own
        // construction would see those fields as null. The fields hold their final values only
        // once the constructor returns.
        resaleFragmentFactory = new ResaleFragmentInjectorProvider(this);
        detailsFragmentFactory = new DetailsBatteryCertificateFragmentInjectorProvider(this);
        batteryCertPaymentFactory = new BatteryCertPaymentFragmentInjectorProvider(this);
        maintenanceBookletFactory = new MaintenanceBookletDetailsFragmentInjectorProvider(this);
        // Dependency chain backing the resale view models of this injector.
        UserRepositoryFactory userRepositoryFactory = appComponent.userRepositoryFactory;
        // The user repository factory reaches the resale view models only through this wrapper,
        // and only the battery certificate view model factory receives it. Like every locally
        // built factory here, it also gets a trailing int literal whose handling is internal to
        // that factory class. Copy that literal exactly when moving or duplicating a line.
        UserDataFactory userDataFactory = new UserDataFactory(userRepositoryFactory, 13);
        // apiClientFactory is used twice. It goes into the resale API factory and again directly
        // into the repository factory, so both stages receive the same object.
        ApiClientFactory apiClientFactory = appComponent.apiClientFactory;
        ResaleServiceFactory resaleServiceFactory = appComponent.resaleServiceFactory;
        ResaleCacheFactory resaleCacheFactory = appComponent.resaleCacheFactory;
        ResaleMapperFactory resaleMapperFactory = appComponent.resaleMapperFactory;
        // The same app settings provider goes to the resale API factory and, further down, to the
        // battery certificate details view model factory. Both therefore see whatever settings
        // that one provider supplies.
        InstanceProvider<AppSettings> appSettingsProvider = appComponent.appSettingsProvider;
        AuthenticationFactory authenticationFactory = appComponent.authenticationFactory;
        LocaleFactory localeFactory = appComponent.localeFactory;
        // Two different ConfigurationFactory values are read from the component: this one, which
        // goes to the resale API, and the remote one used for the details view model. Swapping
        // them would still compile because their declared types match, so keep each source tied to
        // its consumer.
        ConfigurationFactory configurationFactory = appComponent.configurationFactory;
        ErrorHandlerFactory errorHandlerFactory = appComponent.errorHandlerFactory;
        // The nine collaborators are passed by position. In this call each argument has a distinct
        // declared type, so a reordering of two arguments would be reported by the compiler unless
        // two of them ever came to share a type.
        ResaleApiFactory resaleApiFactory = new ResaleApiFactory(apiClientFactory, resaleServiceFactory, resaleCacheFactory, resaleMapperFactory, appSettingsProvider, authenticationFactory, localeFactory, configurationFactory, errorHandlerFactory, 0);
        InstanceProvider<Context> contextProvider = appComponent.contextProvider;
        // The context provider is wrapped before use. The only consumer of this wrapper is the
        // repository factory on the next lines.
        ContextDependencyFactory contextDependencyFactory = new ContextDependencyFactory(contextProvider, 1);
        VehicleRepositoryFactory vehicleRepositoryFactory = appComponent.vehicleRepositoryFactory;
        // This is the component's own adapter factory, used only by the repository. The two
        // DependencyAdapterFactory objects created further down are separate instances wrapping
        // tracking and remote configuration. Using one in place of another compiles because they
        // share a class.
        DependencyAdapterFactory dependencyAdapterFactory = appComponent.dependencyAdapterFactory;
        // Built once and shared. Every use-case factory below (certificate, certificate status,
        // booklet, booklet document and certificate details) receives this same object. Whatever
        // the repository factory does per call applies to all five.
        ResaleRepositoryFactory resaleRepositoryFactory = new ResaleRepositoryFactory(resaleApiFactory, vehicleRepositoryFactory, dependencyAdapterFactory, apiClientFactory, contextDependencyFactory, 2);
        // This factory and the certificate status factory on the next line feed only the battery
        // certificate view model factory. Neither is shared with the booklet or details chains.
        BatteryCertificateUseCaseFactory batteryCertificateUseCaseFactory = new BatteryCertificateUseCaseFactory(resaleRepositoryFactory, 26);
        BatteryCertificateStatusUseCaseFactory batteryCertificateStatusUseCaseFactory = new BatteryCertificateStatusUseCaseFactory(resaleRepositoryFactory, 23);
        // Combines user data with the two certificate use cases. It is the only view model factory
        // in this injector that depends on the user repository, and its final value is set here in
        // the constructor.
        batteryCertificateViewModelProvider = new BatteryCertificateViewModelFactory(userDataFactory, batteryCertificateUseCaseFactory, batteryCertificateStatusUseCaseFactory, 2);
        // The booklet use case and the booklet document use case below both draw on the shared
        // repository factory. Only the maintenance booklet view model factory consumes them.
        MaintenanceBookletUseCaseFactory maintenanceBookletUseCaseFactory = new MaintenanceBookletUseCaseFactory(resaleRepositoryFactory, 3);
        MaintenanceBookletDocumentUseCaseFactory maintenanceBookletDocumentUseCaseFactory = new MaintenanceBookletDocumentUseCaseFactory(resaleRepositoryFactory, 26);
        TrackingFactory trackingFactory = appComponent.trackingFactory;
        // Wraps the component's tracking factory in a new adapter. The maintenance booklet view
        // model factory is the only one here that receives tracking.
        DependencyAdapterFactory trackingAdapterFactory = new DependencyAdapterFactory(trackingFactory, 7);
        // Assigned after its three inputs exist. Its value becomes the maintenance booklet entry
        // in viewModelMap.
        maintenanceBookletProvider = new MaintenanceBookletViewModelFactory(maintenanceBookletUseCaseFactory, maintenanceBookletDocumentUseCaseFactory, trackingAdapterFactory, 5);
        // The details use case is the fifth consumer of the shared repository factory. Only the
        // details view model factory on the last line uses it.
        BatteryCertDetailsUseCaseFactory batteryCertDetailsUseCaseFactory = new BatteryCertDetailsUseCaseFactory(resaleRepositoryFactory, 0);
        ConfigurationFactory remoteConfigurationFactory = appComponent.remoteConfigurationFactory;
        // The remote configuration is adapted here, not passed raw. Only the details view model
        // factory receives this adapter.
        DependencyAdapterFactory configurationAdapterFactory = new DependencyAdapterFactory(remoteConfigurationFactory, 6);
        // Taken from a static holder, so the same mapper factory object is used by every
        // AppInjector instance rather than being rebuilt per injector.
        BatteryCertDetailsMapperFactory batteryCertDetailsMapperFactory = BatteryCertDetailsMapperFactory.InstanceHolder.INSTANCE;
        // This is the last field assigned in the constructor. From this point all three view model
        // factory fields and all four fragment providers are non-null.
        this.batteryCertDetailsProvider = new BatteryCertDetailsViewModelFactory(batteryCertDetailsUseCaseFactory, appSettingsProvider, batteryCertDetailsMapperFactory, configurationAdapterFactory, 2);
    }

    // Builds the view model factory from every view model class and its provider.
    public static ViewModelFactory viewModelMap(AppInjector injector) {
        // Static, so the injector is passed explicitly. A null injector fails here with a
        // NullPointerException before any entry is added. The injector must have finished
        // construction, because the last three entries read its fields.
        AppComponent appComponent = injector.appComponent;
        // The expected size equals the 191 put calls that follow. It only presizes the builder:
        // adding or removing an entry without changing it still works, at most with extra
        // resizing. The builder is a raw type, so the compiler does not check that a value matches
        // its key. For example, putting SearchViewModel.class with the trip details provider would
        // compile.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(191);
        // Keys are Class objects and match by identity, so each view model class needs its own
        // entry. Guava's immutable map keeps insertion order. The order of these calls affects
        // only iteration, not lookup.
        builder.put(CarSelectionViewModel.class, appComponent.carSelectionViewModelProvider);
        builder.put(ProfileViewModel.class, appComponent.profileViewModelProvider);
        builder.put(SplashScreenViewModel.class, appComponent.splashScreenViewModelProvider);
        builder.put(SignInViewModel.class, appComponent.signInViewModelProvider);
        builder.put(ResetPasswordViewModel.class, appComponent.resetPasswordViewModelProvider);
        // One of six entries whose value is a static InstanceHolder singleton rather than a
        // component field. The others are engine start tutorial, rename success, order info,
        // deletion success and stations. The same provider object is shared by every component and
        // injector.
        builder.put(SignInHelpViewModel.class, SignInHelpViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(AgendaViewModel.class, appComponent.agendaViewModelProvider);
        builder.put(CharacteristicsViewModel.class, appComponent.characteristicsViewModelProvider);
        builder.put(VehicleCharacteristicsDetailViewModel.class, appComponent.vehicleCharacteristicsDetailViewModelProvider);
        builder.put(CommunicationsViewModel.class, appComponent.communicationsViewModelProvider);
        builder.put(EmailReactivationViewModel.class, appComponent.emailReactivationViewModelProvider);
        builder.put(DeleteVehicleViewModel.class, appComponent.deleteVehicleViewModelProvider);
        builder.put(DisconnectVehicleViewModel.class, appComponent.disconnectVehicleViewModelProvider);
        builder.put(RemoteChargeViewModel.class, appComponent.remoteChargeViewModelProvider);
        builder.put(MainActivityViewModel.class, appComponent.mainActivityViewModelProvider);
        builder.put(DeleteAccountViewModel.class, appComponent.deleteAccountViewModelProvider);
        builder.put(BatteryStatusViewModel.class, appComponent.batteryStatusViewModelProvider);
        builder.put(CguUpdateViewModel.class, appComponent.cguUpdateViewModelProvider);
        builder.put(PersonViewModel.class, appComponent.personViewModelProvider);
        builder.put(ContractWarrantyViewModel.class, appComponent.contractWarrantyViewModelProvider);
        builder.put(ContractWarrantyDetailViewModel.class, appComponent.contractWarrantyDetailViewModelProvider);
        builder.put(InitPinPresentationViewModel.class, appComponent.initPinPresentationViewModelProvider);
        builder.put(ChargePlannerViewModel.class, appComponent.chargePlannerViewModelProvider);
        builder.put(HvacPlannerViewModel.class, appComponent.hvacPlannerViewModelProvider);
        builder.put(EngineStartViewModel.class, appComponent.engineStartViewModelProvider);
        builder.put(EngineStartTutorialViewModel.class, EngineStartTutorialViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(EngineStartSettingsViewModel.class, appComponent.engineStartSettingsViewModelProvider);
        builder.put(ConsentsOverviewViewModel.class, appComponent.consentsOverviewViewModelProvider);
        builder.put(ConsentsSettingsViewModel.class, appComponent.consentsSettingsViewModelProvider);
        builder.put(EcoAdvicesViewModel.class, appComponent.ecoAdvicesViewModelProvider);
        builder.put(InteractiveGuideViewModel.class, appComponent.interactiveGuideViewModelProvider);
        // This key is the imported TyrePressureViewModel. A different class with the same simple
        // name is registered further down under its fully qualified name. The two Class objects
        // differ, so buildOrThrow accepts both entries.
        builder.put(TyrePressureViewModel.class, appComponent.tyrePressureViewModelProvider);
        builder.put(OtsViewModel.class, appComponent.otsViewModelProvider);
        builder.put(VirtualKeyViewModel.class, appComponent.virtualKeyViewModelProvider);
        builder.put(VirtualKeyStatusViewModel.class, appComponent.virtualKeyStatusViewModelProvider);
        builder.put(VirtualKeyShareViewModel.class, appComponent.virtualKeyShareViewModelProvider);
        builder.put(VirtualKeyAccessViewModel.class, appComponent.virtualKeyAccessViewModelProvider);
        builder.put(VirtualKeyActivationViewModel.class, appComponent.virtualKeyActivationViewModelProvider);
        builder.put(CarListViewModel.class, appComponent.carListViewModelProvider);
        builder.put(CarSelectorViewModel.class, appComponent.carSelectorViewModelProvider);
        builder.put(CarSelectorOptionBottomDialogViewModel.class, appComponent.carSelectorOptionBottomDialogViewModelProvider);
        builder.put(NetworkViewModel.class, appComponent.networkViewModelProvider);
        builder.put(CarPageOfflineViewModel.class, appComponent.carPageOfflineViewModelProvider);
        // Every value from this point to the injector-supplied entries at the end is read directly
        // from a component field, apart from the singleton holders. Put rejects a null value at
        // the call itself, so a component field still null at this moment fails here, not at build
        // time.
        builder.put(ZePassViewModel.class, appComponent.zePassViewModelProvider);
        builder.put(RenameZePassViewModel.class, appComponent.renameZePassViewModelProvider);
        builder.put(ZePassRenameSuccessViewModel.class, ZePassRenameSuccessViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(ZePassInfoViewModel.class, appComponent.zePassInfoViewModelProvider);
        builder.put(AssociateCreditCardViewModel.class, appComponent.associateCreditCardViewModelProvider);
        builder.put(GiftCardListViewModel.class, appComponent.giftCardListViewModelProvider);
        builder.put(EditZePassLinkedCardViewModel.class, appComponent.editZePassLinkedCardViewModelProvider);
        builder.put(ZePassCardDetailsViewModel.class, appComponent.zePassCardDetailsViewModelProvider);
        builder.put(ZePassOrderInfoViewModel.class, ZePassOrderInfoViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(PersonInfoViewModel.class, appComponent.personInfoViewModelProvider);
        builder.put(OrderZePassViewModel.class, appComponent.orderZePassViewModelProvider);
        builder.put(ZePassOrderSummaryViewModel.class, appComponent.zePassOrderSummaryViewModelProvider);
        builder.put(DeleteZePassViewModel.class, appComponent.deleteZePassViewModelProvider);
        builder.put(ZePassDeletionSuccessViewModel.class, ZePassDeletionSuccessViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(ZePassTransactionsViewModel.class, appComponent.zePassTransactionsViewModelProvider);
        builder.put(ActivateGiftCardViewModel.class, appComponent.activateGiftCardViewModelProvider);
        builder.put(UpdateGiftCardZePassViewModel.class, appComponent.updateGiftCardZePassViewModelProvider);
        builder.put(ConfirmationActivationViewModel.class, appComponent.confirmationActivationViewModelProvider);
        builder.put(HomePassesViewModel.class, appComponent.homePassesViewModelProvider);
        builder.put(PassOffersViewModel.class, appComponent.passOffersViewModelProvider);
        builder.put(OfferWithSubscriptionViewModel.class, appComponent.offerWithSubscriptionViewModelProvider);
        builder.put(OfferWithoutSubscriptionViewModel.class, appComponent.offerWithoutSubscriptionViewModelProvider);
        builder.put(DiscoverOffersWhenNoPassViewModel.class, appComponent.discoverOffersWhenNoPassViewModelProvider);
        builder.put(ZePassSubscriptionOverviewViewModel.class, appComponent.zePassSubscriptionOverviewViewModelProvider);
        builder.put(ZePassSubscriptionListViewModel.class, appComponent.zePassSubscriptionListViewModelProvider);
        builder.put(ActiveSubscriptionDetailsViewModel.class, appComponent.activeSubscriptionDetailsViewModelProvider);
        builder.put(PendingSubscriptionDetailsViewModel.class, appComponent.pendingSubscriptionDetailsViewModelProvider);
        builder.put(PendingUnSubscriptionDetailsViewModel.class, appComponent.pendingUnSubscriptionDetailsViewModelProvider);
        builder.put(ZePassSubscriptionCancellationViewModel.class, appComponent.zePassSubscriptionCancellationViewModelProvider);
        builder.put(PaymentFlowFinalViewModel.class, appComponent.paymentFlowFinalViewModelProvider);
        builder.put(SubscriptionBillingAddressViewModel.class, appComponent.subscriptionBillingAddressViewModelProvider);
        builder.put(SubscriptionManagePaymentMethodViewModel.class, appComponent.subscriptionManagePaymentMethodViewModelProvider);
        builder.put(SubscriptionInvoicesViewModel.class, appComponent.subscriptionInvoicesViewModelProvider);
        builder.put(ZePassInvoiceDetailsViewModel.class, appComponent.zePassInvoiceDetailsViewModelProvider);
        builder.put(ZePassBillingViewModel.class, appComponent.zePassBillingViewModelProvider);
        builder.put(ZePassAccountViewModel.class, appComponent.zePassAccountViewModelProvider);
        builder.put(ZePassPaymentMethodViewModel.class, appComponent.zePassPaymentMethodViewModelProvider);
        builder.put(ZePassPaymentSummaryViewModel.class, appComponent.zePassPaymentSummaryViewModelProvider);
        builder.put(WithdrawalViewModel.class, appComponent.withdrawalViewModelProvider);
        builder.put(PncFreeServicesViewModel.class, appComponent.pncFreeServicesViewModelProvider);
        builder.put(PncServicesViewModel.class, appComponent.pncServicesViewModelProvider);
        builder.put(PncRechargeViewModel.class, appComponent.pncRechargeViewModelProvider);
        builder.put(PncCompatibleVehiclesViewModel.class, appComponent.pncCompatibleVehiclesViewModelProvider);
        builder.put(PncVehicleSelectionViewModel.class, appComponent.pncVehicleSelectionViewModelProvider);
        builder.put(PncCancellationServicesViewModel.class, appComponent.pncCancellationServicesViewModelProvider);
        builder.put(PncContractViewModel.class, appComponent.pncContractViewModelProvider);
        builder.put(AssociateGiftCodeViewModel.class, appComponent.associateGiftCodeViewModelProvider);
        builder.put(GiftCodeConfirmationViewModel.class, appComponent.giftCodeConfirmationViewModelProvider);
        builder.put(SearchViewModel.class, appComponent.searchViewModelProvider);
        builder.put(TripDetailsViewModel.class, appComponent.tripDetailsViewModelProvider);
        builder.put(OnBoardingViewModel.class, appComponent.onBoardingViewModelProvider);
        builder.put(SrpLoadingViewModel.class, appComponent.srpLoadingViewModelProvider);
        builder.put(SrpRouteViewModel.class, appComponent.srpRouteViewModelProvider);
        // A singleton holder is used for the stations view model, while the path view model next
        // to it comes from the component. The two sit side by side but are supplied differently.
        builder.put(StationsViewModel.class, StationsViewModelFactory.InstanceHolder.INSTANCE);
        builder.put(PathViewModel.class, appComponent.pathViewModelProvider);
        builder.put(ChargingSpotFilterViewModel.class, appComponent.chargingSpotFilterViewModelProvider);
        builder.put(ChargingSpotDetailsViewModel.class, appComponent.chargingSpotDetailsViewModelProvider);
        builder.put(MapsViewModel.class, appComponent.mapsViewModelProvider);
        builder.put(DealerActivitiesFilterViewModel.class, appComponent.dealerActivitiesFilterViewModelProvider);
        builder.put(FavoriteDealerViewModel.class, appComponent.favoriteDealerViewModelProvider);
        builder.put(DealerOpeningHoursViewModel.class, appComponent.dealerOpeningHoursViewModelProvider);
        builder.put(SharedMapPinMyCarViewModel.class, appComponent.sharedMapPinMyCarViewModelProvider);
        builder.put(PinMyCarDetailsViewModel.class, appComponent.pinMyCarDetailsViewModelProvider);
        builder.put(PairingIntroViewModel.class, appComponent.pairingIntroViewModelProvider);
        builder.put(ConnectProcessViewModel.class, appComponent.connectProcessViewModelProvider);
        builder.put(DeprecatedDisconnectVehicleViewModel.class, appComponent.deprecatedDisconnectVehicleViewModelProvider);
        builder.put(ActivationCodePairingViewModel.class, appComponent.activationCodePairingViewModelProvider);
        builder.put(AddNumberViewModel.class, appComponent.addNumberViewModelProvider);
        builder.put(OtpPairingViewModel.class, appComponent.otpPairingViewModelProvider);
        builder.put(ConnectionSuccessViewModel.class, appComponent.connectionSuccessViewModelProvider);
        builder.put(PboCheckViewModel.class, appComponent.pboCheckViewModelProvider);
        builder.put(RemoteServicesViewModel.class, appComponent.remoteServicesViewModelProvider);
        builder.put(PairingBenefitsViewModel.class, appComponent.pairingBenefitsViewModelProvider);
        builder.put(MileagePairingViewModel.class, appComponent.mileagePairingViewModelProvider);
        builder.put(MileageInfoViewModel.class, appComponent.mileageInfoViewModelProvider);
        builder.put(CarConnectivityCheckViewModel.class, appComponent.carConnectivityCheckViewModelProvider);
        builder.put(MileageCheckViewModel.class, appComponent.mileageCheckViewModelProvider);
        builder.put(MileageDataViewModel.class, appComponent.mileageDataViewModelProvider);
        builder.put(MileageStepViewModel.class, appComponent.mileageStepViewModelProvider);
        builder.put(MileageConfirmationViewModel.class, appComponent.mileageConfirmationViewModelProvider);
        builder.put(MileageEntryViewModel.class, appComponent.mileageEntryViewModelProvider);
        builder.put(VehicleConnectMileageDataPrivacyViewModel.class, appComponent.vehicleConnectMileageDataPrivacyViewModelProvider);
        builder.put(MileageProofViewModel.class, appComponent.mileageProofViewModelProvider);
        builder.put(MileageSuccessViewModel.class, appComponent.mileageSuccessViewModelProvider);
        builder.put(MileageBenefitPairingViewModel.class, appComponent.mileageBenefitPairingViewModelProvider);
        builder.put(OfferDetailsViewModel.class, appComponent.offerDetailsViewModelProvider);
        builder.put(OfferViewModel.class, appComponent.offerViewModelProvider);
        builder.put(OfferListViewModel.class, appComponent.offerListViewModelProvider);
        builder.put(FaqViewModel.class, appComponent.faqViewModelProvider);
        // ResaleViewModel is supplied by the component's provider. It does not use the
        // certificate, booklet or details chain built in this injector's constructor.
        builder.put(ResaleViewModel.class, appComponent.resaleViewModelProvider);
        builder.put(ReportProblemVM.class, appComponent.reportProblemVMProvider);
        builder.put(ContactViewModel.class, appComponent.contactViewModelProvider);
        builder.put(CustomerServiceViewModel.class, appComponent.customerServiceViewModelProvider);
        builder.put(ContactAssistanceViewModel.class, appComponent.contactAssistanceViewModelProvider);
        builder.put(AssistancePlugSurfingViewModel.class, appComponent.assistancePlugSurfingViewModelProvider);
        builder.put(StolenVehicleVM.class, appComponent.stolenVehicleVMProvider);
        builder.put(OnlineFormViewModel.class, appComponent.onlineFormViewModelProvider);
        builder.put(HelpSupportViewModel.class, appComponent.helpSupportViewModelProvider);
        builder.put(DynamicPrivacyDialogFragmentViewModel.class, appComponent.dynamicPrivacyDialogFragmentViewModelProvider);
        builder.put(PaymentCardManagementViewModel.class, appComponent.paymentCardManagementViewModelProvider);
        builder.put(PaymentCardRegistrationViewModel.class, appComponent.paymentCardRegistrationViewModelProvider);
        builder.put(NamePaymentCardViewModel.class, appComponent.namePaymentCardViewModelProvider);
        builder.put(PaymentCardDetailsViewModel.class, appComponent.paymentCardDetailsViewModelProvider);
        builder.put(PaymentCardActivityViewModel.class, appComponent.paymentCardActivityViewModelProvider);
        builder.put(PaymentCardsListViewModel.class, appComponent.paymentCardsListViewModelProvider);
        builder.put(EditPaymentCardsListViewModel.class, appComponent.editPaymentCardsListViewModelProvider);
        builder.put(AddCardsViewModel.class, appComponent.addCardsViewModelProvider);
        builder.put(CardRenameViewModel.class, appComponent.cardRenameViewModelProvider);
        builder.put(GiftCardListingViewModel.class, appComponent.giftCardListingViewModelProvider);
        builder.put(PaymentCardDeletionViewModel.class, appComponent.paymentCardDeletionViewModelProvider);
        builder.put(ChargeHistoryDetailViewModel.class, appComponent.chargeHistoryDetailViewModelProvider);
        builder.put(NotificationOtpViewModel.class, appComponent.notificationOtpViewModelProvider);
        builder.put(CompanionAppViewModel.class, appComponent.companionAppViewModelProvider);
        builder.put(CarPageBatteryViewModel.class, appComponent.carPageBatteryViewModelProvider);
        builder.put(CarPageViewModel.class, appComponent.carPageViewModelProvider);
        builder.put(CarPageChargeViewModel.class, appComponent.carPageChargeViewModelProvider);
        builder.put(ChargeModeViewModel.class, appComponent.chargeModeViewModelProvider);
        builder.put(BatterySettingsViewModel.class, appComponent.batterySettingsViewModelProvider);
        builder.put(ProgramSettingsViewModel.class, appComponent.programSettingsViewModelProvider);
        builder.put(VirtualKeyForCarPageViewModel.class, appComponent.virtualKeyForCarPageViewModelProvider);
        builder.put(HvacViewModel.class, appComponent.hvacViewModelProvider);
        builder.put(ProgramScheduleViewModel.class, appComponent.programScheduleViewModelProvider);
        builder.put(RemoteViewModel.class, appComponent.remoteViewModelProvider);
        builder.put(CarPageStatusViewModel.class, appComponent.carPageStatusViewModelProvider);
        builder.put(CarPageLocationViewModel.class, appComponent.carPageLocationViewModelProvider);
        builder.put(CarPageServicesViewModel.class, appComponent.carPageServicesViewModelProvider);
        builder.put(CarPageMaintenanceViewModel.class, appComponent.carPageMaintenanceViewModelProvider);
        // Written fully qualified because the simple name is already taken by the import used for
        // the earlier tyre pressure entry. This key maps to the car page provider, not to the one
        // registered earlier.
        builder.put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, appComponent.carPageTyrePressureViewModelProvider);
        builder.put(VehicleHealthViewModel.class, appComponent.vehicleHealthViewModelProvider);
        builder.put(InstantChargeViewModel.class, appComponent.instantChargeViewModelProvider);
        builder.put(BottomSheetViewModel.class, appComponent.bottomSheetViewModelProvider);
        builder.put(VKTutorialDialogViewModel.class, appComponent.vkTutorialDialogViewModelProvider);
        builder.put(StoreViewModel.class, appComponent.storeViewModelProvider);
        builder.put(StaticMaintenanceViewModel.class, appComponent.staticMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarViewModel.class, appComponent.maintenanceCalendarViewModelProvider);
        builder.put(MaintenanceHistoryViewModel.class, appComponent.maintenanceHistoryViewModelProvider);
        builder.put(CarMaintenanceStepViewModel.class, appComponent.carMaintenanceStepViewModelProvider);
        builder.put(CalendarUpcomingMaintenanceViewModel.class, appComponent.calendarUpcomingMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarDealersViewModel.class, appComponent.maintenanceCalendarDealersViewModelProvider);
        builder.put(MaintenanceViewModel.class, appComponent.maintenanceViewModelProvider);
        builder.put(VehicleConditionViewModel.class, appComponent.vehicleConditionViewModelProvider);
        builder.put(AccountVehiclesViewModel.class, appComponent.accountVehiclesViewModelProvider);
        builder.put(MyAccountViewModel.class, appComponent.myAccountViewModelProvider);
        builder.put(MobilizeRedirectionViewModel.class, appComponent.mobilizeRedirectionViewModelProvider);
        builder.put(BackgroundCustomisationViewModel.class, appComponent.backgroundCustomisationViewModelProvider);
        // The last three entries come from the injector's fields instead of the component. If
        // viewModelMap were called with an injector whose constructor had not yet assigned these
        // fields, put would throw a NullPointerException on the null value.
        builder.put(BatteryCertificateViewModel.class, injector.batteryCertificateViewModelProvider);
        builder.put(MaintenanceBookletViewModel.class, injector.maintenanceBookletProvider);
        builder.put(BatteryCertDetailsViewModel.class, injector.batteryCertDetailsProvider);
        // Fails with an IllegalArgumentException if any key was put twice. For example, a second
        // SearchViewModel.class entry would be accepted by put and rejected only here. The result
        // cannot be modified after this call.
        ImmutableMap map0 = builder.buildOrThrow();
        // Each call builds a new map and a new factory. Two calls on the same injector return
        // distinct ViewModelFactory objects holding equal contents.
        ViewModelFactory map = new ViewModelFactory(map0);
        return map;
    }

    @Override
    public void inject(Object instance) {
        // The cast is the first statement. Any instance that is not a ResaleActivity throws
        // ClassCastException before either field is written, so a rejected call leaves the
        // instance untouched.
        ResaleActivity activity = (ResaleActivity) instance;
        // Calls the component's viewModelFactory() on every inject. The activity receives whatever
        // that method returns at that moment.
        activity.viewModelFactory = appComponent.viewModelFactory();
        // The expected size equals the 86 put calls below and is only a capacity hint. As in
        // viewModelMap, the builder is a raw type, so a key paired with the wrong provider still
        // compiles.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(86);
        // Keys cover several kinds of classes: activities, a dialog fragment, fragments,
        // notification receivers and services, all in the same map. Apart from the last four
        // entries, every value here is a component field.
        builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostActivityInjectorProvider);
        builder.put(GiftCardsActivity.class, appComponent.giftCardsActivityInjectorProvider);
        builder.put(SubscriptionActivity.class, appComponent.subscriptionActivityInjectorProvider);
        builder.put(ManagePassesActivity.class, appComponent.managePassesActivityInjectorProvider);
        builder.put(PaymentFlowActivity.class, appComponent.paymentFlowActivityInjectorProvider);
        builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriReceiverActivityInjectorProvider);
        builder.put(SvtKamereonDialogFragment.class, appComponent.svtKamereonDialogFragmentInjectorProvider);
        builder.put(ChargeNotificationReceiver.class, appComponent.chargeNotificationReceiverInjectorProvider);
        builder.put(HvacSchedulerNotificationReceiver.class, appComponent.hvacSchedulerNotificationReceiverInjectorProvider);
        builder.put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantNotificationReceiverInjectorProvider);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarDestinationSchedulerNotificationReceiverInjectorProvider);
        builder.put(ReportProblemActivity.class, appComponent.reportProblemActivityInjectorProvider);
        builder.put(StoreFragment.class, appComponent.storeFragmentInjectorProvider);
        builder.put(MessagingService.class, appComponent.messagingServiceInjectorProvider);
        builder.put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryBroadcastReceiverInjectorProvider);
        builder.put(DeviceDiscoveryService.class, appComponent.deviceDiscoveryServiceInjectorProvider);
        builder.put(MainActivity.class, appComponent.mainActivityInjectorProvider);
        builder.put(AraProfileEditionActivity.class, appComponent.araProfileEditionActivityInjectorProvider);
        builder.put(CharacteristicsActivity.class, appComponent.characteristicsActivityInjectorProvider);
        builder.put(SplashScreenActivity.class, appComponent.splashScreenActivityInjectorProvider);
        builder.put(SignUpActivity.class, appComponent.signUpActivityInjectorProvider);
        builder.put(OfferDetailsActivity.class, appComponent.offerDetailsActivityInjectorProvider);
        builder.put(StaticMaintenanceActivity.class, appComponent.staticMaintenanceActivityInjectorProvider);
        builder.put(ChangePasswordActivity.class, appComponent.changePasswordActivityInjectorProvider);
        builder.put(SearchActivity.class, appComponent.searchActivityInjectorProvider);
        builder.put(DeprecatedDeleteVehicleActivity.class, appComponent.deprecatedDeleteVehicleActivityInjectorProvider);
        builder.put(TripDetailsActivity.class, appComponent.tripDetailsActivityInjectorProvider);
        builder.put(OnBoardingActivity.class, appComponent.onBoardingActivityInjectorProvider);
        builder.put(SrpLoadingActivity.class, appComponent.srpLoadingActivityInjectorProvider);
        builder.put(PlugSelectionActivity.class, appComponent.plugSelectionActivityInjectorProvider);
        builder.put(ItineraryActivity.class, appComponent.itineraryActivityInjectorProvider);
        builder.put(DetailedInformationActivity.class, appComponent.detailedInformationActivityInjectorProvider);
        builder.put(LoggedOutHomeActivity.class, appComponent.loggedOutHomeActivityInjectorProvider);
        builder.put(SignInActivity.class, appComponent.signInActivityInjectorProvider);
        builder.put(CarPageOfflineActivity.class, appComponent.carPageOfflineActivityInjectorProvider);
        builder.put(EcoAdvicesActivity.class, appComponent.ecoAdvicesActivityInjectorProvider);
        builder.put(VehicleConditionActivity.class, appComponent.vehicleConditionActivityInjectorProvider);
        builder.put(YoutubeVideoPlayerActivity.class, appComponent.youtubeVideoPlayerActivityInjectorProvider);
        builder.put(RemoteChargeActivity.class, appComponent.remoteChargeActivityInjectorProvider);
        builder.put(LegalInfoActivity.class, appComponent.legalInfoActivityInjectorProvider);
        builder.put(EngineStartControlPageActivity.class, appComponent.engineStartControlPageActivityInjectorProvider);
        builder.put(DeleteAccountActivity.class, appComponent.deleteAccountActivityInjectorProvider);
        builder.put(RemoteServiceActivity.class, appComponent.remoteServiceActivityInjectorProvider);
        builder.put(ChargeHistoryActivity.class, appComponent.chargeHistoryActivityInjectorProvider);
        builder.put(SeeProcessActivity.class, appComponent.seeProcessActivityInjectorProvider);
        builder.put(ChargeScheduleActivity.class, appComponent.chargeScheduleActivityInjectorProvider);
        builder.put(HvacScheduleActivity.class, appComponent.hvacScheduleActivityInjectorProvider);
        builder.put(PaymentCardActivity.class, appComponent.paymentCardActivityInjectorProvider);
        builder.put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementActivityInjectorProvider);
        builder.put(TyrePressureActivity.class, appComponent.tyrePressureActivityInjectorProvider);
        builder.put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationActivityInjectorProvider);
        builder.put(WriteToDealerActivity.class, appComponent.writeToDealerActivityInjectorProvider);
        builder.put(WebviewActivity.class, appComponent.webviewActivityInjectorProvider);
        builder.put(BookServiceActivity.class, appComponent.bookServiceActivityInjectorProvider);
        builder.put(UserConsentsActivity.class, appComponent.userConsentsActivityInjectorProvider);
        // ResaleActivity itself is also registered here, and it maps to the component's provider,
        // not to this injector.
        builder.put(ResaleActivity.class, appComponent.resaleActivityInjectorProvider);
        builder.put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerActivityInjectorProvider);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarPickFavoriteDealerActivityInjectorProvider);
        builder.put(TrustedDeviceActivity.class, appComponent.trustedDeviceActivityInjectorProvider);
        builder.put(VirtualKeyStartActivity.class, appComponent.virtualKeyStartActivityInjectorProvider);
        builder.put(EvActivity.class, appComponent.evActivityInjectorProvider);
        builder.put(EvBatterySettingsActivity.class, appComponent.evBatterySettingsActivityInjectorProvider);
        builder.put(AgendaActivity.class, appComponent.agendaActivityInjectorProvider);
        builder.put(OffersActivity.class, appComponent.offersActivityInjectorProvider);
        builder.put(ContractWarrantyActivity.class, appComponent.contractWarrantyActivityInjectorProvider);
        builder.put(InteractiveGuideActivity.class, appComponent.interactiveGuideActivityInjectorProvider);
        builder.put(ConsentsSettingsActivity.class, appComponent.consentsSettingsActivityInjectorProvider);
        builder.put(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesActivityInjectorProvider);
        builder.put(EmailReactivationActivity.class, appComponent.emailReactivationActivityInjectorProvider);
        builder.put(EmailReactivationSasActivity.class, appComponent.emailReactivationSasActivityInjectorProvider);
        builder.put(PairingStepsActivity.class, appComponent.pairingStepsActivityInjectorProvider);
        builder.put(PairingDataCheckActivity.class, appComponent.pairingDataCheckActivityInjectorProvider);
        builder.put(InitPinActivity.class, appComponent.initPinActivityInjectorProvider);
        builder.put(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessActivityInjectorProvider);
        builder.put(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeConnectionSuccessActivityInjectorProvider);
        builder.put(PairingPresentationActivity.class, appComponent.pairingPresentationActivityInjectorProvider);
        builder.put(InitPinPresentationActivity.class, appComponent.initPinPresentationActivityInjectorProvider);
        builder.put(OtpCarSynchronizeInfoActivity.class, appComponent.otpCarSynchronizeInfoActivityInjectorProvider);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeCarSynchronizeInfoActivityInjectorProvider);
        builder.put(MileagePairingActivity.class, appComponent.mileagePairingActivityInjectorProvider);
        builder.put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectVehicleActivityInjectorProvider);
        builder.put(OnboardPairingProcessActivity.class, appComponent.onboardPairingProcessActivityInjectorProvider);
        // These four are the only values taken from this injector. They were created once in the
        // constructor, so repeated inject calls reuse the same provider objects even though the
        // map around them is rebuilt each time.
        builder.put(ResaleFragment.class, resaleFragmentFactory);
        builder.put(DetailsBatteryCertificateFragment.class, detailsFragmentFactory);
        builder.put(BatteryCertPaymentFragment.class, batteryCertPaymentFactory);
        builder.put(MaintenanceBookletDetailsFragment.class, maintenanceBookletFactory);
        // Fails with an IllegalArgumentException on a repeated key. For example, registering
        // ResaleFragment a second time, from the component, would be rejected here.
        ImmutableMap map = builder.buildOrThrow();
        // A new dispatching injector is created on every call and replaces any earlier one on the
        // activity. The second map is empty, so lookups depend only on the class keys built above.
        // A class with no key in that map cannot be injected through it.
        activity.androidInjector = new DispatchingAndroidInjector<>(map, ImmutableMap.of());
    }
}
