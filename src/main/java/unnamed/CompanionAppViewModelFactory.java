/*
 * Builds a CompanionAppViewModel from 45 dependency providers. The constructor stores 44 injected
 * providers in fields, one per parameter in parameter order. It takes the 45th, the state mapper,
 * from the CompanionStateHolder singleton. get() then asks every provider for a value in field
 * order and passes the values straight to the view model constructor, so each get() creates a new
 * view model.
 */
package unnamed;

import com.pelderio.core.bluetooth.BluetoothChecker;
import com.pelderio.trusted.device.domain.association.GetCompanionAppStateFlowUseCase;
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel;

/**
 * The factory is itself a provider: callers hold it and call get() whenever they need a view
 * model, so building the factory and creating view models are separate steps.
 */
public final class CompanionAppViewModelFactory implements Provider2 {
    /**
     * Each field is final and set once in the constructor; the field's type argument, not the
     * parameter's class name, decides what get() delivers to the view model.
     */
    public final Provider4<BluetoothChecker> bluetoothCheckerProvider;
    public final Provider4<CompanionSetupUseCase> companionSetupUseCaseProvider;
    public final Provider4<CompanionPairingUseCase> companionPairingUseCaseProvider;
    public final Provider4<AssociateDeviceUseCase> associateDeviceUseCaseProvider;
    public final Provider4<CompanionBluetoothUseCase> companionBluetoothUseCaseProvider;
    public final Provider4<ClearAssociatedCarUseCase> clearAssociatedCarUseCaseProvider;
    public final Provider4<CarConnectedUseCase> carConnectedUseCaseProvider;
    public final Provider4<CarScanUseCase> carScanUseCaseProvider;
    public final Provider4<AssociationServiceStarter> associationServiceStarterProvider;
    public final Provider4<CompanionAccountUseCase> companionAccountUseCaseProvider;
    public final Provider4<CompanionVehicleUseCase> companionVehicleUseCaseProvider;
    public final Provider4<CalendarCarEnabledUseCase> calendarCarEnabledUseCaseProvider;
    public final Provider4<CompanionPreferenceUseCase> companionPreferenceUseCaseProvider;
    public final Provider4<CalendarSyncToggler> calendarSyncTogglerProvider;
    public final Provider4<EnrollTrustedDeviceUseCase> enrollTrustedDeviceUseCaseProvider;
    public final Provider4<EnrollmentCheckUseCase> enrollmentCheckUseCaseProvider;
    public final Provider4<SetDeviceUnlockRequiredUseCase> setDeviceUnlockRequiredUseCaseProvider;
    public final Provider4<TrustedDeviceEnrollmentLauncher> trustedDeviceEnrollmentLauncherProvider;
    public final Provider4<StopTrustAgentEnrollmentUseCase> stopTrustAgentEnrollmentUseCaseProvider;
    /**
     * GetCompanionAppStateFlowUseCase is the only dependency type imported from the trusted device
     * domain package; it becomes the 20th view model argument.
     */
    public final Provider4<GetCompanionAppStateFlowUseCase> companionAppStateUseCaseProvider;
    public final Provider4<CalendarStateUseCase> calendarStateUseCaseProvider;
    public final Provider4<TrustedDeviceStateUseCase> trustedDeviceStateUseCaseProvider;
    public final Provider4<DeviceUnlockChecker> deviceUnlockCheckerProvider;
    public final Provider4<TrustedDeviceCalendarsUseCase> trustedDeviceCalendarsUseCaseProvider;
    public final Provider4<CarSettingsTracker> carSettingsTrackerProvider;
    public final Provider4<ScreenViewTracker2> screenViewTracker2Provider;
    /**
     * This field's name does not follow its type: it holds the TrackCompanionAppScreenUseCase
     * provider, which is passed as the 27th view model argument between the screenViewTracker2 and
     * screenViewTracker3 values.
     */
    public final Provider4<TrackCompanionAppScreenUseCase> screenViewTracker7Provider;
    public final Provider4<ScreenViewTracker3> screenViewTracker3Provider;
    public final Provider4<ScreenViewTracker4> screenViewTracker4Provider;
    public final Provider4<MyCarScreenTracker> myCarScreenTrackerProvider;
    public final Provider4<ScreenViewTracker5> screenViewTracker5Provider;
    public final Provider4<ExecuteCarSettingsAnalytics> executeCarSettingsAnalyticsProvider;
    public final Provider4<CarListCache> carListCacheProvider;
    /**
     * The wording providers from here down to companionDialogWordingProvider fill view model
     * arguments 34 to 44, just before the state mapper.
     */
    public final Provider4<CompanionTitleWording> companionTitleWordingProvider;
    public final Provider4<CalendarPermissionWording> calendarPermissionWordingProvider;
    public final Provider4<CompanionActionWording> companionActionWordingProvider;
    public final Provider4<TrustedDeviceWordingUseCase2> trustedDeviceWordingUseCase2Provider;
    public final Provider4<TrustedDeviceWording> trustedDeviceWordingProvider;
    public final Provider4<CompanionErrorWording> companionErrorWordingProvider;
    public final Provider4<TrustedDeviceWordingUseCase> trustedDeviceWordingUseCaseProvider;
    public final Provider4<TrustedDeviceWordingMapper> trustedDeviceWordingMapperProvider;
    public final Provider4<CompanionInfoWording> companionInfoWordingProvider;
    public final Provider4<TrustedDeviceChannelName> trustedDeviceChannelNameProvider;
    public final Provider4<CompanionDialogWording> companionDialogWordingProvider;
    /**
     * Always the CompanionStateHolder singleton; no caller can supply a different mapper.
     */
    public final Provider4<CompanionStateMapper2> companionStateMapperProvider;

