/*
 * Supplies dependency injection for SubscriptionActivity and for the fragments and dialogs whose
 * injector providers this component owns, as a dagger.android subcomponent layered on a shared
 * AppComponent. The constructor creates one injector provider per fragment or dialog, each given a
 * back reference to this component. It also builds four view-model factories from AppComponent
 * providers. inject gives the activity a class-keyed dispatching injector that mixes app-wide
 * injectors from AppComponent with this component's own providers, and sets its main-activity
 * intent provider. buildViewModelMap assembles a ViewModelFactoryMap keyed by class from the same
 * mix of app-level and component-local providers. Both methods read fields set only in the
 * constructor, so the component must be fully constructed before either is called.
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
import com.accenture.bradeza.features.carpage.ui.viewmodel.HvacViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.InstantChargeViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.HornViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteUnlockViewModel;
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
import com.pelderio.common.features.addcar.AddCarFragment;
import com.pelderio.common.features.addcar.AddCarViewModel;
import com.pelderio.common.features.addcar.CarStatusViewModel;
import com.pelderio.common.features.addcar.NoBrandMatchingFragment;
import com.pelderio.common.features.addcar.OcrScanFragmentDialog;
import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog;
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
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles.PncCompatibleVehiclesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles.PncCompatibleVehiclesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationResultFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.pncnotavailable.PnCNotAvailableFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.recharge.PncRechargeFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.recharge.PncRechargeViewModel;
import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesFragment;
import com.pelderio.zepass.ui.feature.plugandcharge.services.PncServicesViewModel;
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.PaymentFlowFinalViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionFragment;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.sentbyemailconfirmation.SendInvoiceByEmailConfirmationDialogFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.SubscriptionManagePaymentMethodViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingUnSubscriptionDetailsViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.WithdrawalViewModel;
import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The signature accepts any object because it implements AndroidInjector<Object>, but inject casts
 * its argument to SubscriptionActivity, so only that activity can actually be injected through it.
 * Each instance is tied to the single AppComponent passed to its constructor, whose providers are
 * read by the constructor, by inject and by buildViewModelMap.
 */
public  final class ActivityInjectorComponent2 implements AndroidInjector<Object> {
  /**
   * Parent component that supplies most injectors and view-model providers used here; only the
   * fragment injector providers and the four view-model factories below are created by this
   * component itself. It is public, so any class holding this component, such as the injector
   * providers constructed with it, can read the app-level providers through it.
   */
  public final AppComponent appComponent;

  /**
   * Self-reference to this same instance. Because it is a field initializer, Java assigns it
   * before any constructor statement runs, so it is already non-null while the constructor passes
   * this to the injector providers below.
   */
  public final ActivityInjectorComponent2 activityInjectorComponent2 = this;

