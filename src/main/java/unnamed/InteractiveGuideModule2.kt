/*
 * Creates the interactive guide objects through plain factory methods. The mapper goes into the
 * vehicle garage gateway. That gateway, together with the remote-config use case and a context,
 * builds the guide controller. Firebase remote config feeds the guide URL source, and that source
 * with a context builds the vehicles repository. Nothing is cached: each call returns a new
 * instance, so the caller must pass the results of earlier provide methods into the later ones.
 */
package unnamed

import android.content.Context

import com.accenture.bradeza.features.ecoadvice.interactiveguide.data.repository.InteractiveGuideRepositoryImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class InteractiveGuideModule {
    fun provideScanMyCarMapper(): UserVehicleToGuideMapper {
        return UserVehicleToGuideMapper()
    }

    fun provideScanMyCarSDKWrapper(
        scanMyCarMapper: UserVehicleToGuideMapper
    ): VehicleGarageManager {
        return ScanMyCarGatewayImpl(
            scanMyCarMapper = scanMyCarMapper
        )
    }

    fun provideScanMyCarSDKInitializer(
        context: Context,
        isInteractiveGuideRemoteConfigEnabledUseCase: DigitalGuideLoggedUseCase,
        scanMyCarSDKWrapper: VehicleGarageManager
    ): ScanMyCarGuideController {
        return ScanMyCarGuideController(
            context = context,
            isInteractiveGuideRemoteConfigEnabledUseCase = isInteractiveGuideRemoteConfigEnabledUseCase,
            scanMyCarSDKWrapper = scanMyCarSDKWrapper
        )
    }

    fun provideFirebaseDataSource(
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): InteractiveGuideUrls {
        return InteractiveGuideUrls(firebaseRemoteConfig)
    }

    fun provideInteractiveGuideRepository(
        context: Context,
        firebaseDataSource: InteractiveGuideUrls
    ): VehiclesSource {
        return InteractiveGuideRepositoryImpl(context, firebaseDataSource)
    }

    /**
     * Takes the RemoteConfig type, not the FirebaseRemoteConfig that provideFirebaseDataSource
     * receives.
     */
    fun provideIsInteractiveGuideRemoteConfigEnabledUseCase(
        remoteConfig: RemoteConfig
    ): DigitalGuideLoggedUseCase {
        return DigitalGuideLoggedUseCase(remoteConfig)
    }
}
