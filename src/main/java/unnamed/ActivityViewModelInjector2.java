/*
 * Wires dependency injection for EvBatterySettingsActivity on top of a shared AppComponent2. The
 * constructor builds, once, a small set of screen-local factories and providers: five fragment
 * injector factories, three battery settings view model providers, and a program view model
 * provider fed by a long chain of helper factories. inject casts the target to the activity and
 * gives it a DispatchingAndroidInjector. Its class-keyed map routes the five EV fragments to this
 * object's own factories and every other listed Android component to a value taken from
 * appComponent. inject then sets viewModelFactory to a new ViewModelFactoryMap from
 * viewModelFactoryMap, where four EV view model classes resolve to constructor-built providers and
 * the rest to appComponent providers. Both maps read final fields set by the constructor, so the
 * same provider objects are reused each time inject runs.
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
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageActionsViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageAlertsViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageDetailsViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarPageSummaryViewModel;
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
import com.pelderio.ev.ui.features.EvProgramViewModel;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsFragment;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsViewModel;
import com.pelderio.ev.ui.features.batterysettings.fallback.EvBatterySettingsFallbackFragment;
import com.pelderio.ev.ui.features.batterysettings.socMin.EvSocMinBatterySettingsFragment;
import com.pelderio.ev.ui.features.batterysettings.socMin.EvSocMinBatterySettingsViewModel;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsFragment;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsViewModel;
import com.pelderio.ev.ui.features.programs.LongPollDialogFragment;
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

/**
 * Injector for {@link EvBatterySettingsActivity}, also holding the view model providers
 * and fragment injector factories used by its screens.
 */
public final class ActivityViewModelInjector2 implements AndroidInjector<Object> {
  /**
   * Points back at this same injector. Field initializers run before the constructor body, so this
   * is already non-null while the fragment factories below are being created.
   */
  public final ActivityViewModelInjector2 self = this;

  /**
   * The application-wide component this injector draws from. Both maps take most of their values
   * straight from its fields, so repeated inject calls reuse the same provider objects. Its
   * providers also feed the local factories built in the constructor.
   */
  public final AppComponent2 appComponent;

  /**
   * Registered for EvBatterySettingsFragment.class in the map that inject builds. When a fragment
   * of that exact class is injected through the activity's dispatching injector, this factory is
   * chosen. It is built with this injector as its only argument.
   */
  public final EvBatterySettingsFragmentInjectorFactory evBatterySettingsFragmentInjectorFactory;

  /**
   * Entry for EvV2GBatterySettingsFragment.class in the dispatching map. Like the other four
   * fragment factories, it is created once per ActivityViewModelInjector2, and every inject call
   * on this object reuses it.
   */
  public final EvV2GBatterySettingsFragmentInjectorFactory evV2GBatterySettingsFragmentInjectorFactory;

  /**
   * Entry for LongPollDialogFragment.class, so this dialog fragment is served by the same
   * dispatching map as the battery settings fragments.
   */
  public final LongPollDialogFragmentInjectorFactory longPollDialogFragmentInjectorFactory;

  /**
   * Entry for EvSocMinBatterySettingsFragment.class in the dispatching map built by inject.
   */
  public final EvSocMinBatterySettingsFragmentInjectorFactory evSocMinBatterySettingsFragmentInjectorFactory;

  /**
   * Entry for EvBatterySettingsFallbackFragment.class. It is the fifth of the fragment factories
   * this injector owns instead of borrowing them from appComponent.
   */
  public final EvBatterySettingsFallbackFragmentInjectorFactory evBatterySettingsFallbackFragmentInjectorFactory;

  /**
   * Value for EvBatterySettingsViewModel.class in viewModelFactoryMap. Of the three battery
   * settings providers, only this one also receives a FeatureFactory and a TrackingFactory.
   */
  public final EvBatterySettingsViewModelProvider evBatterySettingsViewModelProvider;

  /**
   * Value for EvV2GBatterySettingsViewModel.class, declared as ViewModelFactory5. It is built with
   * a ScreenFactory in the slot where the other two battery settings providers get a feature or
   * resource factory.
   */
  public final ViewModelFactory5 evV2GBatterySettingsViewModelProvider;

  /**
   * Value for EvSocMinBatterySettingsViewModel.class. It is built from a ResourceFactory made only
   * for it, plus the data source, repository and appComponent dependencies shared with the other
   * two battery settings providers.
   */
  public final EvSocMinBatterySettingsViewModelProvider evSocMinBatterySettingsViewModelProvider;

  /**
   * This factory and the four fields after it all wrap appComponent.evSettingProvider. They fill
   * the first five argument slots of evProgramViewModelProvider, in this declaration order.
   */
  public final SettingReaderFactory evSettingReaderFactory;

  /**
   * Second argument of evProgramViewModelProvider. It is one of three SettingWriterFactory fields;
   * the other two are built from analyticsManagerProvider.
   */
  public final SettingWriterFactory evSettingWriterFactory;

  /**
   * Shares its type with analyticsPreferenceFactory. The two differ in source provider
   * (evSettingProvider here) and in trailing integer (18 against 19).
   */
  public final PreferenceFactory evPreferenceFactory;

  /**
   * One of three OptionFactory fields, and the only one built from evSettingProvider. The other
   * two come from analyticsManagerProvider.
   */
  public final OptionFactory evOptionFactory;

  /**
   * One of three ConfigurationFactory fields, each from a different provider: evSettingProvider
   * here, analyticsManagerProvider for analyticsConfigurationFactory, and applicationProvider for
   * configurationFactory.
   */
  public final ConfigurationFactory evConfigurationFactory;

  /**
   * Built from the car manager and application providers. Its same-typed counterpart
   * dispatcherCommandFactory uses the dispatcher and coroutine scope providers instead.
   */
  public final CommandFactory carCommandFactory;

  /**
   * Built from the EV setting and application providers. scopedStateFactory is the other
   * StateFactory; it replaces the EV setting provider with the coroutine scope provider.
   */
  public final StateFactory evStateFactory;

  /**
   * Combines the application and coroutine scope providers with trailing integer 3, exactly as
   * timerFactory does.
   */
  public final ScheduleFactory scheduleFactory;

  /**
   * Application-backed ResourceFactory. It is separate from analyticsResourceFactory, which takes
   * the analytics manager, and from the constructor-local resource factory given to the EvSocMin
   * provider.
   */
  public final ResourceFactory programResourceFactory;

  /**
   * Same two providers and the same trailing integer as scheduleFactory, yet a distinct type and a
   * distinct instance.
   */
  public final TimerFactory timerFactory;

  /**
   * Combines the application provider with EV settings, in that argument order.
   */
  public final FormatterFactory formatterFactory;

  /**
   * Uses the same two providers as evStateFactory, passed in the same order: EV settings, then
   * application.
   */
  public final MapperFactory mapperFactory;

  /**
   * Application-backed status factory. Its analytics variant, analyticsStatusFactory, appears
   * later in the same argument list.
   */
  public final StatusFactory programStatusFactory;

  /**
   * Application-backed label factory; its analytics-backed twin is analyticsLabelFactory.
   */
  public final LabelFactory labelFactory;