    /**
     * Parameter class names do not match the field types they fill, but each parameter is assigned
     * to the field in the same position. The parameter order is therefore the contract: moving one
     * parameter, or one field, hands a provider to the wrong slot. The 44 parameters map one to
     * one onto the first 44 fields.
     */
    public CompanionAppViewModelFactory(ModuleFactory3 moduleFactory3, ProviderFactory12 providerFactory12, SwitchingProvider switchingProvider, LogFactory logFactory, DataSourceProvider2 dataSourceProvider2, EngineStartRepositoryFactory engineStartRepositoryFactory, RemoteServiceRepositoryFactory remoteServiceRepositoryFactory, SwitchingFactory switchingFactory, ProviderFactoryService providerFactoryService, FaqProvider faqProvider, ApplicationState applicationState, NetworkModule networkModule, FeatureFlags featureFlags, CalendarSyncTogglerFactory calendarSyncTogglerFactory, AccountRepositoryFactory accountRepositoryFactory, RepositoryFactory2 repositoryFactory2, DataSourceProvider2 dataSourceProvider22, EngineStartRepositoryFactory engineStartRepositoryFactory2, RepositoryFactory repositoryFactory, UserFactory userFactory, SwitchingProvider5 switchingProvider5, DealerRepositoryFactory dealerRepositoryFactory, LogFactory logFactory2, EvRepositoryFactory evRepositoryFactory, Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44, Provider4 provider45, Provider4 provider46, Provider4 provider47, Provider4 provider48, Provider4 provider49, NetworkProvider networkProvider, Provider4 provider410, Provider4 provider411, Provider4 provider412, Provider4 provider413, Provider4 provider414, Provider4 provider415, Provider4 provider416, Provider4 provider417, Provider4 provider418, Provider4 provider419) {
        // Read first so the last field can be set from it at the end; INSTANCE is a static field,
        // so every factory gets the same shared object.
        CompanionStateHolder companionStateHolder = CompanionStateHolder.InstanceHolder.INSTANCE;
        // Typed parameters such as ModuleFactory3 can be assigned here only because they are
        // Provider4 types.
        this.bluetoothCheckerProvider = moduleFactory3;
        this.companionSetupUseCaseProvider = providerFactory12;
        this.companionPairingUseCaseProvider = switchingProvider;
        this.associateDeviceUseCaseProvider = logFactory;
        this.companionBluetoothUseCaseProvider = dataSourceProvider2;
        this.clearAssociatedCarUseCaseProvider = engineStartRepositoryFactory;
        this.carConnectedUseCaseProvider = remoteServiceRepositoryFactory;
        this.carScanUseCaseProvider = switchingFactory;
        this.associationServiceStarterProvider = providerFactoryService;
        this.companionAccountUseCaseProvider = faqProvider;
        this.companionVehicleUseCaseProvider = applicationState;
        this.calendarCarEnabledUseCaseProvider = networkModule;
        this.companionPreferenceUseCaseProvider = featureFlags;
        this.calendarSyncTogglerProvider = calendarSyncTogglerFactory;
        this.enrollTrustedDeviceUseCaseProvider = accountRepositoryFactory;
        this.enrollmentCheckUseCaseProvider = repositoryFactory2;
        this.setDeviceUnlockRequiredUseCaseProvider = dataSourceProvider22;
        this.trustedDeviceEnrollmentLauncherProvider = engineStartRepositoryFactory2;
        this.stopTrustAgentEnrollmentUseCaseProvider = repositoryFactory;
        this.companionAppStateUseCaseProvider = userFactory;
        this.calendarStateUseCaseProvider = switchingProvider5;
        this.trustedDeviceStateUseCaseProvider = dealerRepositoryFactory;
        this.deviceUnlockCheckerProvider = logFactory2;
        this.trustedDeviceCalendarsUseCaseProvider = evRepositoryFactory;
        // From here on the parameters are raw Provider4 values, so the assignments are unchecked.
        // A provider that yields the wrong type is only caught, as a ClassCastException, when
        // get() passes its value to the view model constructor.
        this.carSettingsTrackerProvider = provider4;
        this.screenViewTracker2Provider = provider42;
        this.screenViewTracker7Provider = provider43;
        this.screenViewTracker3Provider = provider44;
        this.screenViewTracker4Provider = provider45;
        this.myCarScreenTrackerProvider = provider46;
        this.screenViewTracker5Provider = provider47;
        this.executeCarSettingsAnalyticsProvider = provider48;
        this.carListCacheProvider = provider49;
        // networkProvider fills the title wording slot in the middle of the raw providers; it must
        // stay the 34th parameter.
        this.companionTitleWordingProvider = networkProvider;
        this.calendarPermissionWordingProvider = provider410;
        this.companionActionWordingProvider = provider411;
        this.trustedDeviceWordingUseCase2Provider = provider412;
        this.trustedDeviceWordingProvider = provider413;
        this.companionErrorWordingProvider = provider414;
        this.trustedDeviceWordingUseCaseProvider = provider415;
        this.trustedDeviceWordingMapperProvider = provider416;
        this.companionInfoWordingProvider = provider417;
        this.trustedDeviceChannelNameProvider = provider418;
        this.companionDialogWordingProvider = provider419;
        this.companionStateMapperProvider = companionStateHolder;
    }