  /**
   * Injector provider registered in inject under DiscoverOffersWhenNoPassFragment.class; like
   * every provider field in this block it is created once per component, in the constructor, and
   * the same instance is reused by every later inject call.
   */
  public final DiscoverOffersWhenNoPassInjectorProvider discoverOffersWhenNoPassInjector;
  /**
   * Registered under PassOffersFragment.class in the dispatching map; being final and set in the
   * constructor, it is never null once construction has finished, which the map builder in inject
   * requires.
   */
  public final PassOffersInjectorProvider passOffersInjector;
  /**
   * Registered under OfferWithoutSubscriptionFragment.class; the pairing with its fragment key
   * exists only in the put call inside inject, so renaming or replacing this field means updating
   * that call too.
   */
  public final OfferWithoutSubscriptionInjectorProvider offerWithoutSubscriptionInjector;
  /**
   * Registered under OfferWithSubscriptionFragment.class. Both offer-detail fragments get separate
   * providers, so each of the two keys in the dispatching map resolves to its own injector rather
   * than sharing one.
   */
  public final OfferWithSubscriptionInjectorProvider offerWithSubscriptionInjector;
  /**
   * Registered under SubscriptionInvoicesFragment.class in the map that inject hands to the
   * activity's androidInjector.
   */
  public final SubscriptionInvoicesInjectorProvider subscriptionInvoicesInjector;
  /**
   * Registered under SendInvoiceByEmailConfirmationDialogFragment.class; dialog fragments are
   * dispatched through the same class-keyed map as ordinary fragments, so the key must be that
   * exact dialog class.
   */
  public final SendInvoiceByEmailConfirmationInjectorProvider sendInvoiceByEmailConfirmationInjector;
  /**
   * Registered under PncCompatibleVehiclesFragment.class; it opens the group of plug-and-charge
   * providers that runs through pnCNotAvailableInjector, each paired with exactly one fragment key
   * in inject.
   */
  public final PncCompatibleVehiclesInjectorProvider pncCompatibleVehiclesInjector;
  /**
   * Registered under PncFreeServicesFragment.class in the dispatching map built by inject.
   */
  public final PncFreeServicesInjectorProvider pncFreeServicesInjector;
  /**
   * Registered under PncRechargeFragment.class; like its neighbours it is final, so the
   * key-to-provider pairing cannot change after construction.
   */
  public final PncRechargeInjectorProvider pncRechargeInjector;
  /**
   * Registered under PncServicesFragment.class; the map stores this field's object, so every
   * inject call shares the same provider instance.
   */
  public final PncServicesInjectorProvider pncServicesInjector;
  /**
   * Registered under PncVehicleSelectionFragment.class in the dispatching map.
   */
  public final PncVehicleSelectionInjectorProvider pncVehicleSelectionInjector;
  /**
   * Registered under PncCancellationServicesFragment.class; the cancellation result screen has its
   * own provider below, so the two cancellation fragments are injected independently.
   */
  public final PncCancellationServicesInjectorProvider pncCancellationServicesInjector;
  /**
   * Registered under PncCancellationResultFragment.class.
   */
  public final PncCancellationResultInjectorProvider pncCancellationResultInjector;
  /**
   * Registered under PnCNotAvailableFragment.class, the last plug-and-charge entry in the
   * dispatching map.
   */
  public final PnCNotAvailableInjectorProvider pnCNotAvailableInjector;
  /**
   * Registered under DynamicFAQFragment.class; it sits between the plug-and-charge group and the
   * add-car group in both the field list and the map.
   */
  public final DynamicFaqInjectorProvider dynamicFaqInjector;
  /**
   * Registered under AddCarFragment.class; it and the three providers after it supply the fragment
   * and dialog entries that close the dispatching map.
   */
  public final AddCarInjectorProvider addCarInjector;
  /**
   * Registered under NoBrandMatchingFragment.class.
   */
  public final NoBrandMatchingInjectorProvider noBrandMatchingInjector;
  /**
   * Registered under FindVinGuideDialog.class, a dialog key dispatched like the fragments.
   */
  public final FindVinGuideInjectorProvider findVinGuideInjector;
  /**
   * Registered under OcrScanFragmentDialog.class, the last entry put into the dispatching map.
   */
  public final OcrScanFragmentInjectorProvider ocrScanFragmentInjector;
  /**
   * Provider registered for ScreenScanViewModel in buildViewModelMap; the two helper factories it
   * wraps are built inline over appComponent.sharedDataProvider and kept nowhere else, so they are
   * reachable only through this field.
   */
  public final ScreenScanViewModelFactory screenScanViewModelProvider;
  /**
   * Registered for CarStatusViewModel in buildViewModelMap; built once in the constructor from
   * seven appComponent providers, so every map built for this component shares the same factory
   * object.
   */
  public final CarStatusViewModelFactory carStatusProvider;
  /**
   * Registered for AddCarViewModel in buildViewModelMap; built from the add-car repository and VIN
   * validation providers of appComponent.
   */
  public final AddCarViewModelFactory addCarProvider;
  /**
   * Registered for AddCarScanViewModel in buildViewModelMap; it is the last entry of that map.
   */
  public final AddCarScanViewModelFactory addCarScanViewModelProvider;

