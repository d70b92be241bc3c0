/*
 * Wraps an AnimationDrawable in a Runnable, so running it, for example as a posted task, starts
 * that animation.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable animation;

    public AnimationStarter(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public final void run() {
        animation.start();
    }
}
