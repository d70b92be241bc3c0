/*
 * Builds a dependency graph for one activity on top of a parent AppComponentImpl. The constructor
 * creates sixteen fragment injector factories and then a series of provider objects in dependency
 * order, from the parent's apiClient, sessionProvider, accountProvider, eventTrackerProvider,
 * deviceInfoProvider and related fields. Nine of these objects are registered under view-model
 * keys. viewModelFactoryMap merges the parent's view-model providers with those nine into one
 * immutable class-keyed map and wraps it in a ViewModelFactoryMap. inject casts its argument to
 * VirtualKeyStartActivity and gives it a DispatchingAndroidInjector built over the parent's
 * injector factories plus the sixteen local ones, together with a new SnackBarHelper.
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
import com.pelderio.common.features.faq.DynamicFAQFragment;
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
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.resale.ui.features.ResaleViewModel;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.store.ui.feature.StoreViewModel;
import com.pelderio.trusted.device.broadcast.StartDiscoveryBroadcastReceiver;
import com.pelderio.trusted.device.ui.TrustedDeviceActivity;
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.virtualkey.ui.feature.activation.VKActivationSuccessFragment;
import com.pelderio.virtualkey.ui.feature.activation.VkActivationFragment;
import com.pelderio.virtualkey.ui.feature.activation.VkActivationViewModel;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerAlreadyExistFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationSuccessFragment;
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationViewModel;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationFragment;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationSuccessFragment;
import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationViewModel;
import com.pelderio.virtualkey.ui.feature.dialog.VKTutorialDialogViewModel;
import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyFragment;
import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyViewModel;
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileFragment;
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileViewModel;
import com.pelderio.virtualkey.ui.feature.manageuserkey.ManageUserKeyFragment;
import com.pelderio.virtualkey.ui.feature.manageuserkey.ManageUserKeyViewModel;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailFragment;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailViewModel;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareConfirmationFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsFragment;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareFormsViewModel;
import com.pelderio.virtualkey.ui.feature.sharekey.VKShareSuccessFragment;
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

// Subcomponent that injects VirtualKeyStartActivity and provides the virtual key fragments and view models.
public final class VirtualKeyComponent implements AndroidInjector {
    public final VirtualKeyComponent selfRef = this;
    /**
     * Parent component that supplies every app-wide object this class reads. The constructor takes
     * apiClient, sessionProvider, accountProvider, eventTrackerProvider and others from it,
     * viewModelFactoryMap copies most of its values from its view-model fields, and inject copies
     * its injector fields. Those parent fields must already be set when they are read here:
     * ImmutableMap.Builder.put rejects null values with a NullPointerException, and the
     * constructor would pass null straight into the objects it builds.
     */
    public final AppComponentImpl appComponent;
    /**
     * First of sixteen fragment injector fields, through dynamicFaqFragmentInjector. Each one is
     * created in the constructor with a reference to this component and registered exactly once in
     * inject's map under one fragment class. That is how fragments shown inside
     * VirtualKeyStartActivity get their injector from this component rather than from the parent.
     */
    public final VkActivationFragmentInjectorFactory vkActivationFragmentInjector;
    public final VkActivationSuccessFragmentInjectorFactory vkActivationSuccessFragmentInjector;
    public final ManageOwnerProfileFragmentInjectorFactory manageOwnerProfileFragmentInjector;
    public final VkCalibrationFragmentInjectorFactory vkCalibrationFragmentInjector;
    public final VkCalibrationSuccessFragmentInjectorFactory vkCalibrationSuccessFragmentInjector;
    /**
     * Despite its type name, this is the injector inject registers for VKTutorialDialogFragment.
     */
    public final SnapshotProvider vkTutorialDialogFragmentInjector;
    public final ManageOwnerKeyFragmentInjectorFactory manageOwnerKeyFragmentInjector;
    public final ManageUserKeyFragmentInjectorFactory manageUserKeyFragmentInjector;
    /**
     * Registered by inject as the injector for VKShareFormsFragment. Its class is ObjectProvider
     * rather than a dedicated injector factory type, but it fills the same role in the map.
     */
    public final ObjectProvider vkShareFormsFragmentInjector;
    public final VkShareConfirmationFragmentInjectorFactory vkShareConfirmationFragmentInjector;
    /**
     * Registered by inject as the injector for VKShareSuccessFragment, the last step of the
     * key-sharing fragments after the forms and confirmation entries.
     */
    public final FactoryProvider vkShareSuccessFragmentInjector;
    public final SharedKeyDetailFragmentInjectorFactory sharedKeyDetailFragmentInjector;
    public final KeyManagerDeclarationFragmentInjectorFactory keyManagerDeclarationFragmentInjector;
    public final KeyManagerAlreadyExistFragmentInjectorFactory keyManagerAlreadyExistFragmentInjector;
    public final KeyManagerDeclarationSuccessFragmentInjectorFactory keyManagerDeclarationSuccessFragmentInjector;
    /**
     * Registered for DynamicFAQFragment. The fragment class comes from a shared feature package,
     * yet its injector is created here, so a DynamicFAQFragment hosted in this activity is served
     * by this component's factory.
     */
    public final DynamicFaqFragmentInjectorFactory dynamicFaqFragmentInjector;
    /**
     * Built from the parent's apiClient and used only as the first argument of viewModelFactory.
     * helpRepository and trustedDeviceRepository share this class but are separate instances built
     * from eventTrackerProvider.
     */
    public final NetworkModule networkModule;
    /**
     * One instance shared by two consumers: the local SessionViewModelFactory that feeds
     * viewModelFactory, and carPageViewModelFactories. Both therefore hold the same object, not
     * two copies.
     */
    public final SwitchingRepositoryFactory sessionRepository;
    /**
     * Provider registered in viewModelFactoryMap under VkActivationViewModel. It is assembled from
     * networkModule and five local objects that the constructor does not keep as fields, so this
     * field is their only owner after construction.
     */
    public final VkActivationViewModelFactory viewModelFactory;
    public final PreferencesStoreFactory preferencesStore;
    public final VehicleRepositoryFactory vehicleRepository;
    public final DealerRepositoryFactory dealerRepository;
    public final AccountRepositoryFactory accountRepository;
    /**
     * Provider registered under VkCalibrationKey. It is composed of preferencesStore,
     * vehicleRepository, dealerRepository and accountRepository, and those four fields are not
     * registered anywhere else in this class.
     */
    public final ProviderSwitch pairingRepository;
    /**
     * Built from the parent's apiClient, unlike sessionRepository, which has the same type but is
     * built from sessionProvider with a different integer; the two are distinct objects. Its only
     * use is as an input to virtualKeyRepository.
     */
    public final SwitchingRepositoryFactory keyRepository;
    public final SwitchingFactory carPageDataSource;
    public final ApplicationState cacheStore;
    public final TokenStoreFactory tokenStore;
    /**
     * Provider registered under VKCalibrationViewModel. It combines keyRepository,
     * carPageDataSource, cacheStore and tokenStore with the parent's isConnectedFlowUseCase and
     * sharedDealerRepository, plus the process-wide SchedulerProvider instance.
     */
    public final CarsModuleFactory virtualKeyRepository;
    /**
     * Shared by passViewModelFactories and zePassViewModelFactories, so the
     * ManageOwnerProfileViewModel and SharedKeyDetailViewModel providers read from one object.
     */
    public final AccountRepositoryFactory connectivityMonitor;
    public final AccountRepositoryFactory zePassRepository;
    /**
     * Passed to three providers: passViewModelFactories, carPageViewModelFactories and
     * zePassViewModelFactories. A change to how it is built therefore affects
     * ManageOwnerProfileViewModel, ManageUserKeyViewModel and SharedKeyDetailViewModel together.
     */
    public final TokenStoreFactory mileageRepository;
    public final DealerRepositoryFactory subscriptionRepository;
    /**
     * The only object here built from four parent fields: sessionProvider, accountProvider,
     * apiClient and userProfileProvider. Like mileageRepository, it is shared by the
     * ManageOwnerProfileViewModel, ManageUserKeyViewModel and SharedKeyDetailViewModel providers.
     */
    public final OffersRepositoryFactory paymentRepository;
    public final MapRepositoryFactory offersRepository;
    public final ChargingRepositoryFactory chargingRepository;
    public final HvacRepositoryFactory notificationRepository;
    public final NetworkModule trustedDeviceRepository;
    public final TrustedDeviceRepositoryFactory maintenanceRepository;
    public final ApplicationState chargeScheduleRepository;
    /**
     * Provider registered under ManageOwnerProfileViewModel. It takes eleven inputs, from
     * connectivityMonitor through chargeScheduleRepository, in the order the constructor passes
     * them.
     */
    public final ManageOwnerProfileViewModelFactory passViewModelFactories;
    /**
     * Shared by carSelectionViewModelFactories and carPageViewModelFactories. consentRepository,
     * remoteServiceRepository and userRepository are shared between the same two providers,
     * together with the parent's diagnosticsHolder.
     */
    public final HvacRepositoryFactory ownerKeyRepository;
    public final ProfileRepositoryFactory profileRepository;
    public final ServiceProviderFactory consentRepository;
    public final RemoteServiceRepositoryFactory remoteServiceRepository;
    public final UserRepositoryFactory userRepository;
    public final ServiceProviderFactory locationRepository;
    public final VehicleDataRepositoryFactory vehicleDataRepository;
    /**
     * Provider registered under ManageOwnerKeyViewModel. It is built from ownerKeyRepository, the
     * parent's diagnosticsHolder, profileRepository, consentRepository, remoteServiceRepository,
     * userRepository, locationRepository and vehicleDataRepository.
     */
    public final ManageOwnerKeyViewModelFactory carSelectionViewModelFactories;
    public final VehicleRepositoryFactory storeRepository;
    public final NetworkModule helpRepository;
    public final ChargeScheduleRepositoryFactory evRepository;
    /**
     * Provider registered under ManageUserKeyViewModel. It reuses more earlier fields than any
     * other provider here: sessionRepository, paymentRepository, zePassRepository and
     * mileageRepository, along with the four it shares with carSelectionViewModelFactories.
     */
    public final ManageUserKeyViewModelFactory carPageViewModelFactories;
    public final EvRepositoryFactory batteryRepository;
    public final MapRepositoryFactory navigationRepository;
    public final SwitchingProvider smartRouteRepository;
    public final SmartRouteRepositoryFactory mileageBottomSheetViewModel;
    public final VehicleDataRepositoryFactory keyShareRepository;
    public final TrustedDeviceRepositoryFactory keySharingDataSource;
    public final SwitchingFactory keyInvitationRepository;
    /**
     * Provider registered under VKShareFormsViewModel. It is built from seven fields, from
     * batteryRepository through keyInvitationRepository, that no other provider in this class
     * receives.
     */
    public final VirtualKeyViewModelFactories virtualKeyViewModelFactories;
    public final RepositoryFactory cardRepository;
    public final GiftCodeRepositoryFactory giftCodeRepository;
    public final HvacRepositoryFactory maintenanceCalendarRepository;
    public final ServiceProviderFactory pinRepository;
    /**
     * Provider registered under SharedKeyDetailViewModel. Four of its eight inputs
     * (cardRepository, giftCodeRepository, maintenanceCalendarRepository and pinRepository) are
     * used only here; the other four are shared with other providers.
     */
    public final ZePassViewModelFactories zePassViewModelFactories;
    public final EvRepositoryFactory batterySettingsRepository;
    public final MapRepositoryFactory chargeHistoryRepository;
    public final EngineStartRepositoryFactory engineStartRepository;
    public final HvacRepositoryFactory alertRepository;
    public final SwitchingProvider deviceRepository;
    /**
     * Provider registered under KeyManagerDeclarationViewModel. It is the last object the
     * constructor builds, from five fields assigned just before it.
     */
    public final DealerViewModelFactories dealerViewModelFactories;

    /**
     * Runs the whole graph construction eagerly, once per component. Each final field is assigned
     * exactly once, and Java's definite-assignment rule rejects reading a final field through this
     * before its assignment, so every composite object must come after all of its inputs. Moving a
     * line above one of its dependencies fails to compile rather than passing null.
     */
    public VirtualKeyComponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // The sixteen injector factories are created first and receive this while every later
        // field is still unassigned. Any read of those fields through this reference during their
        // construction would see null, because the JVM default value applies until the assignments
        // below run.
        this.vkActivationFragmentInjector = new VkActivationFragmentInjectorFactory(this);
        this.vkActivationSuccessFragmentInjector = new VkActivationSuccessFragmentInjectorFactory(this);
        this.manageOwnerProfileFragmentInjector = new ManageOwnerProfileFragmentInjectorFactory(this);
        this.vkCalibrationFragmentInjector = new VkCalibrationFragmentInjectorFactory(this);
        this.vkCalibrationSuccessFragmentInjector = new VkCalibrationSuccessFragmentInjectorFactory(this);
        this.vkTutorialDialogFragmentInjector = new SnapshotProvider(this);
        this.manageOwnerKeyFragmentInjector = new ManageOwnerKeyFragmentInjectorFactory(this);
        this.manageUserKeyFragmentInjector = new ManageUserKeyFragmentInjectorFactory(this);
        this.vkShareFormsFragmentInjector = new ObjectProvider(this);
        this.vkShareConfirmationFragmentInjector = new VkShareConfirmationFragmentInjectorFactory(this);
        this.vkShareSuccessFragmentInjector = new FactoryProvider(this);
        this.sharedKeyDetailFragmentInjector = new SharedKeyDetailFragmentInjectorFactory(this);
        this.keyManagerDeclarationFragmentInjector = new KeyManagerDeclarationFragmentInjectorFactory(this);
        this.keyManagerAlreadyExistFragmentInjector = new KeyManagerAlreadyExistFragmentInjectorFactory(this);
        this.keyManagerDeclarationSuccessFragmentInjector = new KeyManagerDeclarationSuccessFragmentInjectorFactory(this);
        this.dynamicFaqFragmentInjector = new DynamicFaqFragmentInjectorFactory(this);
        // First object of the repository graph. It must stay ahead of line viewModelFactory's
        // construction, which reads this.networkModule.
        this.networkModule = new NetworkModule(appComponent.apiClient, 6);
        // The five local objects from here through applicationState exist only to build
        // viewModelFactory. They are not stored, so nothing else in this class can reach them
        // after the constructor returns.
        ServiceFactory serviceFactory = new ServiceFactory(appComponent.sessionProvider, appComponent.dataStoreFactory, appComponent.deviceInfoProvider, appComponent.apiClient, 7);
        AccountServiceFactory accountServiceFactory = new AccountServiceFactory(appComponent.accountProvider, appComponent.sessionProvider, appComponent.apiClient, 4);
        AccountModuleFactory accountModuleFactory = new AccountModuleFactory(appComponent.accountProvider, 27);
        // Assigned before the next line because SessionViewModelFactory receives
        // this.sessionRepository. The same instance is later handed to carPageViewModelFactories,
        // which keeps the session state seen by both providers identical.
        this.sessionRepository = new SwitchingRepositoryFactory(appComponent.sessionProvider, 28);
        SessionViewModelFactory sessionViewModelFactory = new SessionViewModelFactory(appComponent.sessionProvider, this.sessionRepository, appComponent.apiClient, 4);
        // A local ApplicationState built from eventTrackerProvider. It is separate from cacheStore
        // and chargeScheduleRepository, which share the class but are built from different
        // arguments and kept as fields.
        ApplicationState applicationState = new ApplicationState(appComponent.eventTrackerProvider, 27);
        // Argument order here must match VkActivationViewModelFactory's constructor. Swapping two
        // inputs of compatible type would compile silently, so keep networkModule first and
        // applicationState last.
        this.viewModelFactory = new VkActivationViewModelFactory(this.networkModule, serviceFactory, accountServiceFactory, accountModuleFactory, sessionViewModelFactory, applicationState);
        this.preferencesStore = new PreferencesStoreFactory(appComponent.apiClient, 29);
        this.vehicleRepository = new VehicleRepositoryFactory(appComponent.eventTrackerProvider, 1);
        this.dealerRepository = new DealerRepositoryFactory(appComponent.eventTrackerProvider, 15);
        this.accountRepository = new AccountRepositoryFactory(appComponent.eventTrackerProvider, 10);
        // Reads four fields assigned on the four lines above. Those fields are referenced nowhere
        // else, so they exist in this class only as inputs to this provider.
        this.pairingRepository = new ProviderSwitch(this.preferencesStore, this.vehicleRepository, this.dealerRepository, this.accountRepository, 5);
        this.keyRepository = new SwitchingRepositoryFactory(appComponent.apiClient, 29);
        this.carPageDataSource = new SwitchingFactory(appComponent.accountProvider, 8);
        this.cacheStore = new ApplicationState(appComponent.apiClient, 25);
        this.tokenStore = new TokenStoreFactory(appComponent.eventTrackerProvider, 3);
        // Takes seven graph objects plus a trailing integer.
        // SchedulerProvider.SingletonHolder.INSTANCE is a single static instance, so every user of
        // that holder shares it rather than getting one per component.
        this.virtualKeyRepository = new CarsModuleFactory(this.keyRepository, this.carPageDataSource, appComponent.isConnectedFlowUseCase, this.cacheStore, this.tokenStore, appComponent.sharedDealerRepository, SchedulerProvider.SingletonHolder.INSTANCE, 2);
        // connectivityMonitor and zePassRepository have the same class but come from different
        // parent sources (accountProvider versus apiClient) and different integers. Both are later
        // passed to the same consumer, so they must not be confused when editing the argument
        // lists below.
        this.connectivityMonitor = new AccountRepositoryFactory(appComponent.accountProvider, 9);
        this.zePassRepository = new AccountRepositoryFactory(appComponent.apiClient, 6);
        this.mileageRepository = new TokenStoreFactory(appComponent.apiClient, 0);
        this.subscriptionRepository = new DealerRepositoryFactory(appComponent.apiClient, 11);
        // Built from four parent fields, including userProfileProvider, which is read only here
        // and in giftCodeRepository.
        this.paymentRepository = new OffersRepositoryFactory(appComponent.sessionProvider, appComponent.accountProvider, appComponent.apiClient, appComponent.userProfileProvider, 4);
        this.offersRepository = new MapRepositoryFactory(appComponent.eventTrackerProvider, 2);
        this.chargingRepository = new ChargingRepositoryFactory(appComponent.eventTrackerProvider, 6);
        this.notificationRepository = new HvacRepositoryFactory(appComponent.eventTrackerProvider, 4);
        this.trustedDeviceRepository = new NetworkModule(appComponent.eventTrackerProvider, 8);
        this.maintenanceRepository = new TrustedDeviceRepositoryFactory(appComponent.eventTrackerProvider, 3);
        this.chargeScheduleRepository = new ApplicationState(appComponent.eventTrackerProvider, 26);
        // All eleven inputs were assigned on the lines above it. The order of the eleven arguments
        // defines which object each constructor parameter receives, so reordering them changes
        // behaviour without a compile error wherever the parameter types match.
        this.passViewModelFactories = new ManageOwnerProfileViewModelFactory(this.connectivityMonitor, this.zePassRepository, this.mileageRepository, this.subscriptionRepository, this.paymentRepository, this.offersRepository, this.chargingRepository, this.notificationRepository, this.trustedDeviceRepository, this.maintenanceRepository, this.chargeScheduleRepository);
        // ownerKeyRepository, profileRepository, consentRepository, remoteServiceRepository,
        // userRepository, locationRepository and vehicleDataRepository are all built before
        // carSelectionViewModelFactories, the first provider that needs them.
        this.ownerKeyRepository = new HvacRepositoryFactory(appComponent.apiClient, 1);
        this.profileRepository = new ProfileRepositoryFactory(appComponent.sessionProvider, appComponent.deviceInfoProvider, 9);
        this.consentRepository = new ServiceProviderFactory(appComponent.apiClient, 1);
        this.remoteServiceRepository = new RemoteServiceRepositoryFactory(appComponent.apiClient, 29);
        this.userRepository = new UserRepositoryFactory(appComponent.sessionProvider, appComponent.dataStoreFactory, 8);
        this.locationRepository = new ServiceProviderFactory(appComponent.eventTrackerProvider, 2);
        this.vehicleDataRepository = new VehicleDataRepositoryFactory(appComponent.eventTrackerProvider, 1);
        // The parent's diagnosticsHolder is passed directly rather than through a local field. It
        // is the only parent value among these inputs, and it goes to carPageViewModelFactories in
        // the same second position.
        this.carSelectionViewModelFactories = new ManageOwnerKeyViewModelFactory(this.ownerKeyRepository, appComponent.diagnosticsHolder, this.profileRepository, this.consentRepository, this.remoteServiceRepository, this.userRepository, this.locationRepository, this.vehicleDataRepository);
        // storeRepository, helpRepository and evRepository are used only by
        // carPageViewModelFactories on the next lines.
        this.storeRepository = new VehicleRepositoryFactory(appComponent.eventTrackerProvider, 0);
        this.helpRepository = new NetworkModule(appComponent.eventTrackerProvider, 7);
        this.evRepository = new ChargeScheduleRepositoryFactory(appComponent.eventTrackerProvider, 2);
        // Twelve inputs, eight of them already used by earlier providers. For example,
        // sessionRepository comes from the activation chain and paymentRepository from
        // passViewModelFactories, so these providers share those instances.
        this.carPageViewModelFactories = new ManageUserKeyViewModelFactory(this.ownerKeyRepository, appComponent.diagnosticsHolder, this.sessionRepository, this.paymentRepository, this.consentRepository, this.remoteServiceRepository, this.userRepository, this.zePassRepository, this.mileageRepository, this.storeRepository, this.helpRepository, this.evRepository);
        // The seven fields from here through keyInvitationRepository are consumed only by
        // virtualKeyViewModelFactories. smartRouteRepository is the one built from the parent's
        // appScope.
        this.batteryRepository = new EvRepositoryFactory(appComponent.apiClient, 6);
        this.navigationRepository = new MapRepositoryFactory(appComponent.deviceInfoProvider, 1);
        this.smartRouteRepository = new SwitchingProvider(appComponent.appScope, appComponent.apiClient, 10);
        this.mileageBottomSheetViewModel = new SmartRouteRepositoryFactory(appComponent.sessionProvider, appComponent.apiClient, appComponent.dealerService, 3);
        this.keyShareRepository = new VehicleDataRepositoryFactory(appComponent.eventTrackerProvider, 2);
        this.keySharingDataSource = new TrustedDeviceRepositoryFactory(appComponent.eventTrackerProvider, 4);
        this.keyInvitationRepository = new SwitchingFactory(appComponent.eventTrackerProvider, 9);
        // Like dealerViewModelFactories, it takes a trailing integer after its graph inputs, while
        // the other composite providers take none.
        this.virtualKeyViewModelFactories = new VirtualKeyViewModelFactories(this.batteryRepository, this.navigationRepository, this.smartRouteRepository, this.mileageBottomSheetViewModel, this.keyShareRepository, this.keySharingDataSource, this.keyInvitationRepository, 0);
        // cardRepository, giftCodeRepository, maintenanceCalendarRepository and pinRepository are
        // built here just before their only consumer, zePassViewModelFactories.
        this.cardRepository = new RepositoryFactory(appComponent.apiClient, 26);
        this.giftCodeRepository = new GiftCodeRepositoryFactory(appComponent.sessionProvider, appComponent.apiClient, appComponent.userProfileProvider, 6);
        this.maintenanceCalendarRepository = new HvacRepositoryFactory(appComponent.apiClient, 3);
        this.pinRepository = new ServiceProviderFactory(appComponent.apiClient, 0);
        // Mixes four new objects with four shared ones: connectivityMonitor,
        // subscriptionRepository, mileageRepository and paymentRepository, all created earlier for
        // passViewModelFactories.
        this.zePassViewModelFactories = new ZePassViewModelFactories(this.cardRepository, this.connectivityMonitor, this.subscriptionRepository, this.giftCodeRepository, this.mileageRepository, this.paymentRepository, this.maintenanceCalendarRepository, this.pinRepository);
        // The five inputs from here to deviceRepository feed only dealerViewModelFactories.
        // deviceRepository shares its class with smartRouteRepository but is built from
        // sessionProvider instead of appScope.
        this.batterySettingsRepository = new EvRepositoryFactory(appComponent.apiClient, 4);
        this.chargeHistoryRepository = new MapRepositoryFactory(appComponent.apiClient, 0);
        this.engineStartRepository = new EngineStartRepositoryFactory(appComponent.apiClient, 29);
        this.alertRepository = new HvacRepositoryFactory(appComponent.apiClient, 2);
        this.deviceRepository = new SwitchingProvider(appComponent.sessionProvider, appComponent.apiClient, 9);
        // Last assignment. Once this line runs, every final field is set, so methods called after
        // construction never see a null field of this component.
        this.dealerViewModelFactories = new DealerViewModelFactories(this.batterySettingsRepository, this.chargeHistoryRepository, this.engineStartRepository, this.alertRepository, this.deviceRepository, 1);
    }

    // Maps every view model class to the provider that creates it.
    public static ViewModelFactoryMap viewModelFactoryMap(VirtualKeyComponent component) {
        // Presized for 197 entries, which equals the number of put calls that follow. A wrong
        // estimate would only change allocation, but keeping it equal avoids regrowth. Each call
        // of this static method builds a new map; nothing is cached.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(197);
        // Read once into a local so every entry below draws from the same parent instance.
        AppComponentImpl appComponent = component.appComponent;
        // Keys are Class objects and values are providers. From here through
        // backgroundCustomisationViewModel, every value except the SingletonHolder and
        // InstanceHolder entries is a field of the parent component, so those view models are
        // created by the parent's graph rather than by this one.
        builder.put(CarSelectionViewModel.class, appComponent.carSelectionViewModel);
        builder.put(ProfileViewModel.class, appComponent.profileViewModel);
        builder.put(SplashScreenViewModel.class, appComponent.splashScreenViewModel);
        builder.put(SignInViewModel.class, appComponent.signInViewModel);
        builder.put(ResetPasswordViewModel.class, appComponent.resetPasswordViewModel);
        // Some keys map to a shared static INSTANCE rather than a parent field. These providers
        // are process-wide singletons, identical in every map built here.
        builder.put(ResetPasswordSuccessViewModel.class, ResetPasswordSuccessViewModelFactory.SingletonHolder.INSTANCE);
        builder.put(AgendaViewModel.class, appComponent.agendaViewModel);
        builder.put(CharacteristicsViewModel.class, appComponent.characteristicsViewModel);
        // Keys need not be view-model classes. ConsentViewModelKey, LegalInfoTracker,
        // ZePassCardKey and CarPairingUseCases are registered the same way, so lookups must use
        // exactly the class object put here.
        builder.put(ConsentViewModelKey.class, appComponent.consentViewModelKey);
        builder.put(CommunicationsViewModel.class, appComponent.communicationsViewModel);
        builder.put(EmailReactivationViewModel.class, appComponent.emailReactivationViewModel);
        builder.put(DeleteVehicleViewModel.class, appComponent.deleteVehicleViewModel);
        builder.put(DisconnectVehicleViewModel.class, appComponent.disconnectVehicleViewModel);
        builder.put(RemoteChargeViewModel.class, appComponent.remoteChargeViewModel);
        builder.put(MainActivityViewModel.class, appComponent.mainActivityViewModel);
        builder.put(DeleteAccountViewModel.class, appComponent.deleteAccountViewModel);
        builder.put(BatteryStatusViewModel.class, appComponent.batteryStatusViewModel);
        builder.put(CguUpdateViewModel.class, appComponent.cguUpdateViewModel);
        builder.put(PersonViewModel.class, appComponent.personViewModel);
        builder.put(ContractWarrantyViewModel.class, appComponent.contractWarrantyViewModel);
        builder.put(ToolbarTitleViewModel.class, appComponent.toolbarTitleViewModel);
        builder.put(InitPinPresentationViewModel.class, appComponent.initPinPresentationViewModel);
        builder.put(ChargePlannerViewModel.class, appComponent.chargePlannerViewModel);
        builder.put(HvacPlannerViewModel.class, appComponent.hvacPlannerViewModel);
        builder.put(EngineStartViewModel.class, appComponent.engineStartViewModel);
        // The value for ReviewViewModel comes from SingletonProvider.InstanceHolder.INSTANCE, a
        // different holder class from the SingletonHolder entries above.
        builder.put(ReviewViewModel.class, SingletonProvider.InstanceHolder.INSTANCE);
        builder.put(DealerFormViewModel.class, appComponent.dealerFormViewModel);
        builder.put(TrackerConsentViewModel.class, appComponent.trackerConsentViewModel);
        builder.put(ConsentsSettingsViewModel.class, appComponent.consentsSettingsViewModel);
        builder.put(EcoAdvicesViewModel.class, appComponent.ecoAdvicesViewModel);
        builder.put(InteractiveGuideViewModel.class, appComponent.interactiveGuideViewModel);
        // This TyrePressureViewModel is the imported carstatus class. A second, different class
        // with the same simple name is registered later by its fully qualified name. Because the
        // keys are distinct Class objects, both entries coexist without triggering buildOrThrow's
        // duplicate check.
        builder.put(TyrePressureViewModel.class, appComponent.tyrePressureViewModel);
        builder.put(OtsViewModel.class, appComponent.otsViewModel);
        builder.put(VirtualKeyViewModel.class, appComponent.virtualKeyViewModel);
        builder.put(LegalInfoTracker.class, appComponent.legalInfoTracker);
        builder.put(ZePassCardKey.class, appComponent.zePassCardKey);
        builder.put(ContractWarrantyDetailsViewModel.class, appComponent.contractWarrantyDetailsViewModel);
        builder.put(SignUpWordingsProvider.class, appComponent.signUpWordingsProvider);
        builder.put(LoginScreenViewModel.class, appComponent.loginScreenViewModel);
        builder.put(CarSelectorViewModel.class, appComponent.carSelectorViewModel);
        builder.put(CarSelectorOptionBottomDialogViewModel.class, appComponent.carSelectorOptionBottomDialogViewModel);
        builder.put(NetworkViewModel.class, appComponent.networkViewModel);
        builder.put(CarPageOfflineViewModel.class, appComponent.carPageOfflineViewModel);
        builder.put(ZePassViewModel.class, appComponent.zePassViewModel);
        builder.put(RenameZePassViewModel.class, appComponent.renameZePassViewModel);
        builder.put(CreditCardViewModel.class, CreditCardViewModelFactory.SingletonHolder.INSTANCE);
        builder.put(ZePassInfoViewModel.class, appComponent.zePassInfoViewModel);
        builder.put(AssociateCreditCardViewModel.class, appComponent.associateCreditCardViewModel);
        builder.put(GiftCardListViewModel.class, appComponent.giftCardListViewModel);
        builder.put(EditZePassLinkedCardViewModel.class, appComponent.editZePassLinkedCardViewModel);
        builder.put(PaymentCardsViewModel.class, appComponent.paymentCardsViewModel);
        builder.put(FaqViewModelKey.class, FaqViewModelKeyFactory.SingletonHolder.INSTANCE);
        builder.put(PersonInfoViewModel.class, appComponent.personInfoViewModel);
        builder.put(OrderZePassViewModel.class, appComponent.orderZePassViewModel);
        builder.put(OrderPassSucceedTracker.class, appComponent.orderPassSucceedTracker);
        builder.put(DeleteZePassViewModel.class, appComponent.deleteZePassViewModel);
        builder.put(ZePassDeleteViewModel.class, ZePassDeleteViewModelFactory.SingletonHolder.INSTANCE);
        builder.put(ZePassTransactionsViewModel.class, appComponent.zePassTransactionsViewModel);
        builder.put(ActivateGiftCardViewModel.class, appComponent.activateGiftCardViewModel);
        builder.put(UpdateGiftCardZePassViewModel.class, appComponent.updateGiftCardZePassViewModel);
        builder.put(ConfirmationActivationViewModel.class, appComponent.confirmationActivationViewModel);
        builder.put(HomePassesViewModel.class, appComponent.homePassesViewModel);
        builder.put(PassOffersViewModel.class, appComponent.passOffersViewModel);
        builder.put(OfferWithSubscriptionViewModel.class, appComponent.offerWithSubscriptionViewModel);
        builder.put(OfferWithoutSubscriptionViewModel.class, appComponent.offerWithoutSubscriptionViewModel);
        builder.put(DiscoverOffersWhenNoPassViewModel.class, appComponent.discoverOffersWhenNoPassViewModel);
        builder.put(ValidatePassesTracker.class, appComponent.validatePassesTracker);
        builder.put(PaymentViewModel.class, appComponent.paymentViewModel);
        builder.put(ActiveSubscriptionDetailsViewModel.class, appComponent.activeSubscriptionDetailsViewModel);
        builder.put(PendingSubscriptionDetailsViewModel.class, appComponent.pendingSubscriptionDetailsViewModel);
        builder.put(PendingUnSubscriptionDetailsViewModel.class, appComponent.pendingUnSubscriptionDetailsViewModel);
        builder.put(SubscriptionDetailsViewModel.class, appComponent.subscriptionDetailsViewModel);
        builder.put(PaymentFlowFinalViewModel.class, appComponent.paymentFlowFinalViewModel);
        builder.put(SubscriptionBillingAddressViewModel.class, appComponent.subscriptionBillingAddressViewModel);
        builder.put(SubscriptionManagePaymentMethodViewModel.class, appComponent.subscriptionManagePaymentMethodViewModel);
        builder.put(SubscriptionInvoicesViewModel.class, appComponent.subscriptionInvoicesViewModel);
        builder.put(SendInvoiceByEmailViewModel.class, appComponent.sendInvoiceByEmailViewModel);
        builder.put(WithdrawalViewModelKey.class, appComponent.withdrawalViewModelKey);
        builder.put(ActivateZePassTrackingViewModel.class, appComponent.activateZePassTrackingViewModel);
        builder.put(PncServicesViewModelKey.class, appComponent.pncServicesViewModelKey);
        builder.put(PassTransactionDetailTracker.class, appComponent.passTransactionDetailTracker);
        builder.put(WithdrawalViewModel.class, appComponent.withdrawalViewModel);
        builder.put(PncFreeServicesViewModel.class, appComponent.pncFreeServicesViewModel);
        builder.put(PncServicesViewModel.class, appComponent.pncServicesViewModel);
        builder.put(PncRechargeViewModel.class, appComponent.pncRechargeViewModel);
        builder.put(PncCompatibleVehiclesViewModel.class, appComponent.pncCompatibleVehiclesViewModel);
        builder.put(PncVehicleSelectionViewModel.class, appComponent.pncVehicleSelectionViewModel);
        builder.put(PncCancellationServicesViewModel.class, appComponent.pncCancellationServicesViewModel);
        builder.put(CancellationResultViewModel.class, appComponent.cancellationResultViewModel);
        builder.put(AssociateGiftCodeViewModel.class, appComponent.associateGiftCodeViewModel);
        builder.put(GiftCodeResultViewModel.class, appComponent.giftCodeResultViewModel);
        builder.put(SearchViewModel.class, appComponent.searchViewModel);
        builder.put(TripDetailsViewModel.class, appComponent.tripDetailsViewModel);
        builder.put(OnBoardingViewModel.class, appComponent.onBoardingViewModel);
        builder.put(SrpLoadingViewModel.class, appComponent.srpLoadingViewModel);
        builder.put(PlugSelectionViewModel.class, appComponent.plugSelectionViewModel);
        // StationsViewModel maps to a static singleton, while PathViewModel, from the same
        // itinerary package, maps to a parent field; the two are wired differently.
        builder.put(StationsViewModel.class, StationsViewModelKey.SingletonHolder.INSTANCE);
        builder.put(PathViewModel.class, appComponent.pathViewModel);
        builder.put(ChargingSpotFilterViewModel.class, appComponent.chargingSpotFilterViewModel);
        builder.put(SrpDetailedInformationPresenter.class, appComponent.srpDetailedInformationPresenter);
        builder.put(MapsViewModel.class, appComponent.mapsViewModel);
        builder.put(DealerActivitiesFilterViewModel.class, appComponent.dealerActivitiesFilterViewModel);
        builder.put(FavoriteDealerViewModel.class, appComponent.favoriteDealerViewModel);
        builder.put(DealerOpeningHoursViewModel.class, appComponent.dealerOpeningHoursViewModel);
        builder.put(SharedMapPinMyCarViewModel.class, appComponent.sharedMapPinMyCarViewModel);
        builder.put(ChargingConnectorPriceTracker.class, appComponent.chargingConnectorPriceTracker);
        builder.put(PlaceSearchViewModel.class, appComponent.placeSearchViewModel);
        builder.put(ConnectProcessViewModel.class, appComponent.connectProcessViewModel);
        builder.put(DeprecatedDisconnectVehicleViewModel.class, appComponent.deprecatedDisconnectVehicleViewModel);
        builder.put(ActivationCodePairingViewModel.class, appComponent.activationCodePairingViewModel);
        builder.put(AddNumberViewModel.class, appComponent.addNumberViewModel);
        builder.put(OtpPairingViewModel.class, appComponent.otpPairingViewModel);
        builder.put(ConnectionSuccessViewModel.class, appComponent.connectionSuccessViewModel);
        builder.put(PboCheckViewModel.class, appComponent.pboCheckViewModel);
        builder.put(RemoteServicesViewModel.class, appComponent.remoteServicesViewModel);
        builder.put(ConnectionViewModelKey.class, appComponent.connectionViewModelKey);
        builder.put(MileagePairingStepOneUnderstandViewModel.class, appComponent.mileagePairingStepOneUnderstandViewModel);
        builder.put(MileageInfoViewModel.class, appComponent.mileageInfoViewModel);
        builder.put(CarConnectivityCheckViewModel.class, appComponent.carConnectivityCheckViewModel);
        builder.put(SetUpPairingViewModel.class, appComponent.setUpPairingViewModel);
        builder.put(ConnectedServicesActivationViewModel.class, appComponent.connectedServicesActivationViewModel);
        builder.put(VehicleMileageStepOneViewModel.class, appComponent.vehicleMileageStepOneViewModel);
        builder.put(VehicleConnectionMileageStepTwoViewModel.class, appComponent.vehicleConnectionMileageStepTwoViewModel);
        builder.put(MileagePrivacyKey.class, appComponent.mileagePrivacyKey);
        builder.put(VehicleConnectMileageDataPrivacyViewModel.class, appComponent.vehicleConnectMileageDataPrivacyViewModel);
        builder.put(MileagePairingStepTwoViewModel.class, appComponent.mileagePairingStepTwoViewModel);
        builder.put(RemoteServicesKey.class, appComponent.remoteServicesKey);
        builder.put(MileageBenefitPairingViewModel.class, appComponent.mileageBenefitPairingViewModel);
        builder.put(OfferDetailsViewModel.class, appComponent.offerDetailsViewModel);
        builder.put(OfferViewModel.class, appComponent.offerViewModel);
        builder.put(ToolbarTitleProvider.class, appComponent.toolbarTitleProvider);
        builder.put(FaqViewModel.class, appComponent.faqViewModel);
        builder.put(ResaleViewModel.class, appComponent.resaleViewModel);
        builder.put(ReportProblemVM.class, appComponent.reportProblemVM);
        builder.put(ContactViewModel.class, appComponent.contactViewModel);
        builder.put(CustomerServiceViewModel.class, appComponent.customerServiceViewModel);
        builder.put(ContactAssistanceViewModel.class, appComponent.contactAssistanceViewModel);
        builder.put(AssistancePlugSurfingViewModel.class, appComponent.assistancePlugSurfingViewModel);
        builder.put(StolenVehicleVM.class, appComponent.stolenVehicleVM);
        builder.put(OnlineFormViewModel.class, appComponent.onlineFormViewModel);
        builder.put(HelpSupportViewModel.class, appComponent.helpSupportViewModel);
        builder.put(DynamicPrivacyDialogFragmentViewModel.class, appComponent.dynamicPrivacyDialogFragmentViewModel);
        builder.put(PaymentCardManagementViewModel.class, appComponent.paymentCardManagementViewModel);
        builder.put(PaymentCardRegistrationViewModel.class, appComponent.paymentCardRegistrationViewModel);
        builder.put(NamePaymentCardViewModel.class, appComponent.namePaymentCardViewModel);
        builder.put(PaymentCardInfoViewModel.class, appComponent.paymentCardInfoViewModel);
        builder.put(PaymentCardActivityViewModel.class, appComponent.paymentCardActivityViewModel);
        builder.put(PaymentCardsListViewModel.class, appComponent.paymentCardsListViewModel);
        builder.put(EditPaymentCardsListViewModel.class, appComponent.editPaymentCardsListViewModel);
        builder.put(AddCardsViewModel.class, appComponent.addCardsViewModel);
        builder.put(CardRenameViewModel.class, appComponent.cardRenameViewModel);
        builder.put(GiftCardListingViewModel.class, appComponent.giftCardListingViewModel);
        builder.put(ZeNotifSettingsViewModel.class, appComponent.zeNotifSettingsViewModel);
        builder.put(ChargeHistoryDetailViewModel.class, appComponent.chargeHistoryDetailViewModel);
        builder.put(NotificationOtpViewModel.class, appComponent.notificationOtpViewModel);
        builder.put(CompanionAppViewModel.class, appComponent.companionAppViewModel);
        builder.put(CarSettingsDescriptionTracker.class, appComponent.carSettingsDescriptionTracker);
        builder.put(CarPageViewModel.class, appComponent.carPageViewModel);
        builder.put(CarPageTracker.class, appComponent.carPageTracker);
        builder.put(ChargeModeViewModel.class, appComponent.chargeModeViewModel);
        builder.put(BatterySettingsViewModel.class, appComponent.batterySettingsViewModel);
        builder.put(ProgramSettingsViewModel.class, appComponent.programSettingsViewModel);
        builder.put(VirtualKeyForCarPageViewModel.class, appComponent.virtualKeyForCarPageViewModel);
        builder.put(HvacViewModel.class, appComponent.hvacViewModel);
        builder.put(CarPairingUseCases.class, appComponent.carPairingUseCases);
        builder.put(RemoteViewModel.class, appComponent.remoteViewModel);
        builder.put(RemoteLightViewModel.class, appComponent.remoteLightViewModel);
        builder.put(HornViewModel.class, appComponent.hornViewModel);
        builder.put(RemoteLockViewModel.class, appComponent.remoteLockViewModel);
        builder.put(RemoteUnlockViewModel.class, appComponent.remoteUnlockViewModel);
        // Fully qualified because its simple name clashes with the imported TyrePressureViewModel.
        // It is a distinct key paired with the parent's carPageTyrePressureViewModel, not the
        // earlier tyrePressureViewModel.
        builder.put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, appComponent.carPageTyrePressureViewModel);
        builder.put(VehicleHealthViewModel.class, appComponent.vehicleHealthViewModel);
        builder.put(InstantChargeViewModel.class, appComponent.instantChargeViewModel);
        builder.put(BottomSheetViewModel.class, appComponent.bottomSheetViewModel);
        // VKTutorialDialogViewModel comes from the parent. Its fragment's injector,
        // vkTutorialDialogFragmentInjector, is local to this component.
        builder.put(VKTutorialDialogViewModel.class, appComponent.vkTutorialDialogViewModel);
        builder.put(StoreViewModel.class, appComponent.storeViewModel);
        builder.put(StaticMaintenanceViewModel.class, appComponent.staticMaintenanceViewModel);
        builder.put(MaintenanceCalendarViewModel.class, appComponent.maintenanceCalendarViewModel);
        builder.put(MaintenanceHistoryViewModel.class, appComponent.maintenanceHistoryViewModel);
        builder.put(CarMaintenanceStepViewModel.class, appComponent.carMaintenanceStepViewModel);
        builder.put(CalendarUpcomingMaintenanceViewModel.class, appComponent.calendarUpcomingMaintenanceViewModel);
        builder.put(MaintenanceCalendarDealersViewModel.class, appComponent.maintenanceCalendarDealersViewModel);
        builder.put(MaintenanceViewModel.class, appComponent.maintenanceViewModel);
        builder.put(VehicleConditionViewModel.class, appComponent.vehicleConditionViewModel);
        builder.put(VehicleConditionKey.class, appComponent.vehicleConditionKey);
        builder.put(MyAccountViewModel.class, appComponent.myAccountViewModel);
        builder.put(MobilizeRedirectionViewModel.class, appComponent.mobilizeRedirectionViewModel);
        builder.put(BackgroundCustomisationViewModel.class, appComponent.backgroundCustomisationViewModel);
        // The last nine entries are the only ones whose values come from this component. They must
        // be put after the component's constructor has finished; a component still under
        // construction would contribute null values, which put rejects.
        builder.put(VkActivationViewModel.class, component.viewModelFactory);
        // VkCalibrationKey and VKCalibrationViewModel are two separate keys with separate
        // providers: pairingRepository and virtualKeyRepository respectively.
        builder.put(VkCalibrationKey.class, component.pairingRepository);
        builder.put(VKCalibrationViewModel.class, component.virtualKeyRepository);
        builder.put(ManageOwnerProfileViewModel.class, component.passViewModelFactories);
        builder.put(ManageOwnerKeyViewModel.class, component.carSelectionViewModelFactories);
        builder.put(ManageUserKeyViewModel.class, component.carPageViewModelFactories);
        builder.put(VKShareFormsViewModel.class, component.virtualKeyViewModelFactories);
        builder.put(SharedKeyDetailViewModel.class, component.zePassViewModelFactories);
        builder.put(KeyManagerDeclarationViewModel.class, component.dealerViewModelFactories);
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so registering an
        // already-present class, here or in the parent's list, fails at runtime whenever this
        // method runs rather than silently keeping one value.
        ImmutableMap map = builder.buildOrThrow();
        // The immutable map is handed to ViewModelFactoryMap as is; callers cannot add entries
        // afterwards.
        return new ViewModelFactoryMap(map);
    }

    /**
     * Called with the activity to inject. It builds a fresh 98-entry class-keyed injector map on
     * every call and writes two fields on the activity. The argument must be a
     * VirtualKeyStartActivity; any other object fails at the cast.
     */
    @Override
    public final void inject(Object instance) {
        // An argument of any other type throws ClassCastException here, before any map is built or
        // field written.
        VirtualKeyStartActivity activity = (VirtualKeyStartActivity) instance;
        // The expected size of 98 equals the number of put calls that follow: the parent's
        // injectors plus the sixteen local fragment injector factories.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(98);
        AppComponentImpl appComponent = this.appComponent;
        // Entries from here through onboardPairingInjector are the parent's injector factories for
        // activities, fragments, receivers and a messaging service. Copying them in lets
        // components created for this activity still be injected through its dispatching injector.
        builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, appComponent.giftCardsInjector);
        builder.put(SubscriptionActivity.class, appComponent.subscriptionInjector);
        builder.put(ManagePassesActivity.class, appComponent.managePassesInjector);
        builder.put(PaymentFlowActivity.class, appComponent.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector);
        builder.put(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector);
        builder.put(ChargeNotificationReceiver.class, appComponent.chargeNotificationInjector);
        builder.put(HvacSchedulerNotificationReceiver.class, appComponent.hvacSchedulerInjector);
        builder.put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantInjector);
        builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarSchedulerInjector);
        builder.put(ReportProblemActivity.class, appComponent.reportProblemInjector);
        builder.put(StoreFragment.class, appComponent.storeFragmentInjector);
        builder.put(MessagingService.class, appComponent.messagingServiceInjector);
        builder.put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryInjector);
        builder.put(ReportProblemFragment.class, appComponent.reportProblemFragmentInjector);
        builder.put(MainActivity.class, appComponent.mainActivityInjector);
        builder.put(AraProfileEditionActivity.class, appComponent.araProfileEditionInjector);
        builder.put(CharacteristicsActivity.class, appComponent.characteristicsInjector);
        builder.put(SplashScreenActivity.class, appComponent.splashScreenInjector);
        builder.put(SignUpActivity.class, appComponent.signUpInjector);
        builder.put(OfferDetailsActivity.class, appComponent.offerDetailsInjector);
        builder.put(StaticMaintenanceActivity.class, appComponent.staticMaintenanceInjector);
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
        builder.put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerInjector);
        builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarDealerInjector);
        builder.put(TrustedDeviceActivity.class, appComponent.trustedDeviceInjector);
        // The activity's own class maps to the parent's virtualKeyStartInjector, not to this
        // component, so a lookup for VirtualKeyStartActivity through this map goes back to the
        // parent.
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
        // The remaining sixteen entries are this component's own fields, one per fragment class.
        // They are the only injectors in the map that carry this component's graph, so fragments
        // registered here receive its view-model providers.
        builder.put(VkActivationFragment.class, this.vkActivationFragmentInjector);
        builder.put(VKActivationSuccessFragment.class, this.vkActivationSuccessFragmentInjector);
        builder.put(ManageOwnerProfileFragment.class, this.manageOwnerProfileFragmentInjector);
        builder.put(VKCalibrationFragment.class, this.vkCalibrationFragmentInjector);
        builder.put(VKCalibrationSuccessFragment.class, this.vkCalibrationSuccessFragmentInjector);
        // VKTutorialDialogFragment is the only key in this group not imported at the top. Its
        // value is the SnapshotProvider field, the same object on every inject call for this
        // component.
        builder.put(VKTutorialDialogFragment.class, this.vkTutorialDialogFragmentInjector);
        builder.put(ManageOwnerKeyFragment.class, this.manageOwnerKeyFragmentInjector);
        builder.put(ManageUserKeyFragment.class, this.manageUserKeyFragmentInjector);
        builder.put(VKShareFormsFragment.class, this.vkShareFormsFragmentInjector);
        builder.put(VKShareConfirmationFragment.class, this.vkShareConfirmationFragmentInjector);
        builder.put(VKShareSuccessFragment.class, this.vkShareSuccessFragmentInjector);
        builder.put(SharedKeyDetailFragment.class, this.sharedKeyDetailFragmentInjector);
        builder.put(KeyManagerDeclarationFragment.class, this.keyManagerDeclarationFragmentInjector);
        builder.put(KeyManagerAlreadyExistFragment.class, this.keyManagerAlreadyExistFragmentInjector);
        builder.put(KeyManagerDeclarationSuccessFragment.class, this.keyManagerDeclarationSuccessFragmentInjector);
        // Last put. DynamicFAQFragment is served by this component's factory, so FAQ fragments
        // shown in this activity use the local dynamicFaqFragmentInjector.
        builder.put(DynamicFAQFragment.class, this.dynamicFaqFragmentInjector);
        // Fails with IllegalArgumentException if two puts above share a key, for example if a
        // class were added to both the parent list and the local fragment list.
        ImmutableMap injectorFactories = builder.buildOrThrow();
        // Empty string-keyed map. The dispatching injector resolves entries only through the
        // class-keyed map built above.
        ImmutableMap stringKeyInjectorFactories = ImmutableMap.of();
        // Replaces whatever injector the activity held, with a new DispatchingAndroidInjector on
        // each call. Calling inject twice leaves the activity with the second instance; the maps
        // behind it hold the same provider objects.
        activity.androidInjector = new DispatchingAndroidInjector<Object>(injectorFactories, stringKeyInjectorFactories);
        // A new SnackBarHelper per inject call; no helper is shared between activities injected by
        // this component.
        activity.snackBarHelper = new SnackBarHelper();
    }
}
