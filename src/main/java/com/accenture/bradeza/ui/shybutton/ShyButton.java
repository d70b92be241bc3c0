/*
 * A FrameLayout button that shrinks and regrows as a NestedScrollView scrolls. Its
 * scrollChangeListener moves the top margin along with the content until the margin reaches
 * defaultTopMargin, then pins it there. Once scrolled past scrollEnd, the button collapses: the
 * title fades and a resize animates towards lastHeight. Scrolling back up expands it to
 * availableWidth again. scrollStart and scrollEnd are read once from the ShyButtonHost behind
 * shyListener, and setPositionTop can replace scrollStart and replay the listener. Layout params
 * are cast to RelativeLayout's, so the parent must be a RelativeLayout.
 */
package com.accenture.bradeza.ui.shybutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.accenture.bradeza.R;

import unnamed.HideViewAction;
import unnamed.ResizeAnimation;
import unnamed.ShyButtonClickListener;
import unnamed.ShyButtonHost;
import androidx.core.content.ContextCompat;

public class ShyButton extends FrameLayout {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final int defaultTopMargin;

    /**
     * Last scroll offset seen by the listener; 0 means the content is at the top.
     */
    public int scrollY = 0;
    /**
     * Stays -1 until measured from the parent on the first usable scroll event; it is the size
     * used when expanding.
     */
    public int availableWidth;
    public boolean hidden;
    /**
     * Collapsed size target, refreshed whenever a positive height differs from it.
     */
    public int lastHeight;

    /**
     * Both stay -1 until a listener is set and the first scroll event reads the host's button top.
     */
    public int scrollStart;
    public int scrollEnd;
    public int buttonTopMargin;

    public ShyListener shyListener;

