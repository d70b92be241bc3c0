/*
 * Injects dependencies into a MileagePairingActivity and gives it its own dispatcher for injecting
 * the pairing fragments and other classes listed in a map. The constructor stores the application
 * component and creates one subcomponent per mileage-pairing fragment, handing each of them this
 * object. inject casts its argument and fills the activity's fields, mostly from the application
 * component. One of those fields is a DispatchingAndroidInjector built from a class-keyed map that
 * merges 82 injectors from the application component with the 14 local fragment subcomponents. The
 * constructor must finish before inject runs, because the map reads the subcomponent fields.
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
import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.MileageDataCheckFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.PresentContentWithImageDialogFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepOneFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepThreeFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.dataprivacypopinit.VehicleConnectMileageWithTimelineStepTwoFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageStepDataPrivacyFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentOneFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentScreenFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentThreeFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect.VehicleConnectMileagePresentTwoFragment;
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
 * Each instance owns its own set of fragment subcomponents. Fragments injected through a
 * dispatcher built here are served by objects that hold a reference to this instance, not only by
 * the application component.
 */
public final class ActivityInjectorComponent3 implements AndroidInjector {
    public final ActivityInjectorComponent3 activityInjectorComponent3 = this;
    /**
     * Supplies the bindings copied into the activity (wording, preferences, remote config) and the
     * 82 injector factories copied into the dispatcher map.
     */
    public final AppComponent appComponent;
    /**
     * Each of these 14 fields holds the subcomponent registered for the fragment class of the same
     * name. They are final and created once, so every dispatcher built by this instance reuses the
     * same 14 objects.
     */
    public final MileageBenefitPairingFragmentSubcomponent mileageBenefitPairingFragmentInjector;
    public final VehicleConnectMileagePresentFragmentSubcomponent vehicleConnectMileagePresentFragmentInjector;
    public final PresentContentWithImageDialogFragmentSubcomponent presentContentWithImageDialogFragmentInjector;
    public final VehicleConnectMileagePresentScreenFragmentSubcomponent vehicleConnectMileagePresentScreenFragmentInjector;
    public final VehicleConnectMileagePresentOneFragmentSubcomponent vehicleConnectMileagePresentOneFragmentInjector;
    public final VehicleConnectMileagePresentTwoFragmentSubcomponent vehicleConnectMileagePresentTwoFragmentInjector;
    public final VehicleConnectMileagePresentThreeFragmentSubcomponent vehicleConnectMileagePresentThreeFragmentInjector;
    public final VehicleConnectMileageWithTimelineStepTwoFragmentSubcomponent vehicleConnectMileageWithTimelineStepTwoFragmentInjector;
    public final VehicleConnectMileageWithTimelineStepThreeFragmentSubcomponent vehicleConnectMileageWithTimelineStepThreeFragmentInjector;
    public final VehicleConnectMileageWithTimelineFragmentSubcomponent vehicleConnectMileageWithTimelineFragmentInjector;
    public final VehicleConnectMileageWithTimelineStepOneFragmentSubcomponent vehicleConnectMileageWithTimelineStepOneFragmentInjector;
    public final MileageDataCheckFragmentSubcomponent mileageDataCheckFragmentInjector;
    public final VehicleConnectMileageStepDataPrivacyFragmentSubcomponent vehicleConnectMileageStepDataPrivacyFragmentInjector;
    public final MileageInfoFragmentSubcomponent mileageInfoFragmentInjector;

    public ActivityInjectorComponent3(AppComponent appComponent) {
        // Assigned before any subcomponent is created, so a subcomponent given this reference
        // already finds the application component set.
        this.appComponent = appComponent;
        // Each subcomponent receives this instance while the fields assigned after it are still
        // null. The order of these 14 lines does not affect the map, which reads the fields only
        // later.
        mileageBenefitPairingFragmentInjector = new MileageBenefitPairingFragmentSubcomponent(this);
        vehicleConnectMileagePresentFragmentInjector = new VehicleConnectMileagePresentFragmentSubcomponent(this);
        presentContentWithImageDialogFragmentInjector = new PresentContentWithImageDialogFragmentSubcomponent(this);
        vehicleConnectMileagePresentScreenFragmentInjector = new VehicleConnectMileagePresentScreenFragmentSubcomponent(this);
        vehicleConnectMileagePresentOneFragmentInjector = new VehicleConnectMileagePresentOneFragmentSubcomponent(this);
        vehicleConnectMileagePresentTwoFragmentInjector = new VehicleConnectMileagePresentTwoFragmentSubcomponent(this);
        vehicleConnectMileagePresentThreeFragmentInjector = new VehicleConnectMileagePresentThreeFragmentSubcomponent(this);
        vehicleConnectMileageWithTimelineStepTwoFragmentInjector = new VehicleConnectMileageWithTimelineStepTwoFragmentSubcomponent(this);
        vehicleConnectMileageWithTimelineStepThreeFragmentInjector = new VehicleConnectMileageWithTimelineStepThreeFragmentSubcomponent(this);
        vehicleConnectMileageWithTimelineFragmentInjector = new VehicleConnectMileageWithTimelineFragmentSubcomponent(this);
        vehicleConnectMileageWithTimelineStepOneFragmentInjector = new VehicleConnectMileageWithTimelineStepOneFragmentSubcomponent(this);
        mileageDataCheckFragmentInjector = new MileageDataCheckFragmentSubcomponent(this);
        vehicleConnectMileageStepDataPrivacyFragmentInjector = new VehicleConnectMileageStepDataPrivacyFragmentSubcomponent(this);
        // After this line all 14 subcomponent fields are non-null. The map builder needs this,
        // because Guava's ImmutableMap.Builder.put throws NullPointerException on a null value.
        mileageInfoFragmentInjector = new MileageInfoFragmentSubcomponent(this);
    }

