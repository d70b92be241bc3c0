package unnamed

import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.myrui.utils.OneTrustLanguageModel
import javax.inject.Inject

/** The language the consent banner is shown in: the build country's consent language and the country itself. */
class OneTrustLanguageUseCase @Inject constructor(private val countryLocaleConfig: CountryLocaleConfig) {

    fun getOneTrustLanguageModel(): OneTrustLanguageModel =
        OneTrustLanguageModel(
            defaultLanguage = countryLocaleConfig.defaultLanguage,
            countryLocale = countryLocaleConfig.country,
        )
}
