/*
 * Fills the callback block from an AssistancePlugUiModel and wires its two clicks to the
 * ContactActions passed in as CallPlugSurfing. A recycled holder gets every text, visibility and
 * listener set anew, so nothing from an earlier model stays.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.help.ui.model.AssistancePlugUiModel
import unnamed.ContactActions as CallPlugSurfing

/**
 * The page's first block: asking Plugsurfing for a callback sends the help-desk request
 * (CallPlugSurfing.send) and the privacy text opens the data privacy page.
 */
class AssistancePlugBlocViewHolder(
    val binding: AssistancePlugBlocBinding,
    private val tracker: Tracker2
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(assistancePlugUiModel: AssistancePlugUiModel, callPlugSurfing: CallPlugSurfing) = with(binding) {
        titleCase1.text = assistancePlugUiModel.title
        tvAssistanceBold.text = assistancePlugUiModel.description
        tvAssistanceSmall.text = assistancePlugUiModel.privacyText
        // getOrNull yields null past the list's end. With two bullets, for example, tvBullet3 and
        // tvBullet4 go GONE, and entries past the fourth are not shown.
        listOf(tvBullet1, tvBullet2, tvBullet3, tvBullet4).forEachIndexed { index, bullet ->
            val text = assistancePlugUiModel.bullets.getOrNull(index)
            bullet.text = text
            bullet.visibility = if (text == null) View.GONE else View.VISIBLE
        }
        tvAssistanceBold.setOnClickListener {
            // The event is tracked before send runs, so it is recorded even if send throws.
            tracker.trackEvent(TrackEvent.CHARGING_SPOT_ASSISTANCE_PAGE_PLUG_SURFING_CTA)
            callPlugSurfing.send(assistancePlugUiModel.phoneNumber)
        }
        tvAssistanceSmall.setOnClickListener { callPlugSurfing.openDataPrivacy() }
    }
}
