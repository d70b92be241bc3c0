/*
 * Wires the dependencies of the service-booking activity. The constructor turns app-level
 * providers from appComponent into chains of factories that end in view-model providers, and it
 * creates fifteen fragment and dialog subcomponents that each receive this component. inject casts
 * its argument to BookServiceActivity, copies app-level services into it, and gives it a
 * DispatchingAndroidInjector keyed by class. It then calls viewModelFactoryMap to give the
 * activity its ViewModelFactory. All shared state lives in final fields set once by the
 * constructor, and neither method changes them. Each call builds fresh maps but reuses the same
 * provider and subcomponent objects.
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
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarLocationViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.CarMileageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ChargeModeViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.DoorLockViewModel;
import com.accenture.myrenault.features.carpage.ui.viewmodel.HornLightsViewModel;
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
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel;
import com.bradeza.bookservice.ui.features.confirmation.BookServiceConfirmationFragment;
import com.bradeza.bookservice.ui.features.congratulation.BookServiceCongratulationFragmentDialog;
import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepFragment;
import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepViewModel;
import com.bradeza.bookservice.ui.features.operationstep.OperationsStepFragment;
import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsFragment;
import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsViewModel;
import com.bradeza.bookservice.ui.features.pickadealer.BookPickDealerFragment;
import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentFragment;
import com.bradeza.bookservice.ui.features.servicechoice.ServiceChoiceFragment;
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
 * Implements the raw AndroidInjector type, so inject receives a plain Object; the cast at the
 * start of inject is what limits the target to BookServiceActivity. Each instance is tied to one
 * appComponent and keeps its own subcomponents and view-model providers. Two instances built from
 * the same appComponent therefore see the same app-level providers but hold separate objects for
 * everything constructed here.
 */
public final class DispatchingInjectorComponent implements AndroidInjector {
  /**
   * Points at this very instance. Its initializer runs before the constructor body, so it is
   * already set when the subcomponents below receive this component.
   */
  public final DispatchingInjectorComponent self = this;

  /**
   * The parent source of nearly every dependency. The constructor reads its provider fields to
   * build the local factory chains, and viewModelFactoryMap reads 182 of its view-model providers.
   * inject reads 82 of its injector providers plus the services copied into the activity. It is
   * stored without a null check, so a null argument surfaces as a NullPointerException at the
   * first provider read, which comes after the subcomponents are already created.
   */
  public final AppComponent appComponent;

  /**
   * This is the first of fifteen subcomponent fields, each created once in the constructor and
   * stored as a value in inject's class-keyed injector map under the fragment or dialog class it
   * serves. The first eight back the booking steps, from the first-step fragment through the
   * confirmation fragment, the congratulation dialog and the service-choice fragment. Because they
   * are final and built once, every activity injected through this component is handed the same
   * subcomponent objects.
   */
  public final BookServiceFirstStepFragmentSubcomponentImpl bookServiceFirstStepFragmentSubcomponent;

  public final BookPickDealerFragmentSubcomponentImpl bookPickDealerFragmentSubcomponent;

  public final BookServiceAppointmentFragmentSubcomponentImpl bookServiceAppointmentFragmentSubcomponent;

  public final OperationsStepFragmentSubcomponentImpl operationsStepFragmentSubcomponent;

  public final PersonalDetailsFragmentSubcomponentImpl personalDetailsFragmentSubcomponent;

  public final BookServiceConfirmationFragmentSubcomponentImpl bookServiceConfirmationFragmentSubcomponent;

  /**
   * Registered in inject under the BookServiceCongratulationFragmentDialog class, whose name
   * differs from this field's, so renaming either side means updating that put call.
   */
  public final BookServiceCongratulationFragmentSubcomponentImpl bookServiceCongratulationFragmentSubcomponent;

  public final ServiceChoiceFragmentSubcomponentImpl serviceChoiceFragmentSubcomponent;

  /**
   * This and the next three subcomponents serve the add-car screens and are keyed in inject under
   * AddCarFragment, NoBrandMatchingFragment, FindVinGuideDialog and OcrScanFragmentDialog.
   */
  public final AddCarFragmentSubcomponentImpl addCarFragmentSubcomponent;

  public final NoBrandMatchingFragmentSubcomponentImpl noBrandMatchingFragmentSubcomponent;

  public final FindVinGuideDialogSubcomponentImpl findVinGuideDialogSubcomponent;

  public final OcrScanFragmentDialogSubcomponentImpl ocrScanFragmentDialogSubcomponent;

  /**
   * The last three subcomponents back the dealer list, dealer map and dealers fragments; like the
   * others, they are constructed with this component as their only argument.
   */
  public final DealerListFragmentSubcomponentImpl dealerListFragmentSubcomponent;

  public final DealerMapFragmentSubcomponentImpl dealerMapFragmentSubcomponent;

  public final DealersFragmentSubcomponentImpl dealersFragmentSubcomponent;

  /**
   * Ends the booking chain built in the constructor, which runs from the API factory to the remote
   * data source, the repository and the use case. It also takes the selected-vehicle, tracker,
   * preference and dispatcher-loader factories. viewModelFactoryMap registers it under
   * BookServiceViewModel.
   */
  public final BookServiceViewModelProvider bookServiceViewModelProvider;

