/*
 * Reads and writes a view's alpha, preferring the transition alpha methods and falling back to the
 * plain alpha methods.
 */
package unnamed;

import android.view.View;

public class ViewAlphaHelper extends SurveysManager {
    /**
     * The flag is static and shared by every instance. The first NoSuchMethodError from either
     * method sets it to false, and from then on all calls go straight to getAlpha or setAlpha.
     */
    public static boolean transitionAlphaSupported = true;

    public float getViewAlpha(final View view) {
        if (ViewAlphaHelper.transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            }
            catch (NoSuchMethodError ignored) {
                ViewAlphaHelper.transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setViewAlpha(final View view, final float alpha) {
        if (ViewAlphaHelper.transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            }
            catch (NoSuchMethodError ignored) {
                ViewAlphaHelper.transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }
}
