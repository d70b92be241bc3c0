/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package consent.ui.fragment;

import androidx.fragment.app.Fragment;

/** A searchable list of vendors. */
public class SearchListFragment extends Fragment {
    /** The search was closed: the search view clears and collapses as usual. */
    public static boolean onSearchClosed(SearchListFragment list) {
        return false;
    }
}
