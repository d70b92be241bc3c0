/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package a.a.a.a.b.h;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A list of purposes or vendors. Its buttons close it. */
public class g extends BottomSheetDialogFragment {
    public static void b0(g list, View view) {
        list.dismissAllowingStateLoss();
    }

    public static void d0(g list, View view) {
        list.dismissAllowingStateLoss();
    }
}
