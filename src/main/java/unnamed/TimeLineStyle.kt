package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/** The look of a TimeLineView: its marker for a done, pending and disabled step, and the theme attribute of its line colour. */
data class TimeLineStyle(
    @DrawableRes val markerDone: Int = R.drawable.ic_timeline_marker,
    @DrawableRes val markerPending: Int = R.drawable.ic_timeline_marker_pending,
    @DrawableRes val markerDisabled: Int = R.drawable.ic_timeline_marker_disabled,
    @AttrRes val lineColor: Int = R.attr.sepHor1Color,
)