  /**
   * Built from the vehicle loader, preference settings, clock, favorite-dealer and mileage-loader
   * factories plus the raw dispatcher provider; viewModelFactoryMap registers it under
   * BookServiceFirstStepViewModel.
   */
  public final BookServiceFirstStepViewModelProvider bookServiceFirstStepViewModelProvider;

  /**
   * This field, dealerLoaderProvider and dealerLookupProvider all wrap
   * appComponent.dealerApiProvider. They differ in factory class and selector number, and only
   * this one also takes the dispatcher. All three are passed together into
   * pickDealerViewModelProvider.
   */
  public final DataSourceFactory dealerDataSourceProvider;

  public final LoaderFactory dealerLoaderProvider;

  public final LookupFactory dealerLookupProvider;

  /**
   * locationProvider and locationPermissionProvider both wrap
   * appComponent.locationManagerProvider, with selectors 12 and 11. They feed
   * pickDealerViewModelProvider alongside the three dealer factories.
   */
  public final LocationFactory locationProvider;

  public final PermissionFactory locationPermissionProvider;

  /**
   * Combines the five dealer and location fields above with the app-level dealer repository,
   * dispatcher and preferences providers and a local preference loader; viewModelFactoryMap
   * registers it under PickDealerViewModel.
   */
  public final PickDealerViewModelProvider pickDealerViewModelProvider;

  /**
   * Needs only the user loader, the error handler and the clock factory that the first-step
   * provider also uses; viewModelFactoryMap registers it under PersonalDetailsViewModel.
   */
  public final PersonalDetailsViewModelProvider personalDetailsViewModelProvider;

  /**
   * Wraps the location manager with selector 16 and is passed into
   * dealerLocationViewModelProvider, so the constructor assigns it before building that provider.
   */
  public final SettingsFactory locationSettingsProvider;

  /**
   * Built from locationSettingsProvider and a tracking factory over the location manager;
   * viewModelFactoryMap registers it under DealerLocationViewModel.
   */
  public final DealerLocationViewModelProvider dealerLocationViewModelProvider;

  /**
   * Draws on seven app-level providers (vehicle service creator, VIN decoder, error handler,
   * vehicle lookup, vehicle repository, user session and analytics) and on nothing built locally;
   * viewModelFactoryMap registers it under CarStatusViewModel.
   */
  public final CarStatusViewModelProvider carStatusViewModelProvider;

  /**
   * Built from the app-level add-car settings and brand catalog providers with selector 2;
   * viewModelFactoryMap registers it under AddCarViewModel.
   */
  public final AddCarViewModelProvider addCarViewModelProvider;

  /**
   * Declared as a LookupFactory rather than a dedicated provider class. It wraps a use-case
   * factory over the location manager, and viewModelFactoryMap registers it under
   * OcrScanViewModel.
   */
  public final LookupFactory ocrScanViewModelProvider;

