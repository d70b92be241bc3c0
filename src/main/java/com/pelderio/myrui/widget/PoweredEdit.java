/*
 * Text field whose right compound drawable acts as a button. A touch in that icon's area reports
 * ACTION_DOWN to an OnIconClickListener and is kept from the text field.
 */
package com.pelderio.myrui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

public class PoweredEdit extends TextInputEditText {
    public OnIconClickListener iconClickListener;

    public PoweredEdit(Context context) {
        super(context);
    }

    public PoweredEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoweredEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        final Drawable drawable = this.getCompoundDrawables()[2];

        boolean fire = false;

        // With no event, no listener or no right drawable, the touch goes to normal text handling.
        if (e != null && this.iconClickListener != null && drawable != null) {
            // The test compares view-relative x (getX) against the icon's left edge, drawn inside the
            // right padding. For example, width 400, padding 16 and icon 48 give a hit when x ≥ 336.
            if (e.getX() >= (getWidth() - getPaddingRight() - drawable.getBounds().width())) {
                // The listener hears only the press. Every event in the zone still ends in
                // performClick and skips super, so the cursor does not move there.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.iconClickListener.onIconClick(e);
                }

                fire = true;
            }

            if (fire) {
                return performClick();
            }
        }

        return super.onTouchEvent(e);
    }

    public void setOnIconClickedListener(OnIconClickListener listener) {
        this.iconClickListener = listener;
    }

    public interface OnIconClickListener {
        void onIconClick(MotionEvent event);
    }
}