    public ShyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_shy, this, true);

        titleView = getRootView().findViewById(R.id.title_button_shy);
        iconView = getRootView().findViewById(R.id.icon_button_shy);

        View buttonShyLayout = getRootView().findViewById(R.id.shy_button_layout);

        this.availableWidth = -1;
        this.lastHeight = getHeight();

        defaultTopMargin = (int) getResources().getDimension(R.dimen.profile_shy_button_top_margin);
        scrollStart = -1;
        scrollEnd = -1;
        hidden = false;

        // Attribute indexes 0, 1 and 2 are read as the icon, text and text colour; the colour
        // defaults to black.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShyButton);
        titleView.setTextColor(a.getColor(2, ContextCompat.
                getColor(getContext(), android.R.color.black)));
        titleView.setText(a.getText(1));

        // -1 marks an absent icon attribute, in which case the icon view is removed from layout.
        final int iconResource = a.getResourceId(0, -1);
        if (iconResource != -1) {
            iconView.setImageResource(iconResource);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }

        a.recycle();

        buttonShyLayout.setOnClickListener(new ShyButtonClickListener(this));
    }

    /**
     * Carries no methods; the scroll listener casts any instance to ShyButtonHost, so only that
     * type works here.
     */
    public interface ShyListener {

    }

    @SuppressLint("RestrictedApi")
    public final NestedScrollView.OnScrollChangeListener scrollChangeListener =
            new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int sX, int sY, int osX, int osY) {

                    // The reported offset can lag behind a downward scroll; when it drops, the
                    // previous value is advanced by the delta instead. For example, with a
                    // previous value of 100, a report of 90 and sY 130 over osY 120, scrollY
                    // becomes 110.
                    int prevScrollY = scrollY;
                    scrollY = v.computeVerticalScrollOffset();
                    int delta = sY - osY;
                    if (delta > 0) {
                        if (scrollY < prevScrollY) {
                            scrollY = prevScrollY + delta;
                        }
                    }

                    // Returning after scrollY is updated keeps the offset tracked while the button
                    // is gone.
                    if (ShyButton.this.getVisibility() == GONE) {
                        return;
                    }

                    // Width is taken from the parent minus its padding, for example 400 - 16 - 16
                    // = 368; while the parent is unmeasured the event is skipped and this is
                    // retried on the next one.
                    if (availableWidth <= 0) {
                        View parent = (View) ShyButton.this.getParent();
                        availableWidth = parent.getWidth()
                                - parent.getPaddingStart()
                                - parent.getPaddingEnd();
                        if (availableWidth <= 0) {
                            return;
                        }
                    }

                    if (lastHeight != ShyButton.this.getHeight()
                            && ShyButton.this.getHeight() > 0) {
                        lastHeight = ShyButton.this.getHeight();
                    }

                    if (scrollEnd < 0 && shyListener != null) {

                        // Ending 5 past the button top makes the collapse happen just after the
                        // button pins.
                        scrollEnd = ((ShyButtonHost) ShyButton.this.shyListener).buttonTop + 5;
                    }

                    if (scrollStart < 0 && shyListener != null) {
                        scrollStart = ((ShyButtonHost) ShyButton.this.shyListener).buttonTop;
                    }

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();

                    // Worked example with defaultTopMargin 20, scrollStart 300 and scrollEnd 305:
                    // at scrollY 200 the margin is 100 and the button is shown; at 282 it is
                    // pinned at 20 and shown; at 290 it is pinned and hidden.
                    if (scrollY >= scrollStart - defaultTopMargin) {
                        if (scrollY >= scrollEnd - defaultTopMargin) {
                            hideButton();
                        } else {
                            showButton();
                        }
                        buttonTopMargin = defaultTopMargin;
                    } else {
                        buttonTopMargin = scrollStart - scrollY;
                        showButton();
                    }

                    // Reassigning the params is what triggers a new layout with the changed
                    // margin.
                    params.setMargins(params.leftMargin,
                            buttonTopMargin,
                            params.rightMargin,
                            params.bottomMargin);
                    setLayoutParams(params);
                }
            };

    public void hideButton() {
        // The hidden flag makes repeated calls a no-op until showButton clears it.
        if (!hidden) {
            titleView.animate()
                    .alpha(0.0f)
                    .setDuration(300)
                    .withEndAction(new HideViewAction(titleView));

            hidden = true;

            Animation a = new ResizeAnimation(this, lastHeight);
            a.setDuration(300);
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // If the height changed while animating, a shorter 200 ms pass runs again,
                    // from the current width to the new height.
                    if (lastHeight != getHeight()) {
                        lastHeight = getHeight();
                        animation.setDuration(200);
                        ((ResizeAnimation) animation).startWidth = getWidth();
                        ((ResizeAnimation) animation).endWidth = lastHeight;
                        animation.start();
                    }
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });

            startAnimation(a);
        }
    }

    public void showButton() {
        if (hidden) {
            // The end action of hideButton may have hidden the title, so it is made visible before
            // fading back in.
            titleView.setVisibility(View.VISIBLE);
            titleView.animate()
                    .alpha(1.0f)
                    .setDuration(300);

            hidden = false;

            Animation a = new ResizeAnimation(this, availableWidth);
            a.setDuration(300);
            startAnimation(a);
        }
    }

    /**
     * Getter for property 'buttonTopMargin'.
     *
     * @return Value for property 'buttonTopMargin'.
     */
    public int getButtonTopMargin() {
        return buttonTopMargin;
    }

    /**
     * Getter for property 'scrollChangeListener'.
     *
     * @return Value for property 'scrollChangeListener'.
     */
    @SuppressWarnings("WeakerAccess")
    public NestedScrollView.OnScrollChangeListener getScrollChangeListener() {
        return scrollChangeListener;
    }

    /**
     * Setter for property 'buttonTopMargin'.
     *
     * @param buttonTopMargin Value to set for property 'buttonTopMargin'.
     */
    public void setButtonTopMargin(int buttonTopMargin) {
        this.buttonTopMargin = buttonTopMargin;
    }

    /**
     * Setter for property 'floatingButtonState'.
     *
     * @param floatingButtonState Value to set for property 'floatingButtonState'.
     */
    public void setFloatingButtonState(boolean floatingButtonState) {
        // Clearing hidden first lets hideButton run even when already collapsed; passing false
        // changes nothing.
        if (floatingButtonState) {
            hidden = false;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            params.setMargins(params.leftMargin,
                    buttonTopMargin,
                    params.rightMargin,
                    params.bottomMargin);
            setLayoutParams(params);
            hideButton();
        }
    }

    /**
     * Setter for property 'positionTop'.
     *
     * @param top Value to set for property 'positionTop'.
     */
    @SuppressLint("RestrictedApi")
    public void setPositionTop(int top) {
        // A new top is accepted only while the content is unscrolled.
        if (scrollY == 0) {
            setTopMargin(top);
        }
    }

    /**
     * Setter for property 'shyListener'.
     *
     * @param shyListener Value to set for property 'shyListener'.
     */
    public void setShyListener(ShyListener shyListener) {
        this.shyListener = shyListener;
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    private ShyListener getShyListener() {
        return shyListener;
    }

    private void setTopMargin(int topMargin) {
        // The listener is replayed with sY = scrollY and osY 0, so at scrollY 0 the margin becomes
        // the new top directly; the host must be a ShyButtonHost with a bound scrollView.
        if (scrollStart != topMargin) {
            scrollStart = topMargin;
            getScrollChangeListener()
                    .onScrollChange(((ShyButtonHost) getShyListener())
                                    .binding.scrollView,
                            0, scrollY, 0, 0);
        }
    }
}
