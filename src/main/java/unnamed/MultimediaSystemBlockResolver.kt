/*
 * Builds a car's multimedia-system block from a remote config list: entries whose code equals the
 * car's connectivity technology are kept, and the first match supplies the URL.
 */
package unnamed

import com.pelderio.commons.features.faq.domain.models.RemoteMultimediaSystemDomain
import com.pelderio.core.getOrKey
import com.pelderio.core.models.domain.CarDomain
import java.util.Locale

class MultimediaSystemBlockResolver(
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>
) {

    fun execute(car: CarDomain): MultimediaSystemDomain {

        val block = remoteConfig.getObjectList<RemoteMultimediaSystemDomain>(
            key = DISPLAY_SYSTEM_MULTIMEDIA_BLOCK_KEY,
            clazz = RemoteMultimediaSystemDomain::class.java
        ) as Iterable<RemoteMultimediaSystemDomain>

        // A match needs a non-empty code and a car technology that is set and not "none" in any
        // letter case; the code comparison itself is case-sensitive.
        val blockFilter = block
            .filter { remoteMultimediaSystemDomain: RemoteMultimediaSystemDomain ->
                (remoteMultimediaSystemDomain.code.isNotEmpty()
                        && car.connectivityTechnology.isNullOrEmpty().not()
                        && (car.connectivityTechnology?.lowercase(Locale.getDefault()) != "none"
                        && (remoteMultimediaSystemDomain.code == car.connectivityTechnology)))
            }

        // True when nothing matched or the first match's link is null or empty, e.g. no match
        // gives isEmpty = true and url "".
        val isDisplayed =
            (blockFilter.firstOrNull()?.link.isNullOrEmpty().not() && blockFilter.isNotEmpty()).not()


        return MultimediaSystemDomain(
            isEmpty = isDisplayed,
            multimediaSystemTitle = wording.getOrKey("multimedia_system"),
            url = blockFilter.firstOrNull()?.link.orEmpty()
        )
    }

    companion object Defaults {
        const val DISPLAY_SYSTEM_MULTIMEDIA_BLOCK_KEY = "display_system_multimedia_block"
    }
}
