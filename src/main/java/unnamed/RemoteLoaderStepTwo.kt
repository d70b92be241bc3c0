/*
 * Builds the second remote-loader step's content: a fixed illustration attribute paired with a
 * description looked up in the injected wording map.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import javax.inject.Inject

class RemoteLoaderStepTwo @Inject constructor(
    private val wording: Map<String, String>
) {
    fun execute(): LongPollDomain {
        return LongPollDomain(
            image = R.attr.icIllustration098,
            description = wording.getOrKey(REMOTE_LOADER_STEP2)
        )
    }

    companion object {
        /**
         * Wording key for this step's description.
         */
        private const val REMOTE_LOADER_STEP2 = "remote_loader_step2"
    }
}
