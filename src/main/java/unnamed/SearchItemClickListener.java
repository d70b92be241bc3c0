/*
 * Item-click listener that passes each click, with its view, position and id, to the static
 * SearchExposedDropDownMenu.onItemClick, together with the menu and adapter it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelderio.myrui.widget.searchdropdownmenu.SearchExposedDropDownMenu;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchExposedDropDownMenu menu;
    public final FilterableArrayAdapter adapter;

    /**
     * The constructor takes the adapter first, but the static handler receives the menu first.
     */
    public SearchItemClickListener(FilterableArrayAdapter adapter, SearchExposedDropDownMenu menu) {
        this.menu = menu;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SearchExposedDropDownMenu.onItemClick(menu, adapter, adapterView, view, position, id);
    }
}
