/*
 * Touch listener for a SearchView: on every touch event it runs the view's b() call when its c()
 * check is true. It always returns false, so the touch still reaches normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.A;
        SearchView searchView = this.searchView;
        if (searchView.c()) {
            searchView.b();
            return false;
        }
        return false;
    }
}
