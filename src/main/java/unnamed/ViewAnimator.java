/*
 * Forwards animation settings to a view's property animator through a weak reference, so holding a
 * ViewAnimator does not keep the view alive. Every method first looks the view up and does nothing
 * once the view has been collected.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    /**
     * View.animate returns the same animator for a given view, so settings from separate calls
     * here pile up on one animator.
     */
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float f) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    /**
     * Cancels whatever animation is running or pending on the view's animator.
     */
    public final void cancel2() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long j) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setInterpolator2(Interpolator interpolator) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
    }

    /**
     * A non-null listener is wrapped together with the view in ViewAnimatorListenerAdapter; null
     * clears any listener set before.
     */
    public final void setListener2(ViewAnimationListener viewAnimationListener) {
        View view = viewRef.get();
        if (view != null) {
            if (viewAnimationListener != null) {
                view.animate().setListener(new ViewAnimatorListenerAdapter(viewAnimationListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setStartDelay2(long j) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(j);
        }
    }

    public final void start2() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public final void setTranslationY(float f) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }

    public final void withLayer2() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().withLayer();
        }
    }
}
