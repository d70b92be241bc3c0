/*
 * Survey step screen with an animated close button and a step progress bar. initViews looks both
 * views up and styles them from the Instabug theme and primary colour. Later calls show or hide
 * the button, with a slide and fade, and move the progress bar. Either view may be missing from
 * the layout, so every method returns early when its view is null.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.ui.custom.MaterialMenuDrawable;
import com.instabug.library.util.LocaleHelper;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public class SurveyCloseProgressFragment extends SurveyBaseFragment {
    /**
     * Both views stay null until initViews finds them in the layout.
     */
    public ProgressBar progressBar;
    public ImageView closeButton;

    @Override
    public final void setProgressVisibility(int visibility) {
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(visibility);
    }

    @Override
    public final void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getThemeColor() {
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        // The fragment itself handles clicks on the close button.
        closeButton = findViewById(R.id.instabug_ic_survey_close);
        if (closeButton != null && getActivity() != null) {
            MaterialMenuDrawable materialMenu = new MaterialMenuDrawable(
                    getActivity(),
                    ContextCompat.getColor(getActivity(), android.R.color.white),
                    MaterialMenuDrawable.Stroke.THIN
            );
            closeButton.setImageDrawable(materialMenu.getCurrent());
            closeButton.setOnClickListener(this);
            // The button starts INVISIBLE, so a later setCloseButtonVisibility(VISIBLE) runs the
            // slide-in branch instead of doing nothing.
            closeButton.setVisibility(View.INVISIBLE);
            if (LocaleHelper.isRTL(getActivity())) {
                materialMenu.setRTLEnabled(true);
            }
            materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
        }

        progressBar = findViewById(R.id.survey_step_progressbar);
        if (progressBar != null) {
            // Assumes the progress drawable is a LayerDrawable; any other drawable throws
            // ClassCastException here.
            LayerDrawable d = (LayerDrawable) progressBar.getProgressDrawable();

            if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                // The background layer is swapped for a light or dark drawable to match the
                // Instabug theme.
                d.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_light));
            } else {
                d.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(R.drawable.ibg_survey_progressbar_background_dark));
            }

            Drawable progressDrawable = d.getDrawable(1);

            // SRC_IN keeps the shape of the second layer but paints it in the primary colour.
            progressDrawable.setColorFilter(InstabugCore.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            progressBar.setProgressDrawable(d);
        }
    }

    @Override
    public final void updateCloseButton(int visibility, Survey survey) {
        super.updateCloseButton(visibility, survey);

        if (closeButton == null)
            return;

        // For NPS surveys, a false result from updateSurveyState hides the button at once without
        // animation when the state is ready, or slides it in when not. A true result slides it
        // out. Other surveys that are not ready update the state, ignore the result and show the
        // button without animation; ready ones slide it out.
        if (survey.isNPSSurvey()) {
            if (!updateSurveyState()) {
                if (isSurveyStateReady())
                    closeButton.setVisibility(View.INVISIBLE);
                else
                    setCloseButtonVisibility(View.VISIBLE);
            } else {
                setCloseButtonVisibility(View.INVISIBLE);
            }
        } else if (!isSurveyStateReady()) {
            updateSurveyState();
            closeButton.setVisibility(View.VISIBLE);
        } else {
            setCloseButtonVisibility(View.INVISIBLE);
        }
    }

    // Slides and fades the close button in or out
    public final void setCloseButtonVisibility(int visibility) {
        if (closeButton == null)
            return;

        // The slide runs for 300 ms and the fade for 200 ms, so the fade ends first.
        final long animationDuration = 200;

        // Only VISIBLE on a button that is not yet visible slides it in. VISIBLE on an already
        // visible button does nothing; every other call runs the hide branch.
        if (visibility == View.VISIBLE && closeButton.getVisibility() != View.VISIBLE) {

            AnimationSet animationSet = new AnimationSet(true);
            // Slides in from 30 px to the left of the current translationX; fillAfter keeps the
            // end position.
            Animation animation = new TranslateAnimation(-30.0f,
                    closeButton.getTranslationX(), 0, 0);
            animation.setDuration(animationDuration + 100);
            animation.setFillAfter(true);
            animationSet.addAnimation(animation);

            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(animationDuration);
            animation.setFillAfter(true);
            animationSet.addAnimation(animation);

            closeButton.startAnimation(animationSet);
            closeButton.setVisibility(View.VISIBLE);
        } else if (visibility != View.VISIBLE) {
            AnimationSet animationSet = new AnimationSet(true);
            Animation animation = new TranslateAnimation(closeButton.getTranslationX(),
                    -30.0f, 0, 0);
            animation.setDuration(animationDuration + 100);
            // The slide offset is dropped when the animation ends, but the alpha fill keeps the
            // button transparent.
            animation.setFillAfter(false);
            animationSet.addAnimation(animation);

            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(animationDuration);
            animation.setFillAfter(true);
            animationSet.addAnimation(animation);

            closeButton.startAnimation(animationSet);
            // The button is marked INVISIBLE as soon as the animation starts, not when it ends.
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void hideCloseButton() {
        // Because the hide branch ignores the current state, hiding an already hidden button
        // replays the slide-out.
        setCloseButtonVisibility(View.INVISIBLE);
    }

    @Override
    public final void onSurveyStepReset() {
    }

    @Override
    public final void animateProgress(int index, int total) {
        if (progressBar == null)
            return;

        // Steps are scaled by 100 so the animation has fine steps between them. For index 2 of 5,
        // max is 500 and progress animates to 300, so three of five steps show as filled.
        final int MULTIPLIER = 100;
        progressBar.setMax(total * MULTIPLIER);
        // The animation starts from the current progress, so calls carry on from the last value,
        // and a lower index animates backwards.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), (index + 1) * MULTIPLIER);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }
}
