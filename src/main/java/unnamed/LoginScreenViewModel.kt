/*
 * Backs the login screen. It passes wording, asset, guide and assistance-number lookups and click
 * tracking to injected use cases, and it reads and writes three environment preferences. The only
 * state it holds is isOnline, taken once at construction; every other getter runs its use case
 * again on each access. getBeNomadConf, getBffConf and getWiredConf read back the keys saveConfig
 * writes, each defaulting to "prod".
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import unnamed.PreferencesManager as Preferences
import androidx.lifecycle.ViewModel

class LoginScreenViewModel(
    private val getLoginWordingUseCase: MainPageWordingMapper,
    private val areGuidesDownloadedUseCase: AreGuidesDownloadedUseCase,
    private val isInteractiveGuideRemoteConfigEnabledUseCase: DigitalGuideLoggedUseCase,
    private val getRenaultAssistanceNumberUseCase: GetRenaultAssistanceNumberUseCase,
    private val getEnvSwitchWordingUseCase: GetEnvSwitchWordingUseCase,
    private val trackLoginScreenAssistanceClickUseCase: CallAssistanceTracker2,
    private val trackLoginScreenSignInClickUseCase: TrackLoginScreenSignInClickUseCase,
    private val trackLoginScreenSignUpClickUseCase: SignUpTracker,
    private val trackLoginScreenUseCase: TrackLoginScreenUseCase,
    private val preferencesManager: Preferences,
    private val dmmsUrlHandler: DmmsAssetUrlBuilder,
    networkMonitor: ConnectivityStatusSource
) : ViewModel() {

    fun areGuidesDownloaded() = areGuidesDownloadedUseCase.execute()

    fun getBeNomadConf() = preferencesManager.getString(DYNAMIC_BENOMAD_ENV, ENV_PROD)

    fun getBffConf() = preferencesManager.getString(DYNAMIC_BFF_ENV, ENV_PROD)

    val envSwitchWording: EnvSwitchWording get() = getEnvSwitchWordingUseCase.execute()

    /**
     * loadLoginAssetFromCache loads this same URL, built from the login_page and login arguments.
     */
    fun getLoginAsset(): String = dmmsUrlHandler.configAssetsUrl("login_page", "login")

    val loginWording: LoginWording get() = getLoginWordingUseCase.execute()

    val renaultAssistanceNumber get() = getRenaultAssistanceNumberUseCase.execute()

    fun getWiredConf() = preferencesManager.getString(DYNAMIC_WIRED_ENV, ENV_PROD)

    /**
     * The constant signature is part of Glide's cache key, and DiskCacheStrategy.ALL keeps both
     * the source and the transformed data, so changing LOGIN_ASSET_DMS_TAG leaves earlier cached
     * copies unused.
     */
    fun loadLoginAssetFromCache(context: Context, target: ImageView) {
        Glide.with(context)
            .load(getLoginAsset())
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).signature(ObjectKey(LOGIN_ASSET_DMS_TAG)))
            .into(target)
    }

    /**
     * Always false.
     */
    val isDebug: Boolean
        get() = false

    fun isInteractiveGuideRemoteConfigEnabled() = isInteractiveGuideRemoteConfigEnabledUseCase.execute()

    // The build environment is "prod" here
    fun isNonDevOrValidEnvironment() =
        !"prod".equals("integration", ignoreCase = true) && !"prod".equals("valid", ignoreCase = true)

    /**
     * Read once when the view model is built, so later connectivity changes never update it.
     */
    val isOnline = networkMonitor.isOnline()

    /**
     * Stores the three selections as given, with no validation; the BFF value uses the same key
     * name that BffTargetProvider reads in valid or dev builds.
     */
    fun saveConfig(wiredEnvSelected: String, benomadEnvSelected: String, bffEnvSelected: String) {
        preferencesManager.putString(DYNAMIC_WIRED_ENV, wiredEnvSelected)
        preferencesManager.putString(DYNAMIC_BENOMAD_ENV, benomadEnvSelected)
        preferencesManager.putString(DYNAMIC_BFF_ENV, bffEnvSelected)
    }

    fun trackLoginScreen() {
        trackLoginScreenUseCase.execute()
    }

    fun trackLoginScreenAssistanceClick() {
        trackLoginScreenAssistanceClickUseCase.execute()
    }

    fun trackLoginScreenSignInClick() {
        trackLoginScreenSignInClickUseCase.execute()
    }

    fun trackLoginScreenSignUpClick() {
        trackLoginScreenSignUpClickUseCase.execute()
    }

    companion object {
        private const val LOGIN_ASSET_DMS_TAG = "LOGIN_ASSET_DMMS"
        private const val DYNAMIC_WIRED_ENV = "DYNAMIC_WIRED_ENV"
        private const val DYNAMIC_BENOMAD_ENV = "DYNAMIC_BENOMAD_ENV"
        private const val DYNAMIC_BFF_ENV = "DYNAMIC_BFF_ENV"
        private const val ENV_PROD = "prod"
    }
}
