/*
 * Text field that shows a tappable clear icon in its right compound-drawable slot while it has
 * focus and non-empty text. init registers the view as its own touch and focus listener and adds
 * an InputTextWatcher whose onTextUpdated toggles the icon as the text changes. Touches outside
 * the icon go to the listener given through setOnTouchListener. clearIcon holds the drawable to
 * show, so hiding the icon empties the slot without losing the drawable.
 */
package com.pelderio.myrui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.StringUtils;
import androidx.core.content.ContextCompat;

public class ClearableTextInputEditText extends TextInputEditText
        implements InputTextWatcher.TextUpdateCallback, View.OnTouchListener, View.OnFocusChangeListener {
    public final Location iconPosition = Location.RIGHT;
    public OnTouchListener userTouchListener;
    public Drawable clearIcon;

    public ClearableTextInputEditText(final Context context) {
        super(context);
        init();
    }

    public ClearableTextInputEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableTextInputEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Drawable getDisplayedDrawable() {
        // Returns what the icon slot currently holds; a non-null result means the icon is shown.
        return this.iconPosition != null ? this.getCompoundDrawables()[this.iconPosition.idx] : null;
    }

    public final void init() {
        // Registered through super because the overrides below redirect or ignore outside
        // listeners.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);

        this.addTextChangedListener(new InputTextWatcher(this, this));

        this.updateClearIcon();

        setClearIconVisible(false);
    }

    public final void updateClearIcon() {
        this.clearIcon = null;

        if (iconPosition != null) {
            // Reads the icon from the slot, so a drawable set on the right in layout becomes the
            // clear icon. An empty slot gets the default drawable.
            this.clearIcon = getCompoundDrawables()[this.iconPosition.idx];
        }

        // fall back to the default clear icon
        if (this.clearIcon == null) {
            this.clearIcon = ContextCompat.getDrawable(this.getContext(), 2131231896);
        }

        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        // The field grows to fit the icon. For example, padding of 8 top and bottom with a 24 px
        // icon gives a minimum height of 40.
        int minHeight = getPaddingTop() + this.clearIcon.getIntrinsicHeight() + this.getPaddingBottom();

        if (getSuggestedMinimumHeight() < minHeight) {
            setMinimumHeight(minHeight);
        }
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final Drawable x = getDisplayedDrawable();

        if (x != null) {
            int tapX = (int) event.getX();
            int tapY = (int) event.getY();

            // The hit zone spans the full height. On the right it runs from the icon's left edge
            // to the view's edge: width 300, right padding 12 and icon 24 give x from 264 to 300.
            int minX = this.iconPosition == Location.LEFT ? 0 : getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
            int maxX =
                    this.iconPosition == Location.LEFT ? getPaddingLeft() + clearIcon.getIntrinsicWidth() : getWidth();
            int minY = 0;
            int maxY = getBottom() - getTop();

            if (tapX >= minX && tapX <= maxX && tapY >= minY && tapY <= maxY) {
                // Every event in the zone is consumed, but the text is cleared only on release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }

                return true;
            }
        }

        if (userTouchListener != null) {
            return userTouchListener.onTouch(view, event);
        }

        return false;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            this.setClearIconVisible(StringUtils.isNotEmpty(getText()));
        } else {
            this.setClearIconVisible(false);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        /* noop */
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] compoundDrawables = getCompoundDrawables();

        // Acts only when the requested state differs from the current one.
        if (visible != (getDisplayedDrawable() != null)) {
            Drawable value = visible ? clearIcon : null;

            // Calls super directly because the overridden setCompoundDrawables would rerun
            // updateClearIcon. After hiding, that would read the empty slot and swap clearIcon for
            // the default drawable.
            super.setCompoundDrawables(iconPosition == Location.LEFT ? value : compoundDrawables[0],
                                       compoundDrawables[1],
                                       iconPosition == Location.RIGHT ? value : compoundDrawables[2],
                                       compoundDrawables[3]);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);

        this.updateClearIcon();
    }

    @Override
    public final void onTextUpdated(String filtered) {
        if (this.isFocused()) {
            this.setClearIconVisible(StringUtils.isNotEmpty(filtered));
        }
    }


    public enum Location {
        LEFT(0), RIGHT(2);

        final int idx;

        Location(int idx) {
            this.idx = idx;
        }
    }
}