  /**
   * Builds everything in a fixed order. The fifteen subcomponents come first. Next come local
   * factory chains in which each factory takes the one before it as input. Each provider field is
   * assigned before any later line reads it. The bookServiceModule argument is read once, by the
   * API factory, and is not stored. Every provider field is assigned exactly once here and never
   * reassigned, which lets viewModelFactoryMap and inject read them on every call.
   */
  public DispatchingInjectorComponent(AppComponent appComponent, BookServiceModule bookServiceModule) {
    this.appComponent = appComponent;

    // Each subcomponent receives this component while the provider fields assigned further down
    // still read as null. Anything a subcomponent does with this component while it is being
    // constructed must therefore not depend on those fields.
    this.bookServiceFirstStepFragmentSubcomponent =
        new BookServiceFirstStepFragmentSubcomponentImpl(this);
    this.bookPickDealerFragmentSubcomponent =
        new BookPickDealerFragmentSubcomponentImpl(this);
    this.bookServiceAppointmentFragmentSubcomponent =
        new BookServiceAppointmentFragmentSubcomponentImpl(this);
    this.operationsStepFragmentSubcomponent =
        new OperationsStepFragmentSubcomponentImpl(this);
    this.personalDetailsFragmentSubcomponent =
        new PersonalDetailsFragmentSubcomponentImpl(this);
    this.bookServiceConfirmationFragmentSubcomponent =
        new BookServiceConfirmationFragmentSubcomponentImpl(this);
    this.bookServiceCongratulationFragmentSubcomponent =
        new BookServiceCongratulationFragmentSubcomponentImpl(this);
    this.serviceChoiceFragmentSubcomponent =
        new ServiceChoiceFragmentSubcomponentImpl(this);
    this.addCarFragmentSubcomponent =
        new AddCarFragmentSubcomponentImpl(this);
    this.noBrandMatchingFragmentSubcomponent =
        new NoBrandMatchingFragmentSubcomponentImpl(this);
    this.findVinGuideDialogSubcomponent =
        new FindVinGuideDialogSubcomponentImpl(this);
    this.ocrScanFragmentDialogSubcomponent =
        new OcrScanFragmentDialogSubcomponentImpl(this);
    this.dealerListFragmentSubcomponent =
        new DealerListFragmentSubcomponentImpl(this);
    this.dealerMapFragmentSubcomponent =
        new DealerMapFragmentSubcomponentImpl(this);
    this.dealersFragmentSubcomponent =
        new DealersFragmentSubcomponentImpl(this);

    // The trailing number picks the binding a shared factory class creates.
    SelectedVehicleFactory selectedVehicleFactory =
        new SelectedVehicleFactory(appComponent.vehicleRepositoryProvider, appComponent.dispatcherProvider, 3);
    // First link of the booking chain: the module plus the context and configuration providers,
    // with selector 0. The next three factories each wrap the one before, going from API to remote
    // data source to repository to use case, so the order of these lines follows the data path.
    BookServiceApiFactory bookServiceApiFactory =
        new BookServiceApiFactory(bookServiceModule, appComponent.contextProvider, appComponent.configurationProvider, 0);
    // Combines the app-level service creator with the API factory above. Within this constructor,
    // the only reader of this local is the repository factory on the next line.
    RemoteDataSourceFactory remoteDataSourceFactory =
        new RemoteDataSourceFactory(appComponent.serviceCreatorProvider, bookServiceApiFactory, 1);
    // Pairs the remote data source with the mapper taken from
    // BookServiceMapperFactory.InstanceHolder. That mapper takes no inputs here, so one shared
    // instance is reused instead of a new factory being created.
    RepositoryFactory bookServiceRepositoryFactory =
        new RepositoryFactory(remoteDataSourceFactory, BookServiceMapperFactory.InstanceHolder.INSTANCE, 2);
    // Last link before the view model: the repository factory wrapped with selector 7.
    // UseCaseFactory is used again with selector 14 over the location manager further down, so the
    // number, not the class, tells those two apart.
    UseCaseFactory bookServiceUseCaseFactory = new UseCaseFactory(bookServiceRepositoryFactory, 7);
    // Gathers locale utilities, preferences, the shared date formatter, analytics and the user
    // session into the booking tracker. Selector 0 also appears with several other factory classes
    // in this constructor, so it means something only together with the class it is passed to.
    BookServiceTrackerFactory bookServiceTrackerFactory =
        new BookServiceTrackerFactory(
            appComponent.localUtilsProvider,
            appComponent.preferencesProvider,
            DateFormatterFactory.InstanceHolder.INSTANCE,
            appComponent.analyticsProvider,
            appComponent.userSessionProvider,
            0);
    // Preferences are wrapped with selector 8 here, while the settings factory just below wraps
    // the same preferences provider with selector 9, giving two separate bindings over one source.
    PreferenceFactory preferenceFactory = new PreferenceFactory(appComponent.preferencesProvider, 8);
    // This LoaderFactory takes the dispatcher with selector 10. The same class is built again
    // below over the dealer API with selector 12 and over preferences with selector 13, so these
    // instances are not interchangeable.
    LoaderFactory dispatcherLoaderFactory = new LoaderFactory(appComponent.dispatcherProvider, 10);
    // Collects the six booking inputs. selectedVehicleFactory, created at the top of this block,
    // is read only here, as are the tracker, preference and dispatcher-loader locals.
    this.bookServiceViewModelProvider =
        new BookServiceViewModelProvider(
            appComponent.errorHandlerProvider,
            selectedVehicleFactory,
            bookServiceUseCaseFactory,
            bookServiceTrackerFactory,
            preferenceFactory,
            dispatcherLoaderFactory);

    // Starts the first-step inputs. The vehicle repository, vehicle details and dispatcher feed a
    // vehicle loader with selector 3, the same number SelectedVehicleFactory uses above for a
    // different class.
    VehicleLoaderFactory vehicleLoaderFactory =
        new VehicleLoaderFactory(
            appComponent.vehicleRepositoryProvider,
            appComponent.vehicleDetailsProvider,
            appComponent.dispatcherProvider,
            3);
    // A second SettingsFactory, over preferences with selector 9. The one over the location
    // manager uses 16 and is kept as a field, while this one is a local read only by the
    // first-step provider.
    SettingsFactory preferencesSettingsFactory = new SettingsFactory(appComponent.preferencesProvider, 9);
    // Combines the dealer repository, the dealer source, the dispatcher and the feature flags into
    // the favorite-dealer factory used by the first-step provider.
    FavoriteDealerFactory favoriteDealerFactory =
        new FavoriteDealerFactory(
            appComponent.dealerRepositoryProvider,
            appComponent.dealerSourceProvider,
            appComponent.dispatcherProvider,
            appComponent.featureFlagsProvider,
            0);
    // Starts a three-step mileage chain, from repository to use case to loader, that ends in the
    // first-step provider. The repository takes the endpoint, data source, user session, user
    // preferences and error handler.
    MileageRepositoryFactory mileageRepositoryFactory =
        new MileageRepositoryFactory(
            appComponent.mileageEndPointProvider,
            appComponent.mileageDataSourceProvider,
            appComponent.userSessionProvider,
            appComponent.userPreferencesProvider,
            appComponent.errorHandlerProvider,
            2);
    // Adds the vehicle identity provider on top of the mileage repository, with selector 5.
    MileageUseCaseFactory mileageUseCaseFactory =
        new MileageUseCaseFactory(mileageRepositoryFactory, appComponent.vehicleIdentityProvider, 5);
    // The loader also takes the vehicle repository, the dispatcher and the dealer source.
    // dealerSourceProvider therefore feeds both this loader and favoriteDealerFactory.
    MileageLoaderFactory mileageLoaderFactory =
        new MileageLoaderFactory(
            mileageUseCaseFactory,
            appComponent.vehicleRepositoryProvider,
            appComponent.dispatcherProvider,
            appComponent.dealerSourceProvider,
            1);
    // One clock instance is taken from its holder and passed to both the first-step and the
    // personal-details providers, so the two providers receive the same object.
    ClockFactory clockFactory = ClockFactory.InstanceHolder.INSTANCE;
    // Takes seven inputs: the vehicle loader, preference settings, clock, favorite-dealer factory,
    // mileage loader, the raw dispatcher provider and selector 0. It is the only reader of each of
    // these locals except the clock.
    this.bookServiceFirstStepViewModelProvider =
        new BookServiceFirstStepViewModelProvider(
            vehicleLoaderFactory,
            preferencesSettingsFactory,
            clockFactory,
            favoriteDealerFactory,
            mileageLoaderFactory,
            appComponent.dispatcherProvider,
            0);

    // The data source is the only one of the three dealer factories that also takes the
    // dispatcher. The loader and the lookup take the API alone, with selectors 12 and 11.
    this.dealerDataSourceProvider = new DataSourceFactory(appComponent.dealerApiProvider, appComponent.dispatcherProvider, 2);
    this.dealerLoaderProvider = new LoaderFactory(appComponent.dealerApiProvider, 12);
    this.dealerLookupProvider = new LookupFactory(appComponent.dealerApiProvider, 11);
    // LocationFactory and PermissionFactory reuse selectors 12 and 11, the numbers the dealer
    // loader and lookup just above use. Each number is read per factory class, not across the
    // whole constructor.
    this.locationProvider = new LocationFactory(appComponent.locationManagerProvider, 12);
    this.locationPermissionProvider = new PermissionFactory(appComponent.locationManagerProvider, 11);
    // Preferences feed a third LoaderFactory, selector 13. The pick-dealer provider reads this
    // local and also takes preferencesProvider directly.
    LoaderFactory preferenceLoaderFactory = new LoaderFactory(appComponent.preferencesProvider, 13);
    // The five field arguments read here were assigned in the lines just above. This provider
    // mixes them with the app-level dealer repository, dispatcher and preferences providers, ten
    // arguments in all counting the selector.
    this.pickDealerViewModelProvider =
        new PickDealerViewModelProvider(
            this.dealerDataSourceProvider,
            this.dealerLoaderProvider,
            this.dealerLookupProvider,
            this.locationProvider,
            this.locationPermissionProvider,
            appComponent.dealerRepositoryProvider,
            appComponent.dispatcherProvider,
            appComponent.preferencesProvider,
            preferenceLoaderFactory,
            0);

    this.personalDetailsViewModelProvider =
        new PersonalDetailsViewModelProvider(
            appComponent.userLoaderProvider, appComponent.errorHandlerProvider, clockFactory, 0);

    // locationSettingsProvider and the tracking factory on the next line both wrap the location
    // manager. dealerLocationViewModelProvider is built from the two of them with selector 1.
    this.locationSettingsProvider = new SettingsFactory(appComponent.locationManagerProvider, 16);
    TrackingFactory locationTrackingFactory = new TrackingFactory(appComponent.locationManagerProvider, 14);
    this.dealerLocationViewModelProvider =
        new DealerLocationViewModelProvider(this.locationSettingsProvider, locationTrackingFactory, 1);

    // Uses no local factory. Every input comes straight from appComponent, so this provider
    // depends on nothing else built in this constructor.
    this.carStatusViewModelProvider =
        new CarStatusViewModelProvider(
            appComponent.vehicleServiceCreatorProvider,
            appComponent.vinDecoderProvider,
            appComponent.errorHandlerProvider,
            appComponent.vehicleLookupProvider,
            appComponent.vehicleRepositoryProvider,
            appComponent.userSessionProvider,
            appComponent.analyticsProvider,
            0);

    this.addCarViewModelProvider =
        new AddCarViewModelProvider(appComponent.addCarSettingsProvider, appComponent.brandCatalogProvider, 2);

    // The location manager is wrapped a fifth time, as a use case with selector 14, the same
    // number TrackingFactory uses above. Only the next line reads the resulting local.
    UseCaseFactory locationUseCaseFactory = new UseCaseFactory(appComponent.locationManagerProvider, 14);
    // The last field assigned, so by the end of the constructor every field is set and the two
    // methods below can read any of them.
    this.ocrScanViewModelProvider = new LookupFactory(locationUseCaseFactory, 16);
  }

