package unnamed

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ComparisonResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.EvaluationResult
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule

/**
 * Class to handle the result of a campaign evaluation.
 */
internal class CampaignEvaluation(
    override val campaignId: String,
    override val systemEventData: KeyValueStore2,
    override var result: EvaluationResult?
) : EvaluationContext2 {

    /** Get user language @return String instance */
    val userLanguage: String
        get() = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            .language
}
