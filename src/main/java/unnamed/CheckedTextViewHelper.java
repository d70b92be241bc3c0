/*
 * Holds an optional tint list and tint mode for a CheckedTextView's check mark and applies them to
 * its drawable when asked. The two has flags record which of the two were set, so
 * applyCheckMarkTint leaves the drawable untouched when neither was set, or when the view has no
 * check mark.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewHelper {
  public final CheckedTextView view;
  public boolean initialized;
  public ColorStateList checkMarkTintList;
  public PorterDuff.Mode checkMarkTintMode;
  public boolean hasCheckMarkTint;
  public boolean hasCheckMarkTintMode;

  public CheckedTextViewHelper(CheckedTextView view) {
    checkMarkTintList = null;
    checkMarkTintMode = null;
    hasCheckMarkTint = false;
    hasCheckMarkTintMode = false;
    this.view = view;
  }

  public final void applyCheckMarkTint() {
    CheckedTextView view = this.view;
    Drawable checkMarkDrawable = view.getCheckMarkDrawable();
    if (checkMarkDrawable != null && (hasCheckMarkTint || hasCheckMarkTintMode)) {
      // mutate gives this view its own drawable state, so the tint does not spread to other
      // drawables built from the same resource.
      Drawable mutated = checkMarkDrawable.mutate();
      if (hasCheckMarkTint) {
        DrawableTints.Impl.setTintList(mutated, checkMarkTintList);
      }
      if (hasCheckMarkTintMode) {
        DrawableTints.Impl.setTintMode(mutated, checkMarkTintMode);
      }
      // A stateful drawable is given the view's current drawable state so the new tint matches
      // checked or pressed state at once.
      if (mutated.isStateful()) {
        mutated.setState(view.getDrawableState());
      }
      // Setting the mutated instance back makes the view draw the tinted copy.
      view.setCheckMarkDrawable(mutated);
    }
  }
}
