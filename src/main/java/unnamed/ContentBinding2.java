/*
 * Abstract data-binding base that holds direct references to the views of one layout. These are a
 * title, a content container, a coordinator layout, an action button, two lists, a divider and
 * several text views. Subclasses hand every view in through the constructor, which keeps each one
 * in a final field so callers reach it without a lookup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class ContentBinding2 extends BaseDataBinding {
    /**
     * Always 0: it is set once in the static block and never reassigned.
     */
    public static final int RESERVED_FLAG;
    public final OneTextView titleView;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final OneButton actionButton;
    public final RecyclerView listView;
    public final TextView emptyText;
    public final TextView subtitleText;
    public final RecyclerView secondaryList;
    public final View divider;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView errorText;

    public ContentBinding2(Object obj, View view, OneTextView oneTextView, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, OneButton oneButton, RecyclerView secondaryRecyclerView, TextView textView, TextView textView2, RecyclerView secondaryRecyclerView2, View view2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The root view, a constant 0 and the binding object go to the base class in that order,
        // which differs from this constructor's parameter order.
        super(view, 0, obj);
        titleView = oneTextView;
        contentLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        actionButton = oneButton;
        // The first RecyclerView argument becomes listView and the second becomes secondaryList,
        // so swapping them at a call site swaps the lists without any error.
        listView = secondaryRecyclerView;
        emptyText = textView;
        subtitleText = textView2;
        secondaryList = secondaryRecyclerView2;
        divider = view2;
        headerText = textView3;
        footerText = textView4;
        hintText = textView5;
        errorText = textView6;
    }

    static {
        RESERVED_FLAG = 0;
    }
}