    /**
     * Every call evaluates all 45 providers left to right in field order, so providers with side
     * effects run in that order; whether each value is fresh or reused is up to its provider.
     */
    @Override
    public final Object get() {
        // The argument order must match the CompanionAppViewModel constructor exactly: swapping
        // two arguments of the same type would compile and silently send a dependency to the wrong
        // slot.
        return new CompanionAppViewModel(this.bluetoothCheckerProvider.get(), this.companionSetupUseCaseProvider.get(), this.companionPairingUseCaseProvider.get(), this.associateDeviceUseCaseProvider.get(), this.companionBluetoothUseCaseProvider.get(), this.clearAssociatedCarUseCaseProvider.get(), this.carConnectedUseCaseProvider.get(), this.carScanUseCaseProvider.get(), this.associationServiceStarterProvider.get(), this.companionAccountUseCaseProvider.get(), this.companionVehicleUseCaseProvider.get(), this.calendarCarEnabledUseCaseProvider.get(), this.companionPreferenceUseCaseProvider.get(), this.calendarSyncTogglerProvider.get(), this.enrollTrustedDeviceUseCaseProvider.get(), this.enrollmentCheckUseCaseProvider.get(), this.setDeviceUnlockRequiredUseCaseProvider.get(), this.trustedDeviceEnrollmentLauncherProvider.get(), this.stopTrustAgentEnrollmentUseCaseProvider.get(), this.companionAppStateUseCaseProvider.get(), this.calendarStateUseCaseProvider.get(), this.trustedDeviceStateUseCaseProvider.get(), this.deviceUnlockCheckerProvider.get(), this.trustedDeviceCalendarsUseCaseProvider.get(), this.carSettingsTrackerProvider.get(), this.screenViewTracker2Provider.get(), this.screenViewTracker7Provider.get(), this.screenViewTracker3Provider.get(), this.screenViewTracker4Provider.get(), this.myCarScreenTrackerProvider.get(), this.screenViewTracker5Provider.get(), this.executeCarSettingsAnalyticsProvider.get(), this.carListCacheProvider.get(), this.companionTitleWordingProvider.get(), this.calendarPermissionWordingProvider.get(), this.companionActionWordingProvider.get(), this.trustedDeviceWordingUseCase2Provider.get(), this.trustedDeviceWordingProvider.get(), this.companionErrorWordingProvider.get(), this.trustedDeviceWordingUseCaseProvider.get(), this.trustedDeviceWordingMapperProvider.get(), this.companionInfoWordingProvider.get(), this.trustedDeviceChannelNameProvider.get(), this.companionDialogWordingProvider.get(), this.companionStateMapperProvider.get());
    }
}
