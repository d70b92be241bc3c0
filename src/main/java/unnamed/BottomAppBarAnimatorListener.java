/*
 * Listens to a BottomAppBar animation and sets the bar's W field to null when the animation ends;
 * the start callback makes no change to the bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int staticValue = BottomAppBar.O0;
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // getClass() throws NullPointerException here if the listener was built with a null bar,
        // before W is written.
        bottomAppBar.getClass();
        bottomAppBar.W = null;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int staticValue = BottomAppBar.O0;
    }
}
