/*
 * Runs cleanup on an ExpansionLayout when one of its animations ends: after the adapter's default
 * callback, it sets layout.H to null and only then calls layout.y().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.florent37.expansionpanel.ExpansionLayout;

public final class ExpansionAnimationListener extends AnimatorListenerAdapter {

    public final ExpansionLayout layout;

    public ExpansionAnimationListener(ExpansionLayout expansionLayout) {
        this.layout = expansionLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layout.H = null;
        layout.y();
    }
}
