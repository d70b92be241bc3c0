package unnamed

import javax.inject.Qualifier

/**
 * Qualifier of the app's translated wording map (key to text) where a class injects it, such as
 * [MaintenanceErrorBannerMapper].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TranslateWording
