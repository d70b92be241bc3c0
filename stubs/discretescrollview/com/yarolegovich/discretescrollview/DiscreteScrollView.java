// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView (DiscreteScrollView, not
// served): a horizontal RecyclerView that settles on one item at a time and, after each layout and
// scroll, hands every visible item and its distance from the centre (-1 to 1, in item widths) to
// its item transformer.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.a_2;

public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private a_2 itemTransformer;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformItems();
            }
        });
    }

    /** The adapter position of the item the view has settled on (0 before any layout). */
    public int getCurrentItem() {
        View snapped = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return snapped == null ? 0 : Math.max(getChildAdapterPosition(snapped), 0);
    }

    public void setItemTransformer(a_2 transformer) {
        itemTransformer = transformer;
        transformItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (item.getWidth() == 0) {
                continue;
            }
            float offset = ((item.getLeft() + item.getRight()) / 2f - centre) / item.getWidth();
            itemTransformer.transformItem(item, Math.max(-1f, Math.min(1f, offset)));
        }
    }
}