  /**
   * Builds a class-to-provider map and wraps it in a new ViewModelFactory on every call. The
   * provider objects it stores are the same each time, so callers get distinct factories backed by
   * shared providers. Of the 196 entries, 182 come from appComponent fields and 6 from
   * InstanceHolder singletons that take no inputs. The last 8 come from providers this component
   * built in its constructor.
   */
  public final ViewModelFactory viewModelFactoryMap() {
    // The hint 196 equals the number of put calls below. Guava treats it only as a starting
    // capacity, so adding an entry without raising the hint still works and only costs a resize.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(196);
    // Keys are Class objects, and Class equality is identity. Two different classes with the same
    // simple name therefore stay separate keys, as with the TyrePressureViewModel pair below.
    builder.put(CarSelectionViewModel.class, appComponent.carSelectionViewModelProvider);
    builder.put(ProfileViewModel.class, appComponent.profileViewModelProvider);
    builder.put(SplashScreenViewModel.class, appComponent.splashScreenViewModelProvider);
    builder.put(SignInViewModel.class, appComponent.signInViewModelProvider);
    builder.put(ResetPasswordViewModel.class, appComponent.resetPasswordViewModelProvider);
    // This provider takes no inputs, so its single holder instance is stored. Five more entries
    // below follow the same pattern.
    builder.put(AccountRecoveryViewModel.class, AccountRecoveryViewModelProvider.InstanceHolder.INSTANCE);
    builder.put(AgendaViewModel.class, appComponent.agendaViewModelProvider);
    builder.put(CharacteristicsViewModel.class, appComponent.characteristicsViewModelProvider);
    builder.put(VehicleSpecsViewModel.class, appComponent.vehicleSpecsViewModelProvider);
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
    builder.put(WarrantyDetailsViewModel.class, appComponent.warrantyDetailsViewModelProvider);
    builder.put(InitPinPresentationViewModel.class, appComponent.initPinPresentationViewModelProvider);
    builder.put(ChargePlannerViewModel.class, appComponent.chargePlannerViewModelProvider);
    builder.put(HvacPlannerViewModel.class, appComponent.hvacPlannerViewModelProvider);
    builder.put(EngineStartViewModel.class, appComponent.engineStartViewModelProvider);
    builder.put(EngineStartInfoViewModel.class, EngineStartInfoViewModelProvider.InstanceHolder.INSTANCE);
    builder.put(UserConsentsViewModel.class, appComponent.userConsentsViewModelProvider);
    builder.put(PrivacyConsentViewModel.class, appComponent.privacyConsentViewModelProvider);
    builder.put(ConsentsSettingsViewModel.class, appComponent.consentsSettingsViewModelProvider);
    builder.put(EcoAdvicesViewModel.class, appComponent.ecoAdvicesViewModelProvider);
    builder.put(InteractiveGuideViewModel.class, appComponent.interactiveGuideViewModelProvider);
    builder.put(TyrePressureViewModel.class, appComponent.tyrePressureViewModelProvider);
    builder.put(OtsViewModel.class, appComponent.otsViewModelProvider);
    builder.put(VirtualKeyViewModel.class, appComponent.virtualKeyViewModelProvider);
    builder.put(VirtualKeySetupViewModel.class, appComponent.virtualKeySetupViewModelProvider);
    builder.put(VehicleListViewModel.class, appComponent.vehicleListViewModelProvider);
    builder.put(VehicleSwitchViewModel.class, appComponent.vehicleSwitchViewModelProvider);
    builder.put(VehicleNicknameViewModel.class, appComponent.vehicleNicknameViewModelProvider);
    builder.put(VehicleMenuViewModel.class, appComponent.vehicleMenuViewModelProvider);
    builder.put(CarSelectorViewModel.class, appComponent.carSelectorViewModelProvider);
    builder.put(CarSelectorOptionBottomDialogViewModel.class, appComponent.carSelectorOptionBottomDialogViewModelProvider);
    builder.put(NetworkViewModel.class, appComponent.networkViewModelProvider);
    builder.put(CarPageOfflineViewModel.class, appComponent.carPageOfflineViewModelProvider);
    builder.put(ZePassViewModel.class, appComponent.zePassViewModelProvider);
    builder.put(RenameZePassViewModel.class, appComponent.renameZePassViewModelProvider);
    builder.put(ZePassHelpViewModel.class, ZePassHelpViewModelProvider.InstanceHolder.INSTANCE);
    builder.put(ZePassInfoViewModel.class, appComponent.zePassInfoViewModelProvider);
    builder.put(AssociateCreditCardViewModel.class, appComponent.associateCreditCardViewModelProvider);
    builder.put(GiftCardListViewModel.class, appComponent.giftCardListViewModelProvider);
    builder.put(EditZePassLinkedCardViewModel.class, appComponent.editZePassLinkedCardViewModelProvider);
    builder.put(ZePassCardViewModel.class, appComponent.zePassCardViewModelProvider);
    builder.put(OrderIntroViewModel.class, OrderIntroViewModelProvider.InstanceHolder.INSTANCE);
    builder.put(PersonInfoViewModel.class, appComponent.personInfoViewModelProvider);
    builder.put(OrderZePassViewModel.class, appComponent.orderZePassViewModelProvider);
    builder.put(OrderSummaryViewModel.class, appComponent.orderSummaryViewModelProvider);
    builder.put(DeleteZePassViewModel.class, appComponent.deleteZePassViewModelProvider);
    builder.put(DeleteZePassConfirmViewModel.class, DeleteZePassConfirmViewModelProvider.InstanceHolder.INSTANCE);
    builder.put(ZePassTransactionsViewModel.class, appComponent.zePassTransactionsViewModelProvider);
    builder.put(ActivateGiftCardViewModel.class, appComponent.activateGiftCardViewModelProvider);
    builder.put(UpdateGiftCardZePassViewModel.class, appComponent.updateGiftCardZePassViewModelProvider);
    builder.put(ConfirmationActivationViewModel.class, appComponent.confirmationActivationViewModelProvider);
    builder.put(HomePassesViewModel.class, appComponent.homePassesViewModelProvider);
    builder.put(PassOffersViewModel.class, appComponent.passOffersViewModelProvider);
    builder.put(OfferWithSubscriptionViewModel.class, appComponent.offerWithSubscriptionViewModelProvider);
    builder.put(OfferWithoutSubscriptionViewModel.class, appComponent.offerWithoutSubscriptionViewModelProvider);
    builder.put(DiscoverOffersWhenNoPassViewModel.class, appComponent.discoverOffersWhenNoPassViewModelProvider);
    builder.put(SubscriptionCheckoutViewModel.class, appComponent.subscriptionCheckoutViewModelProvider);
    builder.put(SubscriptionPaymentViewModel.class, appComponent.subscriptionPaymentViewModelProvider);
    builder.put(ActiveSubscriptionDetailsViewModel.class, appComponent.activeSubscriptionDetailsViewModelProvider);
    builder.put(PendingSubscriptionDetailsViewModel.class, appComponent.pendingSubscriptionDetailsViewModelProvider);
    builder.put(PendingUnSubscriptionDetailsViewModel.class, appComponent.pendingUnSubscriptionDetailsViewModelProvider);
    builder.put(SubscriptionCancelViewModel.class, appComponent.subscriptionCancelViewModelProvider);
    builder.put(PaymentFlowFinalViewModel.class, appComponent.paymentFlowFinalViewModelProvider);
    builder.put(SubscriptionBillingAddressViewModel.class, appComponent.subscriptionBillingAddressViewModelProvider);
    builder.put(SubscriptionManagePaymentMethodViewModel.class, appComponent.subscriptionManagePaymentMethodViewModelProvider);
    builder.put(SubscriptionInvoicesViewModel.class, appComponent.subscriptionInvoicesViewModelProvider);
    builder.put(InvoiceDetailsViewModel.class, appComponent.invoiceDetailsViewModelProvider);
    builder.put(BillingAddressEditViewModel.class, appComponent.billingAddressEditViewModelProvider);
    builder.put(AccountDetailsViewModel.class, appComponent.accountDetailsViewModelProvider);
    builder.put(TermsAcceptanceViewModel.class, appComponent.termsAcceptanceViewModelProvider);
    builder.put(PaymentMethodViewModel.class, appComponent.paymentMethodViewModelProvider);
    builder.put(WithdrawalViewModel.class, appComponent.withdrawalViewModelProvider);
    builder.put(PncFreeServicesViewModel.class, appComponent.pncFreeServicesViewModelProvider);
    builder.put(PncServicesViewModel.class, appComponent.pncServicesViewModelProvider);
    builder.put(PncRechargeViewModel.class, appComponent.pncRechargeViewModelProvider);
    builder.put(PncCompatibleVehiclesViewModel.class, appComponent.pncCompatibleVehiclesViewModelProvider);
    builder.put(PncVehicleSelectionViewModel.class, appComponent.pncVehicleSelectionViewModelProvider);
    builder.put(PncCancellationServicesViewModel.class, appComponent.pncCancellationServicesViewModelProvider);
    builder.put(PncActivationViewModel.class, appComponent.pncActivationViewModelProvider);
    builder.put(AssociateGiftCodeViewModel.class, appComponent.associateGiftCodeViewModelProvider);
    builder.put(PncContractViewModel.class, appComponent.pncContractViewModelProvider);
    builder.put(SearchViewModel.class, appComponent.searchViewModelProvider);
    builder.put(TripDetailsViewModel.class, appComponent.tripDetailsViewModelProvider);
    builder.put(OnBoardingViewModel.class, appComponent.onBoardingViewModelProvider);
    builder.put(SrpLoadingViewModel.class, appComponent.srpLoadingViewModelProvider);
    builder.put(RoutePlannerViewModel.class, appComponent.routePlannerViewModelProvider);
    builder.put(StationsViewModel.class, StationsViewModelProvider.InstanceHolder.INSTANCE);
    builder.put(PathViewModel.class, appComponent.pathViewModelProvider);
    builder.put(ChargingSpotFilterViewModel.class, appComponent.chargingSpotFilterViewModelProvider);
    builder.put(ChargingSpotDetailsViewModel.class, appComponent.chargingSpotDetailsViewModelProvider);
    builder.put(MapsViewModel.class, appComponent.mapsViewModelProvider);
    builder.put(DealerActivitiesFilterViewModel.class, appComponent.dealerActivitiesFilterViewModelProvider);
    builder.put(FavoriteDealerViewModel.class, appComponent.favoriteDealerViewModelProvider);
    builder.put(DealerOpeningHoursViewModel.class, appComponent.dealerOpeningHoursViewModelProvider);
    builder.put(SharedMapPinMyCarViewModel.class, appComponent.sharedMapPinMyCarViewModelProvider);
    builder.put(MapSearchViewModel.class, appComponent.mapSearchViewModelProvider);
    builder.put(PairingViewModel.class, appComponent.pairingViewModelProvider);
    builder.put(ConnectProcessViewModel.class, appComponent.connectProcessViewModelProvider);
    builder.put(DeprecatedDisconnectVehicleViewModel.class, appComponent.deprecatedDisconnectVehicleViewModelProvider);
    builder.put(ActivationCodePairingViewModel.class, appComponent.activationCodePairingViewModelProvider);
    builder.put(AddNumberViewModel.class, appComponent.addNumberViewModelProvider);
    builder.put(OtpPairingViewModel.class, appComponent.otpPairingViewModelProvider);
    builder.put(ConnectionSuccessViewModel.class, appComponent.connectionSuccessViewModelProvider);
    builder.put(PboCheckViewModel.class, appComponent.pboCheckViewModelProvider);
    builder.put(RemoteServicesViewModel.class, appComponent.remoteServicesViewModelProvider);
    builder.put(PinCodeViewModel.class, appComponent.pinCodeViewModelProvider);
    builder.put(MileagePairingViewModel.class, appComponent.mileagePairingViewModelProvider);
    builder.put(MileageInfoViewModel.class, appComponent.mileageInfoViewModelProvider);
    builder.put(CarConnectivityCheckViewModel.class, appComponent.carConnectivityCheckViewModelProvider);
    builder.put(MileagePhotoViewModel.class, appComponent.mileagePhotoViewModelProvider);
    builder.put(MileageEntryViewModel.class, appComponent.mileageEntryViewModelProvider);
    builder.put(MileageConfirmationViewModel.class, appComponent.mileageConfirmationViewModelProvider);
    builder.put(MileageReminderViewModel.class, appComponent.mileageReminderViewModelProvider);
    builder.put(MileageSummaryViewModel.class, appComponent.mileageSummaryViewModelProvider);
    builder.put(VehicleConnectMileageDataPrivacyViewModel.class, appComponent.vehicleConnectMileageDataPrivacyViewModelProvider);
    builder.put(MileageProofViewModel.class, appComponent.mileageProofViewModelProvider);
    builder.put(MileageStatusViewModel.class, appComponent.mileageStatusViewModelProvider);
    builder.put(MileageBenefitPairingViewModel.class, appComponent.mileageBenefitPairingViewModelProvider);
    builder.put(OfferDetailsViewModel.class, appComponent.offerDetailsViewModelProvider);
    builder.put(OfferViewModel.class, appComponent.offerViewModelProvider);
    builder.put(OffersListViewModel.class, appComponent.offersListViewModelProvider);
    builder.put(FaqViewModel.class, appComponent.faqViewModelProvider);
    builder.put(ResaleViewModel.class, appComponent.resaleViewModelProvider);
    builder.put(ReportProblemVM.class, appComponent.reportProblemViewModelProvider);
    builder.put(ContactViewModel.class, appComponent.contactViewModelProvider);
    builder.put(CustomerServiceViewModel.class, appComponent.customerServiceViewModelProvider);
    builder.put(ContactAssistanceViewModel.class, appComponent.contactAssistanceViewModelProvider);
    builder.put(AssistancePlugSurfingViewModel.class, appComponent.assistancePlugSurfingViewModelProvider);
    builder.put(StolenVehicleVM.class, appComponent.stolenVehicleViewModelProvider);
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
    builder.put(GiftCardDetailsViewModel.class, appComponent.giftCardDetailsViewModelProvider);
    builder.put(ChargeHistoryDetailViewModel.class, appComponent.chargeHistoryDetailViewModelProvider);
    builder.put(NotificationOtpViewModel.class, appComponent.notificationOtpViewModelProvider);
    builder.put(CompanionAppViewModel.class, appComponent.companionAppViewModelProvider);
    builder.put(CarPageHeaderViewModel.class, appComponent.carPageHeaderViewModelProvider);
    builder.put(CarPageViewModel.class, appComponent.carPageViewModelProvider);
    builder.put(CarPageBatteryViewModel.class, appComponent.carPageBatteryViewModelProvider);
    builder.put(ChargeModeViewModel.class, appComponent.chargeModeViewModelProvider);
    builder.put(BatterySettingsViewModel.class, appComponent.batterySettingsViewModelProvider);
    builder.put(ProgramSettingsViewModel.class, appComponent.programSettingsViewModelProvider);
    builder.put(VirtualKeyForCarPageViewModel.class, appComponent.virtualKeyForCarPageViewModelProvider);
    builder.put(HvacViewModel.class, appComponent.hvacViewModelProvider);
    builder.put(HvacProgramViewModel.class, appComponent.hvacProgramViewModelProvider);
    builder.put(RemoteViewModel.class, appComponent.remoteViewModelProvider);
    builder.put(DoorLockViewModel.class, appComponent.doorLockViewModelProvider);
    builder.put(HornLightsViewModel.class, appComponent.hornLightsViewModelProvider);
    builder.put(CarLocationViewModel.class, appComponent.carLocationViewModelProvider);
    builder.put(CarMileageViewModel.class, appComponent.carMileageViewModelProvider);
    // Two different classes are named TyrePressureViewModel. The imported one is keyed earlier,
    // and this one is written with its full package so that it gets its own key and its own
    // provider.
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
    builder.put(VehicleAlertsViewModel.class, appComponent.vehicleAlertsViewModelProvider);
    builder.put(MyAccountViewModel.class, appComponent.myAccountViewModelProvider);
    builder.put(MobilizeRedirectionViewModel.class, appComponent.mobilizeRedirectionViewModelProvider);
    builder.put(BackgroundCustomisationViewModel.class, appComponent.backgroundCustomisationViewModelProvider);
    // From here on the providers are this component's own fields rather than appComponent's, so
    // these eight view models are built through the factory chains wired in the constructor.
    builder.put(BookServiceViewModel.class, bookServiceViewModelProvider);
    builder.put(BookServiceFirstStepViewModel.class, bookServiceFirstStepViewModelProvider);
    builder.put(PickDealerViewModel.class, pickDealerViewModelProvider);
    builder.put(PersonalDetailsViewModel.class, personalDetailsViewModelProvider);
    builder.put(DealerLocationViewModel.class, dealerLocationViewModelProvider);
    builder.put(CarStatusViewModel.class, carStatusViewModelProvider);
    builder.put(AddCarViewModel.class, addCarViewModelProvider);
    builder.put(OcrScanViewModel.class, ocrScanViewModelProvider);
    ImmutableMap map = builder.a(true);
    // The map goes to ViewModelFactory's constructor. This method keeps no reference to either the
    // map or the factory, so a later call returns a different factory object.
    return new ViewModelFactory(map);
  }

