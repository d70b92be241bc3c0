/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package consent.sdk.internal.ui.preferences.fragments;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** Settings of one purpose, with its legitimate-interest switch. */
public class SettingsFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;

    public SwitchCompat legitInterestSwitch;
    public OTPublishersHeadlessSDK consentSdk;

    public void updateSwitchState(boolean checked, SwitchCompat purposeSwitch) {
        purposeSwitch.setChecked(checked);
    }
}
