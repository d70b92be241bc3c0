/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package a.a.a.a.b.h;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Details of one purpose, with its consent switch. */
public class a_2 extends BottomSheetDialogFragment {
    public static final int M0 = 0;

    public BottomSheetDialog F;
    /** The purpose's data. */
    public JSONObject A0;
    /** The consent switch. */
    public SwitchCompat M;

    private final Map<String, Boolean> consents = new HashMap<>();
    private String shownScreen;

    /** The switch of a purpose was moved. */
    public void e0(String purposeId, boolean checked, SwitchCompat consentSwitch) {
        consentSwitch.setChecked(checked);
    }

    /** Keeps the purpose's consent for this screen. */
    public void a(boolean checked, String purposeId) {
        consents.put(purposeId, checked);
    }

    /** A link to another screen was clicked. */
    public void j0(String screen) {
        shownScreen = screen;
    }

    /** The title of another screen was clicked. */
    public void k(String screen) {
        shownScreen = screen;
    }
}
