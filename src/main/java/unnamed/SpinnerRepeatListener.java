/*
 * Moves the spinner to another colour each time its animation repeats.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerRepeatListener extends AnimatorListenerAdapter {
    public final SpinnerRenderer spinner;


    public SpinnerRepeatListener(SpinnerRenderer spinnerRenderer) {
        super();
        spinner = spinnerRenderer;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // Steps four places and wraps around the palette. With 3 colours the index goes 0, 1, 2,
        // 0; with 4 it stays put; an empty palette throws ArithmeticException.
        spinner.colorIndex = (spinner.colorIndex + 4) % spinner.spec.colors.length;
    }
}
