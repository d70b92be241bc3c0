/*
 * Builds the present screen data by resolving wording keys through getOrKey and adding an optional
 * link. Both wording and remoteConfig are lateinit, so they must be assigned before execute runs.
 */
package unnamed

import androidx.annotation.DrawableRes
import unnamed.getOrKey

abstract class BaseWordingModel(
    val title: String,
    private val btnBeginText: String,
    private val subtitle: String? = null,
    private val remoteConfigKey: String? = null,
    val informationTextViewText: String,
    @DrawableRes val presentResDrawableRes: Int,
    val withInformationViewDisplayed: Boolean = false
) {
    lateinit var wording: Map<String, String>
    lateinit var remoteConfig: RemoteConfig
    fun execute(): PresentScreenDataModel {

        // The link is left out only when there is no config key and the information view is off.
        // With the view on but no key, the link keeps its label and has a null url.
        val linkWording = if(remoteConfigKey.isNullOrEmpty() && !withInformationViewDisplayed) null
        else {
            LinkWording(
                label = wording.getOrKey(informationTextViewText),
                url = remoteConfigKey?.let { remoteConfig.getString(it) }
            )
        }

        return PresentScreenDataModel(
            wording.getOrKey(title),
            linkWording,
            wording.getOrKey(btnBeginText),
            subtitle?.let { wording.getOrKey(it) },
            presentResDrawableRes
        )
    }
}
