/*
 * Wires dependencies for a PickFavoriteDealerActivity on top of a shared AppComponent. The
 * constructor builds four fragment injector factories and two dealer view-model factories, and
 * both other methods reuse them. inject gives the activity its wording plus a
 * DispatchingAndroidInjector over a class-keyed map of injector factories.
 * buildViewModelProviderMap gathers a Class-to-provider map for view models and wraps it in a
 * ViewModelFactoryMap. Nearly every map value is read from AppComponent; the only values this
 * class makes itself are the six objects the constructor creates. Construction must come first,
 * and each later call builds a fresh map and keeps nothing from it.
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
 * Injector whose inject accepts only a PickFavoriteDealerActivity. Any other object fails the cast
 * in inject with ClassCastException. Because it implements the raw AndroidInjector type, the
 * compiler never checks the argument's type, so that cast is the only guard. One instance holds
 * the fragment factories and dealer view-model factories that every later inject call and every
 * map built from it reuse. A second instance over the same AppComponent gets its own separate
 * copies of those six objects.
 */
public final class ActivityViewModelInjector implements AndroidInjector {
    /**
     * Value stored under PickDealerViewModel.class in the view-model map. It is built once, in the
     * constructor, from wrappers over AppComponent's loginConfig, fdProvider and apiClient. Every
     * map built from this injector therefore hands out this same factory object rather than a new
     * one per call.
     */
    public final ViewModelFactory pickDealerViewModelFactory;
    /**
     * Value stored under FavoritePickDealerViewModel.class in the view-model map. It reads the
     * favorite dealer repository and use case providers from AppComponent once, at construction.
     * Fields reassigned on AppComponent after that point are not seen by this factory.
     */
    public final DealerViewModelFactory favoritePickDealerViewModelFactory;
    /**
     * Source of almost every provider and injector factory placed in both maps, and of the wording
     * given to the activity. Its fields are read again on each call to inject or
     * buildViewModelProviderMap, not copied into this object beforehand.
     */
    public final AppComponent appComponent;
    public final ActivityViewModelInjector self = this;
    /**
     * Injector factory placed under FavoritePickDealerFragment.class in the activity's fragment
     * map. It is constructed with this injector, so it is created only after appComponent has been
     * assigned.
     */
    public final FavoritePickDealerFragmentSubcomponentFactory favoritePickDealerFragmentInjector;
    /**
     * Injector factory placed under DealerListFragment.class in the activity's fragment map. Like
     * the other three, it is created once here and shared by every activity this object injects.
     */
    public final DealerListFragmentSubcomponentFactory dealerListFragmentInjector;
    /**
     * Placed under DealerMapFragment.class in the activity's fragment map. It is built the same
     * way as the other three fragment entries, from this injector, and is passed to the
     * dispatching injector as that fragment's factory.
     */
    public final ConfigProvider dealerMapFragmentInjector;
    /**
     * Placed under DealersFragment.class in the activity's fragment map. It is the fourth and last
     * of the fragment entries made from this injector rather than taken from AppComponent.
     */
    public final ComponentFactory dealersFragmentInjector;

