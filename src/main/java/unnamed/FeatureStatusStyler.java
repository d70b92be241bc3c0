/*
 * Shows a feature request status on a text view: each known status sets a string resource and
 * picks a color resource, then applyTextColor resolves the final color and passes it to
 * CommonUtils3.setBackgroundTint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

public final class FeatureStatusStyler {

    public static void applyStatus(com.instabug.featuresrequest.models.b.a_2 status, String colorHex,
                                   TextView textView, Context context) {
        // A null text view makes the whole call a no-op; a null status throws NullPointerException
        // from the switch.
        if (textView != null) {
            int color;

            switch (status) {
                case Completed:
                    textView.setText(R.string.ib_feature_rq_status_completed);
                    color = R.color.ib_fr_color_completed;
                    break;
                case InProgress:
                    textView.setText(R.string.ib_feature_rq_status_inprogress);
                    color = R.color.ib_fr_color_in_progress;
                    break;
                case Planned:
                    textView.setText(R.string.ib_feature_rq_status_planned);
                    color = R.color.ib_fr_color_planned;
                    break;
                // Open reuses the planned color, so the two statuses differ only in their text.
                case Open:
                    textView.setText(R.string.ib_feature_rq_status_open);
                    color = R.color.ib_fr_color_planned;
                    break;
                case MaybeLater:
                    textView.setText(R.string.ib_feature_rq_status_maybe_later);
                    color = R.color.ib_fr_color_maybe_later;
                    break;
                // Any other status returns before coloring, leaving the view untouched.
                default:
                    return;
            }

            applyTextColor(colorHex, textView, context, color);
        }
    }

    public static void applyTextColor(String colorHex,
                                      TextView textView,
                                      Context context,
                                      int colorRes) {
        // A non-null hex string wins over the resource color, and Color.parseColor throws
        // IllegalArgumentException for a string it does not recognize.
        int color = colorHex != null ? Color.parseColor(colorHex) :
                ContextCompat.getColor(context, colorRes);
        CommonUtils3.setBackgroundTint(color, textView);
    }
}
