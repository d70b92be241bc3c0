/*
 * Injects a RemoteChargeActivity by filling its fields from the application component. The
 * constructor creates three child subcomponents, each given this injector. inject builds an
 * 85-entry map from screen, receiver, service and fragment classes to their injector factories and
 * wraps it in a DispatchingAndroidInjector. It then assigns the view model factory, dependencies,
 * session provider, remote config, wording, preferences, dialog helper, trusted device and app
 * data providers, and tracker. Almost every binding comes from the shared component, so this class
 * keeps only the component, itself and the three children. Each inject call rebuilds the map and
 * the per-call objects from scratch.
 */
package unnamed;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity;
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureActivity;
import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity;
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity;
import com.accenture.bradeza.features.consents.UserConsentsActivity;
import com.accenture.bradeza.features.contractwarranty.ui.ContractWarrantyActivity;
import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;
import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity;
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationActivity;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationSasActivity;
import com.accenture.bradeza.features.loggedouthome.LoggedOutHomeActivity;
import com.accenture.bradeza.features.notifsettings.CommunicationPreferencesActivity;
import com.accenture.bradeza.features.profileinfo.AraProfileEditionActivity;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;
import com.accenture.bradeza.features.remotecharge.RemoteChargeEditDialog;
import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity;
import com.accenture.bradeza.features.schedule.charge.ChargeScheduleActivity;
import com.accenture.bradeza.features.schedule.hvac.HvacScheduleActivity;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.bradeza.features.signup.SignUpActivity;
import com.accenture.bradeza.notifications.ChargeNotificationReceiver;
import com.accenture.bradeza.notifications.HvacInstantNotificationReceiver;
import com.accenture.bradeza.notifications.HvacSchedulerNotificationReceiver;
import com.accenture.bradeza.notifications.MessagingService;
import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver;
import com.google.common.collect.ImmutableMap;
import com.bradeza.bookservice.ui.BookServiceActivity;
import com.bradeza.offers.ui.OffersActivity;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;
import com.pelderio.common.features.faq.YoutubeVideoPlayerActivity;
import com.pelderio.common.features.search.SearchActivity;
import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment;
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity;
import com.pelderio.consents.settings.view.ConsentsSettingsActivity;
import com.pelderio.enginestart.view.EngineStartControlPageActivity;
import com.pelderio.ev.ui.features.EvActivity;
import com.pelderio.ev.ui.features.batterysettings.EvBatterySettingsActivity;
import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import com.pelderio.maintenance.StaticMaintenanceActivity;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity;
import com.pelderio.maintenance.ui.AgendaActivity;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity;
import com.pelderio.maps.ui.features.smartrouteplanner.tripdetails.TripDetailsActivity;
import com.pelderio.bradeza.pairing.accesspairing.DeprecatedDisconnectVehicleActivity;
import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity;
import com.pelderio.bradeza.pairing.accesspairing.presentation.PairingPresentationActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinActivity;
import com.pelderio.bradeza.pairing.initpin.InitPinPresentationActivity;
import com.pelderio.myrui.activities.SeeProcessActivity;
import com.pelderio.myrui.svt.SvtKamereonDialogFragment;
import com.pelderio.myrui.webview.WebviewActivity;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementActivity;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity;
import com.pelderio.resale.ui.features.ResaleActivity;
import com.pelderio.store.ui.feature.StoreFragment;
import com.pelderio.trusted.device.broadcast.StartDiscoveryBroadcastReceiver;
import com.pelderio.trusted.device.ui.TrustedDeviceActivity;
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity;
import com.pelderio.zepass.ui.ZePassNavHostActivity;
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity;
import com.pelderio.zepass.ui.feature.passes.ManagePassesActivity;
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;
import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;
import com.pelderio.zepass.ui.feature.subscriptions.SubscriptionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Implements only inject, and the activity passed in is not stored. The same injector can
 * therefore fill several activities, each receiving newly built objects.
 */
public final class RemoteChargeActivityInjector implements AndroidInjector<RemoteChargeActivity> {
   /**
    * Points at this object. Field initializers run before the constructor body, so it is already
    * set while the child subcomponents below are created.
    */
   public final RemoteChargeActivityInjector self = this;
   /**
    * Application-wide component. 82 of the 85 map entries and most injected fields are read from
    * it, so it must be non-null when inject runs.
    */
   public final AppComponent component;
   /**
    * Child subcomponent used only as the map value for RemoteChargeEditDialog.class.
    */
   public final RemoteChargeSubcomponentImpl remoteChargeSubcomponent;
   /**
    * Child subcomponent used only as the map value for RemoteChargeFragment.class.
    */
   public final RemoteChargeFragmentSubcomponentImpl remoteChargeFragmentSubcomponent;
   /**
    * Child subcomponent used only as the map value for SmartChargeDialogFragment.class.
    */
   public final SmartChargeDialogFragmentSubcomponentImpl smartChargeSubcomponent;

