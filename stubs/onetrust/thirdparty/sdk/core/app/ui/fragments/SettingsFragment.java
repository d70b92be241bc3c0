/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package thirdparty.sdk.core.app.ui.fragments;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** Settings of one purpose, with its check box. */
public class SettingsFragment extends Fragment {
    public static final int DEFAULT_ID = 0;

    public CheckBox checkBox;

    private final Map<String, Boolean> consents = new HashMap<>();

    public void handleToggle(String purposeId, boolean checked, CheckBox box) {
        box.setChecked(checked);
    }

    /** Keeps the purpose's state for this screen. */
    public void updateToggleState(boolean checked, String purposeId) {
        consents.put(purposeId, checked);
    }
}
