/* Stand-in for a screen of the OneTrust consent UI (not served; the project names it under this renamed package). The stand-in SDK draws no UI and never shows this screen; it holds only the members the project's shared click and dialog listeners name, and its handlers change nothing but the screen's own state. */
package vendor.sdk.core.internal.ui.fragment;

import androidx.fragment.app.Fragment;

/** A sub-screen of the vendor list; the project names the type only. */
public class ChildFragment extends Fragment {
}
