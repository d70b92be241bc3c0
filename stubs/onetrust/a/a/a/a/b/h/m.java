/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package a.a.a.a.b.h;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

/** The vendor list, with its search and filters. */
public class m extends BottomSheetDialogFragment {
    private final Map<String, String> filters = new HashMap<>();

    /** Keeps the filters chosen in the filter sheet. */
    public static void a(m list, Map<String, String> chosen) {
        list.filters.clear();
        list.filters.putAll(chosen);
    }

    /** The search was closed: the search view clears and collapses as usual. */
    public static boolean c(m list) {
        return false;
    }

    /** Back button: closes the list. */
    public static void b0(m list, View view) {
        list.dismissAllowingStateLoss();
    }

    /** Confirm button: closes the list. */
    public static void d0(m list, View view) {
        list.dismissAllowingStateLoss();
    }
}
