/*
 * Animator listener that sets the field f of the given ExpansionHeader to null when an animation
 * ends, whether it ran forward or in reverse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.florent37.expansionpanel.ExpansionHeader;

public final class ExpansionHeaderAnimatorListener extends AnimatorListenerAdapter {
  public final ExpansionHeader header;

  public ExpansionHeaderAnimatorListener(ExpansionHeader header) {
    this.header = header;
  }

  @Override
  public final void onAnimationEnd(Animator animator, boolean isReverse) {
    header.f = null;
  }

}
