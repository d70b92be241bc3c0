// Stand-in for com.github.florent37.expansionpanel.ExpansionLayout (expansionpanel, not served):
// a layout that shows its content when expanded and folds to no height when collapsed, animating
// its height when asked to. Members under the names the callers use: d is the listener told after
// each change, E the listeners, H the running height animation, y() tells the listeners.
package com.github.florent37.expansionpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    /** Told when a layout has been expanded or collapsed. */
    public interface d {
        void onExpansionChanged(ExpansionLayout layout, boolean expanded);
    }

    public final List<d> E = new ArrayList<>();
    public ValueAnimator H;
    private boolean expanded;
    private int animatedHeight;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addListener(d listener) {
        if (listener != null && !E.contains(listener)) {
            E.add(listener);
        }
    }

    public void expand(boolean animated) {
        change(true, animated);
    }

    public void collapse(boolean animated) {
        change(false, animated);
    }

    public void toggle(boolean animated) {
        change(!expanded, animated);
    }

    private void change(boolean expand, boolean animated) {
        if (expand == expanded) {
            return;
        }
        int from = H != null ? animatedHeight : getHeight();
        if (H != null) {
            H.cancel();
            H = null;
        }
        expanded = expand;
        if (!animated || !isLaidOut()) {
            requestLayout();
            y();
            return;
        }
        H = ValueAnimator.ofInt(from, expand ? contentHeight() : 0);
        animatedHeight = from;
        H.addUpdateListener(animation -> {
            animatedHeight = (int) animation.getAnimatedValue();
            requestLayout();
        });
        H.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    H = null;
                    requestLayout();
                    y();
                }
            }
        });
        H.start();
    }

    /** Tells each listener the present state. */
    public void y() {
        for (d listener : new ArrayList<>(E)) {
            listener.onExpansionChanged(this, expanded);
        }
    }

    private int contentHeight() {
        int width = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        return height + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = H != null ? animatedHeight : expanded ? getMeasuredHeight() : 0;
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
