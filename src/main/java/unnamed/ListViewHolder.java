package unnamed;

import android.widget.ListView;

public final class ListViewHolder extends AutoScrollListener {
    public final ListView listView;

    /**
     * The same ListView goes to the superclass and is also kept here.
     */
    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
