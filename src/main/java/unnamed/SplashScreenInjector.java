/*
 * Injects the splash screen activity's dependencies from the app component. It sets a helper from
 * a static factory, a new dialog launcher, a class-keyed table of 85 injector factories wrapped in
 * a dispatching injector, and a consent view model built from storage-backed helpers and provider
 * results. The three fragment factories are built once in the constructor and shared by every
 * inject call. The table, the launcher and the view model are rebuilt on each call, replacing
 * whatever the activity held before.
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

public final class SplashScreenInjector implements AndroidInjector {
   public final SplashScreenInjector self = this;
   public final AppComponent2 appComponent;
   /**
    * Each of these three factories is given this injector at construction, so they exist before
    * any inject call and are reused by all of them.
    */
   public final ForgotPasswordFragmentInjectorFactory forgotPasswordFragmentInjectorFactory;
   public final ConfigNotRetrievedDialogFragmentInjectorFactory configNotRetrievedDialogFragmentInjectorFactory;
   public final ClickHandlerZInjectorFactory clickHandlerZInjectorFactory;

   public SplashScreenInjector(AppComponent2 appComponent) {
      this.appComponent = appComponent;
      forgotPasswordFragmentInjectorFactory = new ForgotPasswordFragmentInjectorFactory(this);
      configNotRetrievedDialogFragmentInjectorFactory = new ConfigNotRetrievedDialogFragmentInjectorFactory(this);
      clickHandlerZInjectorFactory = new ClickHandlerZInjectorFactory(this);
   }

   @Override
   public final void inject(Object instance) {
      // The cast throws ClassCastException for any other type, so only splash activities can be
      // injected here. A null argument passes the cast but throws NullPointerException when the
      // first field is assigned.
      SplashScreenActivity activity = (SplashScreenActivity) instance;
      // This local copy shadows the field; every provider lookup below reads through it.
      AppComponent2 appComponent = this.appComponent;
      // A fresh DialogLauncher is created on every call, so two inject calls leave the activity
      // with different launcher instances.
      activity.activityHelper = AppComponent2.createActivityHelper(appComponent);
      activity.dialogLauncher = new DialogLauncher();
      // The expected size 85 equals the entries below: 82 providers from the component plus the
      // three local factories. The builder is therefore sized for all of them up front.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(85);
      // Each key is the class of an object to be injected, and each value is the component's
      // provider of that class's injector factory. The dispatching injector built below picks the
      // entry by the runtime class of the object it is given.
      builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostActivityInjectorProvider);
      builder.put(GiftCardsActivity.class, appComponent.giftCardsActivityInjectorProvider);
      builder.put(SubscriptionActivity.class, appComponent.subscriptionActivityInjectorProvider);
      builder.put(ManagePassesActivity.class, appComponent.managePassesActivityInjectorProvider);
      builder.put(PaymentFlowActivity.class, appComponent.paymentFlowActivityInjectorProvider);
      builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriReceiverActivityInjectorProvider);
      // A dialog fragment, broadcast receivers, a fragment and a service share this table with the
      // activities, so one dispatching injector covers every kind listed.
      builder.put(SvtKamereonDialogFragment.class, appComponent.svtKamereonDialogFragmentInjectorProvider);
      builder.put(ChargeNotificationReceiver.class, appComponent.chargeNotificationReceiverInjectorProvider);
      builder.put(HvacSchedulerNotificationReceiver.class, appComponent.hvacSchedulerNotificationReceiverInjectorProvider);
      builder.put(HvacInstantNotificationReceiver.class, appComponent.hvacInstantNotificationReceiverInjectorProvider);
      builder.put(SendToCarDestinationSchedulerNotificationReceiver.class, appComponent.sendToCarDestinationSchedulerNotificationReceiverInjectorProvider);
      builder.put(ReportProblemActivity.class, appComponent.reportProblemActivityInjectorProvider);
      builder.put(StoreFragment.class, appComponent.storeFragmentInjectorProvider);
      // Lookup is by exact class name, not by supertype, so a subclass of any key listed here gets
      // no factory unless it is added as its own key.
      builder.put(MessagingService.class, appComponent.messagingServiceInjectorProvider);
      builder.put(StartDiscoveryBroadcastReceiver.class, appComponent.startDiscoveryBroadcastReceiverInjectorProvider);
      builder.put(RootServiceModuleContributor.class, appComponent.rootServiceModuleContributorInjectorProvider);
      // MainActivity and the other screens are keyed here as well, so the table handed to the
      // splash activity resolves injectors for many classes besides the splash screen.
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
      // Each route planner screen from here through DetailedInformationActivity needs its own key.
      // A screen left out cannot be injected through this table, even when the component has a
      // provider for it.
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
      // The three payment card screens are separate keys with separate providers; sharing a
      // package does not let one entry serve the others.
      builder.put(PaymentCardActivity.class, appComponent.paymentCardActivityInjectorProvider);
      builder.put(PaymentCardManagementActivity.class, appComponent.paymentCardManagementActivityInjectorProvider);
      builder.put(TyrePressureActivity.class, appComponent.tyrePressureActivityInjectorProvider);
      builder.put(PaymentCardRegistrationActivity.class, appComponent.paymentCardRegistrationActivityInjectorProvider);
      builder.put(WriteToDealerActivity.class, appComponent.writeToDealerActivityInjectorProvider);
      builder.put(WebviewActivity.class, appComponent.webviewActivityInjectorProvider);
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
      // The pairing screens from here through OnboardPairingProcessActivity are the last entries
      // supplied by the component; 82 such entries precede the three local factories.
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
      // These three values are the factory objects built in the constructor, not component
      // providers, so the same instances serve every inject call.
      builder.put(ForgotPasswordFragment.class, forgotPasswordFragmentInjectorFactory);
      builder.put(ConfigNotRetrievedDialogFragment.class, configNotRetrievedDialogFragmentInjectorFactory);
      builder.put(ClickHandlerZ.class, clickHandlerZInjectorFactory);
      // The builder produces an immutable map holding all 85 entries; it is rebuilt on every
      // inject call rather than cached.
      ImmutableMap injectorFactories = builder.build(true);
      // No string-keyed factories are supplied, so lookups rely on the class-keyed map alone.
      ImmutableMap stringKeyedInjectorFactories = ImmutableMap.of();
      // The dispatching injector is stored as the activity's fragment injector. Any object it is
      // later asked to inject whose class is not a key above has no factory here.
      activity.fragmentInjector = new DispatchingAndroidInjector<>(injectorFactories, stringKeyedInjectorFactories);
      // The view model gets three separate consent helpers, each built around its own
      // consentStorage() call. These are followed by values from three providers and the tracking
      // service, in the order its constructor takes them. Each provider's get() runs again on
      // every inject call.
      activity.trackerConsentViewModel = new TrackerConsentViewModel(new TrackerConsentLoader(appComponent.consentStorage()), new TrackerConsentChecker(appComponent.consentStorage()), new TrackerConsentSaver(appComponent.consentStorage()), appComponent.consentRepositoryProvider.get(), appComponent.sessionRepositoryProvider.get(), appComponent.trackingManagerProvider.get(), appComponent.trackingService());
   }
}