    /**
     * Sets appComponent first and only then passes this to the four fragment factories. Anything
     * those factories read from appComponent while being constructed is therefore already
     * assigned. The two view-model factory fields are assigned last, after this has already
     * escaped. A fragment factory that read either of them inside its own constructor would see
     * null, so such reads must wait until after construction.
     */
    public ActivityViewModelInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        favoritePickDealerFragmentInjector = new FavoritePickDealerFragmentSubcomponentFactory(this);
        dealerListFragmentInjector = new DealerListFragmentSubcomponentFactory(this);
        dealerMapFragmentInjector = new ConfigProvider(this);
        dealersFragmentInjector = new ComponentFactory(this);
        // The wrappers take AppComponent's loginConfig, appScope, fdProvider and apiClient, each
        // with an integer argument, together with dealerTracker and appScope passed directly.
        // ConnectionFactory appears twice, once over loginConfig and once over apiClient, giving
        // two separate wrapper objects. All of these are made once per injector, so repeated map
        // builds share them instead of allocating new ones.
        this.pickDealerViewModelFactory = new ViewModelFactory(new SwitchingFactory2(appComponent.loginConfig, appComponent.appScope, 2), new ConnectionFactory(appComponent.loginConfig, 12), new ConfigFactory(appComponent.loginConfig, 11), new AdHolder(appComponent.fdProvider, 12), new ModuleFactory3(appComponent.fdProvider, 11), appComponent.dealerTracker, appComponent.appScope, appComponent.apiClient, new ConnectionFactory(appComponent.apiClient, 13), 0);
        // Besides the favorite dealer providers, it takes the tracker, scope, API client and
        // session provider from AppComponent and the static EmptyFlowState.Holder.INSTANCE. That
        // holder is one object, so every injector's favorite dealer factory receives the same
        // instance.
        this.favoritePickDealerViewModelFactory = new DealerViewModelFactory(appComponent.favoriteDealerRepositoryProvider, appComponent.favoriteDealerUseCaseProvider, appComponent.dealerTracker, appComponent.appScope, appComponent.apiClient, appComponent.sessionProvider2, EmptyFlowState.Holder.INSTANCE, 1);
    }

    /**
     * Builds the Class-to-provider map used to create view models and wraps it in
     * ViewModelFactoryMap. It is static and reaches all state through the given injector, so it
     * works on any constructed instance. It throws NullPointerException on a null one, at the
     * first read of injector.appComponent. A new map is built on every call, so a caller that
     * wants one shared map must keep the result itself.
     */
    public static ViewModelFactoryMap buildViewModelProviderMap(ActivityViewModelInjector injector) {
        // The expected size only presizes the builder and does not limit the entries. It matches
        // the 190 put calls below, so adding or removing an entry should keep the hint in step to
        // avoid a resize. A mismatch does not change the resulting map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(190);
        // Every key is a Class object and each class appears once in this list. Most values are
        // provider fields read from AppComponent at call time. A handful below use static holder
        // instances, and the final two use this injector's own factories.
        builder.put(CarSelectionViewModel.class, injector.appComponent.carSelectionViewModelProvider);
        builder.put(ProfileViewModel.class, injector.appComponent.profileViewModelProvider);
        builder.put(SplashScreenViewModel.class, injector.appComponent.splashScreenViewModelProvider);
        builder.put(SignInViewModel.class, injector.appComponent.signInViewModelProvider);
        builder.put(ResetPasswordViewModel.class, injector.appComponent.resetPasswordViewModelProvider);
        // Bound to a static Holder.INSTANCE factory rather than an AppComponent field. This entry
        // takes nothing from AppComponent and is the same object in every map built here,
        // whichever injector builds it.
        builder.put(ResetPasswordViewModel2.class, ResetPasswordViewModel2Factory.Holder.INSTANCE);
        builder.put(AgendaViewModel.class, injector.appComponent.agendaViewModelProvider);
        builder.put(CharacteristicsViewModel.class, injector.appComponent.characteristicsViewModelProvider);
        builder.put(ConsentViewModelKey.class, injector.appComponent.consentViewModelKeyProvider);
        builder.put(CommunicationsViewModel.class, injector.appComponent.communicationsViewModelProvider);
        builder.put(EmailReactivationViewModel.class, injector.appComponent.emailReactivationViewModelProvider);
        builder.put(DeleteVehicleViewModel.class, injector.appComponent.deleteVehicleViewModelProvider);
        builder.put(DisconnectVehicleViewModel.class, injector.appComponent.disconnectVehicleViewModelProvider);
        builder.put(RemoteChargeViewModel.class, injector.appComponent.remoteChargeViewModelProvider);
        builder.put(MainActivityViewModel.class, injector.appComponent.mainActivityViewModelProvider);
        builder.put(DeleteAccountViewModel.class, injector.appComponent.deleteAccountViewModelProvider);
        builder.put(BatteryStatusViewModel.class, injector.appComponent.batteryStatusViewModelProvider);
        builder.put(CguUpdateViewModel.class, injector.appComponent.cguUpdateViewModelProvider);
        builder.put(PersonViewModel.class, injector.appComponent.personViewModelProvider);
        builder.put(ContractWarrantyViewModel.class, injector.appComponent.contractWarrantyViewModelProvider);
        builder.put(ToolbarTitleViewModel.class, injector.appComponent.toolbarTitleViewModelProvider);
        builder.put(InitPinPresentationViewModel.class, injector.appComponent.initPinPresentationViewModelProvider);
        builder.put(ChargePlannerViewModel.class, injector.appComponent.chargePlannerViewModelProvider);
        builder.put(HvacPlannerViewModel.class, injector.appComponent.hvacPlannerViewModelProvider);
        builder.put(EngineStartViewModel.class, injector.appComponent.engineStartViewModelProvider);
        // Another entry backed by a static instance holder instead of AppComponent. No
        // AppComponent state flows into it, and all maps share the one holder instance.
        builder.put(ReviewViewModel.class, SingletonProvider.InstanceHolder.INSTANCE);
        builder.put(DealerFormViewModel.class, injector.appComponent.dealerFormViewModelProvider);
        builder.put(TrackerConsentViewModel.class, injector.appComponent.trackerConsentViewModelProvider);
        builder.put(ConsentsSettingsViewModel.class, injector.appComponent.consentsSettingsViewModelProvider);
        builder.put(EcoAdvicesViewModel.class, injector.appComponent.ecoAdvicesViewModelProvider);
        builder.put(InteractiveGuideViewModel.class, injector.appComponent.interactiveGuideViewModelProvider);
        builder.put(TyrePressureViewModel.class, injector.appComponent.tyrePressureViewModelProvider);
        builder.put(OtsViewModel.class, injector.appComponent.otsViewModelProvider);
        builder.put(VirtualKeyViewModel.class, injector.appComponent.virtualKeyViewModelProvider);
        builder.put(LegalInfoTracker.class, injector.appComponent.legalInfoTrackerProvider);
        builder.put(ZePassCardKey.class, injector.appComponent.zePassCardKeyProvider);
        builder.put(ContractWarrantyViewModel2.class, injector.appComponent.contractWarrantyViewModel2Provider);
        builder.put(SignUpWordingsProvider.class, injector.appComponent.signUpWordingsProviderProvider);
        builder.put(LoginScreenViewModel.class, injector.appComponent.loginScreenViewModelProvider);
        builder.put(CarSelectorViewModel.class, injector.appComponent.carSelectorViewModelProvider);
        builder.put(CarSelectorOptionBottomDialogViewModel.class, injector.appComponent.carSelectorOptionBottomDialogViewModelProvider);
        builder.put(NetworkViewModel.class, injector.appComponent.networkViewModelProvider);
        builder.put(CarPageOfflineViewModel.class, injector.appComponent.carPageOfflineViewModelProvider);
        builder.put(ZePassViewModel.class, injector.appComponent.zePassViewModelProvider);
        builder.put(RenameZePassViewModel.class, injector.appComponent.renameZePassViewModelProvider);
        // Static factory instance again, so this value is identical across all calls and all
        // injectors, unlike the AppComponent providers around it.
        builder.put(CreditCardViewModel.class, CreditCardViewModelFactory.Holder.INSTANCE);
        builder.put(ZePassInfoViewModel.class, injector.appComponent.zePassInfoViewModelProvider);
        builder.put(AssociateCreditCardViewModel.class, injector.appComponent.associateCreditCardViewModelProvider);
        builder.put(GiftCardListViewModel.class, injector.appComponent.giftCardListViewModelProvider);
        builder.put(EditZePassLinkedCardViewModel.class, injector.appComponent.editZePassLinkedCardViewModelProvider);
        builder.put(PaymentCardsViewModel.class, injector.appComponent.paymentCardsViewModelProvider);
        // Static factory holder for this key. It is distinct from the FaqViewModel entry further
        // down, which takes its provider from AppComponent; the two keys are different classes and
        // do not clash.
        builder.put(FaqViewModelKey.class, FaqViewModelKeyFactory.Holder.INSTANCE);
        builder.put(PersonInfoViewModel.class, injector.appComponent.personInfoViewModelProvider);
        builder.put(OrderZePassViewModel.class, injector.appComponent.orderZePassViewModelProvider);
        builder.put(OrderPassSucceedTracker.class, injector.appComponent.orderPassSucceedTrackerProvider);
        builder.put(DeleteZePassViewModel.class, injector.appComponent.deleteZePassViewModelProvider);
        // Uses a static singleton holder. It sits next to DeleteZePassViewModel, which is a
        // different class with an AppComponent provider, so both keys coexist in the map.
        builder.put(ZePassDeleteViewModel.class, InstanceProvider3.SingletonHolder.INSTANCE);
        builder.put(ZePassTransactionsViewModel.class, injector.appComponent.zePassTransactionsViewModelProvider);
        builder.put(ActivateGiftCardViewModel.class, injector.appComponent.activateGiftCardViewModelProvider);
        builder.put(UpdateGiftCardZePassViewModel.class, injector.appComponent.updateGiftCardZePassViewModelProvider);
        builder.put(ConfirmationActivationViewModel.class, injector.appComponent.confirmationActivationViewModelProvider);
        builder.put(HomePassesViewModel.class, injector.appComponent.homePassesViewModelProvider);
        builder.put(PassOffersViewModel.class, injector.appComponent.passOffersViewModelProvider);
        builder.put(OfferWithSubscriptionViewModel.class, injector.appComponent.offerWithSubscriptionViewModelProvider);
        builder.put(OfferWithoutSubscriptionViewModel.class, injector.appComponent.offerWithoutSubscriptionViewModelProvider);
        builder.put(DiscoverOffersWhenNoPassViewModel.class, injector.appComponent.discoverOffersWhenNoPassViewModelProvider);
        builder.put(ValidatePassesTracker.class, injector.appComponent.validatePassesTrackerProvider);
        builder.put(PaymentViewModel.class, injector.appComponent.paymentViewModelProvider);
        builder.put(ActiveSubscriptionDetailsViewModel.class, injector.appComponent.activeSubscriptionDetailsViewModelProvider);
        builder.put(PendingSubscriptionDetailsViewModel.class, injector.appComponent.pendingSubscriptionDetailsViewModelProvider);
        builder.put(PendingUnSubscriptionDetailsViewModel.class, injector.appComponent.pendingUnSubscriptionDetailsViewModelProvider);
        builder.put(SubscriptionDetailsViewModel.class, injector.appComponent.subscriptionDetailsViewModelProvider);
        builder.put(PaymentFlowFinalViewModel.class, injector.appComponent.paymentFlowFinalViewModelProvider);
        builder.put(SubscriptionBillingAddressViewModel.class, injector.appComponent.subscriptionBillingAddressViewModelProvider);
        builder.put(SubscriptionManagePaymentMethodViewModel.class, injector.appComponent.subscriptionManagePaymentMethodViewModelProvider);
        builder.put(SubscriptionInvoicesViewModel.class, injector.appComponent.subscriptionInvoicesViewModelProvider);
        builder.put(SendInvoiceByEmailViewModel.class, injector.appComponent.sendInvoiceByEmailViewModelProvider);
        builder.put(WithdrawalViewModelKey.class, injector.appComponent.withdrawalViewModelKeyProvider);
        builder.put(ActivateZePassTrackingViewModel.class, injector.appComponent.activateZePassTrackingViewModelProvider);
        builder.put(PncServicesViewModelKey.class, injector.appComponent.pncServicesViewModelKeyProvider);
        builder.put(PassTransactionDetailTracker.class, injector.appComponent.passTransactionDetailTrackerProvider);
        builder.put(WithdrawalViewModel.class, injector.appComponent.withdrawalViewModelProvider);
        builder.put(PncFreeServicesViewModel.class, injector.appComponent.pncFreeServicesViewModelProvider);
        builder.put(PncServicesViewModel.class, injector.appComponent.pncServicesViewModelProvider);
        builder.put(PncRechargeViewModel.class, injector.appComponent.pncRechargeViewModelProvider);
        builder.put(PncCompatibleVehiclesViewModel.class, injector.appComponent.pncCompatibleVehiclesViewModelProvider);
        builder.put(PncVehicleSelectionViewModel.class, injector.appComponent.pncVehicleSelectionViewModelProvider);
        builder.put(PncCancellationServicesViewModel.class, injector.appComponent.pncCancellationServicesViewModelProvider);
        builder.put(CancellationResultViewModel.class, injector.appComponent.cancellationResultViewModelProvider);
        builder.put(AssociateGiftCodeViewModel.class, injector.appComponent.associateGiftCodeViewModelProvider);
        builder.put(MapSearchViewModelKey.class, injector.appComponent.mapSearchViewModelKeyProvider);
        builder.put(SearchViewModel.class, injector.appComponent.searchViewModelProvider);
        builder.put(TripDetailsViewModel.class, injector.appComponent.tripDetailsViewModelProvider);
        builder.put(OnBoardingViewModel.class, injector.appComponent.onBoardingViewModelProvider);
        builder.put(SrpLoadingViewModel.class, injector.appComponent.srpLoadingViewModelProvider);
        builder.put(PlugSelectionViewModel.class, injector.appComponent.plugSelectionViewModelProvider);
        // Static factory holder, while PathViewModel on the next line uses an AppComponent
        // provider. Entries for the same screen family can come from either source.
        builder.put(StationsViewModel.class, StationsViewModelFactory.Holder.INSTANCE);
        builder.put(PathViewModel.class, injector.appComponent.pathViewModelProvider);
        builder.put(ChargingSpotFilterViewModel.class, injector.appComponent.chargingSpotFilterViewModelProvider);
        builder.put(SrpDetailedInformationPresenter.class, injector.appComponent.srpDetailedInformationPresenterProvider);
        builder.put(MapsViewModel.class, injector.appComponent.mapsViewModelProvider);
        builder.put(DealerActivitiesFilterViewModel.class, injector.appComponent.dealerActivitiesFilterViewModelProvider);
        builder.put(FavoriteDealerViewModel.class, injector.appComponent.favoriteDealerViewModelProvider);
        builder.put(DealerOpeningHoursViewModel.class, injector.appComponent.dealerOpeningHoursViewModelProvider);
        builder.put(SharedMapPinMyCarViewModel.class, injector.appComponent.sharedMapPinMyCarViewModelProvider);
        builder.put(ChargingConnectorPriceTracker.class, injector.appComponent.chargingConnectorPriceTrackerProvider);
        builder.put(PlaceSearchViewModel.class, injector.appComponent.placeSearchViewModelProvider);
        builder.put(ConnectProcessViewModel.class, injector.appComponent.connectProcessViewModelProvider);
        builder.put(DeprecatedDisconnectVehicleViewModel.class, injector.appComponent.deprecatedDisconnectVehicleViewModelProvider);
        builder.put(ActivationCodePairingViewModel.class, injector.appComponent.activationCodePairingViewModelProvider);
        builder.put(AddNumberViewModel.class, injector.appComponent.addNumberViewModelProvider);
        builder.put(OtpPairingViewModel.class, injector.appComponent.otpPairingViewModelProvider);
        builder.put(ConnectionSuccessViewModel.class, injector.appComponent.connectionSuccessViewModelProvider);
        builder.put(PboCheckViewModel.class, injector.appComponent.pboCheckViewModelProvider);
        builder.put(RemoteServicesViewModel.class, injector.appComponent.remoteServicesViewModelProvider);
        builder.put(ConnectionViewModelKey.class, injector.appComponent.connectionViewModelKeyProvider);
        builder.put(MileagePairingStepOneUnderstandViewModel.class, injector.appComponent.mileagePairingStepOneUnderstandViewModelProvider);
        builder.put(MileageInfoViewModel.class, injector.appComponent.mileageInfoViewModelProvider);
        builder.put(CarConnectivityCheckViewModel.class, injector.appComponent.carConnectivityCheckViewModelProvider);
        builder.put(SetUpPairingViewModel.class, injector.appComponent.setUpPairingViewModelProvider);
        builder.put(ConnectedServicesActivationViewModel.class, injector.appComponent.connectedServicesActivationViewModelProvider);
        builder.put(VehicleMileageStepOneViewModel.class, injector.appComponent.vehicleMileageStepOneViewModelProvider);
        builder.put(VehicleConnectionMileageStepTwoViewModel.class, injector.appComponent.vehicleConnectionMileageStepTwoViewModelProvider);
        builder.put(MileagePrivacyKey.class, injector.appComponent.mileagePrivacyKeyProvider);
        builder.put(VehicleConnectMileageDataPrivacyViewModel.class, injector.appComponent.vehicleConnectMileageDataPrivacyViewModelProvider);
        builder.put(MileagePairingStepTwoViewModel.class, injector.appComponent.mileagePairingStepTwoViewModelProvider);
        builder.put(RemoteServicesKey.class, injector.appComponent.remoteServicesKeyProvider);
        builder.put(MileageBenefitPairingViewModel.class, injector.appComponent.mileageBenefitPairingViewModelProvider);
        builder.put(OfferDetailsViewModel.class, injector.appComponent.offerDetailsViewModelProvider);
        builder.put(OfferViewModel.class, injector.appComponent.offerViewModelProvider);
        builder.put(ToolbarTitleProvider.class, injector.appComponent.toolbarTitleProviderProvider);
        builder.put(FaqViewModel.class, injector.appComponent.faqViewModelProvider);
        builder.put(ResaleViewModel.class, injector.appComponent.resaleViewModelProvider);
        builder.put(ReportProblemVM.class, injector.appComponent.reportProblemVMProvider);
        builder.put(ContactViewModel.class, injector.appComponent.contactViewModelProvider);
        builder.put(CustomerServiceViewModel.class, injector.appComponent.customerServiceViewModelProvider);
        builder.put(ContactAssistanceViewModel.class, injector.appComponent.contactAssistanceViewModelProvider);
        builder.put(AssistancePlugSurfingViewModel.class, injector.appComponent.assistancePlugSurfingViewModelProvider);
        builder.put(StolenVehicleVM.class, injector.appComponent.stolenVehicleVMProvider);
        builder.put(OnlineFormViewModel.class, injector.appComponent.onlineFormViewModelProvider);
        builder.put(HelpSupportViewModel.class, injector.appComponent.helpSupportViewModelProvider);
        builder.put(DynamicPrivacyDialogFragmentViewModel.class, injector.appComponent.dynamicPrivacyDialogFragmentViewModelProvider);
        builder.put(PaymentCardManagementViewModel.class, injector.appComponent.paymentCardManagementViewModelProvider);
        builder.put(PaymentCardRegistrationViewModel.class, injector.appComponent.paymentCardRegistrationViewModelProvider);
        builder.put(NamePaymentCardViewModel.class, injector.appComponent.namePaymentCardViewModelProvider);
        builder.put(TrackScreenBottomSheetCardController.class, injector.appComponent.trackScreenBottomSheetCardControllerProvider);
        builder.put(PaymentCardActivityViewModel.class, injector.appComponent.paymentCardActivityViewModelProvider);
        builder.put(PaymentCardsListViewModel.class, injector.appComponent.paymentCardsListViewModelProvider);
        builder.put(EditPaymentCardsListViewModel.class, injector.appComponent.editPaymentCardsListViewModelProvider);
        builder.put(AddCardsViewModel.class, injector.appComponent.addCardsViewModelProvider);
        builder.put(CardRenameViewModel.class, injector.appComponent.cardRenameViewModelProvider);
        builder.put(GiftCardListingViewModel.class, injector.appComponent.giftCardListingViewModelProvider);
        builder.put(ZeNotifSettingsViewModel.class, injector.appComponent.zeNotifSettingsViewModelProvider);
        builder.put(ChargeHistoryDetailViewModel.class, injector.appComponent.chargeHistoryDetailViewModelProvider);
        builder.put(NotificationOtpViewModel.class, injector.appComponent.notificationOtpViewModelProvider);
        builder.put(CompanionAppViewModel.class, injector.appComponent.companionAppViewModelProvider);
        builder.put(CarSettingsDescriptionTracker.class, injector.appComponent.carSettingsDescriptionTrackerProvider);
        builder.put(CarPageViewModel.class, injector.appComponent.carPageViewModelProvider);
        builder.put(CarPageTracker.class, injector.appComponent.carPageTrackerProvider);
        builder.put(ChargeModeViewModel.class, injector.appComponent.chargeModeViewModelProvider);
        builder.put(BatterySettingsViewModel.class, injector.appComponent.batterySettingsViewModelProvider);
        builder.put(ProgramSettingsViewModel.class, injector.appComponent.programSettingsViewModelProvider);
        builder.put(VirtualKeyForCarPageViewModel.class, injector.appComponent.virtualKeyForCarPageViewModelProvider);
        builder.put(HvacViewModel.class, injector.appComponent.hvacViewModelProvider);
        builder.put(CarPairingUseCases.class, injector.appComponent.carPairingUseCasesProvider);
        builder.put(RemoteViewModel.class, injector.appComponent.remoteViewModelProvider);
        builder.put(RemoteLightViewModel.class, injector.appComponent.remoteLightViewModelProvider);
        builder.put(HornViewModel.class, injector.appComponent.hornViewModelProvider);
        builder.put(RemoteLockViewModel.class, injector.appComponent.remoteLockViewModelProvider);
        builder.put(RemoteUnlockViewModel.class, injector.appComponent.remoteUnlockViewModelProvider);
        // Written with its fully qualified name because a different class with the simple name
        // TyrePressureViewModel is imported and keyed earlier. The two Class objects are different
        // keys, so both entries stay in the map.
        builder.put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, injector.appComponent.carPageTyrePressureViewModelProvider);
        builder.put(VehicleHealthViewModel.class, injector.appComponent.vehicleHealthViewModelProvider);
        builder.put(InstantChargeViewModel.class, injector.appComponent.instantChargeViewModelProvider);
        builder.put(BottomSheetViewModel.class, injector.appComponent.bottomSheetViewModelProvider);
        builder.put(VKTutorialDialogViewModel.class, injector.appComponent.vkTutorialDialogViewModelProvider);
        builder.put(StoreViewModel.class, injector.appComponent.storeViewModelProvider);
        builder.put(StaticMaintenanceViewModel.class, injector.appComponent.staticMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarViewModel.class, injector.appComponent.maintenanceCalendarViewModelProvider);
        builder.put(MaintenanceHistoryViewModel.class, injector.appComponent.maintenanceHistoryViewModelProvider);
        builder.put(CarMaintenanceStepViewModel.class, injector.appComponent.carMaintenanceStepViewModelProvider);
        builder.put(CalendarUpcomingMaintenanceViewModel.class, injector.appComponent.calendarUpcomingMaintenanceViewModelProvider);
        builder.put(MaintenanceCalendarDealersViewModel.class, injector.appComponent.maintenanceCalendarDealersViewModelProvider);
        builder.put(MaintenanceViewModel.class, injector.appComponent.maintenanceViewModelProvider);
        builder.put(VehicleConditionViewModel.class, injector.appComponent.vehicleConditionViewModelProvider);
        builder.put(VehicleConditionKey.class, injector.appComponent.vehicleConditionKeyProvider);
        builder.put(MyAccountViewModel.class, injector.appComponent.myAccountViewModelProvider);
        builder.put(MobilizeRedirectionViewModel.class, injector.appComponent.mobilizeRedirectionViewModelProvider);
        builder.put(BackgroundCustomisationViewModel.class, injector.appComponent.backgroundCustomisationViewModelProvider);
        // The last two entries come from this injector rather than from AppComponent. They are the
        // factories built in the constructor, so repeated calls with one injector reuse them. A
        // second injector over the same AppComponent contributes different factory objects.
        builder.put(PickDealerViewModel.class, injector.pickDealerViewModelFactory);
        builder.put(FavoritePickDealerViewModel.class, injector.favoritePickDealerViewModelFactory);
        // The ImmutableMap returned here holds the entries added above, and none of them can
        // change afterwards.
        ImmutableMap map = builder.a(true);
        // Each call returns a new wrapper over a separate map. Two calls give the same entries as
        // long as AppComponent's fields have not been reassigned in between.
        return new ViewModelFactoryMap(map);
    }

    /**
     * Injects a PickFavoriteDealerActivity in two steps: it assigns the activity's wording, then
     * stores a DispatchingAndroidInjector over a class-keyed map of 86 injector factories as the
     * activity's fragmentInjector. Any other argument fails the cast with ClassCastException. A
     * null argument passes the cast but throws NullPointerException at the wording assignment,
     * before fragmentInjector is touched. Each call makes a new map and dispatching injector, but
     * the four fragment factories placed in it are the shared ones built by the constructor.
     */
    @Override

    public final void inject(Object instance) {
        // The raw AndroidInjector signature accepts Object, so this cast is where a wrong argument
        // type is rejected.
        PickFavoriteDealerActivity activity = (PickFavoriteDealerActivity) instance;
        // wording() is called on every inject, so each activity instance receives whatever
        // AppComponent returns at that moment rather than a value cached by this injector.
        activity.wording = appComponent.wording();

        // The expected size, 86, equals the number of put calls below. It is only a capacity hint
        // and does not limit the entries.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(86);
        // Keys are concrete classes. dagger.android's dispatching injector finds an entry by the
        // exact class of the object it is asked to inject, so a subclass of any key here has no
        // entry of its own and would need its own key.
        builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, appComponent.giftCardsInjector);
        // Values are whichever AppComponent fields are listed, whatever their names. Every entry
        // is passed to the dispatching injector in the same way, so the field chosen for a key
        // alone decides which factory serves that class.
        builder.put(SubscriptionActivity.class, appComponent.authModule);
        builder.put(ManagePassesActivity.class, appComponent.appScope2);
        builder.put(PaymentFlowActivity.class, appComponent.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector);
        builder.put(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector);
        // Receiver and service classes share the same map as the activities and fragments. The one
        // dispatching injector built below holds entries for all of these kinds.
        builder.put(ChargeNotificationReceiver.class, appComponent.chargeNotificationInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, appComponent.bootstrap);
        builder.put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarSchedulerInjector);
        builder.put(ReportProblemActivity.class, appComponent.reportProblemInjector);
        builder.put(StoreFragment.class, appComponent.storeFragmentInjector);
        builder.put(MessagingService.class, appComponent.messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryInjector);
        builder.put(RootServiceModuleContributor.class, appComponent.rootServiceModuleContributorInjector);
        builder.put(MainActivity.class, appComponent.mainActivityInjector);
        builder.put(AraProfileEditionActivity.class, appComponent.araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, appComponent.characteristicsInjector);
        builder.put(SplashScreenActivity.class, appComponent.gigyaModule);
        builder.put(SignUpActivity.class, appComponent.signUpInjector);
        builder.put(OfferDetailsActivity.class, appComponent.offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, appComponent.offersModule);
        builder.put(ChangePasswordActivity.class, appComponent.changePasswordInjector);
        builder.put(SearchActivity.class, appComponent.searchInjector);
        builder.put(DeprecatedDeleteVehicleActivity.class, appComponent.deleteVehicleInjector);
        builder.put(TripDetailsActivity.class, appComponent.tripDetailsInjector);
        builder.put(OnBoardingActivity.class, appComponent.onBoardingInjector);
        builder.put(SrpLoadingActivity.class, appComponent.srpLoadingInjector);
        builder.put(PlugSelectionActivity.class, appComponent.plugSelectionInjector);
        builder.put(ItineraryActivity.class, appComponent.itineraryInjector);
        builder.put(DetailedInformationActivity.class, appComponent.detailedInformationInjector);
        builder.put(LoggedOutHomeActivity.class, appComponent.loggedOutHomeInjector);
        builder.put(SignInActivity.class, appComponent.signInInjector);
        builder.put(CarPageOfflineActivity.class, appComponent.carPageOfflineInjector);
        builder.put(EcoAdvicesActivity.class, appComponent.ecoAdvicesInjector);
        builder.put(VehicleConditionActivity.class, appComponent.vehicleConditionInjector);
        builder.put(YoutubeVideoPlayerActivity.class, appComponent.youtubePlayerInjector);
        builder.put(RemoteChargeActivity.class, appComponent.remoteChargeInjector);
        builder.put(LegalInfoActivity.class, appComponent.legalInfoInjector);
        builder.put(EngineStartControlPageActivity.class, appComponent.engineStartInjector);
        builder.put(DeleteAccountActivity.class, appComponent.deleteAccountInjector);
        builder.put(RemoteServiceActivity.class, appComponent.remoteServiceInjector);
        builder.put(ChargeHistoryActivity.class, appComponent.chargeHistoryInjector);
        builder.put(SeeProcessActivity.class, appComponent.seeProcessInjector);
        builder.put(ChargeScheduleActivity.class, appComponent.chargeScheduleInjector);
        builder.put(HvacScheduleActivity.class, appComponent.hvacScheduleInjector);
        builder.put(PaymentCardActivity.class, appComponent.paymentCardInjector);
        builder.put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementInjector);
        builder.put(TyrePressureActivity.class, appComponent.tyrePressureInjector);
        builder.put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationInjector);
        builder.put(WriteToDealerActivity.class, appComponent.writeToDealerInjector);
        builder.put(WebviewActivity.class, appComponent.webviewInjector);
        builder.put(BookServiceActivity.class, appComponent.bookServiceInjector);
        builder.put(UserConsentsActivity.class, appComponent.userConsentsInjector);
        builder.put(ResaleActivity.class, appComponent.resaleInjector);
        // The activity type being injected here is also a key, mapped to AppComponent's
        // pickFavoriteDealerInjector. The dispatching injector stored on the activity therefore
        // has an entry for PickFavoriteDealerActivity itself as well.
        builder.put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarDealerInjector);
        builder.put(TrustedDeviceActivity.class, appComponent.trustedDeviceInjector);
        builder.put(VirtualKeyStartActivity.class, appComponent.virtualKeyStartInjector);
        builder.put(EvActivity.class, appComponent.evInjector);
        builder.put(EvBatterySettingsActivity.class, appComponent.evBatterySettingsInjector);
        builder.put(AgendaActivity.class, appComponent.agendaInjector);
        builder.put(OffersActivity.class, appComponent.offersInjector);
        builder.put(ContractWarrantyActivity.class, appComponent.contractWarrantyInjector);
        builder.put(InteractiveGuideActivity.class, appComponent.interactiveGuideInjector);
        builder.put(ConsentsSettingsActivity.class, appComponent.consentsSettingsInjector);
        builder.put(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesInjector);
        builder.put(EmailReactivationActivity.class, appComponent.emailReactivationInjector);
        builder.put(EmailReactivationSasActivity.class, appComponent.emailReactivationSasInjector);
        builder.put(PairingStepsActivity.class, appComponent.pairingStepsInjector);
        builder.put(PairingDataCheckActivity.class, appComponent.pairingDataCheckInjector);
        builder.put(InitPinActivity.class, appComponent.initPinInjector);
        builder.put(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessInjector);
        builder.put(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeSuccessInjector);
        builder.put(PairingPresentationActivity.class, appComponent.pairingPresentationInjector);
        builder.put(InitPinPresentationActivity.class, appComponent.initPinPresentationInjector);
        builder.put(OtpCarSynchronizeInfoActivity.class, appComponent.otpSyncInfoInjector);
        builder.put(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeSyncInfoInjector);
        builder.put(MileagePairingActivity.class, appComponent.mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectInjector);
        builder.put(OnboardPairingProcessActivity.class, appComponent.onboardPairingInjector);
        // The last four entries are this injector's own fragment factories from the constructor.
        // They are the only values in this map not taken from AppComponent, and every activity
        // injected through this object receives these same four instances.
        builder.put(FavoritePickDealerFragment.class, favoritePickDealerFragmentInjector);
        builder.put(DealerListFragment.class, dealerListFragmentInjector);
        builder.put(DealerMapFragment.class, dealerMapFragmentInjector);
        builder.put(DealersFragment.class, dealersFragmentInjector);
        // The ImmutableMap returned here becomes the class-keyed argument of the dispatching
        // injector. Its entries are fixed from this point on.
        ImmutableMap map = builder.a(true);
        // dagger.android's DispatchingAndroidInjector also accepts factories keyed by class-name
        // strings. Passing an empty map supplies none, so every lookup depends only on the class
        // map above.
        ImmutableMap map1 = ImmutableMap.of();
        // Assigned last, after both maps exist. Until this line runs, the activity keeps whatever
        // fragmentInjector it had before, so inject must finish before any of its fragments asks
        // for injection. A class missing from the map makes the dispatching injector throw
        // IllegalArgumentException when asked to inject an object of that class.
        activity.fragmentInjector = new DispatchingAndroidInjector<>(map, map1);
    }
}
