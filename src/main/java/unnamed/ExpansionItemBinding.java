/*
 * Abstract data binding for an expandable list row that holds its title, subtitle and detail text,
 * an expansion layout and a nested RecyclerView. The static inflate returns an anonymous concrete
 * subclass wired to the inflated views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

public abstract class ExpansionItemBinding extends BaseDataBinding {
    public final ExpansionLayout expansionLayout;
    public final TextView detailView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ExpansionItemBinding(Object obj, View view, RecyclerView recyclerView, TextView titleView, TextView subtitleView, ExpansionLayout expansionLayout, TextView detailView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.expansionLayout = expansionLayout;
        this.detailView = detailView;
    }

    /** Inflates expansion_item (an equipment family row) and binds its views by id. */
    public static ExpansionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row's own root rather than the parent,
        // which the findViewById lookups below need. When attaching is requested, it is done by
        // hand afterwards.
        View root = inflater.inflate(R.layout.expansion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The arguments follow the constructor's order (recycler, title, subtitle, expansion
        // layout, detail), not the field order, and an id that isn't found leaves that field null.
        return new ExpansionItemBinding(null, root, root.findViewById(R.id.characteristics_equipment_list_bis),
                root.findViewById(R.id.title_view), root.findViewById(R.id.subtitle_view),
                root.findViewById(R.id.expansion_layout), root.findViewById(R.id.detail_view)) {
        };
    }
}