   /**
    * The component is stored before the children are built. Each child receives this injector
    * rather than the component, so all three are tied to this particular injector.
    */
   public RemoteChargeActivityInjector(AppComponent component) {
      this.component = component;
      this.remoteChargeSubcomponent = new RemoteChargeSubcomponentImpl(this);
      this.remoteChargeFragmentSubcomponent = new RemoteChargeFragmentSubcomponentImpl(this);
      this.smartChargeSubcomponent = new SmartChargeDialogFragmentSubcomponentImpl(this);
   }

   @Override
   public final void inject(RemoteChargeActivity activity) {
      // The expected size matches the entries exactly: 82 puts from the component plus 3 from this
      // injector give 85. Keep the two in step when entries are added or removed.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(85);
      // Each key is a class, and each value is the factory that injects instances of that class.
      // Each class appears once in the list below.
      builder.put(ZePassNavHostActivity.class, this.component.zePassNavHostSubcomponentBuilder);
      builder.put(GiftCardsActivity.class, this.component.giftCardSubcomponentBuilder);
      builder.put(SubscriptionActivity.class, this.component.subscriptionActivitySubcomponentBuilder);
      // Some component fields end in BuilderProvider or just Builder rather than
      // SubcomponentBuilder. They are put into the map exactly like the others.
      builder.put(ManagePassesActivity.class, this.component.managePassesSubcomponentBuilderProvider);
      builder.put(PaymentFlowActivity.class, this.component.paymentFlowSubcomponentBuilder);
      builder.put(RedirectUriReceiverActivity.class, this.component.redirectReceiverSubcomponentBuilder);
      // Keys are not only activities. Dialog fragments, broadcast receivers, a messaging service,
      // a store fragment and a module contributor class are listed too, all resolved through the
      // same map.
      builder.put(SvtKamereonDialogFragment.class, this.component.svtKamereonSubcomponentBuilder);
      // The four notification receivers that follow are keyed by class like the screens. The map
      // makes no distinction between component kinds.
      builder.put(ChargeNotificationReceiver.class, this.component.chargeNotificationReceiverSubcomponentBuilder);
      builder.put(HvacSchedulerNotificationReceiver.class, this.component.hvacSchedulerNotificationReceiverSubcomponentBuilder);
      builder.put(HvacInstantNotificationReceiver.class, this.component.hvacInstantNotificationReceiverSubcomponentBuilder);
      builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, this.component.sendToCarDestinationSchedulerNotificationReceiverSubcomponentBuilder);
      builder.put(ReportProblemActivity.class, this.component.reportProblemActivitySubcomponentBuilder);
      builder.put(StoreFragment.class, this.component.storeFragmentSubcomponentBuilderProvider);
      builder.put(MessagingService.class, this.component.messagingServiceSubcomponentBuilder);
      // The key StartDiscoveryBroadcastReceiver uses the component field
      // bootBroadcastReceiverSubcomponentBuilder. Key and field names do not always match, so
      // locate an entry by its key class when changing it.
      builder.put(StartDiscoveryBroadcastReceiver.class, this.component.bootBroadcastReceiverSubcomponentBuilder);
      // A non-screen class keyed here as well; lookups treat it like any other key.
      builder.put(RootServiceModuleContributor.class, this.component.rootServiceModuleContributorSubcomponentBuilder);
      builder.put(MainActivity.class, this.component.mainActivitySubcomponentBuilder);
      builder.put(AraProfileEditionActivity.class, this.component.araProfileEditionActivitySubcomponentBuilder);
      builder.put(CharacteristicsActivity.class, this.component.characteristicsActivitySubcomponentBuilder);
      builder.put(SplashScreenActivity.class, this.component.splashScreenActivitySubcomponentBuilder);
      builder.put(SignUpActivity.class, this.component.signUpSubcomponentBuilder);
      builder.put(OfferDetailsActivity.class, this.component.offerDetailsActivitySubcomponentBuilder);
      builder.put(StaticMaintenanceActivity.class, this.component.staticMaintenanceActivitySubcomponentBuilder);
      builder.put(ChangePasswordActivity.class, this.component.changePasswordActivitySubcomponentBuilder);
      builder.put(SearchActivity.class, this.component.searchActivitySubcomponentBuilder);
      // Another mismatch: DeprecatedDeleteVehicleActivity maps to
      // deleteVehicleActivitySubcomponentBuilder.
      builder.put(DeprecatedDeleteVehicleActivity.class, this.component.deleteVehicleActivitySubcomponentBuilder);
      builder.put(TripDetailsActivity.class, this.component.tripDetailsActivitySubcomponentBuilder);
      builder.put(OnBoardingActivity.class, this.component.onBoardingActivitySubcomponentBuilder);
      builder.put(SrpLoadingActivity.class, this.component.srpLoadingActivitySubcomponentBuilder);
      builder.put(PlugSelectionActivity.class, this.component.plugSelectionActivitySubcomponentBuilder);
      builder.put(ItineraryActivity.class, this.component.itineraryActivitySubcomponentBuilder);
      builder.put(DetailedInformationActivity.class, this.component.detailedInformationActivitySubcomponentBuilder);
      builder.put(LoggedOutHomeActivity.class, this.component.loggedOutHomeActivitySubcomponentBuilder);
      builder.put(SignInActivity.class, this.component.signInSubcomponentBuilder);
      builder.put(CarPageOfflineActivity.class, this.component.carPageOfflineActivitySubcomponentBuilder);
      builder.put(EcoAdvicesActivity.class, this.component.ecoAdvicesActivitySubcomponentBuilder);
      builder.put(VehicleConditionActivity.class, this.component.vehicleConditionActivitySubcomponentBuilder);
      builder.put(YoutubeVideoPlayerActivity.class, this.component.youtubeVideoPlayerActivitySubcomponentBuilder);
      // The activity's own class is also listed. It points at the component's builder, not at this
      // injector.
      builder.put(RemoteChargeActivity.class, this.component.remoteChargeActivitySubcomponentBuilder);
      builder.put(LegalInfoActivity.class, this.component.legalInfoActivitySubcomponentBuilder);
      builder.put(EngineStartControlPageActivity.class, this.component.engineStartControlPageActivitySubcomponentBuilder);
      builder.put(DeleteAccountActivity.class, this.component.deleteAccountActivitySubcomponentBuilder);
      builder.put(RemoteServiceActivity.class, this.component.remoteServiceActivitySubcomponentBuilder);
      builder.put(ChargeHistoryActivity.class, this.component.chargeHistoryActivitySubcomponentBuilder);
      builder.put(SeeProcessActivity.class, this.component.seeProcessActivitySubcomponentBuilder);
      builder.put(ChargeScheduleActivity.class, this.component.chargeScheduleActivitySubcomponentBuilder);
      builder.put(HvacScheduleActivity.class, this.component.hvacScheduleActivitySubcomponentBuilder);
      builder.put(PaymentCardActivity.class, this.component.paymentCardActivitySubcomponentBuilder);
      builder.put(PaymentCardManagementActivity.class, this.component.paymentCardManagementActivitySubcomponentBuilder);
      builder.put(TyrePressureActivity.class, this.component.tyrePressureActivitySubcomponentBuilder);
      builder.put(PaymentCardRegistrationActivity.class, this.component.paymentCardRegistrationActivitySubcomponentBuilder);
      builder.put(WriteToDealerActivity.class, this.component.writeToDealerActivitySubcomponentBuilder);
      builder.put(WebviewActivity.class, this.component.webviewActivitySubcomponentBuilder);
      builder.put(BookServiceActivity.class, this.component.bookServiceActivitySubcomponentBuilder);
      builder.put(UserConsentsActivity.class, this.component.userConsentsActivitySubcomponentBuilder);
      builder.put(ResaleActivity.class, this.component.resaleActivitySubcomponentBuilderProvider);
      builder.put(PickFavoriteDealerActivity.class, this.component.pickFavoriteDealerActivitySubcomponentBuilder);
      // This field ends in ActivityBuilder with no Subcomponent in its name, yet it is added like
      // the rest.
      builder.put(MaintenanceCalendarPickFavoriteDealerActivity.class, this.component.maintenanceCalendarPickFavoriteDealerActivityBuilder);
      builder.put(TrustedDeviceActivity.class, this.component.trustedDeviceActivitySubcomponentBuilder);
      builder.put(VirtualKeyStartActivity.class, this.component.virtualKeyStartActivitySubcomponentBuilderProvider);
      builder.put(EvActivity.class, this.component.evActivitySubcomponentBuilder);
      builder.put(EvBatterySettingsActivity.class, this.component.evBatterySettingsActivitySubcomponentBuilder);
      builder.put(AgendaActivity.class, this.component.agendaActivitySubcomponentBuilder);
      builder.put(OffersActivity.class, this.component.offersActivitySubcomponentBuilder);
      builder.put(ContractWarrantyActivity.class, this.component.contractWarrantyActivitySubcomponentBuilder);
      builder.put(InteractiveGuideActivity.class, this.component.interactiveGuideActivitySubcomponentBuilder);
      builder.put(ConsentsSettingsActivity.class, this.component.consentsSettingsActivitySubcomponentBuilder);
      builder.put(CommunicationPreferencesActivity.class, this.component.communicationPreferencesActivitySubcomponentBuilder);
      builder.put(EmailReactivationActivity.class, this.component.emailReactivationActivitySubcomponentBuilder);
      builder.put(EmailReactivationSasActivity.class, this.component.emailReactivationSasActivitySubcomponentBuilder);
      builder.put(PairingStepsActivity.class, this.component.pairingStepsActivitySubcomponentBuilder);
      builder.put(PairingDataCheckActivity.class, this.component.pairingDataCheckActivitySubcomponentBuilder);
      builder.put(InitPinActivity.class, this.component.initPinActivitySubcomponentBuilder);
      builder.put(OtpConnectionSuccessActivity.class, this.component.otpConnectionSuccessActivitySubcomponentBuilder);
      builder.put(ActivationCodeConnectionSuccessActivity.class, this.component.activationCodeConnectionSuccessActivitySubcomponentBuilder);
      builder.put(PairingPresentationActivity.class, this.component.pairingPresentationActivitySubcomponentBuilder);
      builder.put(InitPinPresentationActivity.class, this.component.initPinPresentationActivitySubcomponentBuilder);
      builder.put(OtpCarSynchronizeInfoActivity.class, this.component.otpCarSynchronizeInfoActivitySubcomponentBuilder);
      builder.put(ActivationCodeCarSynchronizeInfoActivity.class, this.component.activationCodeCarSynchronizeInfoActivitySubcomponentBuilder);
      builder.put(MileagePairingActivity.class, this.component.mileagePairingActivitySubcomponentBuilder);
      // DeprecatedDisconnectVehicleActivity maps to disconnectVehicleActivitySubcomponentBuilder,
      // with the Deprecated prefix absent from the field name.
      builder.put(DeprecatedDisconnectVehicleActivity.class, this.component.disconnectVehicleActivitySubcomponentBuilder);
      builder.put(OnboardPairingProcessActivity.class, this.component.onboardPairingProcessActivitySubcomponentBuilder);
      // The last three entries use this injector's own child subcomponents instead of
      // component-wide builders. These two dialogs and this fragment are therefore served by
      // objects created together with this injector, unlike every entry above.
      builder.put(RemoteChargeEditDialog.class, this.remoteChargeSubcomponent);
      builder.put(RemoteChargeFragment.class, this.remoteChargeFragmentSubcomponent);
      builder.put(SmartChargeDialogFragment.class, this.smartChargeSubcomponent);
      // injectorFactories is the finished class-keyed map that is handed to the dispatcher.
      ImmutableMap injectorFactories = builder.a(true);
      // The second map is empty, so every lookup relies on the class keys above.
      ImmutableMap emptyInjectorFactories = ImmutableMap.of();
      // Each inject call installs a new dispatcher over a newly built map. A second call on the
      // same activity replaces the first dispatcher.
      activity.androidInjector = new DispatchingAndroidInjector<>(injectorFactories, emptyInjectorFactories);
      // The view model factory is built from the component on every call, not cached in this
      // injector.
      activity.viewModelFactory = AppComponent.buildViewModelMap(this.component);
      // ActivityDependencies here and DialogUtils below are created with no arguments, so each
      // injected activity gets its own instances.
      activity.activityDependencies = new ActivityDependencies();
      // Taken from a provider held by the component rather than built by a constructor call here.
      activity.sessionProvider = this.component.sessionProviderWrapperProvider.get();
      // createRemoteConfig and wording are methods on the component, each invoked once per inject.
      activity.remoteConfig = this.component.createRemoteConfig();
      activity.wording = this.component.wording();
      // The preferences manager and the tracker come from static AppComponent helpers that take
      // the component as their argument.
      activity.preferencesManager = AppComponent.createPreferencesManager(this.component);
      activity.dialogUtils = new DialogUtils();
      // The trusted device and app data providers are read from the component's providers, in the
      // same way as the session provider.
      activity.trustedDeviceProvider = this.component.trustedDeviceProvider.get();
      activity.appDataProvider = this.component.appDataProvider.get();
      activity.tracker = AppComponent.createTracker(this.component);
   }
}