  /**
   * Second StateFactory, built from the coroutine scope and application providers. It sits in a
   * different argument slot from evStateFactory, and swapping the two would still compile.
   */
  public final StateFactory scopedStateFactory;

  /**
   * Built from EV settings and the coroutine scope provider.
   */
  public final ProgramFactory programFactory;

  /**
   * First of three ScopeFactory fields. This one wraps the coroutine scope provider,
   * sessionScopeFactory wraps the session manager, and analyticsScopeFactory wraps the analytics
   * manager.
   */
  public final ScopeFactory coroutineScopeFactory;

  /**
   * ScopeFactory over the session manager. It is passed immediately after coroutineScopeFactory.
   */
  public final ScopeFactory sessionScopeFactory;

  /**
   * Session-backed vehicle factory. analyticsVehicleFactory is the analytics-backed one, and the
   * program view model also receives appComponent.sharedVehicleFactory and
   * appComponent.defaultVehicleFactory.
   */
  public final VehicleFactory sessionVehicleFactory;

  /**
   * Application-backed text factory, passed just before the session state flag factory.
   */
  public final TextFactory textFactory;

  /**
   * The only factory in this class built from appComponent.sessionStateProvider.
   */
  public final FlagFactory sessionStateFlagFactory;

  /**
   * From here through secondaryAnalyticsSettingWriterFactory, every field except navigationFactory
   * is built solely from analyticsManagerProvider. They are passed to evProgramViewModelProvider
   * in exactly this declaration order.
   */
  public final PreferenceFactory analyticsPreferenceFactory;

  /**
   * The only factory in the analytics run that combines four providers: analytics manager,
   * navigator, connectivity and coroutine scope.
   */
  public final NavigationFactory navigationFactory;

  /**
   * Analytics-backed FeatureFactory. Unlike the local batterySettingsFeatureFactory, which is
   * built from the application provider, it goes only to the program view model.
   */
  public final FeatureFactory analyticsFeatureFactory;

  /**
   * ScopeFactory over the analytics manager; third of the three ScopeFactory fields.
   */
  public final ScopeFactory analyticsScopeFactory;

  public final ResourceFactory analyticsResourceFactory;

  /**
   * Analytics TrackingFactory with trailing integer 18. The battery settings tracking factory
   * comes from the same provider but uses 16, and it is a local rather than a field.
   */
  public final TrackingFactory analyticsTrackingFactory;

  public final ScreenFactory analyticsScreenFactory;

  /**
   * Analytics-backed LabelFactory, trailing integer 15 against 14 for the application-backed
   * labelFactory.
   */
  public final LabelFactory analyticsLabelFactory;

  public final TextFactory analyticsTextFactory;

  /**
   * Primary analytics EventFactory with trailing integer 15. See secondaryAnalyticsEventFactory
   * for its same-provider twin.
   */
  public final EventFactory analyticsEventFactory;

  public final OptionFactory analyticsOptionFactory;

  /**
   * Analytics-backed VehicleFactory, passed right after analyticsOptionFactory and before the
   * secondary event factory.
   */
  public final VehicleFactory analyticsVehicleFactory;

  /**
   * Same type and source provider as analyticsEventFactory; only the trailing integer differs (14
   * against 15). The two are separate objects in separate argument slots, so exchanging them
   * compiles but changes which one the view model uses where.
   */
  public final EventFactory secondaryAnalyticsEventFactory;

  /**
   * Twin of analyticsOptionFactory with trailing integer 14 instead of 15. It fills the slot right
   * after secondaryAnalyticsEventFactory.
   */
  public final OptionFactory secondaryAnalyticsOptionFactory;

  /**
   * The only AlertFactory in this class, built from the analytics manager.
   */
  public final AlertFactory analyticsAlertFactory;

  /**
   * Analytics StatusFactory with trailing integer 19; programStatusFactory is the
   * application-backed one with 18.
   */
  public final StatusFactory analyticsStatusFactory;

  /**
   * First analytics DialogFactory (trailing integer 15). Its twin secondaryAnalyticsDialogFactory
   * uses 16 and is passed two slots later.
   */
  public final DialogFactory analyticsDialogFactory;

  /**
   * Analytics SettingWriterFactory with trailing integer 22, which is different from
   * evSettingWriterFactory's EV settings source.
   */
  public final SettingWriterFactory analyticsSettingWriterFactory;

  /**
   * Second DialogFactory from the analytics manager, with trailing integer 16 against 15 for
   * analyticsDialogFactory.
   */
  public final DialogFactory secondaryAnalyticsDialogFactory;

  /**
   * Analytics-backed ConfigurationFactory with trailing integer 17.
   */
  public final ConfigurationFactory analyticsConfigurationFactory;

  /**
   * Third SettingWriterFactory, analytics-backed with trailing integer 21, passed after
   * analyticsConfigurationFactory.
   */
  public final SettingWriterFactory secondaryAnalyticsSettingWriterFactory;

  /**
   * Second CommandFactory, built from the dispatcher and coroutine scope providers. It is passed
   * near the end of the argument list, far from carCommandFactory.
   */
  public final CommandFactory dispatcherCommandFactory;

  /**
   * Application-backed ConfigurationFactory with trailing integer 18. It is the last argument of
   * evProgramViewModelProvider.
   */
  public final ConfigurationFactory configurationFactory;

  /**
   * Value for EvProgramViewModel.class in viewModelFactoryMap. It is the only provider here that
   * depends on the long run of fields above.
   */
  public final EvProgramViewModelProvider evProgramViewModelProvider;

