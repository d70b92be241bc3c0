/*
 * Tracks image targets that have a load pending, in a map from request key to the set of targets
 * waiting on it, locked on the map. ImageViewTarget writes the placeholder, error or loaded
 * drawable into its view when a view is attached. Cleared and successful loads then call
 * finishLoad. A failed load instead resets the in-app message controller. TargetRegistration adds
 * its target under its key once both are set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A helper class track targets with outstanding (pending) load requests on them.
 */
public final class ImageTargetTracker {

    /**
     * Maps key strings to sets of targets; addTarget holds this map's monitor while reading and
     * changing it.
     */
    public final HashMap pendingTargets = new HashMap<>();
    public final ResourceCallback register;

    /**
     * A Target class for image views.
     */
    public abstract static class ImageViewTarget extends ResourceTarget {

        public ImageView view;

        /**
         * Called after a cleared or successful load, once the view has been updated; a failed load
         * does not call it.
         */
        public abstract void finishLoad();

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // view may be null when no ImageView is attached, in which case only finishLoad runs.
            ImageView view = this.view;
            if (view != null) {
                view.setImageDrawable(placeholder);
            }
            finishLoad();
        }

        @Override
        public final void onLoadFailed(Drawable errorDrawable) {
            ImageView view = this.view;
            if (view != null) {
                view.setImageDrawable(errorDrawable);
            }
            new Exception("Image loading failed!");
            // The failure path requires the concrete target to be an InAppMessageDisplayHandler;
            // any other subclass throws ClassCastException here.
            InAppMessageDisplayHandler handler = (InAppMessageDisplayHandler) this;
            ViewTreeObserver.OnGlobalLayoutListener safeLayoutListener = handler.layoutListener;
            // Detaches the saved global layout listener from the display's view tree so it stops
            // firing after the failure.
            if (safeLayoutListener != null) {
                handler.display.getView().getViewTreeObserver().removeGlobalOnLayoutListener(safeLayoutListener);
            }
            InAppMessageController controller = handler.controller;
            CountdownTimerHolder countdownTimerHolder = controller.primaryTimer;
            CountDownTimer countDownTimer = countdownTimerHolder.timer;
            // Each timer is cancelled and its holder set to null, so a later null check sees no
            // running timer; the primary and secondary timers are handled the same way.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countdownTimerHolder.timer = null;
            }
            CountdownTimerHolder countdownTimerHolder2 = controller.secondaryTimer;
            CountDownTimer countDownTimer2 = countdownTimerHolder2.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
                countdownTimerHolder2.timer = null;
            }
            // Clears the active message and its callback, leaving the controller with neither
            // after a failed image load.
            controller.activeMessage = null;
            controller.activeCallback = null;
        }

        @Override
        public final void onResourceReady(Object resource, ImageTransition transition) {
            Drawable resource2 = (Drawable) resource;
            ImageView view = this.view;
            if (view != null) {
                view.setImageDrawable(resource2);
            }
            finishLoad();
        }
    }

    public ImageTargetTracker(ResourceCallback register) {
        this.register = register;
    }

    public final class TargetRegistration {

        /**
         * The target we are registering
         */
        public ImageViewTarget target;

        /**
         * The key the target is stored under
         */
        public String key;

        public TargetRegistration(ImageRequestBuilder<Drawable> requestBuilder) {
        }

        /**
         * Add the target to HashMap if we have a key and target
         */
        public final void addTarget() {
            // Does nothing unless a target is set and the key is neither null nor empty.
            if (target != null && !TextUtils.isEmpty(key)) {
                synchronized (pendingTargets) {
                    Set targetSet;
                    // The first registration for a key creates and stores its set; later
                    // registrations under that key add to the same set.
                    if (pendingTargets.containsKey(key)) {
                        targetSet = (Set) pendingTargets.get(key);
                    } else {
                        targetSet = new HashSet<>();
                        pendingTargets.put(key, targetSet);
                    }
                    // A target already registered under this key is kept only once.
                    if (!targetSet.contains(target)) {
                        targetSet.add(target);
                    }
                }
            }
        }
    }
}