  /**
   * Order matters here: appComponent is set first, then the injector providers receive this, and
   * only afterwards are the four view-model factories built. Because this escapes to each provider
   * before the later fields are assigned, a provider reading screenScanViewModelProvider or
   * another factory field inside its own constructor would see null; by the time inject or
   * buildViewModelMap runs, construction has finished and all fields are set.
   */
  public ActivityInjectorComponent2(AppComponent appComponent) {

    // Assigned before any provider is created so that a provider reading this.appComponent during
    // its own construction already finds it set; the factories below read the constructor
    // parameter, which holds the same reference.
    this.appComponent = appComponent;
    // Every injector provider gets this component rather than appComponent, so each can reach both
    // the app-level providers, through the public appComponent field, and the fields of this
    // particular component instance.
    this.discoverOffersWhenNoPassInjector = new DiscoverOffersWhenNoPassInjectorProvider(this);
    this.passOffersInjector = new PassOffersInjectorProvider(this);
    this.offerWithoutSubscriptionInjector = new OfferWithoutSubscriptionInjectorProvider(this);
    this.offerWithSubscriptionInjector = new OfferWithSubscriptionInjectorProvider(this);
    this.subscriptionInvoicesInjector = new SubscriptionInvoicesInjectorProvider(this);
    this.sendInvoiceByEmailConfirmationInjector = new SendInvoiceByEmailConfirmationInjectorProvider(this);
    this.pncCompatibleVehiclesInjector = new PncCompatibleVehiclesInjectorProvider(this);
    this.pncFreeServicesInjector = new PncFreeServicesInjectorProvider(this);
    this.pncRechargeInjector = new PncRechargeInjectorProvider(this);
    this.pncServicesInjector = new PncServicesInjectorProvider(this);
    this.pncVehicleSelectionInjector = new PncVehicleSelectionInjectorProvider(this);
    this.pncCancellationServicesInjector = new PncCancellationServicesInjectorProvider(this);
    this.pncCancellationResultInjector = new PncCancellationResultInjectorProvider(this);
    this.pnCNotAvailableInjector = new PnCNotAvailableInjectorProvider(this);
    this.dynamicFaqInjector = new DynamicFaqInjectorProvider(this);
    this.addCarInjector = new AddCarInjectorProvider(this);
    this.noBrandMatchingInjector = new NoBrandMatchingInjectorProvider(this);
    this.findVinGuideInjector = new FindVinGuideInjectorProvider(this);
    // Last of the providers that receive this; every statement after it builds view-model
    // factories from appComponent's providers alone and passes no reference to this component.
    this.ocrScanFragmentInjector = new OcrScanFragmentInjectorProvider(this);
    // The trailing int arguments select what the shared factory classes produce.
    this.screenScanViewModelProvider = new ScreenScanViewModelFactory(
        new ScanDependencyFactory(appComponent.sharedDataProvider, 16),
        new ScanServiceFactory(appComponent.sharedDataProvider, 14),
        1);
    // The arguments are positional, so their order must match the parameter order of the factory
    // constructor; all seven are taken from appComponent.
    this.carStatusProvider = new CarStatusViewModelFactory(
        appComponent.vehicleRepositoryProvider,
        appComponent.userRepositoryProvider,
        appComponent.connectivityProvider,
        appComponent.vehicleStatusProvider,
        appComponent.vehicleCapabilitiesProvider,
        appComponent.brandConfigurationProvider,
        appComponent.trackingProvider,
        0);
    // Like the other factories it is created once here and then handed out by every map that
    // buildViewModelMap produces for this component.
    this.addCarProvider = new AddCarViewModelFactory(
        appComponent.addCarRepositoryProvider, appComponent.vinValidationProvider, 2);
    // Wraps an AddCarDependencyFactory created inline over the same sharedDataProvider used by the
    // two scan helper factories above; that inner factory is not kept in a field, so it is
    // reachable only through this provider.
    this.addCarScanViewModelProvider = new AddCarScanViewModelFactory(
        new AddCarDependencyFactory(appComponent.sharedDataProvider, 14), 16);

  }

