/*
 * Adapts a swipe-dismiss touch listener to a whole window. The translation the listener reads and
 * writes is the window's layout x offset, and each write pushes the updated params to the window
 * manager for the provider's container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Moves a window horizontally by updating its layout parameters. */
public final class WindowDragAnimation extends SwipeDismissTouchListener {
  public final WindowManager.LayoutParams layoutParams;
  public final WindowManager windowManager;
  public final MessageDisplay viewProvider;

  public WindowDragAnimation(
      View sourceView,
      ViewClickListener clickListener,
      WindowManager.LayoutParams layoutParams,
      WindowManager windowManager,
      MessageDisplay viewProvider) {
    super(sourceView, clickListener);
    this.layoutParams = layoutParams;
    this.windowManager = windowManager;
    this.viewProvider = viewProvider;
  }

  @Override
  public final float getViewTranslation() {
    return layoutParams.x;
  }

  @Override
  public final void setViewTranslation(float translation) {
    // The cast truncates toward zero, so a translation of 12.9 becomes x 12 and the next read
    // returns 12.0.
    layoutParams.x = (int) translation;
    ViewGroup view = viewProvider.getContainer();
    windowManager.updateViewLayout(view, layoutParams);
  }
}
