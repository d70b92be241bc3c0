// Stand-in for com.github.florent37.expansionpanel.ExpansionHeader (expansionpanel, not served):
// a header that expands or collapses the ExpansionLayout placed after it in the same parent when
// tapped, and turns its indicator (its first ImageView, if any) half a turn while that layout is
// open. f is the running turn of the indicator.
package com.github.florent37.expansionpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ExpansionHeader extends FrameLayout {
    public Animator f;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            ExpansionLayout layout = expansionLayout();
            if (layout != null) {
                layout.toggle(true);
                turnIndicator(layout.isExpanded());
            }
        });
    }

    private ExpansionLayout expansionLayout() {
        if (!(getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ExpansionLayout) {
                return (ExpansionLayout) parent.getChildAt(i);
            }
        }
        return null;
    }

    private void turnIndicator(boolean open) {
        View indicator = null;
        for (int i = 0; i < getChildCount() && indicator == null; i++) {
            if (getChildAt(i) instanceof ImageView) {
                indicator = getChildAt(i);
            }
        }
        if (indicator == null) {
            return;
        }
        if (f != null) {
            f.cancel();
        }
        f = ObjectAnimator.ofFloat(indicator, View.ROTATION, open ? 180f : 0f);
        f.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (f == animation) {
                    f = null;
                }
            }
        });
        f.start();
    }
}