  /**
   * Builds each factory before whatever takes it as an argument. The two maps are not built here;
   * viewModelFactoryMap and inject assemble them later from the finished fields.
   */
  public ActivityViewModelInjector2(AppComponent2 appComponent) {
    // The bare appComponent in the statements below is the constructor parameter, which shadows
    // this field. The field is what viewModelFactoryMap and inject read after construction.
    this.appComponent = appComponent;
    // The fragment factories receive this injector while the provider fields assigned further down
    // are still unset. They reach the dispatching injector only inside inject, after construction
    // has returned.
    this.evBatterySettingsFragmentInjectorFactory = new EvBatterySettingsFragmentInjectorFactory(this);
    this.evV2GBatterySettingsFragmentInjectorFactory = new EvV2GBatterySettingsFragmentInjectorFactory(this);
    this.longPollDialogFragmentInjectorFactory = new LongPollDialogFragmentInjectorFactory(this);
    this.evSocMinBatterySettingsFragmentInjectorFactory = new EvSocMinBatterySettingsFragmentInjectorFactory(this);
    this.evBatterySettingsFallbackFragmentInjectorFactory = new EvBatterySettingsFallbackFragmentInjectorFactory(this);

    // Dependencies shared by the three battery settings view models
    FeatureFactory batterySettingsFeatureFactory = new FeatureFactory(appComponent.applicationProvider, 15);
    // The same DataSourceFactory object goes to all three battery settings providers. Like
    // repositoryFactory, it is held only in a local variable, so after construction it is
    // reachable only through those providers.
    DataSourceFactory dataSourceFactory = new DataSourceFactory(appComponent.dispatcherProvider, appComponent.sessionManagerProvider, 6);
    // Built from the analytics manager. Only the EvBatterySettings provider receives a
    // TrackingFactory; the V2G and EvSocMin providers below take none.
    TrackingFactory batterySettingsTrackingFactory = new TrackingFactory(appComponent.analyticsManagerProvider, 16);
    // Built from the session, dispatcher, coroutine scope and application providers, in that
    // order. It is shared by all three battery settings providers.
    RepositoryFactory repositoryFactory = new RepositoryFactory(appComponent.sessionManagerProvider, appComponent.dispatcherProvider, appComponent.coroutineScopeProvider, appComponent.applicationProvider, 1);
    // Argument order: its own feature and tracking factories, then the shared data source,
    // appComponent's status factory, configuration provider and flag factory, and finally the
    // shared repository.
    this.evBatterySettingsViewModelProvider = new EvBatterySettingsViewModelProvider(batterySettingsFeatureFactory, dataSourceFactory, batterySettingsTrackingFactory, appComponent.sharedStatusFactory, appComponent.configurationProvider, appComponent.sharedFlagFactory, repositoryFactory);
    // Local to the V2G provider; it takes the first slot that batterySettingsFeatureFactory holds
    // for the previous provider.
    ScreenFactory v2gScreenFactory = new ScreenFactory(appComponent.applicationProvider, 15);
    // Six dependencies plus a trailing 1, one fewer dependency than the EvBatterySettings provider
    // because no tracking factory is passed.
    this.evV2GBatterySettingsViewModelProvider = new ViewModelFactory5(v2gScreenFactory, dataSourceFactory, appComponent.sharedStatusFactory, appComponent.configurationProvider, appComponent.sharedFlagFactory, repositoryFactory, 1);
    // Local resource factory for the EvSocMin provider only. It is distinct from
    // programResourceFactory even though both come from applicationProvider (13 against 15).
    ResourceFactory socMinResourceFactory = new ResourceFactory(appComponent.applicationProvider, 13);
    // Same shape as the V2G call, with a resource factory first and a trailing 0 instead of 1.
    this.evSocMinBatterySettingsViewModelProvider = new EvSocMinBatterySettingsViewModelProvider(socMinResourceFactory, dataSourceFactory, appComponent.sharedStatusFactory, appComponent.configurationProvider, appComponent.sharedFlagFactory, repositoryFactory, 0);

    // Dependencies of the EV program view model
    this.evSettingReaderFactory = new SettingReaderFactory(appComponent.evSettingProvider, 18);
    // Writer built from the same evSettingProvider as the reader just above. Both feed the program
    // view model only.
    this.evSettingWriterFactory = new SettingWriterFactory(appComponent.evSettingProvider, 20);
    this.evPreferenceFactory = new PreferenceFactory(appComponent.evSettingProvider, 18);
    this.evOptionFactory = new OptionFactory(appComponent.evSettingProvider, 13);
    this.evConfigurationFactory = new ConfigurationFactory(appComponent.evSettingProvider, 16);
    // Needs the car manager provider, which the program view model also receives directly through
    // appComponent.carManagerProvider.
    this.carCommandFactory = new CommandFactory(appComponent.carManagerProvider, appComponent.applicationProvider, 5);
    // Takes the EV setting provider before the application provider; scopedStateFactory further
    // down swaps in the coroutine scope.
    this.evStateFactory = new StateFactory(appComponent.evSettingProvider, appComponent.applicationProvider, 4);
    this.scheduleFactory = new ScheduleFactory(appComponent.applicationProvider, appComponent.coroutineScopeProvider, 3);
    this.programResourceFactory = new ResourceFactory(appComponent.applicationProvider, 15);
    // Same providers and trailing integer as scheduleFactory on the line before, but a
    // TimerFactory.
    this.timerFactory = new TimerFactory(appComponent.applicationProvider, appComponent.coroutineScopeProvider, 3);
    this.formatterFactory = new FormatterFactory(appComponent.applicationProvider, appComponent.evSettingProvider, 2);
    this.mapperFactory = new MapperFactory(appComponent.evSettingProvider, appComponent.applicationProvider, 4);
    this.programStatusFactory = new StatusFactory(appComponent.applicationProvider, 18);
    this.labelFactory = new LabelFactory(appComponent.applicationProvider, 14);
    // Same type as evStateFactory, but backed by the coroutine scope. Both must be assigned before
    // line-order use in the final call, which is why they sit above it.
    this.scopedStateFactory = new StateFactory(appComponent.coroutineScopeProvider, appComponent.applicationProvider, 3);
    this.programFactory = new ProgramFactory(appComponent.evSettingProvider, appComponent.coroutineScopeProvider, 3);
    // Wraps the coroutine scope provider. It is a new object, so it is never the same instance as
    // appComponent.sharedScopeFactory, which the program view model receives as its sixth
    // argument.
    this.coroutineScopeFactory = new ScopeFactory(appComponent.coroutineScopeProvider, 22);
    this.sessionScopeFactory = new ScopeFactory(appComponent.sessionManagerProvider, 9);
    this.sessionVehicleFactory = new VehicleFactory(appComponent.sessionManagerProvider, 17);
    this.textFactory = new TextFactory(appComponent.applicationProvider, 13);
    // The session state provider appears in this class only here.
    this.sessionStateFlagFactory = new FlagFactory(appComponent.sessionStateProvider, 18);
    this.analyticsPreferenceFactory = new PreferenceFactory(appComponent.analyticsManagerProvider, 19);
    // The only factory in the constructor that needs the navigator and connectivity providers.
    this.navigationFactory = new NavigationFactory(appComponent.analyticsManagerProvider, appComponent.navigatorProvider, appComponent.connectivityProvider, appComponent.coroutineScopeProvider, 3);
    this.analyticsFeatureFactory = new FeatureFactory(appComponent.analyticsManagerProvider, 16);
    this.analyticsScopeFactory = new ScopeFactory(appComponent.analyticsManagerProvider, 21);
    this.analyticsResourceFactory = new ResourceFactory(appComponent.analyticsManagerProvider, 14);
    this.analyticsTrackingFactory = new TrackingFactory(appComponent.analyticsManagerProvider, 18);
    this.analyticsScreenFactory = new ScreenFactory(appComponent.analyticsManagerProvider, 16);
    this.analyticsLabelFactory = new LabelFactory(appComponent.analyticsManagerProvider, 15);
    this.analyticsTextFactory = new TextFactory(appComponent.analyticsManagerProvider, 14);
    this.analyticsEventFactory = new EventFactory(appComponent.analyticsManagerProvider, 15);
    this.analyticsOptionFactory = new OptionFactory(appComponent.analyticsManagerProvider, 15);
    this.analyticsVehicleFactory = new VehicleFactory(appComponent.analyticsManagerProvider, 19);
    // Same provider as analyticsEventFactory on the line before, with trailing integer 14 instead
    // of 15, so two EventFactory objects exist.
    this.secondaryAnalyticsEventFactory = new EventFactory(appComponent.analyticsManagerProvider, 14);
    this.secondaryAnalyticsOptionFactory = new OptionFactory(appComponent.analyticsManagerProvider, 14);
    this.analyticsAlertFactory = new AlertFactory(appComponent.analyticsManagerProvider, 18);
    this.analyticsStatusFactory = new StatusFactory(appComponent.analyticsManagerProvider, 19);
    this.analyticsDialogFactory = new DialogFactory(appComponent.analyticsManagerProvider, 15);
    this.analyticsSettingWriterFactory = new SettingWriterFactory(appComponent.analyticsManagerProvider, 22);
    this.secondaryAnalyticsDialogFactory = new DialogFactory(appComponent.analyticsManagerProvider, 16);
    this.analyticsConfigurationFactory = new ConfigurationFactory(appComponent.analyticsManagerProvider, 17);
    this.secondaryAnalyticsSettingWriterFactory = new SettingWriterFactory(appComponent.analyticsManagerProvider, 21);
    // Pairs the dispatcher with the coroutine scope, unlike carCommandFactory, which pairs the car
    // manager with the application.
    this.dispatcherCommandFactory = new CommandFactory(appComponent.dispatcherProvider, appComponent.coroutineScopeProvider, 3);
    this.configurationFactory = new ConfigurationFactory(appComponent.applicationProvider, 18);
    // Built last because it reads every field above by simple name. Java rejects reading a blank
    // final field before it is definitely assigned, so moving this line up would not compile. Many
    // parameters share a type: three each of SettingWriterFactory, OptionFactory, ScopeFactory and
    // ConfigurationFactory, and two each of several others. The compiler therefore cannot catch
    // two same-typed arguments placed in each other's slots. appComponent's shared scope,
    // tracking, vehicle, flag, status, locale, configuration and car manager values are mixed into
    // the list.
    this.evProgramViewModelProvider = new EvProgramViewModelProvider(evSettingReaderFactory, evSettingWriterFactory, evPreferenceFactory, evOptionFactory, evConfigurationFactory, appComponent.sharedScopeFactory, carCommandFactory, evStateFactory, scheduleFactory, programResourceFactory, timerFactory, formatterFactory, mapperFactory, appComponent.sharedTrackingFactory, appComponent.sharedVehicleFactory, programStatusFactory, appComponent.localeProvider, appComponent.defaultVehicleFactory, labelFactory, scopedStateFactory, appComponent.carManagerProvider, programFactory, coroutineScopeFactory, sessionScopeFactory, sessionVehicleFactory, textFactory, sessionStateFlagFactory,
        analyticsPreferenceFactory, navigationFactory, analyticsFeatureFactory, analyticsScopeFactory, analyticsResourceFactory, analyticsTrackingFactory, analyticsScreenFactory, analyticsLabelFactory, analyticsTextFactory, analyticsEventFactory, analyticsOptionFactory, analyticsVehicleFactory, secondaryAnalyticsEventFactory, secondaryAnalyticsOptionFactory, analyticsAlertFactory, analyticsStatusFactory, analyticsDialogFactory, analyticsSettingWriterFactory, secondaryAnalyticsDialogFactory, analyticsConfigurationFactory, secondaryAnalyticsSettingWriterFactory, dispatcherCommandFactory, appComponent.sharedFlagFactory, appComponent.configurationProvider, appComponent.sharedStatusFactory, configurationFactory);
  }

