/*
 * Restyles a feature-details fragment's vote button, vote icon and vote-count text for one
 * feature. It picks one of four color schemes by the app theme and by whether feature.A() is true.
 * Nothing changes unless the fragment is attached, not being removed, has a context, and has all
 * three views. The button background is mutated in place and set back on the button at the end.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.view.ViewUtils;

public final class VoteViewUpdater
implements Runnable {
    public final FeatureDetailsFragment fragment;
    public final com.instabug.featuresrequest.models.b feature;

    public VoteViewUpdater(FeatureDetailsFragment fragment, com.instabug.featuresrequest.models.b feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    @Override
    public final void run() {
        FeatureDetailsFragment fragment = this.fragment;
        // If the runnable runs after the fragment is detached or its views are released, it
        // returns without doing anything rather than failing.
        if (!fragment.isAdded() || fragment.isRemoving() || fragment.getContext() == null || fragment.voteButton == null) {
            return;
        }
        TextView textView = fragment.votesCountView;
        if (fragment.voteIcon == null || textView == null) {
            return;
        }
        fragment.voteIcon.setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);
        // The button background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable)fragment.voteButton.getBackground();
        com.instabug.featuresrequest.models.b feature = this.feature;
        // The count text is the localized votes-count string formatted with feature.t().
        textView.setText((CharSequence)fragment.getLocalizedString(R.string.feature_request_votes_count, feature.t()));
        // Light theme: when feature.A() holds, the stroke and fill are white with primary-colored
        // text and icon. Otherwise the stroke uses the stroke-color resource, the fill is
        // transparent, and text and icon are white. Strokes are 2 dp, converted to pixels for the
        // screen density.
        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            if (feature.A()) {
                gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2.0f), ColorResolver.getColor(fragment.getContext(), android.R.color.white));
                gradientDrawable.setColor(ColorResolver.getColor(fragment.getContext(), android.R.color.white));
                textView.setTextColor(Instabug.getPrimaryColor());
                DrawableTints.Compat.setTint(fragment.voteIcon.getDrawable(), Instabug.getPrimaryColor());
            } else {
                gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2.0f), ColorResolver.getColor(fragment.getContext(), R.color.ib_fr_toolbar_vote_btn_stroke_color));
                gradientDrawable.setColor(ColorResolver.getColor(fragment.getContext(), android.R.color.transparent));
                textView.setTextColor(ColorResolver.getColor(fragment.getContext(), android.R.color.white));
                DrawableTints.Compat.setTint(fragment.voteIcon.getDrawable(), ColorResolver.getColor(fragment.getContext(), android.R.color.white));
            }
        } else if (feature.A()) {
            gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2.0f), Instabug.getPrimaryColor());
            gradientDrawable.setColor(Instabug.getPrimaryColor());
            textView.setTextColor(ColorResolver.getColor(fragment.getContext(), android.R.color.white));
            DrawableTints.Compat.setTint(fragment.voteIcon.getDrawable(), ColorResolver.getColor(fragment.getContext(), android.R.color.white));
        } else {
            gradientDrawable.setStroke(ViewUtils.convertDpToPx(fragment.getContext(), 2.0f), Instabug.getPrimaryColor());
            gradientDrawable.setColor(ColorResolver.getColor(fragment.getContext(), android.R.color.transparent));
            textView.setTextColor(Instabug.getPrimaryColor());
            DrawableTints.Compat.setTint(fragment.voteIcon.getDrawable(), Instabug.getPrimaryColor());
        }
        fragment.votesCountView = textView;
        // The button is checked again before the mutated drawable is set back as its background.
        if (fragment.voteButton != null) {
            fragment.voteButton.setBackground((Drawable)gradientDrawable);
        }
    }
}
