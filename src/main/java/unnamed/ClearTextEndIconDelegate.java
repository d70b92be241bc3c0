/*
 * Drives the clear-text end icon of a text field, which shows only while the EditText or the icon
 * has focus and the text is non-empty. initAnimators builds a scale-and-fade-in set and a separate
 * fade-out animator, and animateEndIcon picks between them. The attach, focus and edit-text hooks
 * decide when animateEndIcon is called, and one listener serves both the icon's and the field's
 * focus changes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.EndCompoundLayout;

public final class ClearTextEndIconDelegate extends BaseEndIconDelegate {
    public EditText editText;
    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public final ViewClickDispatcher clickListener = new ViewClickDispatcher(this, 9);
    public final EndIconFocusListener focusChangeListener = new EndIconFocusListener(this);
    public final int shortDuration;
    public final int mediumDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextEndIconDelegate(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
        // Both durations read the same theme attribute; only their fallbacks differ: 100 ms for
        // the fades and 150 ms for the scale.
        this.shortDuration = ThemeUtils2.resolveDuration(endCompoundLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.mediumDuration = ThemeUtils2.resolveDuration(endCompoundLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = ThemeUtils2.resolveInterpolator(endCompoundLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = ThemeUtils2.resolveInterpolator(endCompoundLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationInterpolators.EMPHASIZED_INTERPOLATOR);
    }

    @Override
    public final void onAttach() {
        // Animates only when no suffix text is set; with a suffix, attaching leaves the icon as it
        // is.
        if (endLayout.suffixText != null) {
            return;
        }
        this.animateEndIcon(this.shouldShowEndIcon());
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility at once, without animation, so a focused field that already has text
        // shows the icon immediately.
        this.textInputLayout.setEndIconVisible(this.shouldShowEndIcon());
    }

    @Override
    public final void setEndIconFocused(boolean show) {
        // The reverse of the onAttach condition: focus changes animate the icon only when suffix
        // text is set.
        if (endLayout.suffixText == null) {
            return;
        }
        this.animateEndIcon(show);
    }

    /**
     * Must run before animateEndIcon, which uses both animators without a null check. The show set
     * scales from 0.8 to 1 while fading from 0 to 1; the hide animator only fades from 1 to 0.
     */
    @Override
    public final void initAnimators() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        scaleAnimator.setDuration(this.mediumDuration);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(this.linearInterpolator);
        alphaAnimator.setDuration(this.shortDuration);
        alphaAnimator.addUpdateListener(new AlphaUpdateListener(this));

        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(scaleAnimator, alphaAnimator);
        this.animatorSet.addListener(new ShowAnimationListener(this));

        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(this.linearInterpolator);
        fadeOut.setDuration(this.shortDuration);
        fadeOut.addUpdateListener(new AlphaUpdateListener(this));
        this.fadeOutAnimator = fadeOut;
        fadeOut.addListener(new HideAnimationListener(this));
    }

    @Override
    public final void resetEndIcon() {
        EditText current = this.editText;
        if (current != null) {
            // Runs later from the edit text's message queue; with no edit text attached, nothing
            // happens.
            current.post(new RunnableDispatcher(this, 6));
        }
    }

    public final void animateEndIcon(boolean show) {
        // Skip straight to the end state when the icon is already in it
        int endImmediately = (this.endLayout.isEndIconVisible() == show) ? 1 : 0;
        // A show request while the set is already running is ignored. Example: if the icon is
        // already visible and show is true, endImmediately is 1, so the set starts and ends at
        // once with no visible motion.
        if (show && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (endImmediately != 0) {
                this.animatorSet.end();
            }
        } else if (!show) {
            // Cancels any show in progress first, so the two animations never overlap.
            this.animatorSet.cancel();
            this.fadeOutAnimator.start();
            if (endImmediately != 0) {
                this.fadeOutAnimator.end();
            }
        }
    }

    /**
     * Example: text "ab" with focus on the field or the icon gives true; empty text, focus
     * elsewhere, or a null editText gives false.
     */
    public final boolean shouldShowEndIcon() {
        EditText current = this.editText;
        return current != null && (current.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