  /**
   * Prepares a BookServiceActivity in one pass. It copies the language manager and builds the
   * class-keyed injector map for the activity's child screens. It then copies the navigator, error
   * handler, analytics tracker and remote config, and last it assigns a freshly built
   * ViewModelFactory. Each call rebuilds both maps, so two injected activities get separate
   * injector and factory objects over the same providers and subcomponents.
   */
  @Override
  public final void inject(Object instance) {
    // The raw AndroidInjector signature accepts any Object, but only a BookServiceActivity passes
    // this cast; any other instance fails with ClassCastException before a single field is set. A
    // null argument passes the cast and then fails with a NullPointerException on the next line.
    BookServiceActivity activity = (BookServiceActivity) instance;
    activity.languageManager = appComponent.languageManagerProvider.get();
    // 97 is the number of put calls that follow. The first 82 are injector providers taken from
    // appComponent, mostly for activities but also for notification receivers, a messaging service
    // and two fragment types. The last 15 are subcomponents held by this component.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(97);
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
    builder.put(NotificationActionReceiver.class, appComponent.notificationActionReceiverInjectorProvider);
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
    // The activity being injected is itself a key here, mapped to appComponent's injector for it
    // rather than to this component.
    builder.put(BookServiceActivity.class, appComponent.bookServiceActivityInjectorProvider);
    builder.put(UserConsentsActivity.class, appComponent.userConsentsActivityInjectorProvider);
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
    // From here on the values are the subcomponents owned by this component instead of
    // appComponent providers. These fifteen keys cover the booking fragments and dialog, the
    // add-car fragments and dialogs, and the dealer fragments, all handed to subcomponents
    // constructed with this component.
    builder.put(BookServiceFirstStepFragment.class, bookServiceFirstStepFragmentSubcomponent);
    builder.put(BookPickDealerFragment.class, bookPickDealerFragmentSubcomponent);
    builder.put(BookServiceAppointmentFragment.class, bookServiceAppointmentFragmentSubcomponent);
    builder.put(OperationsStepFragment.class, operationsStepFragmentSubcomponent);
    builder.put(PersonalDetailsFragment.class, personalDetailsFragmentSubcomponent);
    builder.put(BookServiceConfirmationFragment.class, bookServiceConfirmationFragmentSubcomponent);
    builder.put(BookServiceCongratulationFragmentDialog.class, bookServiceCongratulationFragmentSubcomponent);
    builder.put(ServiceChoiceFragment.class, serviceChoiceFragmentSubcomponent);
    builder.put(AddCarFragment.class, addCarFragmentSubcomponent);
    builder.put(NoBrandMatchingFragment.class, noBrandMatchingFragmentSubcomponent);
    builder.put(FindVinGuideDialog.class, findVinGuideDialogSubcomponent);
    builder.put(OcrScanFragmentDialog.class, ocrScanFragmentDialogSubcomponent);
    builder.put(DealerListFragment.class, this.dealerListFragmentSubcomponent);
    builder.put(DealerMapFragment.class, dealerMapFragmentSubcomponent);
    builder.put(DealersFragment.class, dealersFragmentSubcomponent);
    ImmutableMap injectorFactories = builder.a(true);
    // The name-keyed map is empty, so the activity's injector resolves targets only through the
    // class keys above; a class not listed there gets no injector from it.
    ImmutableMap injectorFactoriesByName = ImmutableMap.of();
    // The activity receives its own DispatchingAndroidInjector built from both maps. It is
    // assigned after the language manager and before the navigator.
    activity.androidInjector = new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesByName);
    // The navigator and the analytics tracker come from appComponent methods, while the error
    // handler, language manager and remote config come from provider get() calls. In every case,
    // appComponent decides which instance is returned.
    activity.navigator = appComponent.navigator();
    activity.errorHandler = appComponent.errorHandlerProvider.get();
    activity.analyticsTracker = appComponent.analyticsTracker();
    activity.remoteConfig = appComponent.remoteConfigProvider.get();
    // Assigned last, so the 196-entry view-model map is built only after every other field of the
    // activity is set. Each inject call gives the activity a new factory.
    activity.viewModelFactory = viewModelFactoryMap();
  }
}
