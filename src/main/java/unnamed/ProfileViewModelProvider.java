/*
 * Dagger-style factory for ProfileViewModel. It keeps one provider for each of the view model's 23
 * dependencies and only asks them for values inside get, so constructing the factory creates none
 * of the dependencies. Each get call builds a new view model. That view model receives whatever
 * its providers return at that moment, which may be shared or new instances depending on how each
 * provider is scoped. The field order, the constructor parameter order and the argument order in
 * get all follow the ProfileViewModel constructor, so adding or removing a dependency means
 * editing all three places in step.
 */
package unnamed;

import com.accenture.bradeza.features.profileinfo.ProfileViewModel;
import com.pelderio.myrui.utils.OneTrustSdk;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.zepass.domain.usecase.SubscriptionUseCase;
import com.pelderio.zepass.domain.usecase.ZePassesUseCase;

public final class ProfileViewModelProvider implements Factory {
    /**
     * Filled from a ContextHolder3 argument, which must implement Provider for this assignment to
     * compile.
     */
    public final Provider<RemoteConfig> remoteConfig;
    /**
     * Filled from a ServiceFactory9 argument, which must implement Provider for this assignment to
     * compile.
     */
    public final Provider<PersonRepository> personRepository;
    public final Provider<ZePassesUseCase> zePassesUseCase;
    public final Provider<SubscriptionUseCase> subscriptionUseCase;
    public final Provider<MyProfileScreenTracker2> myProfileScreenTracker;
    public final Provider<ManageChargePassAnalytics> manageChargePassAnalytics;
    public final Provider<AnalyticsTracker7> analyticsTracker7;
    public final Provider<MyProfileAnalyticsTracker> myProfileAnalyticsTracker;
    public final Provider<ProfileMessagesWording> profileMessagesWording;
    public final Provider<MyProfileMenuBuilder> myProfileMenuBuilder;
    /**
     * Its value type is IsCarInRangeUseCase, and get passes that value in the eleventh constructor
     * slot.
     */
    public final Provider<IsCarInRangeUseCase> vehicleRepository;
    public final Provider<ModifyPasswordTracker> modifyPasswordTracker;
    public final Provider<TrackEventTracker> trackEventTracker;
    public final Provider<ProfileAnalyticsTracker> profileAnalyticsTracker;
    public final Provider<LogoutAnalyticsTracker> logoutAnalyticsTracker;
    public final Provider<AnalyticsEventTracker> analyticsEventTracker;
    public final Provider<ProfileRepository> profileRepository;
    public final Provider<ZePassTracker> zePassTracker;
    public final Provider<Preferences2> preferences;
    public final Provider<GigyaSessionManager> gigyaSessionManager;
    public final Provider<PaymentCardStatusNotifier> paymentCardStatusNotifier;
    public final Provider<UserSession> userSession;
    public final Provider<OneTrustSdk> oneTrustSdk;