  /** Builds the view model factory from a map of view model classes to their providers. */
  public final ViewModelFactoryMap viewModelFactoryMap() {
    // The expected size 192 equals the number of put calls that follow. It only sizes the builder
    // up front, so adding an entry still works but leaves the hint one short.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(192);
    // Each call builds a new map, but the values are the same provider objects from appComponent
    // and from this injector, so only the map and its wrapper are new.
    builder.put(CarSelectionViewModel.class, appComponent.carSelectionViewModelProvider);
    builder.put(ProfileViewModel.class, appComponent.profileViewModelProvider);
    builder.put(SplashScreenViewModel.class, appComponent.splashScreenViewModelProvider);
    builder.put(SignInViewModel.class, appComponent.signInViewModelProvider);
    builder.put(ResetPasswordViewModel.class, appComponent.resetPasswordViewModelProvider);
    // The value is the static INSTANCE held by ResetPasswordViewModel2Factory, not an appComponent
    // provider. The same static-instance pattern recurs for a few keys below.
    builder.put(ResetPasswordViewModel2.class, ResetPasswordViewModel2Factory.InstanceHolder.INSTANCE);
    builder.put(AgendaViewModel.class, appComponent.agendaViewModelProvider);
    builder.put(CharacteristicsViewModel.class, appComponent.characteristicsViewModelProvider);
    // The map spans many features beyond EV battery settings; every key is a Class object and
    // every value a provider or factory.
    builder.put(ReviewViewModel.class, appComponent.reviewViewModelProvider);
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
    // ToolbarTitleViewModel here and ToolbarTitleProvider further down are separate keys with
    // separate providers.
    builder.put(ToolbarTitleViewModel.class, appComponent.toolbarTitleViewModelProvider);
    builder.put(InitPinPresentationViewModel.class, appComponent.initPinPresentationViewModelProvider);
    builder.put(ChargePlannerViewModel.class, appComponent.chargePlannerViewModelProvider);
    builder.put(HvacPlannerViewModel.class, appComponent.hvacPlannerViewModelProvider);
    builder.put(EngineStartViewModel.class, appComponent.engineStartViewModelProvider);
    // Another value taken from a static INSTANCE rather than from appComponent.
    builder.put(TrackerConsentViewModelKeyPlaceholder.class, TrackerConsentViewModelKeyPlaceholderFactory.InstanceHolder.INSTANCE);
    builder.put(DealerFormViewModel.class, appComponent.dealerFormViewModelProvider);
    builder.put(TrackerConsentViewModel.class, appComponent.trackerConsentViewModelProvider);
    builder.put(ConsentsSettingsViewModel.class, appComponent.consentsSettingsViewModelProvider);
    builder.put(EcoAdvicesViewModel.class, appComponent.ecoAdvicesViewModelProvider);
    builder.put(InteractiveGuideViewModel.class, appComponent.interactiveGuideViewModelProvider);
    builder.put(TyrePressureViewModel.class, appComponent.tyrePressureViewModelProvider);
    builder.put(OtsViewModel.class, appComponent.otsViewModelProvider);
    builder.put(VirtualKeyViewModel.class, appComponent.virtualKeyViewModelProvider);
    // Because keys are plain Class objects, types whose names end in Tracker or Key, such as
    // LegalInfoTracker, sit in the same map as view models.
    builder.put(LegalInfoTracker.class, appComponent.legalInfoTrackerProvider);
    builder.put(ZePassCardKey.class, appComponent.zePassCardKeyProvider);
    // ContractWarrantyViewModel2 is a different class from the ContractWarrantyViewModel
    // registered above, so both keys coexist without tripping the duplicate check in buildOrThrow.
    builder.put(ContractWarrantyViewModel2.class, appComponent.contractWarrantyViewModel2Provider);
    builder.put(SignUpWordingsProvider.class, appComponent.signUpWordingsProviderProvider);
    builder.put(LoginScreenViewModel.class, appComponent.loginScreenViewModelProvider);
    builder.put(CarSelectorViewModel.class, appComponent.carSelectorViewModelProvider);
    builder.put(CarSelectorOptionBottomDialogViewModel.class, appComponent.carSelectorOptionBottomDialogViewModelProvider);
    builder.put(NetworkViewModel.class, appComponent.networkViewModelProvider);
    builder.put(CarPageOfflineViewModel.class, appComponent.carPageOfflineViewModelProvider);
    builder.put(ZePassViewModel.class, appComponent.zePassViewModelProvider);
    builder.put(RenameZePassViewModel.class, appComponent.renameZePassViewModelProvider);
    // Static INSTANCE value again, so this entry does not depend on appComponent.
    builder.put(CreditCardViewModel.class, CreditCardViewModelFactory.InstanceHolder.INSTANCE);
    builder.put(ZePassInfoViewModel.class, appComponent.zePassInfoViewModelProvider);
    builder.put(AssociateCreditCardViewModel.class, appComponent.associateCreditCardViewModelProvider);
    builder.put(GiftCardListViewModel.class, appComponent.giftCardListViewModelProvider);
    builder.put(EditZePassLinkedCardViewModel.class, appComponent.editZePassLinkedCardViewModelProvider);
    // PaymentCardsViewModel and the later PaymentCardsListViewModel are distinct classes with
    // distinct appComponent providers.
    builder.put(PaymentCardsViewModel.class, appComponent.paymentCardsViewModelProvider);
    // FaqViewModelKey maps to a static INSTANCE, while FaqViewModel further down maps to
    // appComponent.faqViewModelProvider; they are two separate entries.
    builder.put(FaqViewModelKey.class, FaqViewModelKeyFactory.InstanceHolder.INSTANCE);
    builder.put(PersonInfoViewModel.class, appComponent.personInfoViewModelProvider);
    builder.put(OrderZePassViewModel.class, appComponent.orderZePassViewModelProvider);
    builder.put(OrderPassSucceedTracker.class, appComponent.orderPassSucceedTrackerProvider);
    builder.put(DeleteZePassViewModel.class, appComponent.deleteZePassViewModelProvider);
    // This key and the similarly named delete view model just above are different classes, each
    // with its own value; this one uses a static INSTANCE.
    builder.put(ZePassDeleteViewModel.class, ZePassDeleteViewModelFactory.InstanceHolder.INSTANCE);
    builder.put(ZePassTransactionsViewModel.class, appComponent.zePassTransactionsViewModelProvider);
    builder.put(ActivateGiftCardViewModel.class, appComponent.activateGiftCardViewModelProvider);
    builder.put(UpdateGiftCardZePassViewModel.class, appComponent.updateGiftCardZePassViewModelProvider);
    builder.put(ConfirmationActivationViewModel.class, appComponent.confirmationActivationViewModelProvider);
    builder.put(HomePassesViewModel.class, appComponent.homePassesViewModelProvider);
    builder.put(PassOffersViewModel.class, appComponent.passOffersViewModelProvider);
    builder.put(OfferWithSubscriptionViewModel.class, appComponent.offerWithSubscriptionViewModelProvider);
    builder.put(OfferWithoutSubscriptionViewModel.class, appComponent.offerWithoutSubscriptionViewModelProvider);
    builder.put(DiscoverOffersWhenNoPassViewModel.class, appComponent.discoverOffersWhenNoPassViewModelProvider);
    builder.put(ValidatePassesTracker.class, appComponent.validatePassesTrackerProvider);
    builder.put(PaymentViewModel.class, appComponent.paymentViewModelProvider);
    builder.put(ActiveSubscriptionDetailsViewModel.class, appComponent.activeSubscriptionDetailsViewModelProvider);
    builder.put(PendingSubscriptionDetailsViewModel.class, appComponent.pendingSubscriptionDetailsViewModelProvider);
    builder.put(PendingUnSubscriptionDetailsViewModel.class, appComponent.pendingUnSubscriptionDetailsViewModelProvider);
    builder.put(SubscriptionDetailsViewModel.class, appComponent.subscriptionDetailsViewModelProvider);
    builder.put(PaymentFlowFinalViewModel.class, appComponent.paymentFlowFinalViewModelProvider);
    builder.put(SubscriptionBillingAddressViewModel.class, appComponent.subscriptionBillingAddressViewModelProvider);
    builder.put(SubscriptionManagePaymentMethodViewModel.class, appComponent.subscriptionManagePaymentMethodViewModelProvider);
    builder.put(SubscriptionInvoicesViewModel.class, appComponent.subscriptionInvoicesViewModelProvider);
    builder.put(SendInvoiceByEmailViewModel.class, appComponent.sendInvoiceByEmailViewModelProvider);
    // WithdrawalViewModelKey and WithdrawalViewModel, a few lines down, are separate keys, each
    // with its own appComponent provider.
    builder.put(WithdrawalViewModelKey.class, appComponent.withdrawalViewModelKeyProvider);
    builder.put(ActivateZePassTrackingViewModel.class, appComponent.activateZePassTrackingViewModelProvider);
    // PncServicesViewModelKey is registered apart from PncServicesViewModel below; a lookup for
    // one never returns the other's provider.
    builder.put(PncServicesViewModelKey.class, appComponent.pncServicesViewModelKeyProvider);
    builder.put(PassTransactionDetailTracker.class, appComponent.passTransactionDetailTrackerProvider);
    builder.put(WithdrawalViewModel.class, appComponent.withdrawalViewModelProvider);
    builder.put(PncFreeServicesViewModel.class, appComponent.pncFreeServicesViewModelProvider);
    builder.put(PncServicesViewModel.class, appComponent.pncServicesViewModelProvider);
    builder.put(PncRechargeViewModel.class, appComponent.pncRechargeViewModelProvider);
    builder.put(PncCompatibleVehiclesViewModel.class, appComponent.pncCompatibleVehiclesViewModelProvider);
    builder.put(PncVehicleSelectionViewModel.class, appComponent.pncVehicleSelectionViewModelProvider);
    builder.put(PncCancellationServicesViewModel.class, appComponent.pncCancellationServicesViewModelProvider);
    builder.put(CancellationResultViewModel.class, appComponent.cancellationResultViewModelProvider);
    builder.put(AssociateGiftCodeViewModel.class, appComponent.associateGiftCodeViewModelProvider);
    // MapSearchViewModelKey and the SearchViewModel on the next line are distinct keys.
    builder.put(MapSearchViewModelKey.class, appComponent.mapSearchViewModelKeyProvider);
    builder.put(SearchViewModel.class, appComponent.searchViewModelProvider);
    builder.put(TripDetailsViewModel.class, appComponent.tripDetailsViewModelProvider);
    builder.put(OnBoardingViewModel.class, appComponent.onBoardingViewModelProvider);
    builder.put(SrpLoadingViewModel.class, appComponent.srpLoadingViewModelProvider);
    builder.put(PlugSelectionViewModel.class, appComponent.plugSelectionViewModelProvider);
    // StationsViewModel is the only map-related entry whose value is a static INSTANCE; its
    // neighbour PathViewModel uses an appComponent provider.
    builder.put(StationsViewModel.class, StationsViewModelFactory.InstanceHolder.INSTANCE);
    builder.put(PathViewModel.class, appComponent.pathViewModelProvider);
    builder.put(ChargingSpotFilterViewModel.class, appComponent.chargingSpotFilterViewModelProvider);
    // A presenter class is used as a key here, which the Class-keyed map accepts like any other
    // type.
    builder.put(SrpDetailedInformationPresenter.class, appComponent.srpDetailedInformationPresenterProvider);
    builder.put(MapsViewModel.class, appComponent.mapsViewModelProvider);
    builder.put(DealerActivitiesFilterViewModel.class, appComponent.dealerActivitiesFilterViewModelProvider);
    builder.put(FavoriteDealerViewModel.class, appComponent.favoriteDealerViewModelProvider);
    builder.put(DealerOpeningHoursViewModel.class, appComponent.dealerOpeningHoursViewModelProvider);
    builder.put(SharedMapPinMyCarViewModel.class, appComponent.sharedMapPinMyCarViewModelProvider);
    builder.put(ChargingConnectorPriceTracker.class, appComponent.chargingConnectorPriceTrackerProvider);
    builder.put(PlaceSearchViewModel.class, appComponent.placeSearchViewModelProvider);
    // Pairing entries start here and run through MileageBenefitPairingViewModel, all backed by
    // appComponent providers.
    builder.put(ConnectProcessViewModel.class, appComponent.connectProcessViewModelProvider);
    builder.put(DeprecatedDisconnectVehicleViewModel.class, appComponent.deprecatedDisconnectVehicleViewModelProvider);
    builder.put(ActivationCodePairingViewModel.class, appComponent.activationCodePairingViewModelProvider);
    builder.put(AddNumberViewModel.class, appComponent.addNumberViewModelProvider);
    builder.put(OtpPairingViewModel.class, appComponent.otpPairingViewModelProvider);
    builder.put(ConnectionSuccessViewModel.class, appComponent.connectionSuccessViewModelProvider);
    builder.put(PboCheckViewModel.class, appComponent.pboCheckViewModelProvider);
    builder.put(RemoteServicesViewModel.class, appComponent.remoteServicesViewModelProvider);
    builder.put(ConnectionViewModelKey.class, appComponent.connectionViewModelKeyProvider);
    builder.put(MileagePairingStepOneUnderstandViewModel.class, appComponent.mileagePairingStepOneUnderstandViewModelProvider);
    builder.put(MileageInfoViewModel.class, appComponent.mileageInfoViewModelProvider);
    builder.put(CarConnectivityCheckViewModel.class, appComponent.carConnectivityCheckViewModelProvider);
    builder.put(SetUpPairingViewModel.class, appComponent.setUpPairingViewModelProvider);
    builder.put(ConnectedServicesActivationViewModel.class, appComponent.connectedServicesActivationViewModelProvider);
    builder.put(VehicleMileageStepOneViewModel.class, appComponent.vehicleMileageStepOneViewModelProvider);
    builder.put(VehicleConnectionMileageStepTwoViewModel.class, appComponent.vehicleConnectionMileageStepTwoViewModelProvider);
    // MileagePrivacyKey and VehicleConnectMileageDataPrivacyViewModel on the next line are
    // separate keys with separate providers.
    builder.put(MileagePrivacyKey.class, appComponent.mileagePrivacyKeyProvider);
    builder.put(VehicleConnectMileageDataPrivacyViewModel.class, appComponent.vehicleConnectMileageDataPrivacyViewModelProvider);
    builder.put(MileagePairingStepTwoViewModel.class, appComponent.mileagePairingStepTwoViewModelProvider);
    builder.put(RemoteServicesKey.class, appComponent.remoteServicesKeyProvider);
    builder.put(MileageBenefitPairingViewModel.class, appComponent.mileageBenefitPairingViewModelProvider);
    builder.put(OfferDetailsViewModel.class, appComponent.offerDetailsViewModelProvider);
    builder.put(OfferViewModel.class, appComponent.offerViewModelProvider);
    builder.put(ToolbarTitleProvider.class, appComponent.toolbarTitleProviderProvider);
    builder.put(FaqViewModel.class, appComponent.faqViewModelProvider);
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
    // A controller class is a key here; the map does not require keys to be view models.
    builder.put(TrackScreenBottomSheetCardController.class, appComponent.trackScreenBottomSheetCardControllerProvider);
    builder.put(PaymentCardActivityViewModel.class, appComponent.paymentCardActivityViewModelProvider);
    builder.put(PaymentCardsListViewModel.class, appComponent.paymentCardsListViewModelProvider);
    builder.put(EditPaymentCardsListViewModel.class, appComponent.editPaymentCardsListViewModelProvider);
    builder.put(AddCardsViewModel.class, appComponent.addCardsViewModelProvider);
    builder.put(CardRenameViewModel.class, appComponent.cardRenameViewModelProvider);
    // GiftCardListingViewModel is a different class from the GiftCardListViewModel registered
    // earlier, so both entries stay.
    builder.put(GiftCardListingViewModel.class, appComponent.giftCardListingViewModelProvider);
    builder.put(ZeNotifSettingsViewModel.class, appComponent.zeNotifSettingsViewModelProvider);
    builder.put(ChargeHistoryDetailViewModel.class, appComponent.chargeHistoryDetailViewModelProvider);
    builder.put(NotificationOtpViewModel.class, appComponent.notificationOtpViewModelProvider);
    builder.put(CompanionAppViewModel.class, appComponent.companionAppViewModelProvider);
    builder.put(CarSettingsDescriptionTracker.class, appComponent.carSettingsDescriptionTrackerProvider);
    // Car page entries start here. CarPageTracker and CarPairingUseCases among them are
    // non-view-model keys.
    builder.put(CarPageViewModel.class, appComponent.carPageViewModelProvider);
    builder.put(CarPageTracker.class, appComponent.carPageTrackerProvider);
    builder.put(ChargeModeViewModel.class, appComponent.chargeModeViewModelProvider);
    // BatterySettingsViewModel is a different key from EvBatterySettingsViewModel near the end of
    // the map; the two resolve to unrelated providers.
    builder.put(BatterySettingsViewModel.class, appComponent.batterySettingsViewModelProvider);
    builder.put(ProgramSettingsViewModel.class, appComponent.programSettingsViewModelProvider);
    builder.put(VirtualKeyForCarPageViewModel.class, appComponent.virtualKeyForCarPageViewModelProvider);
    builder.put(HvacViewModel.class, appComponent.hvacViewModelProvider);
    builder.put(CarPairingUseCases.class, appComponent.carPairingUseCasesProvider);
    builder.put(RemoteViewModel.class, appComponent.remoteViewModelProvider);
    builder.put(CarPageSummaryViewModel.class, appComponent.carPageSummaryViewModelProvider);
    builder.put(CarPageActionsViewModel.class, appComponent.carPageActionsViewModelProvider);
    builder.put(CarPageDetailsViewModel.class, appComponent.carPageDetailsViewModelProvider);
    builder.put(CarPageAlertsViewModel.class, appComponent.carPageAlertsViewModelProvider);
    // Written fully qualified because the simple name TyrePressureViewModel already refers to the
    // imported class registered earlier. These are two different classes, so the map holds two
    // distinct keys.
    builder.put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, appComponent.carPageTyrePressureViewModelProvider);
    builder.put(VehicleHealthViewModel.class, appComponent.vehicleHealthViewModelProvider);
    builder.put(InstantChargeViewModel.class, appComponent.instantChargeViewModelProvider);
    builder.put(BottomSheetViewModel.class, appComponent.bottomSheetViewModelProvider);
    builder.put(VKTutorialDialogViewModel.class, appComponent.vkTutorialDialogViewModelProvider);
    builder.put(StoreViewModel.class, appComponent.storeViewModelProvider);
    // Maintenance entries run from here through VehicleConditionKey, all backed by appComponent
    // providers.
    builder.put(StaticMaintenanceViewModel.class, appComponent.staticMaintenanceViewModelProvider);
    builder.put(MaintenanceCalendarViewModel.class, appComponent.maintenanceCalendarViewModelProvider);
    builder.put(MaintenanceHistoryViewModel.class, appComponent.maintenanceHistoryViewModelProvider);
    builder.put(CarMaintenanceStepViewModel.class, appComponent.carMaintenanceStepViewModelProvider);
    builder.put(CalendarUpcomingMaintenanceViewModel.class, appComponent.calendarUpcomingMaintenanceViewModelProvider);
    builder.put(MaintenanceCalendarDealersViewModel.class, appComponent.maintenanceCalendarDealersViewModelProvider);
    builder.put(MaintenanceViewModel.class, appComponent.maintenanceViewModelProvider);
    builder.put(VehicleConditionViewModel.class, appComponent.vehicleConditionViewModelProvider);
    builder.put(VehicleConditionKey.class, appComponent.vehicleConditionKeyProvider);
    builder.put(MyAccountViewModel.class, appComponent.myAccountViewModelProvider);
    builder.put(MobilizeRedirectionViewModel.class, appComponent.mobilizeRedirectionViewModelProvider);
    // Last entry taken from appComponent; the four entries that follow come from this injector.
    builder.put(BackgroundCustomisationViewModel.class, appComponent.backgroundCustomisationViewModelProvider);
    // The last four values come from this injector's constructor rather than appComponent, so they
    // are the only entries specific to this activity injector.
    builder.put(EvBatterySettingsViewModel.class, evBatterySettingsViewModelProvider);
    // The field typed ViewModelFactory5 is stored under EvV2GBatterySettingsViewModel.class.
    builder.put(EvV2GBatterySettingsViewModel.class, evV2GBatterySettingsViewModelProvider);
    builder.put(EvSocMinBatterySettingsViewModel.class, evSocMinBatterySettingsViewModelProvider);
    // EvProgramViewModel.class maps to the provider assembled from the long argument list in the
    // constructor.
    builder.put(EvProgramViewModel.class, evProgramViewModelProvider);
    // buildOrThrow throws IllegalArgumentException if any key was put twice. Each key here is a
    // distinct class, including the two TyrePressureViewModel classes from different packages. A
    // duplicate would fail on every call, which means inside every inject.
    ImmutableMap map = builder.buildOrThrow();
    return new ViewModelFactoryMap(map);
  }

  /** Injects the activity's android injector and its view model factory. */
  @Override
  public final void inject(Object instance) {
    // Throws ClassCastException for anything that is not an EvBatterySettingsActivity, so this
    // injector serves that activity type alone.
    EvBatterySettingsActivity activity = (EvBatterySettingsActivity) instance;
    // 87 equals the put calls that follow: 82 values from appComponent plus the five fragment
    // factories owned by this injector.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(87);
    // Each key is the concrete class the dispatching injector is later asked about, and each value
    // here is read from appComponent.
    builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostActivitySubcomponentFactoryProvider);
    builder.put(GiftCardsActivity.class, appComponent.giftCardsActivitySubcomponentFactoryProvider);
    // This value's field is named as a module provider rather than a subcomponent factory
    // provider, yet it goes into the same map. AraProfileEditionActivity and OfferDetailsActivity
    // below follow the same pattern.
    builder.put(SubscriptionActivity.class, appComponent.subscriptionActivityModuleProvider);
    builder.put(ManagePassesActivity.class, appComponent.managePassesActivitySubcomponentFactoryProvider);
    builder.put(PaymentFlowActivity.class, appComponent.paymentFlowActivitySubcomponentFactoryProvider);
    builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriReceiverActivitySubcomponentFactoryProvider);
    // A dialog fragment entry, showing the map is not limited to activities.
    builder.put(SvtKamereonDialogFragment.class, appComponent.svtKamereonDialogFragmentSubcomponentFactoryProvider);
    // The next four keys are notification broadcast receivers, each with its own appComponent
    // factory.
    builder.put(ChargeNotificationReceiver.class, appComponent.chargeNotificationReceiverSubcomponentFactoryProvider);
    builder.put(HvacSchedulerNotificationReceiver.class, appComponent.hvacSchedulerNotificationReceiverSubcomponentFactoryProvider);
    builder.put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantNotificationReceiverSubcomponentFactoryProvider);
    builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarDestinationSchedulerNotificationReceiverSubcomponentFactoryProvider);
    builder.put(ReportProblemActivity.class, appComponent.reportProblemActivitySubcomponentFactoryProvider);
    builder.put(StoreFragment.class, appComponent.storeFragmentSubcomponentFactoryProvider);
    // Service entry; services resolve through the same class-keyed map as activities and
    // fragments.
    builder.put(MessagingService.class, appComponent.messagingServiceSubcomponentFactoryProvider);
    // Broadcast receiver entry, separate from the four notification receivers above.
    builder.put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryBroadcastReceiverSubcomponentFactoryProvider);
    builder.put(InjectedAndroidComponent.class, appComponent.injectedAndroidComponentSubcomponentFactoryProvider);
    // Every key from here through OnboardPairingProcessActivity is an activity class backed by an
    // appComponent value.
    builder.put(MainActivity.class, appComponent.mainActivitySubcomponentFactoryProvider);
    builder.put(AraProfileEditionActivity.class, appComponent.araProfileEditionActivityModuleProvider);
    builder.put(CharacteristicsActivity.class, appComponent.characteristicsActivitySubcomponentFactoryProvider);
    builder.put(SplashScreenActivity.class, appComponent.splashScreenActivitySubcomponentFactoryProvider);
    builder.put(SignUpActivity.class, appComponent.signUpActivitySubcomponentFactoryProvider);
    builder.put(OfferDetailsActivity.class, appComponent.offerDetailsActivityModuleProvider);
    builder.put(StaticMaintenanceActivity.class, appComponent.staticMaintenanceActivitySubcomponentFactoryProvider);
    builder.put(ChangePasswordActivity.class, appComponent.changePasswordActivitySubcomponentFactoryProvider);
    builder.put(SearchActivity.class, appComponent.searchActivitySubcomponentFactoryProvider);
    builder.put(DeprecatedDeleteVehicleActivity.class, appComponent.deprecatedDeleteVehicleActivitySubcomponentFactoryProvider);
    builder.put(TripDetailsActivity.class, appComponent.tripDetailsActivitySubcomponentFactoryProvider);
    builder.put(OnBoardingActivity.class, appComponent.onBoardingActivitySubcomponentFactoryProvider);
    builder.put(SrpLoadingActivity.class, appComponent.srpLoadingActivitySubcomponentFactoryProvider);
    builder.put(PlugSelectionActivity.class, appComponent.plugSelectionActivitySubcomponentFactoryProvider);
    builder.put(ItineraryActivity.class, appComponent.itineraryActivitySubcomponentFactoryProvider);
    builder.put(DetailedInformationActivity.class, appComponent.detailedInformationActivitySubcomponentFactoryProvider);
    builder.put(LoggedOutHomeActivity.class, appComponent.loggedOutHomeActivitySubcomponentFactoryProvider);
    builder.put(SignInActivity.class, appComponent.signinActivitySubcomponentFactoryProvider);
    builder.put(CarPageOfflineActivity.class, appComponent.carPageOfflineActivitySubcomponentFactoryProvider);
    builder.put(EcoAdvicesActivity.class, appComponent.ecoAdvicesActivitySubcomponentFactoryProvider);
    builder.put(VehicleConditionActivity.class, appComponent.vehicleConditionActivitySubcomponentFactoryProvider);
    builder.put(YoutubeVideoPlayerActivity.class, appComponent.youtubeVideoPlayerActivitySubcomponentFactoryProvider);
    builder.put(RemoteChargeActivity.class, appComponent.remoteChargeActivitySubcomponentFactoryProvider);
    builder.put(LegalInfoActivity.class, appComponent.legalInfoActivitySubcomponentFactoryProvider);
    builder.put(EngineStartControlPageActivity.class, appComponent.engineStartControlPageActivitySubcomponentFactoryProvider);
    builder.put(DeleteAccountActivity.class, appComponent.deleteAccountActivitySubcomponentFactoryProvider);
    builder.put(RemoteServiceActivity.class, appComponent.remoteServiceActivitySubcomponentFactoryProvider);
    builder.put(ChargeHistoryActivity.class, appComponent.chargeHistoryActivitySubcomponentFactoryProvider);
    builder.put(SeeProcessActivity.class, appComponent.seeProcessActivitySubcomponentFactoryProvider);
    builder.put(ChargeScheduleActivity.class, appComponent.chargeScheduleActivitySubcomponentFactoryProvider);
    builder.put(HvacScheduleActivity.class, appComponent.hvacScheduleActivitySubcomponentFactoryProvider);
    builder.put(PaymentCardActivity.class, appComponent.paymentCardActivitySubcomponentFactoryProvider);
    builder.put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementActivitySubcomponentFactoryProvider);
    builder.put(TyrePressureActivity.class, appComponent.tyrePressureActivitySubcomponentFactoryProvider);
    builder.put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationActivitySubcomponentFactoryProvider);
    builder.put(WriteToDealerActivity.class, appComponent.writeToDealerActivitySubcomponentFactoryProvider);
    builder.put(WebviewActivity.class, appComponent.webviewActivitySubcomponentFactoryProvider);
    builder.put(BookServiceActivity.class, appComponent.bookServiceActivitySubcomponentFactoryProvider);
    builder.put(UserConsentsActivity.class, appComponent.userConsentsActivitySubcomponentFactoryProvider);
    builder.put(ResaleActivity.class, appComponent.resaleActivitySubcomponentFactoryProvider);
    builder.put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerActivitySubcomponentFactoryProvider);
    builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarPickFavoriteDealerActivitySubcomponentFactoryProvider);
    builder.put(TrustedDeviceActivity.class, appComponent.trustedDeviceActivitySubcomponentFactoryProvider);
    builder.put(VirtualKeyStartActivity.class, appComponent.virtualKeyStartActivitySubcomponentFactoryProvider);
    builder.put(EvActivity.class, appComponent.evActivitySubcomponentFactoryProvider);
    // The activity's own class is listed too. The current instance, however, is filled by the two
    // direct assignments at the end of this method, not through this map.
    builder.put(EvBatterySettingsActivity.class, appComponent.evBatterySettingsActivitySubcomponentFactoryProvider);
    builder.put(AgendaActivity.class, appComponent.agendaActivitySubcomponentFactoryProvider);
    builder.put(OffersActivity.class, appComponent.offersActivitySubcomponentFactoryProvider);
    builder.put(ContractWarrantyActivity.class, appComponent.contractWarrantyActivitySubcomponentFactoryProvider);
    builder.put(InteractiveGuideActivity.class, appComponent.interactiveGuideActivitySubcomponentFactoryProvider);
    builder.put(ConsentsSettingsActivity.class, appComponent.consentsSettingsActivitySubcomponentFactoryProvider);
    builder.put(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesActivitySubcomponentFactoryProvider);
    builder.put(EmailReactivationActivity.class, appComponent.emailReactivationActivitySubcomponentFactoryProvider);
    builder.put(EmailReactivationSasActivity.class, appComponent.emailReactivationSasActivitySubcomponentFactoryProvider);
    builder.put(PairingStepsActivity.class, appComponent.pairingStepsActivitySubcomponentFactoryProvider);
    builder.put(PairingDataCheckActivity.class, appComponent.pairingDataCheckActivitySubcomponentFactoryProvider);
    builder.put(InitPinActivity.class, appComponent.initPinActivitySubcomponentFactoryProvider);
    builder.put(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessActivitySubcomponentFactoryProvider);
    builder.put(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeConnectionSuccessActivitySubcomponentFactoryProvider);
    builder.put(PairingPresentationActivity.class, appComponent.pairingPresentationActivitySubcomponentFactoryProvider);
    builder.put(InitPinPresentationActivity.class, appComponent.initPinPresentationActivitySubcomponentFactoryProvider);
    builder.put(OtpCarSynchronizeInfoActivity.class, appComponent.otpCarSynchronizeInfoActivitySubcomponentFactoryProvider);
    builder.put(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeCarSynchronizeInfoActivitySubcomponentFactoryProvider);
    builder.put(MileagePairingActivity.class, appComponent.mileagePairingActivitySubcomponentFactoryProvider);
    builder.put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectVehicleActivitySubcomponentFactoryProvider);
    builder.put(OnboardPairingProcessActivity.class, appComponent.onboardPairingProcessActivitySubcomponentFactoryProvider);
    // The five fragment entries use factories owned by this injector, built with it in the
    // constructor, instead of values from appComponent. For example, an EvBatterySettingsFragment
    // hosted here resolves to evBatterySettingsFragmentInjectorFactory.
    builder.put(EvBatterySettingsFragment.class, evBatterySettingsFragmentInjectorFactory);
    builder.put(EvV2GBatterySettingsFragment.class, evV2GBatterySettingsFragmentInjectorFactory);
    builder.put(LongPollDialogFragment.class, longPollDialogFragmentInjectorFactory);
    builder.put(EvSocMinBatterySettingsFragment.class, evSocMinBatterySettingsFragmentInjectorFactory);
    builder.put(EvBatterySettingsFallbackFragment.class, evBatterySettingsFallbackFragmentInjectorFactory);
    // Throws IllegalArgumentException on a repeated class key. Since the entries are fixed, a
    // duplicate would fail on every call.
    ImmutableMap map = builder.buildOrThrow();
    // Empty string-keyed map, so only the class keys above can match; Dagger's dispatching
    // injector rejects a class that has no entry.
    ImmutableMap stringKeyMap = ImmutableMap.of();
    // A new DispatchingAndroidInjector and a new map are built on each inject call and replace
    // whatever the activity's field held before.
    activity.androidInjector = new DispatchingAndroidInjector<>(map, stringKeyMap);
    // Calls viewModelFactoryMap, so each injection builds a fresh 192-entry map around the same
    // shared providers.
    activity.viewModelFactory = viewModelFactoryMap();
  }
}