  // Injects the SubscriptionActivity with the injector factories of every Android component it can host.
  @Override
  public void inject(Object instance) {
    // The cast is the method's precondition: any object that is not a SubscriptionActivity or a
    // subclass throws ClassCastException here, before a map is built or a field is written. A null
    // instance passes the cast and instead fails with NullPointerException at the first field
    // assignment, after the map has been built.
    SubscriptionActivity cast = (SubscriptionActivity) instance;
    // Builds a new class-keyed map on every call. Guava's builder treats the expected size only as
    // a capacity hint. buildOrThrow throws IllegalArgumentException if any class key is put twice,
    // and put throws NullPointerException on a null value, so every referenced appComponent
    // injector and every provider field above must be non-null when inject runs. The appComponent
    // entries cover activities, notification and broadcast receivers, a messaging service and a
    // dialog fragment; the final block uses this component's own providers for the subscription,
    // plug-and-charge, FAQ and add-car fragments.
    ImmutableMap
                injectors =
                ImmutableMap.builderWithExpectedSize(101).
                put(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector).
                put(GiftCardsActivity.class, appComponent.giftCardsInjector).
                put(SubscriptionActivity.class, appComponent.subscriptionInjector).
                put(ManagePassesActivity.class, appComponent.appScope2).
                put(PaymentFlowActivity.class, appComponent.paymentFlowInjector).
                put(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector).
                put(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector).
                put(ChargeNotificationReceiver.class, appComponent.chargeNotificationInjector).
                put(HvacSchedulerNotificationReceiver.class, appComponent.hvacSchedulerInjector).
                put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantInjector).
                put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarSchedulerInjector).
                put(ReportProblemActivity.class, appComponent.reportProblemInjector).
                put(StoreFragment.class, appComponent.storeFragmentInjector).
                put(MessagingService.class, appComponent.messagingServiceInjector).
                put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryInjector).
                put(InjectedAndroidComponent.class, appComponent.injectedAndroidComponentInjector).
                put(MainActivity.class, appComponent.mainActivityInjector).
                put(AraProfileEditionActivity.class, appComponent.araProfileEditionInjector).
                put(CharacteristicsActivity.class, appComponent.characteristicsInjector).
                put(SplashScreenActivity.class, appComponent.splashScreenInjector).
                put(SignUpActivity.class, appComponent.signUpInjector).
                put(OfferDetailsActivity.class, appComponent.offerDetailsInjector).
                put(StaticMaintenanceActivity.class, appComponent.staticMaintenanceInjector).
                put(ChangePasswordActivity.class, appComponent.changePasswordInjector).
                put(SearchActivity.class, appComponent.searchInjector).
                put(DeprecatedDeleteVehicleActivity.class, appComponent.deleteVehicleInjector).
                put(TripDetailsActivity.class, appComponent.tripDetailsInjector).
                put(OnBoardingActivity.class, appComponent.onBoardingInjector).
                put(SrpLoadingActivity.class, appComponent.srpLoadingInjector).
                put(PlugSelectionActivity.class, appComponent.plugSelectionInjector).
                put(ItineraryActivity.class, appComponent.itineraryInjector).
                put(DetailedInformationActivity.class, appComponent.detailedInformationInjector).
                put(LoggedOutHomeActivity.class, appComponent.loggedOutHomeInjector).
                put(SignInActivity.class, appComponent.signInInjector).
                put(CarPageOfflineActivity.class, appComponent.carPageOfflineInjector).
                put(EcoAdvicesActivity.class, appComponent.ecoAdvicesInjector).
                put(VehicleConditionActivity.class, appComponent.vehicleConditionInjector).
                put(YoutubeVideoPlayerActivity.class, appComponent.youtubePlayerInjector).
                put(RemoteChargeActivity.class, appComponent.remoteChargeInjector).
                put(LegalInfoActivity.class, appComponent.legalInfoInjector).
                put(EngineStartControlPageActivity.class, appComponent.engineStartInjector).
                put(DeleteAccountActivity.class, appComponent.deleteAccountInjector).
                put(RemoteServiceActivity.class, appComponent.remoteServiceInjector).
                put(ChargeHistoryActivity.class, appComponent.chargeHistoryInjector).
                put(SeeProcessActivity.class, appComponent.seeProcessInjector).
                put(ChargeScheduleActivity.class, appComponent.chargeScheduleInjector).
                put(HvacScheduleActivity.class, appComponent.hvacScheduleInjector).
                put(PaymentCardActivity.class, appComponent.paymentCardInjector).
                put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementInjector).
                put(TyrePressureActivity.class, appComponent.tyrePressureInjector).
                put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationInjector).
                put(WriteToDealerActivity.class, appComponent.writeToDealerInjector).
                put(WebviewActivity.class, appComponent.webviewInjector).
                put(BookServiceActivity.class, appComponent.bookServiceInjector).
                put(UserConsentsActivity.class, appComponent.userConsentsInjector).
                put(ResaleActivity.class, appComponent.resaleInjector).
                put(PickFavoriteDealerActivity.class, appComponent.pickFavoriteDealerInjector).
                put(MaintenanceCalendarPickFavoriteDealerActivity.class, appComponent.maintenanceCalendarDealerInjector).
                put(TrustedDeviceActivity.class, appComponent.trustedDeviceInjector).
                put(VirtualKeyStartActivity.class, appComponent.virtualKeyStartInjector).
                put(EvActivity.class, appComponent.evInjector).
                put(EvBatterySettingsActivity.class, appComponent.evBatterySettingsInjector).
                put(AgendaActivity.class, appComponent.agendaInjector).
                put(OffersActivity.class, appComponent.offersInjector).
                put(ContractWarrantyActivity.class, appComponent.contractWarrantyInjector).
                put(InteractiveGuideActivity.class, appComponent.interactiveGuideInjector).
                put(ConsentsSettingsActivity.class, appComponent.consentsSettingsInjector).
                put(CommunicationPreferencesActivity.class, appComponent.communicationPreferencesInjector).
                put(EmailReactivationActivity.class, appComponent.emailReactivationInjector).
                put(EmailReactivationSasActivity.class, appComponent.emailReactivationSasInjector).
                put(PairingStepsActivity.class, appComponent.pairingStepsInjector).
                put(PairingDataCheckActivity.class, appComponent.pairingDataCheckInjector).
                put(InitPinActivity.class, appComponent.initPinInjector).
                put(OtpConnectionSuccessActivity.class, appComponent.otpConnectionSuccessInjector).
                put(ActivationCodeConnectionSuccessActivity.class, appComponent.activationCodeSuccessInjector).
                put(PairingPresentationActivity.class, appComponent.pairingPresentationInjector).
                put(InitPinPresentationActivity.class, appComponent.initPinPresentationInjector).
                put(OtpCarSynchronizeInfoActivity.class, appComponent.otpSyncInfoInjector).
                put(ActivationCodeCarSynchronizeInfoActivity.class, appComponent.activationCodeSyncInfoInjector).
                put(MileagePairingActivity.class, appComponent.mileagePairingInjector).
                put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectInjector).
                put(OnboardPairingProcessActivity.class, appComponent.onboardPairingInjector).
                put(DiscoverOffersWhenNoPassFragment.class, discoverOffersWhenNoPassInjector).
                put(PassOffersFragment.class, passOffersInjector).
                put(OfferWithoutSubscriptionFragment.class, offerWithoutSubscriptionInjector).
                put(OfferWithSubscriptionFragment.class, offerWithSubscriptionInjector).
                put(SubscriptionInvoicesFragment.class, subscriptionInvoicesInjector).
                put(SendInvoiceByEmailConfirmationDialogFragment.class, sendInvoiceByEmailConfirmationInjector).
                put(PncCompatibleVehiclesFragment.class, pncCompatibleVehiclesInjector).
                put(PncFreeServicesFragment.class, pncFreeServicesInjector).
                put(PncRechargeFragment.class, pncRechargeInjector).
                put(PncServicesFragment.class, pncServicesInjector).
                put(PncVehicleSelectionFragment.class, pncVehicleSelectionInjector).
                put(PncCancellationServicesFragment.class, pncCancellationServicesInjector).
                put(PncCancellationResultFragment.class, pncCancellationResultInjector).
                put(PnCNotAvailableFragment.class, pnCNotAvailableInjector).
                put(DynamicFAQFragment.class, dynamicFaqInjector).
                put(AddCarFragment.class, addCarInjector).
                put(NoBrandMatchingFragment.class, noBrandMatchingInjector).
                put(FindVinGuideDialog.class, findVinGuideInjector).
                put(OcrScanFragmentDialog.class, ocrScanFragmentInjector).buildOrThrow();
    // DispatchingAndroidInjector picks a factory by the runtime class name of each object it is
    // later asked to inject, so only the exact classes used as keys above can be injected through
    // it, and any other class makes its inject throw IllegalArgumentException. The second argument
    // is dagger.android's string-keyed map, passed empty because every entry here is keyed by
    // class.
    cast.androidInjector =
        DispatchingAndroidInjector_Factory.<Object>newInstance(
            injectors, ImmutableMap.of());
    // Set after androidInjector from a static helper on AppComponent that takes the component
    // instance, so the activity's intent provider comes from the same app component that supplied
    // the injectors.
    cast.mainActivityIntentProvider = AppComponent.mainActivityIntentProvider(appComponent);
  }

  // Maps every ViewModel class to the provider that creates it.
  public static ViewModelFactoryMap buildViewModelMap(ActivityInjectorComponent2 p) {
    // Reads the app component through the given instance. p must be fully constructed, because the
    // last four entries take its view-model factory fields, and a null value there would make put
    // throw NullPointerException.
    AppComponent appComponent = p.appComponent;
    // Keys are classes, mostly ViewModel classes, though a few such as ConsentViewModelKey,
    // ViewModelInjector and OrderPassSucceedTracker also serve as keys. Values are providers,
    // mostly taken from appComponent; some entries instead use a factory's
    // InstanceHolder.INSTANCE, one static instance shared by all maps. Two classes share the
    // simple name TyrePressureViewModel; the carpage one is written fully qualified, and as
    // distinct classes they form distinct keys, so buildOrThrow accepts both. Putting a key that
    // is already present throws IllegalArgumentException when the map is built.
    ImmutableMap viewModels =
        ImmutableMap.builderWithExpectedSize(192).
                put(CarSelectionViewModel.class, appComponent.carSelectionViewModel).
                put(ProfileViewModel.class, appComponent.profileViewModel).
                put(SplashScreenViewModel.class, appComponent.splashScreenViewModel).
                put(SignInViewModel.class, appComponent.signInViewModel).
                put(ResetPasswordViewModel.class, appComponent.resetPasswordViewModel).
                put(SignInHelpViewModel.class, SignInHelpViewModel_Factory.InstanceHolder.INSTANCE).
                put(AgendaViewModel.class, appComponent.agendaViewModel).
                put(CharacteristicsViewModel.class, appComponent.characteristicsViewModel).
                put(ConsentViewModelKey.class, appComponent.consentViewModel).
                put(CommunicationsViewModel.class, appComponent.communicationsViewModel).
                put(EmailReactivationViewModel.class, appComponent.emailReactivationViewModel).
                put(DeleteVehicleViewModel.class, appComponent.deleteVehicleViewModel).
                put(DisconnectVehicleViewModel.class, appComponent.authInterceptor).
                put(RemoteChargeViewModel.class, appComponent.remoteChargeViewModel).
                put(MainActivityViewModel.class, appComponent.mainActivityViewModel).
                put(DeleteAccountViewModel.class, appComponent.characteristicsManager).
                put(BatteryStatusViewModel.class, appComponent.batteryStatusViewModel).
                put(CguUpdateViewModel.class, appComponent.cguUpdateViewModel).
                put(PersonViewModel.class, appComponent.featureToggles).
                put(ContractWarrantyViewModel.class, appComponent.contractWarrantyViewModel).
                put(ContractDetailsViewModel.class, appComponent.analyticsIdProvider).
                put(InitPinPresentationViewModel.class, appComponent.cacheWarmer).
                put(ChargePlannerViewModel.class, appComponent.chargePlannerViewModel).
                put(HvacPlannerViewModel.class, appComponent.hvacPlannerViewModel).
                put(EngineStartViewModel.class, appComponent.engineStartViewModel).
                put(BiometricsViewModel.class, BiometricsViewModel_Factory.InstanceHolder.INSTANCE).
                put(AppSecurityViewModel.class, appComponent.appSecurityViewModel).
                put(ViewModelInjector.class, appComponent.analyticsTracker2).
                put(ConsentsSettingsViewModel.class, appComponent.consentsSettingsViewModel).
                put(EcoAdvicesViewModel.class, appComponent.ecoAdvicesViewModel).
                put(InteractiveGuideViewModel.class, appComponent.interactiveGuideViewModel).
                put(TyrePressureViewModel.class, appComponent.sessionStore2).
                put(OtsViewModel.class, appComponent.otsViewModel).
                put(VirtualKeyViewModel.class, appComponent.appState).
                put(VehicleStatusViewModel.class, appComponent.fileFactory).
                put(VehicleContractViewModel.class, appComponent.connectionFactory).
                put(ContractWarrantyDialogViewModel.class, appComponent.pageManager).
                put(VehicleAlertsViewModel.class, appComponent.vehicleAlertsViewModel).
                put(CarSelectionDialogViewModel.class, appComponent.viewModelFactory).
                put(CarSelectorViewModel.class, appComponent.carSelectorViewModel).
                put(CarSelectorOptionBottomDialogViewModel.class, appComponent.carSelectorOptionBottomDialogViewModel).
                put(NetworkViewModel.class, appComponent.analyticsFactory).
                put(CarPageOfflineViewModel.class, appComponent.mainScreen).
                put(ZePassViewModel.class, appComponent.mainController).
                put(RenameZePassViewModel.class, appComponent.flowController).
                put(ZePassCardsViewModel.class, ZePassCardsViewModel_Factory.InstanceHolder.INSTANCE).
                put(ZePassInfoViewModel.class, appComponent.navigationHost).
                put(AssociateCreditCardViewModel.class, appComponent.associateCreditCardViewModel).
                put(GiftCardListViewModel.class, appComponent.giftCardListViewModel).
                put(EditZePassLinkedCardViewModel.class, appComponent.dashboardModel).
                put(ZePassCardDetailsViewModel.class, appComponent.paymentGateway).
                put(ZePassOrderSummaryViewModel.class, ZePassOrderSummaryViewModel_Factory.InstanceHolder.INSTANCE).
                put(PersonInfoViewModel.class, appComponent.checkoutFlow).
                put(OrderZePassViewModel.class, appComponent.orderViewModel).
                put(OrderPassSucceedTracker.class, appComponent.warrantyChecker).
                put(DeleteZePassViewModel.class, appComponent.deleteZePassViewModel).
                put(ZePassDeletionConfirmationViewModel.class, ZePassDeletionConfirmationViewModel_Factory.InstanceHolder.INSTANCE).
                put(ZePassTransactionsViewModel.class, appComponent.energyMonitor).
                put(ActivateGiftCardViewModel.class, appComponent.activateGiftCardViewModel).
                put(UpdateGiftCardZePassViewModel.class, appComponent.appointmentReminder).
                put(ConfirmationActivationViewModel.class, appComponent.confirmationActivationViewModel).
                put(HomePassesViewModel.class, appComponent.homePassesViewModel).
                put(PassOffersViewModel.class, appComponent.fileExporter).
                put(OfferWithSubscriptionViewModel.class, appComponent.diagnosticsRunner).
                put(OfferWithoutSubscriptionViewModel.class, appComponent.offerWithoutSubscriptionViewModel).
                put(DiscoverOffersWhenNoPassViewModel.class, appComponent.configurationEngine).
                put(SubscriptionOffersViewModel.class, appComponent.financingTracker).
                put(SubscriptionDetailsViewModel.class, appComponent.packageSelector).
                put(ActiveSubscriptionDetailsViewModel.class, appComponent.activeSubscriptionDetailsViewModel).
                put(PendingSubscriptionDetailsViewModel.class, appComponent.batteryMonitor3).
                put(PendingUnSubscriptionDetailsViewModel.class, appComponent.pendingUnSubscriptionDetailsViewModel).
                put(SubscriptionStatusViewModel.class, appComponent.subscriptionStatusViewModel).
                put(PaymentFlowFinalViewModel.class, appComponent.paymentFlowFinalViewModel).
                put(SubscriptionBillingAddressViewModel.class, appComponent.subscriptionBillingAddressViewModel).
                put(SubscriptionManagePaymentMethodViewModel.class, appComponent.subscriptionManagePaymentMethodViewModel).
                put(SubscriptionInvoicesViewModel.class, appComponent.remoteConfigClient).
                put(SubscriptionPaymentViewModel.class, appComponent.geocodingService).
                put(SubscriptionCancellationViewModel.class, appComponent.crashReporter2).
                put(SubscriptionAccountViewModel.class, appComponent.subscriptionAccountViewModel).
                put(SubscriptionUserViewModel.class, appComponent.offlineMapCache).
                put(SubscriptionHistoryViewModel.class, appComponent.dealerLocatorStore).
                put(WithdrawalViewModel.class, appComponent.pushMessageRouter).
                put(PncFreeServicesViewModel.class, appComponent.mapSettingsStore).
                put(PncServicesViewModel.class, appComponent.navigationStateStore).
                put(PncRechargeViewModel.class, appComponent.pncRechargeViewModel).
                put(PncCompatibleVehiclesViewModel.class, appComponent.energyUsageStore).
                put(PncVehicleSelectionViewModel.class, appComponent.mapLayerController).
                put(PncCancellationServicesViewModel.class, appComponent.pncCancellationServicesViewModel).
                put(PlugAndChargeViewModel.class, appComponent.drivingStyleStore).
                put(AssociateGiftCodeViewModel.class, appComponent.associateGiftCodeViewModel).
                put(GiftCodeViewModel.class, appComponent.giftCodeViewModel).
                put(SearchViewModel.class, appComponent.placeSearchService).
                put(TripDetailsViewModel.class, appComponent.mapDownloadScheduler).
                put(OnBoardingViewModel.class, appComponent.mapRenderController).
                put(SrpLoadingViewModel.class, appComponent.carConnectionManager).
                put(PlugSelectionViewModel.class, appComponent.geoLocationService).
                put(StationsViewModel.class, StationsViewModel_Factory.InstanceHolder.INSTANCE).
                put(PathViewModel.class, appComponent.pathViewModel).
                put(ChargingSpotFilterViewModel.class, appComponent.chargingSpotFilterViewModel).
                put(ChargingSpotDetailsViewModel.class, appComponent.chargingSpotDetailsViewModel).
                put(MapsViewModel.class, appComponent.mapsViewModel).
                put(DealerActivitiesFilterViewModel.class, appComponent.dealerActivitiesFilterViewModel).
                put(FavoriteDealerViewModel.class, appComponent.favoriteDealerViewModel).
                put(DealerOpeningHoursViewModel.class, appComponent.dealerOpeningHoursViewModel).
                put(SharedMapPinMyCarViewModel.class, appComponent.sharedMapPinMyCarViewModel).
                put(MapFiltersViewModel.class, appComponent.mapFiltersViewModel).
                put(DealerDetailsViewModel.class, appComponent.dealerDetailsViewModel).
                put(ConnectProcessViewModel.class, appComponent.connectProcessViewModel).
                put(DeprecatedDisconnectVehicleViewModel.class, appComponent.deprecatedDisconnectVehicleViewModel).
                put(ActivationCodePairingViewModel.class, appComponent.activationCodePairingViewModel).
                put(AddNumberViewModel.class, appComponent.addNumberViewModel).
                put(OtpPairingViewModel.class, appComponent.otpPairingViewModel).
                put(ConnectionSuccessViewModel.class, appComponent.connectionSuccessViewModel).
                put(PboCheckViewModel.class, appComponent.pboCheckViewModel).
                put(RemoteServicesViewModel.class, appComponent.remoteServicesViewModel).
                put(PairingViewModel.class, appComponent.pairingViewModel).
                put(MileagePairingViewModel.class, appComponent.mileagePairingViewModel).
                put(MileageInfoViewModel.class, appComponent.mileageInfoViewModel).
                put(CarConnectivityCheckViewModel.class, appComponent.carConnectivityCheckViewModel).
                put(MileageCheckViewModel.class, appComponent.offerSortStore).
                put(PairingErrorViewModel.class, appComponent.pairingErrorViewModel).
                put(MileageTrackerViewModel.class, appComponent.configStore).
                put(MileageProofViewModel.class, appComponent.offerDao).
                put(MileageValidationViewModel.class, appComponent.offerStateStore).
                put(VehicleConnectMileageDataPrivacyViewModel.class, appComponent.offerManager).
                put(MileageConfirmationViewModel.class, appComponent.mileageConfirmationViewModel).
                put(MileageSummaryViewModel.class, appComponent.mileageSummaryViewModel).
                put(MileageBenefitPairingViewModel.class, appComponent.mileageBenefitPairingViewModel).
                put(OfferDetailsViewModel.class, appComponent.offerDetailsViewModel).
                put(OfferViewModel.class, appComponent.offerUseCase).
                put(OffersListViewModel.class, appComponent.favoritesStore).
                put(FaqViewModel.class, appComponent.faqViewModel).
                put(ResaleViewModel.class, appComponent.reminderLoader).
                put(ReportProblemVM.class, appComponent.dealerCache).
                put(ContactViewModel.class, appComponent.contactViewModel).
                put(CustomerServiceViewModel.class, appComponent.customerServiceViewModel).
                put(ContactAssistanceViewModel.class, appComponent.contactAssistanceViewModel).
                put(AssistancePlugSurfingViewModel.class, appComponent.assistancePlugSurfingViewModel).
                put(StolenVehicleVM.class, appComponent.offerCache).
                put(OnlineFormViewModel.class, appComponent.offerListLoader).
                put(HelpSupportViewModel.class, appComponent.commandDispatcher).
                put(DynamicPrivacyDialogFragmentViewModel.class, appComponent.deviceGateway).
                put(PaymentCardManagementViewModel.class, appComponent.paymentCardManagementViewModel).
                put(PaymentCardRegistrationViewModel.class, appComponent.associationGateway).
                put(NamePaymentCardViewModel.class, appComponent.namePaymentCardViewModel).
                put(PaymentCardDetailsViewModel.class, appComponent.chargeRelay).
                put(PaymentCardActivityViewModel.class, appComponent.chargeSessionStore).
                put(PaymentCardsListViewModel.class, appComponent.notificationHolder).
                put(EditPaymentCardsListViewModel.class, appComponent.editPaymentCardsListViewModel).
                put(AddCardsViewModel.class, appComponent.addCardsViewModel).
                put(CardRenameViewModel.class, appComponent.cardRenameViewModel).
                put(GiftCardListingViewModel.class, appComponent.giftCardListingViewModel).
                put(ZeNotifSettingsViewModel.class, appComponent.zeNotifSettingsViewModel).
                put(ChargeHistoryDetailViewModel.class, appComponent.chargeHistoryDetailViewModel).
                put(NotificationOtpViewModel.class, appComponent.notificationOtpViewModel).
                put(CompanionAppViewModel.class, appComponent.companionAppViewModel).
                put(CarPageHeaderViewModel.class, appComponent.carPageHeaderViewModel).
                put(CarPageViewModel.class, appComponent.carPageViewModel).
                put(CarPageBatteryViewModel.class, appComponent.carPageBatteryViewModel).
                put(ChargeModeViewModel.class, appComponent.chargeModeViewModel).
                put(BatterySettingsViewModel.class, appComponent.batterySettingsViewModel).
                put(ProgramSettingsViewModel.class, appComponent.programSettingsViewModel).
                put(VirtualKeyForCarPageViewModel.class, appComponent.virtualKeyForCarPageViewModel).
                put(HvacViewModel.class, appComponent.clockSource4).
                put(CarPageScheduleViewModel.class, appComponent.messageQueue).
                put(RemoteViewModel.class, appComponent.remoteViewModel).
                put(RemoteLightViewModel.class, appComponent.remoteLightViewModel).
                put(HornViewModel.class, appComponent.hornViewModel).
                put(RemoteLockViewModel.class, appComponent.remoteLockViewModel).
                put(RemoteUnlockViewModel.class, appComponent.remoteUnlockViewModel).
                put(com.accenture.myrenault.features.carpage.ui.viewmodel.TyrePressureViewModel.class, appComponent.carPageTyrePressureViewModel).
                put(VehicleHealthViewModel.class, appComponent.vehicleHealthViewModel).
                put(InstantChargeViewModel.class, appComponent.instantChargeViewModel).
                put(BottomSheetViewModel.class, appComponent.bottomSheetViewModel).
                put(VKTutorialDialogViewModel.class, appComponent.vkTutorialDialogViewModel).
                put(StoreViewModel.class, appComponent.storeViewModel).
                put(StaticMaintenanceViewModel.class, appComponent.staticMaintenanceViewModel).
                put(MaintenanceCalendarViewModel.class, appComponent.maintenanceCalendarViewModel).
                put(MaintenanceHistoryViewModel.class, appComponent.maintenanceHistoryViewModel).
                put(CarMaintenanceStepViewModel.class, appComponent.carMaintenanceStepViewModel).
                put(CalendarUpcomingMaintenanceViewModel.class, appComponent.calendarUpcomingMaintenanceViewModel).
                put(MaintenanceCalendarDealersViewModel.class, appComponent.maintenanceCalendarDealersViewModel).
                put(MaintenanceViewModel.class, appComponent.maintenanceViewModel).
                put(VehicleConditionViewModel.class, appComponent.vehicleConditionViewModel).
                put(MaintenanceAlertsViewModel.class, appComponent.maintenanceAlertsViewModel).
                put(MyAccountViewModel.class, appComponent.myAccountViewModel).
                put(MobilizeRedirectionViewModel.class, appComponent.mobilizeRedirectionViewModel).
                put(BackgroundCustomisationViewModel.class, appComponent.backgroundCustomisationViewModel).
                put(ScreenScanViewModel.class, p.screenScanViewModelProvider).
                put(CarStatusViewModel.class, p.carStatusProvider).
                put(AddCarViewModel.class, p.addCarProvider).
                put(AddCarScanViewModel.class, p.addCarScanViewModelProvider).buildOrThrow();
    // Wraps the finished map. Each call creates a new map and a new wrapper, but the values inside
    // are the provider objects already held by appComponent, by p or in static holders, so
    // repeated calls create no new providers.
    return new ViewModelFactoryMap(viewModels);
  }

}