    /**
     * Takes Object to match the raw AndroidInjector interface, but the cast means any argument
     * that is not a MileagePairingActivity or subclass throws ClassCastException. A null argument
     * passes the cast and then fails with NullPointerException on the first field write.
     */
    @Override
    public final void inject(Object instance) {
        // The returned instance is discarded; the injection works only through the side effects on
        // the passed object.
        injectMileagePairingActivity((MileagePairingActivity) instance);
    }

    /**
     * Writes five fields in place and returns the same instance. A new dispatcher and a new
     * InteractiveBannerHelper are built on every call, so injecting the same activity twice
     * replaces both rather than reusing them.
     */
    private MileagePairingActivity injectMileagePairingActivity(MileagePairingActivity instance) {
        // This is the only field that links the activity to this component's own subcomponents;
        // the other four come from the application component or are created directly.
        instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
        instance.bradeZaWording = appComponent.wording();
        // Read through a provider at injection time, so the value reflects the application
        // component's binding when inject runs, not when this component was constructed.
        instance.preferencesManager = appComponent.preferencesManagerProvider.get();
        // Obtained by calling a method on the application component during injection, not from a
        // field set when this component was constructed.
        instance.remoteConfig = appComponent.createRemoteConfig();
        // Created directly with no arguments, so each injected activity gets its own helper, not
        // one from the application component.
        instance.interactiveBannerHelper = new InteractiveBannerHelper();
        return instance;
    }

    /**
     * Builds a new map and a new dispatcher on each call. Nothing is cached, so all 96 put calls
     * run again for every injected activity.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfFragment() {
        // 96 equals the number of put calls below (82 from appComponent plus 14 local), so the
        // builder is presized exactly. The size is only a capacity hint; a different number would
        // not change the resulting map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(96);
        // Keys are classes and values are injector factories. The keys include activities, a
        // dialog fragment, broadcast receivers, a messaging service and fragments, so this one
        // dispatcher serves all of these kinds.
        builder.put(ZePassNavHostActivity.class, appComponent.zePassNavHostInjector);
        builder.put(GiftCardsActivity.class, appComponent.giftCardsInjector);
        builder.put(SubscriptionActivity.class, appComponent.authModule);
        builder.put(ManagePassesActivity.class, appComponent.appScope2);
        builder.put(PaymentFlowActivity.class, appComponent.paymentFlowInjector);
        builder.put(RedirectUriReceiverActivity.class, appComponent.redirectUriInjector);
        builder.put(SvtKamereonDialogFragment.class, appComponent.svtDialogInjector);
        // Receivers and the messaging service share the map with activities; the dispatcher picks
        // a factory only by the class of the object it is given, not by its kind.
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
        // MileagePairingActivity is itself registered here, pointing at the application
        // component's injector and not at this component.
        builder.put(MileagePairingActivity.class, appComponent.mileagePairingInjector);
        builder.put(DeprecatedDisconnectVehicleActivity.class, appComponent.deprecatedDisconnectInjector);
        builder.put(OnboardPairingProcessActivity.class, appComponent.onboardPairingInjector);
        // From here on the values are this component's own subcomponents. Within this map these 14
        // fragment classes resolve to the objects created in the constructor, and the optional
        // this prefix makes no difference.
        builder.put(MileageBenefitPairingFragment.class, this.mileageBenefitPairingFragmentInjector);
        builder.put(VehicleConnectMileagePresentFragment.class, vehicleConnectMileagePresentFragmentInjector);
        builder.put(PresentContentWithImageDialogFragment.class, presentContentWithImageDialogFragmentInjector);
        builder.put(VehicleConnectMileagePresentScreenFragment.class, vehicleConnectMileagePresentScreenFragmentInjector);
        builder.put(VehicleConnectMileagePresentOneFragment.class, vehicleConnectMileagePresentOneFragmentInjector);
        builder.put(VehicleConnectMileagePresentTwoFragment.class, vehicleConnectMileagePresentTwoFragmentInjector);
        builder.put(VehicleConnectMileagePresentThreeFragment.class, vehicleConnectMileagePresentThreeFragmentInjector);
        builder.put(VehicleConnectMileageWithTimelineStepTwoFragment.class, vehicleConnectMileageWithTimelineStepTwoFragmentInjector);
        builder.put(VehicleConnectMileageWithTimelineStepThreeFragment.class, vehicleConnectMileageWithTimelineStepThreeFragmentInjector);
        builder.put(VehicleConnectMileageWithTimelineFragment.class, vehicleConnectMileageWithTimelineFragmentInjector);
        builder.put(VehicleConnectMileageWithTimelineStepOneFragment.class, vehicleConnectMileageWithTimelineStepOneFragmentInjector);
        builder.put(MileageDataCheckFragment.class, mileageDataCheckFragmentInjector);
        builder.put(VehicleConnectMileageStepDataPrivacyFragment.class, this.vehicleConnectMileageStepDataPrivacyFragmentInjector);
        builder.put(MileageInfoFragment.class, mileageInfoFragmentInjector);
        // build() throws IllegalArgumentException on duplicate keys. Adding a second entry for a
        // class already listed therefore fails when an activity is injected, instead of silently
        // overriding the earlier entry.
        ImmutableMap injectorFactories = builder.build();
        // No string-keyed factories are registered, so lookups depend entirely on the class-keyed
        // map.
        ImmutableMap stringKeyInjectorFactories = ImmutableMap.of();
        // A class missing from the map cannot be handled by this dispatcher: Dagger's inject
        // throws IllegalArgumentException for it, and maybeInject returns false.
        return new DispatchingAndroidInjector<>(injectorFactories, stringKeyInjectorFactories);
    }
}
