package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;

public abstract class ExpansionItemBinding extends DataBindingBase {
    public final ExpansionLayout expansionLayout;
    public final TextView detailView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The three TextView parameters are easy to swap without a compile error. Pass them in this
     * order: recycler, title, subtitle, layout, detail.
     */
    public ExpansionItemBinding(Object obj, View view, RecyclerView recyclerView, TextView titleView, TextView subtitleView, ExpansionLayout expansionLayout, TextView detailView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.expansionLayout = expansionLayout;
        this.detailView = detailView;
    }
}
