package com.pelderio.myrui.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The app's bottom sheet behaviour: the material one, with the half-expanded position given as a
 * margin from the top of the parent, and the state questions its neighbours ask (hidden, expanded,
 * where the collapsed sheet starts).
 */
public class MyrBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /** Top margin of the half-expanded sheet in pixels; -1 keeps the library's half-expanded ratio. */
    private int halfExpandedTopMargin = -1;
    private int parentHeight;
    private int collapsedTop = -1;

    public MyrBottomSheetBehavior() {
        super();
    }

    public MyrBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHalfExpandedTopMargin() {
        return halfExpandedTopMargin;
    }

    public void setHalfExpandedTopMargin(int halfExpandedTopMargin) {
        this.halfExpandedTopMargin = halfExpandedTopMargin;
        applyHalfExpandedTopMargin();
    }

    public boolean getIsHidden() {
        return getState() == STATE_HIDDEN;
    }

    public boolean getIsExpanded() {
        return getState() == STATE_EXPANDED;
    }

    /** Where the top of the collapsed sheet lies in its parent; 0 until the sheet is laid out. */
    public int getInitialYOffset() {
        if (getPeekHeight() == PEEK_HEIGHT_AUTO) {
            return collapsedTop >= 0 ? collapsedTop : 0;
        }
        return parentHeight > 0 ? Math.max(parentHeight - getPeekHeight(), 0) : 0;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (getState() == STATE_COLLAPSED) {
            collapsedTop = child.getTop();
        }
        if (parentHeight != parent.getHeight()) {
            parentHeight = parent.getHeight();
            applyHalfExpandedTopMargin();
        }
        return handled;
    }

    private void applyHalfExpandedTopMargin() {
        if (halfExpandedTopMargin > 0 && parentHeight > 0 && halfExpandedTopMargin < parentHeight) {
            setHalfExpandedRatio((parentHeight - halfExpandedTopMargin) / (float) parentHeight);
        }
    }

    /** The sheet's state and slide callback, under this behaviour's name. */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
