/*
 * Keeps one bit of the controllable-insets mask in a shared AtomicBoolean that other threads can
 * read.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

// Stores in the flag whether the IME insets are currently controllable.
public final class InsetsControllableListener implements WindowInsetsController.OnControllableInsetsChangedListener {

  public final AtomicBoolean imeVisibleFlag;

  public InsetsControllableListener(AtomicBoolean flag) {
    imeVisibleFlag = flag;
  }

  @Override
  public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
    // e.g. a mask holding the ime bit among others sets true, and any mask without it sets false.
    imeVisibleFlag.set((typeMask & WindowInsets.Type.ime()) != 0);
  }
}
