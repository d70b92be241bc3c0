package unnamed

import com.pelderio.carrepo.ui.dealer.model.OpenStatusEnum
import com.pelderio.myrui.widget.TagStyle

/** The tag style of a dealer's open status (OpeningTimesCollapsibleWidget): none when it is unknown. */
fun OpenStatusEnum.toTagStyle(): TagStyle? = when (this) {
    OpenStatusEnum.OPEN -> TagStyle.ACTIVE
    OpenStatusEnum.CLOSED -> TagStyle.INACTIVE
    OpenStatusEnum.UNKNOWN -> null
}
