/*
 * Task listener that passes each result, cast to Throwable, to LottieAnimationView.c.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieErrorListener implements TaskListener {
    @Override
    public final void onResult(Object obj) {
        LottieAnimationView.c((Throwable) obj);
    }
}
