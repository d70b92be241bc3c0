/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package a.a.a.a.b.h;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The preference center. */
public class c extends BottomSheetDialogFragment {
    public static final int Z = 0;

    public BottomSheetDialog t;
}