    /**
     * The parameters after the first two are raw Provider types stored into generic fields, so the
     * compiler does not check their element types. A provider of the wrong type would only fail
     * with a ClassCastException when get casts its value.
     */
    public ProfileViewModelProvider(ContextHolder3 remoteConfig, ServiceFactory9 personRepository, Provider zePassesUseCase, Provider subscriptionUseCase, Provider myProfileScreenTracker, Provider manageChargePassAnalytics, Provider analyticsTracker7, Provider myProfileAnalyticsTracker, Provider profileMessagesWording, Provider myProfileMenuBuilder, Provider vehicleRepository, Provider modifyPasswordTracker, Provider trackEventTracker, Provider profileAnalyticsTracker, Provider logoutAnalyticsTracker,
            Provider analyticsEventTracker, Provider profileRepository, Provider zePassTracker, Provider preferences, Provider gigyaSessionManager, Provider paymentCardStatusNotifier, Provider userSession, Provider oneTrustSdk) {
        this.remoteConfig = remoteConfig;
        this.personRepository = personRepository;
        this.zePassesUseCase = zePassesUseCase;
        this.subscriptionUseCase = subscriptionUseCase;
        this.myProfileScreenTracker = myProfileScreenTracker;
        this.manageChargePassAnalytics = manageChargePassAnalytics;
        this.analyticsTracker7 = analyticsTracker7;
        this.myProfileAnalyticsTracker = myProfileAnalyticsTracker;
        this.profileMessagesWording = profileMessagesWording;
        this.myProfileMenuBuilder = myProfileMenuBuilder;
        this.vehicleRepository = vehicleRepository;
        this.modifyPasswordTracker = modifyPasswordTracker;
        this.trackEventTracker = trackEventTracker;
        this.profileAnalyticsTracker = profileAnalyticsTracker;
        this.logoutAnalyticsTracker = logoutAnalyticsTracker;
        this.analyticsEventTracker = analyticsEventTracker;
        this.profileRepository = profileRepository;
        this.zePassTracker = zePassTracker;
        this.preferences = preferences;
        this.gigyaSessionManager = gigyaSessionManager;
        this.paymentCardStatusNotifier = paymentCardStatusNotifier;
        this.userSession = userSession;
        this.oneTrustSdk = oneTrustSdk;
    }

    @Override
    public final Object get() {
        // Every provider is called once per get, in constructor order; a provider that throws
        // stops the view model from being built.
        RemoteConfig remoteConfig = this.remoteConfig.get();
        PersonRepository personRepository = this.personRepository.get();
        ZePassesUseCase zePassesUseCase = this.zePassesUseCase.get();
        SubscriptionUseCase subscriptionUseCase = this.subscriptionUseCase.get();
        MyProfileScreenTracker2 myProfileScreenTracker = this.myProfileScreenTracker.get();
        ManageChargePassAnalytics manageChargePassAnalytics = this.manageChargePassAnalytics.get();
        AnalyticsTracker7 analyticsTracker7 = this.analyticsTracker7.get();
        MyProfileAnalyticsTracker myProfileAnalyticsTracker = this.myProfileAnalyticsTracker.get();
        ProfileMessagesWording profileMessagesWording = this.profileMessagesWording.get();
        MyProfileMenuBuilder myProfileMenuBuilder = this.myProfileMenuBuilder.get();
        IsCarInRangeUseCase vehicleRepository = this.vehicleRepository.get();
        ModifyPasswordTracker modifyPasswordTracker = this.modifyPasswordTracker.get();
        TrackEventTracker trackEventTracker = this.trackEventTracker.get();
        ProfileAnalyticsTracker profileAnalyticsTracker = this.profileAnalyticsTracker.get();
        LogoutAnalyticsTracker logoutAnalyticsTracker = this.logoutAnalyticsTracker.get();
        AnalyticsEventTracker analyticsEventTracker = this.analyticsEventTracker.get();
        ProfileRepository profileRepository = this.profileRepository.get();
        ZePassTracker zePassTracker = this.zePassTracker.get();
        Preferences2 preferences = this.preferences.get();
        GigyaSessionManager gigyaSessionManager = this.gigyaSessionManager.get();
        PaymentCardStatusNotifier paymentCardStatusNotifier = this.paymentCardStatusNotifier.get();
        UserSession userSession = this.userSession.get();
        OneTrustSdk oneTrustSdk = this.oneTrustSdk.get();
        // The ProfileViewModel arguments are matched by position. Swapping two arguments of the
        // same type would still compile but would wire the wrong dependency.
        return new ProfileViewModel(remoteConfig, personRepository, zePassesUseCase, subscriptionUseCase, myProfileScreenTracker, manageChargePassAnalytics, analyticsTracker7, myProfileAnalyticsTracker, profileMessagesWording, myProfileMenuBuilder, vehicleRepository, modifyPasswordTracker, trackEventTracker, profileAnalyticsTracker, logoutAnalyticsTracker, analyticsEventTracker, profileRepository, zePassTracker, preferences, gigyaSessionManager, paymentCardStatusNotifier, userSession, oneTrustSdk);
    }
}
