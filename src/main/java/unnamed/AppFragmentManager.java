/*
 * Empty final subclass of FragmentManager that adds no members and overrides nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {

}
