package com.solraren.android.sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * This class produces path representation of views based on the view hierarchy.
 */
public class ViewPathBuilder {

    public static final Character SEPARATOR = '>';

    public final CompositeViewMatcher filter;

    public ViewPathBuilder(CompositeViewMatcher filter) {
        this.filter = filter;
    }

    /**
     * Get the position of the view in it's parent children.
     * @param view the view in the hierarchy
     * @param parent its parent
     * @return the position of the view
     */
    public final int getChildIndex(View view, ViewGroup parent) {
        int index = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child == view) {
                return index;
            }

            if (!filter.matches(child, parent)) {
                // Only children the filter does not match count toward the index.
                index++;
            }
        }
        // We did not find the view in the parent children
        return -1;
    }


    public boolean isDecorView(View view) {
        return view.getClass().toString().endsWith("DecorView");
    }

    /**
     * Generate the path for a given view
     * @param view the view you want the path of
     * @return the path
     */
    public String getViewPath(View view) {
        // Start from the current hierarchy, build the segments
        StringBuilder builder = new StringBuilder("[root]" + SEPARATOR);
        if (view != null) {
           appendViewPath(view, builder);
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Append the segment of the view to the built string
     * @param view the view
     * @param builder the string builder
     */
    public final void appendViewPath(View view, StringBuilder builder) {
        if (isDecorView(view)) {
            return;
        }

        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();

            appendViewPath(parent, builder);

            int childIndex = getChildIndex(view, parent);
            if (childIndex != -1) {
                builder.append(view.getClass().getSimpleName());
                appendSegment(builder, parent, view, childIndex);
            }
        }
    }

    /**
     * Append to the string builder the path section from the parent to the view.
     * Uses the position of a view and its id name (if one exists).
     *
     * @param builder the string builder
     * @param parent the parent view of the view
     * @param view the view being appended
     * @param childIndex the position of the view in its parent
     */
    public final void appendSegment(StringBuilder builder, ViewGroup parent, View view, int childIndex) {

        String resourceId = ViewIdResolver.getIdName(view, "");
        String indexString;
        if (parent instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) parent;
            int adapterPosition = recyclerView.getChildAdapterPosition(view);
            indexString = String.format(Locale.getDefault(), "", adapterPosition);
        } else {
            indexString = String.format(Locale.getDefault(), "", childIndex);
        }
        builder.append(indexString);
        if (!Texts.isEmpty(resourceId)) {
            builder.append('#');
            builder.append(resourceId);
        }
        builder.append(SEPARATOR);
    }

}
