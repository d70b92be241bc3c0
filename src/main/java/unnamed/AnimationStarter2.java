/*
 * On each global layout pass, this starts the three stored animations on the host's first, second
 * and third views, pairing them by position. Views are read from the host at callback time, and a
 * null view is skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

public final class AnimationStarter2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnimatedViewHost host;
    public final Animation firstAnimation;
    public final Animation secondAnimation;
    public final Animation thirdAnimation;

    public AnimationStarter2(AnimatedViewHost viewHost, Animation animation, Animation animation2, Animation animation3) {
        this.host = viewHost;
        this.firstAnimation = animation;
        this.secondAnimation = animation2;
        this.thirdAnimation = animation3;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Nothing here removes this listener, so while it stays registered every layout pass
        // starts all three animations again from the beginning.
        AnimatedViewHost viewHost = this.host;
        View firstView = viewHost.firstView;
        if (firstView != null) {
            firstView.startAnimation(firstAnimation);
        }
        View secondView = viewHost.secondView;
        if (secondView != null) {
            secondView.startAnimation(secondAnimation);
        }
        View thirdView = viewHost.thirdView;
        if (thirdView != null) {
            thirdView.startAnimation(thirdAnimation);
        }
    }
}
