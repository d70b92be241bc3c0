/*
 * Builds the object graph one EvActivity needs and hands it over when inject is called. The
 * constructor first creates eight fragment injector factories that point back to this component.
 * It then derives a chain of providers from the sources of AppComponent2, all of which feed a
 * single EvProgramViewModelProvider. inject casts its argument to EvActivity, gives the activity a
 * DispatchingAndroidInjector keyed by class, and sets its viewModelFactory from
 * injectionViewModelFactory. Both maps are rebuilt on every call, so the only state kept between
 * calls is what the constructor stored in its final fields.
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
import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment;
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsViewModel;
import com.pelderio.enginestart.view.EngineStartControlPageActivity;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.ev.data.EvSettingImpl;
import com.pelderio.ev.ui.features.EvActivity;
import com.pelderio.ev.ui.features.EvProgramViewModel;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.ev.ui.features.noprogram.NoProgramFragment;
import com.pelderio.ev.ui.features.programs.LongPollDialogFragment;
import com.pelderio.ev.ui.features.programs.ProgramsFragment;
import com.pelderio.ev.ui.features.step.charge.SelectChargeFragment;
import com.pelderio.ev.ui.features.step.clim.SelectClimFragment;
import com.pelderio.ev.ui.features.step.create.CreateProgramFragment;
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

// Injector for EvActivity: wires its fragment injectors and its view model factory
// from the application component.
public final class ActivityInjectorComponent implements AndroidInjector {
  public final ActivityInjectorComponent self = this;
  /**
   * Parent component that supplies every shared source, 82 of the 90 injector factories used by
   * inject, and 188 of the 189 view-model providers. Both map-building methods read it again on
   * each call rather than holding copies of its providers.
   */
  public final AppComponent2 appComponent;
  /**
   * Eight fragment injector factories, from here through
   * smartChargeDialogFragmentInjectorProvider, are each built with a reference to this component.
   * They are the only values in the inject map that do not come from appComponent.
   */
  public final NoProgramFragmentInjectorFactory noProgramFragmentInjectorProvider;
  public final ProgramsFragmentInjectorFactory programsFragmentInjectorProvider;
  public final CreateProgramFragmentInjectorFactory createProgramFragmentInjectorProvider;
  public final SelectChargeFragmentInjectorFactory selectChargeFragmentInjectorProvider;
  public final SelectClimFragmentInjectorFactory selectClimFragmentInjectorProvider;
  public final DynamicFAQFragmentInjectorFactory dynamicFAQFragmentInjectorProvider;
  public final LongPollDialogFragmentInjectorFactory longPollDialogFragmentInjectorProvider;
  public final SmartChargeDialogFragmentInjectorFactory smartChargeDialogFragmentInjectorProvider;
  /**
   * Every field from here to otpSubscriptionRepositoryProvider exists to feed the
   * EvProgramViewModelProvider constructor. Each one wraps one or more sources taken from
   * appComponent, together with a trailing integer that this class passes through unchanged.
   */
  public final EvSettingsFactory evSettingsProvider;
  public final EvDataFactory evDataProvider;
  /**
   * EvRepositoryFactory is built twice: here from evSettingImplProvider with 18, and as
   * settingRepositoryProvider from contextProvider with 19. The two are separate instances that
   * fill different constructor slots.
   */
  public final EvRepositoryFactory evRepositoryProvider;
  public final EvStatusFactory evStatusProvider;
  /**
   * Three EvMapperFactory instances exist: this one (evSettingImplProvider, 16),
   * helpRepositoryProvider (contextProvider, 17) and the local apiMapperProvider (apiClient, 18).
   * Only the source and the integer tell them apart.
   */
  public final EvMapperFactory iEvMapperProvider;
  public final DispatcherFactory dispatcherProvider;
  /**
   * iUserRepositoryProvider shares the CurrentVehicleFactory type but is built from ioExecutor and
   * apiClient instead of evSettingImplProvider and apiClient. The declared type therefore does not
   * identify a field's role; its position in the view-model provider's argument list does.
   */
  public final CurrentVehicleFactory iCurrentVehicleProvider;
  public final VehicleRepositoryFactory iVehicleRepositoryProvider;
  /**
   * iPreferenceManagerProvider also uses EngineStartSessionFactory, built from contextProvider
   * with 14 rather than apiClient with 15.
   */
  public final EngineStartSessionFactory iEngineStartSessionProvider;
  public final EngineStartRepositoryFactory iEngineStartRepositoryProvider;
  public final AccountApiFactory iAccountApiProvider;
  public final AccountRepositoryFactory iAccountRepositoryProvider;
  /**
   * AnalyticsFactory appears twice: apiClient with 18 here, and contextProvider with 19 for
   * remoteServicesRepositoryProvider.
   */
  public final AnalyticsFactory iAnalyticsProvider;
  /**
   * TokenRepositoryFactory is shared with resourceManagerProvider: apiClient with 14 here,
   * contextProvider with 15 there.
   */
  public final TokenRepositoryFactory iTokenRepositoryProvider;
  public final CurrentVehicleFactory iUserRepositoryProvider;
  public final AndroidApiFactory iAndroidApiProvider;
  /**
   * OldCarSourceFactory backs three fields: this one (ioExecutor, 22),
   * featureToggleManagerProvider (featureToggleSourceProvider, 9) and settingsManagerProvider
   * (contextProvider, 21).
   */
  public final OldCarSourceFactory iOldCarSourceProvider;
  public final OldCarSourceFactory featureToggleManagerProvider;
  public final UserRepositoryFactory userRepositoryProvider;
  /**
   * CarListManagerFactory is also used for notificationManagerProvider, with apiClient and 13 here
   * versus contextProvider and 14 there.
   */
  public final CarListManagerFactory carListManagerProvider;
  public final ProfileRepositoryFactory profileRepositoryProvider;
  public final EvRepositoryFactory settingRepositoryProvider;
  /**
   * The only factory here that takes five arguments. It combines the context provider, the setting
   * store, the setting cache and the IO executor.
   */
  public final SettingSourceFactory iSettingSourceProvider;
  public final PreferenceManagerFactory preferenceManager2Provider;
  public final OldCarSourceFactory settingsManagerProvider;
  public final EngineStartSessionFactory iPreferenceManagerProvider;
  public final ClockManagerFactory clockManagerProvider;
  public final ContextManagerFactory contextManagerProvider;
  public final TokenRepositoryFactory resourceManagerProvider;
  public final CarListManagerFactory notificationManagerProvider;
  /**
   * PermissionManagerFactory also backs chargeManagerProvider; the two differ only by integer, 15
   * here and 14 there, and both read contextProvider.
   */
  public final PermissionManagerFactory permissionManagerProvider;
  /**
   * EvStatusFactory is used three times: evStatusProvider (evSettingImplProvider, 13), this one
   * (contextProvider, 15) and hvacManagerProvider (contextProvider, 14).
   */
  public final EvStatusFactory locationManagerProvider;
  public final UserRepositoryFactory iMapTilesManagerProvider;
  public final PermissionManagerFactory chargeManagerProvider;
  public final EvStatusFactory hvacManagerProvider;
  public final CarRemoteServiceFactory iCarRemoteServiceProvider;
  public final AnalyticsFactory remoteServicesRepositoryProvider;
  public final CarPairingManagerFactory carPairingManagerProvider;
  /**
   * EvDataFactory is used three times: evDataProvider (evSettingImplProvider, 20), this one
   * (contextProvider, 22) and orphanNotificationsRepositoryProvider (contextProvider, 21).
   */
  public final EvDataFactory zePassRepositoryProvider;
  public final CarPairingManagerFactory servicingRepositoryProvider;
  public final EvMapperFactory helpRepositoryProvider;
  public final EvDataFactory orphanNotificationsRepositoryProvider;
  /**
   * The second DispatcherFactory. It is built from appComponent.otpSource and ioExecutor, whereas
   * dispatcherProvider uses dispatcherSourceProvider and apiClient.
   */
  public final DispatcherFactory otpSubscriptionRepositoryProvider;
  /**
   * The single view-model provider owned by this component. It is built once in the constructor
   * and registered under EvProgramViewModel in every map that injectionViewModelFactory produces.
   */
  public final EvProgramViewModelProvider evProgramViewModelProvider;

  /**
   * All fields are final and assigned only here, in dependency order: appComponent, then the
   * fragment factories, then the providers, and last the EvProgramViewModelProvider, which needs
   * every earlier provider already assigned.
   */
  public ActivityInjectorComponent(AppComponent2 appComponent) {
    this.appComponent = appComponent;
    // Each fragment factory receives this before the remaining fields are set. If one of them read
    // a provider field from this component inside its own constructor, it would see null, so such
    // reads must wait until an injection actually runs.
    noProgramFragmentInjectorProvider = new NoProgramFragmentInjectorFactory(this);
    programsFragmentInjectorProvider = new ProgramsFragmentInjectorFactory(this);
    createProgramFragmentInjectorProvider = new CreateProgramFragmentInjectorFactory(this);
    selectChargeFragmentInjectorProvider = new SelectChargeFragmentInjectorFactory(this);
    selectClimFragmentInjectorProvider = new SelectClimFragmentInjectorFactory(this);
    dynamicFAQFragmentInjectorProvider = new DynamicFAQFragmentInjectorFactory(this);
    longPollDialogFragmentInjectorProvider = new LongPollDialogFragmentInjectorFactory(this);
    smartChargeDialogFragmentInjectorProvider = new SmartChargeDialogFragmentInjectorFactory(this);
    // This provider is read into a local once, so the same reference reaches all nine factories
    // that use it, from evSettingsProvider through iAndroidApiProvider.
    InstanceProvider<EvSettingImpl> evSettingImplProvider = appComponent.evSettingImplProvider;
    // The integers vary per factory and are passed straight through. Different factory classes can
    // take the same pair: evSettingsProvider and evRepositoryProvider both get
    // evSettingImplProvider and 18.
    evSettingsProvider = new EvSettingsFactory(evSettingImplProvider, 18);
    evDataProvider = new EvDataFactory(evSettingImplProvider, 20);
    evRepositoryProvider = new EvRepositoryFactory(evSettingImplProvider, 18);
    evStatusProvider = new EvStatusFactory(evSettingImplProvider, 13);
    iEvMapperProvider = new EvMapperFactory(evSettingImplProvider, 16);
    // Besides feeding dispatcherProvider, this provider is also passed directly as its own
    // argument to EvProgramViewModelProvider.
    InstanceProvider<DispatcherSource> dispatcherSourceProvider = appComponent.dispatcherSourceProvider;
    // A single ApiClient object, not a provider, is shared by twelve factories, including the
    // local apiMapperProvider.
    ApiClient apiClient = appComponent.apiClient;
    dispatcherProvider = new DispatcherFactory(dispatcherSourceProvider, apiClient, 5);
    iCurrentVehicleProvider = new CurrentVehicleFactory(evSettingImplProvider, apiClient, 4);
    // The IO executor is taken from appComponent.ioExecutor1 and shared by seven factories, among
    // them iSettingSourceProvider and otpSubscriptionRepositoryProvider.
    IoExecutor ioExecutor = appComponent.ioExecutor1;
    iVehicleRepositoryProvider = new VehicleRepositoryFactory(apiClient, ioExecutor, 3);
    iEngineStartSessionProvider = new EngineStartSessionFactory(apiClient, 15);
    iEngineStartRepositoryProvider = new EngineStartRepositoryFactory(apiClient, ioExecutor, 3);
    iAccountApiProvider = new AccountApiFactory(apiClient, evSettingImplProvider, 2);
    iAccountRepositoryProvider = new AccountRepositoryFactory(evSettingImplProvider, apiClient, 4);
    iAnalyticsProvider = new AnalyticsFactory(apiClient, 18);
    iTokenRepositoryProvider = new TokenRepositoryFactory(apiClient, 14);
    // The CurrentVehicleFactory here takes ioExecutor where iCurrentVehicleProvider took
    // evSettingImplProvider, and its integer is 3 rather than 4.
    iUserRepositoryProvider = new CurrentVehicleFactory(ioExecutor, apiClient, 3);
    iAndroidApiProvider = new AndroidApiFactory(evSettingImplProvider, ioExecutor, 3);
    iOldCarSourceProvider = new OldCarSourceFactory(ioExecutor, 22);
    // The feature toggle source feeds two factories of different classes: OldCarSourceFactory with
    // 9 and UserRepositoryFactory with 17.
    InstanceProvider<FeatureToggleSource> featureToggleSourceProvider = appComponent.featureToggleSourceProvider;
    featureToggleManagerProvider = new OldCarSourceFactory(featureToggleSourceProvider, 9);
    userRepositoryProvider = new UserRepositoryFactory(featureToggleSourceProvider, 17);
    carListManagerProvider = new CarListManagerFactory(apiClient, 13);
    // profileSource is passed directly without a local because only this factory uses it.
    profileRepositoryProvider = new ProfileRepositoryFactory(appComponent.profileSource, 18);
    // contextProvider is the most widely shared source here; it feeds 21 factories, from
    // settingRepositoryProvider through orphanNotificationsRepositoryProvider.
    InstanceProvider<AppContext> contextProvider = appComponent.contextProvider;
    settingRepositoryProvider = new EvRepositoryFactory(contextProvider, 19);
    // The store and cache come straight from appComponent; nothing else in this class reads them.
    iSettingSourceProvider =
        new SettingSourceFactory(
            contextProvider, appComponent.settingStore, appComponent.settingCache, ioExecutor, 3);
    preferenceManager2Provider = new PreferenceManagerFactory(contextProvider, 16);
    settingsManagerProvider = new OldCarSourceFactory(contextProvider, 21);
    iPreferenceManagerProvider = new EngineStartSessionFactory(contextProvider, 14);
    clockManagerProvider = new ClockManagerFactory(contextProvider, 18);
    contextManagerProvider = new ContextManagerFactory(contextProvider, 16);
    resourceManagerProvider = new TokenRepositoryFactory(contextProvider, 15);
    notificationManagerProvider = new CarListManagerFactory(contextProvider, 14);
    permissionManagerProvider = new PermissionManagerFactory(contextProvider, 15);
    locationManagerProvider = new EvStatusFactory(contextProvider, 15);
    iMapTilesManagerProvider = new UserRepositoryFactory(contextProvider, 19);
    chargeManagerProvider = new PermissionManagerFactory(contextProvider, 14);
    hvacManagerProvider = new EvStatusFactory(contextProvider, 14);
    iCarRemoteServiceProvider = new CarRemoteServiceFactory(contextProvider, 18);
    remoteServicesRepositoryProvider = new AnalyticsFactory(contextProvider, 19);
    carPairingManagerProvider = new CarPairingManagerFactory(contextProvider, 15);
    zePassRepositoryProvider = new EvDataFactory(contextProvider, 22);
    servicingRepositoryProvider = new CarPairingManagerFactory(contextProvider, 16);
    helpRepositoryProvider = new EvMapperFactory(contextProvider, 17);
    orphanNotificationsRepositoryProvider = new EvDataFactory(contextProvider, 21);
    // This is the only use of appComponent.otpSource.
    otpSubscriptionRepositoryProvider = new DispatcherFactory(appComponent.otpSource, ioExecutor, 3);
    // Kept as a local rather than a field because its one consumer is the
    // EvProgramViewModelProvider built next.
    EvMapperFactory apiMapperProvider = new EvMapperFactory(apiClient, 18);
    // The call passes 53 positional arguments: the 43 fields built above, the locals
    // dispatcherSourceProvider and apiMapperProvider, and 8 values read straight from
    // appComponent. Several arguments share a declared type, such as three EvDataFactory and three
    // EvStatusFactory instances. Swapping two of the same type would still compile but would put a
    // source in the wrong slot, so the order must track the EvProgramViewModelProvider
    // constructor.
    evProgramViewModelProvider =
        new EvProgramViewModelProvider(
            evSettingsProvider,
            evDataProvider,
            evRepositoryProvider,
            evStatusProvider,
            iEvMapperProvider,
            appComponent.vehicleCacheArrayProvider,
            dispatcherProvider,
            iCurrentVehicleProvider,
            iVehicleRepositoryProvider,
            iEngineStartSessionProvider,
            iEngineStartRepositoryProvider,
            iAccountApiProvider,
            iAccountRepositoryProvider,
            appComponent.programSourceProvider,
            appComponent.scheduleSourceProvider,
            iAnalyticsProvider,
            appComponent.evAnalytics,
            appComponent.sessionProvider,
            iTokenRepositoryProvider,
            iUserRepositoryProvider,
            dispatcherSourceProvider,
            iAndroidApiProvider,
            iOldCarSourceProvider,
            featureToggleManagerProvider,
            userRepositoryProvider,
            carListManagerProvider,
            profileRepositoryProvider,
            settingRepositoryProvider,
            iSettingSourceProvider,
            preferenceManager2Provider,
            settingsManagerProvider,
            iPreferenceManagerProvider,
            clockManagerProvider,
            contextManagerProvider,
            resourceManagerProvider,
            notificationManagerProvider,
            permissionManagerProvider,
            locationManagerProvider,
            iMapTilesManagerProvider,
            chargeManagerProvider,
            hvacManagerProvider,
            iCarRemoteServiceProvider,
            remoteServicesRepositoryProvider,
            carPairingManagerProvider,
            zePassRepositoryProvider,
            servicingRepositoryProvider,
            helpRepositoryProvider,
            orphanNotificationsRepositoryProvider,
            otpSubscriptionRepositoryProvider,
            appComponent.authRepositoryProvider,
            appComponent.monitoringService,
            appComponent.analyticsEventBusProvider,
            apiMapperProvider);
  }

  /**
   * Builds a class-keyed map of view-model providers and wraps it in a new ViewModelFactory.
   * Nothing is cached, so each call allocates a fresh map and a fresh factory. Of the 189 values,
   * 182 are provider fields of appComponent, 6 are InstanceHolder singletons and 1 is this
   * component's evProgramViewModelProvider.
   */
  public final ViewModelFactory injectionViewModelFactory() {
    // The expected size is only a capacity hint, and it equals the puts below: 170 single-line
    // entries through RemoteUnlockViewModel, the fully qualified TyrePressureViewModel, then 18
    // more, for 189. A wrong hint would cost a resize, not an error.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(189);
    AppComponent2 component = appComponent;
    // The builder is raw, so the compiler checks no pairing between a key class and its value;
    // each key must be matched to its provider by hand. ImmutableMap keeps insertion order, which
    // is the only effect of the order of these puts.
    builder.put(CarSelectionViewModel.class, component.carSelectionViewModelProvider);
    builder.put(ProfileViewModel.class, component.profileViewModelProvider);
    builder.put(SplashScreenViewModel.class, component.splashScreenViewModelProvider);
    builder.put(SignInViewModel.class, component.signInViewModelProvider);
    builder.put(ResetPasswordViewModel.class, component.resetPasswordViewModelProvider);
    // This is one of six keys whose value is a shared InstanceHolder.INSTANCE factory rather than
    // a provider field of appComponent. The others are DealerFormViewModel, ZePassSetupViewModel,
    // FaqViewModelKey, ZePassDeleteViewModel and StationsViewModel.
    builder.put(PasswordHelpViewModel.class, PasswordHelpViewModel_Factory.InstanceHolder.INSTANCE);
    builder.put(AgendaViewModel.class, component.agendaViewModelProvider);
    builder.put(CharacteristicsViewModel.class, component.characteristicsViewModelProvider);
    builder.put(CharacteristicsDetailViewModel.class, component.characteristicsDetailViewModelProvider);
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
    // ContractWarrantyViewModel and ContractWarrantyViewModel2 are distinct keys with distinct
    // providers, so both can be present without tripping the duplicate check.
    builder.put(ContractWarrantyViewModel.class, component.contractWarrantyViewModelProvider);
    builder.put(ContractDetailsViewModel.class, component.contractDetailsViewModelProvider);
    builder.put(InitPinPresentationViewModel.class, component.initPinPresentationViewModelProvider);
    builder.put(ChargePlannerViewModel.class, component.chargePlannerViewModelProvider);
    builder.put(HvacPlannerViewModel.class, component.hvacPlannerViewModelProvider);
    builder.put(EngineStartViewModel.class, component.engineStartViewModelProvider);
    builder.put(DealerFormViewModel.class, DealerFormViewModel_Factory.InstanceHolder.INSTANCE);
    builder.put(TrackerConsentViewModel.class, component.trackerConsentViewModelProvider);
    builder.put(ConsentBannerViewModel.class, component.consentBannerViewModelProvider);
    builder.put(ConsentsSettingsViewModel.class, component.consentsSettingsViewModelProvider);
    builder.put(EcoAdvicesViewModel.class, component.ecoAdvicesViewModelProvider);
    builder.put(InteractiveGuideViewModel.class, component.interactiveGuideViewModelProvider);
    // This key is the imported carstatus TyrePressureViewModel. A second class with the same
    // simple name is registered further down under its fully qualified name.
    builder.put(TyrePressureViewModel.class, component.tyrePressureViewModelProvider);
    builder.put(OtsViewModel.class, component.otsViewModelProvider);
    builder.put(VirtualKeyViewModel.class, component.virtualKeyViewModelProvider);
    builder.put(ContractWarrantyViewModel2.class, component.contractWarrantyViewModel2Provider);
    builder.put(LoginScreenViewModel.class, component.loginScreenViewModelProvider);
    builder.put(LoginOptionsViewModel.class, component.loginOptionsViewModelProvider);
    builder.put(VehicleSummaryViewModel.class, component.vehicleSummaryViewModelProvider);
    builder.put(MainNavigationViewModel.class, component.mainNavigationViewModelProvider);
    builder.put(CarSelectorViewModel.class, component.carSelectorViewModelProvider);
    builder.put(CarSelectorOptionBottomDialogViewModel.class, component.carSelectorOptionBottomDialogViewModelProvider);
    builder.put(NetworkViewModel.class, component.networkViewModelProvider);
    builder.put(CarPageOfflineViewModel.class, component.carPageOfflineViewModelProvider);
    builder.put(ZePassViewModel.class, component.zePassViewModelProvider);
    builder.put(RenameZePassViewModel.class, component.renameZePassViewModelProvider);
    builder.put(ZePassSetupViewModel.class, ZePassSetupViewModel_Factory.InstanceHolder.INSTANCE);
    builder.put(ZePassInfoViewModel.class, component.zePassInfoViewModelProvider);
    builder.put(AssociateCreditCardViewModel.class, component.associateCreditCardViewModelProvider);
    builder.put(GiftCardListViewModel.class, component.giftCardListViewModelProvider);
    builder.put(EditZePassLinkedCardViewModel.class, component.editZePassLinkedCardViewModelProvider);
    builder.put(PaymentCardsViewModel.class, component.paymentCardsViewModelProvider);
    builder.put(FaqViewModelKey.class, FaqViewModelKey_Factory.InstanceHolder.INSTANCE);
    builder.put(PersonInfoViewModel.class, component.personInfoViewModelProvider);
    builder.put(OrderZePassViewModel.class, component.orderZePassViewModelProvider);
    builder.put(OrderPassSucceedTracker.class, component.orderPassSucceedTrackerProvider);
    // DeleteZePassViewModel and ZePassDeleteViewModel are different classes. The first maps to a
    // provider field, the second to a singleton factory.
    builder.put(DeleteZePassViewModel.class, component.deleteZePassViewModelProvider);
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
    // WithdrawalViewModelKey and WithdrawalViewModel are separate keys with separate providers;
    // the same holds for FaqViewModelKey and FaqViewModel.
    builder.put(WithdrawalViewModelKey.class, component.withdrawalViewModelKeyProvider);
    builder.put(ActivateZePassTrackingViewModel.class, component.activateZePassTrackingViewModelProvider);
    builder.put(ServicesViewModelKey.class, component.servicesViewModelKeyProvider);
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
    builder.put(StationsViewModel.class, StationsViewModel_Factory.InstanceHolder.INSTANCE);
    builder.put(PathViewModel.class, component.pathViewModelProvider);
    builder.put(ChargingSpotFilterViewModel.class, component.chargingSpotFilterViewModelProvider);
    builder.put(SrpDetailedInformationPresenter.class, component.srpDetailedInformationPresenterProvider);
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
    // The fully qualified name is required because TyrePressureViewModel is already imported from
    // another package. This key therefore differs from the earlier one and maps to
    // carPageTyrePressureViewModelProvider instead.
    builder.put(
        com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class,
        component.carPageTyrePressureViewModelProvider);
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
    builder.put(VehicleConditionDetailViewModel.class, component.vehicleConditionDetailViewModelProvider);
    builder.put(MyAccountViewModel.class, component.myAccountViewModelProvider);
    builder.put(MobilizeRedirectionViewModel.class, component.mobilizeRedirectionViewModelProvider);
    builder.put(BackgroundCustomisationViewModel.class, component.backgroundCustomisationViewModelProvider);
    // Every other entry comes from appComponent or a singleton factory. The graph built in the
    // constructor therefore reaches view models only through this one entry.
    builder.put(EvProgramViewModel.class, evProgramViewModelProvider);
    // buildOrThrow throws IllegalArgumentException on a repeated key. Registering a class twice,
    // for example adding EvProgramViewModel again, fails as soon as this method runs instead of
    // silently keeping one value.
    ImmutableMap map = builder.buildOrThrow();
    // The factory receives the finished immutable map, so no entry can be added or replaced after
    // this point.
    return new ViewModelFactory(map);
  }

  @Override
  public final void inject(Object o) {
    EvActivity activity = (EvActivity) o;
    // The map holds 90 entries: 82 injector factories read from appComponent, then the 8 fragment
    // factories owned by this component. As with the view-model map, the size is only a hint.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(90);
    AppComponent2 component = appComponent;
    // Keys are the classes this injector can later inject. DispatchingAndroidInjector picks a
    // factory by looking up the target object's runtime class among these keys.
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
    builder.put(
        SendToCarDestinationSchedulerNotificationReceiver.class,
        component.sendToCarDestinationSchedulerNotificationReceiverSubcomponentFactoryProvider);
    builder.put(ReportProblemActivity.class, component.reportProblemActivitySubcomponentFactoryProvider);
    builder.put(StoreFragment.class, component.storeFragmentSubcomponentFactoryProvider);
    builder.put(MessagingService.class, component.messagingServiceSubcomponentFactoryProvider);
    builder.put(StartDiscoveryBroadcastReceiver.class, component.startDiscoveryBroadcastReceiverSubcomponentFactoryProvider);
    builder.put(AppWidgetReceiver.class, component.appWidgetReceiverSubcomponentFactoryProvider);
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
    builder.put(
        MaintenanceCalendarPickFavoriteDealerActivity.class,
        component.maintenanceCalendarPickFavoriteDealerActivitySubcomponentFactoryProvider);
    builder.put(TrustedDeviceActivity.class, component.trustedDeviceActivitySubcomponentFactoryProvider);
    builder.put(VirtualKeyStartActivity.class, component.virtualKeyStartActivitySubcomponentFactoryProvider);
    // EvActivity itself is one of the keys. Its value is appComponent's activity factory, not this
    // component.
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
    builder.put(
        ActivationCodeConnectionSuccessActivity.class,
        component.activationCodeConnectionSuccessActivitySubcomponentFactoryProvider);
    builder.put(PairingPresentationActivity.class, component.pairingPresentationActivitySubcomponentFactoryProvider);
    builder.put(InitPinPresentationActivity.class, component.initPinPresentationActivitySubcomponentFactoryProvider);
    builder.put(OtpCarSynchronizeInfoActivity.class, component.otpCarSynchronizeInfoActivitySubcomponentFactoryProvider);
    builder.put(
        ActivationCodeCarSynchronizeInfoActivity.class,
        component.activationCodeCarSynchronizeInfoActivitySubcomponentFactoryProvider);
    builder.put(MileagePairingActivity.class, component.mileagePairingActivitySubcomponentFactoryProvider);
    builder.put(
        DeprecatedDisconnectVehicleActivity.class,
        component.deprecatedDisconnectVehicleActivitySubcomponentFactoryProvider);
    builder.put(OnboardPairingProcessActivity.class, component.onboardPairingProcessActivitySubcomponentFactoryProvider);
    // The last eight keys point at factories built in this component's constructor, so fragments
    // of these types are injected with access to this component's providers. Registering any of
    // these classes again from appComponent would make buildOrThrow throw.
    builder.put(NoProgramFragment.class, noProgramFragmentInjectorProvider);
    builder.put(ProgramsFragment.class, programsFragmentInjectorProvider);
    builder.put(CreateProgramFragment.class, createProgramFragmentInjectorProvider);
    builder.put(SelectChargeFragment.class, selectChargeFragmentInjectorProvider);
    builder.put(SelectClimFragment.class, selectClimFragmentInjectorProvider);
    builder.put(DynamicFAQFragment.class, dynamicFAQFragmentInjectorProvider);
    builder.put(LongPollDialogFragment.class, longPollDialogFragmentInjectorProvider);
    builder.put(SmartChargeDialogFragment.class, smartChargeDialogFragmentInjectorProvider);
    // Duplicate keys make this throw IllegalArgumentException, so every class may appear once
    // across the 90 puts.
    ImmutableMap map = builder.buildOrThrow();
    // The string-keyed map is empty, so lookups rely only on the class-keyed map above. Injecting
    // an object whose class is absent from it fails rather than falling back to another factory.
    ImmutableMap map1 = ImmutableMap.of();
    // Each inject call builds new maps. Calling it twice on the same activity replaces both
    // androidInjector and viewModelFactory with new objects.
    activity.androidInjector = new DispatchingAndroidInjector<>(map, map1);
    // The view-model factory is built last. Its map includes evProgramViewModelProvider, which the
    // constructor created before any call to inject.
    activity.viewModelFactory = injectionViewModelFactory();
  }
}
