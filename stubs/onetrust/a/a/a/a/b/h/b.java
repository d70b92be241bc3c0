/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package a.a.a.a.b.h;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The consent banner. Its buttons close it. */
public class b extends BottomSheetDialogFragment {
    public static void b0(b banner, View view) {
        banner.dismissAllowingStateLoss();
    }

    public static void e0(b banner, View view) {
        banner.dismissAllowingStateLoss();
    }

    public static void j0(b banner, View view) {
        banner.dismissAllowingStateLoss();
    }

    public static void k0(b banner, View view) {
        banner.dismissAllowingStateLoss();
    }
}
