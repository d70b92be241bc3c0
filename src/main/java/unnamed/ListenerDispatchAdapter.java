/*
 * Forwards an Animator's start and end events to each DrawableAnimationCallback registered on the
 * owning AnimatedDrawable, passing the drawable rather than the animator to them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class ListenerDispatchAdapter extends AnimatorListenerAdapter {
    public final AnimatedDrawable owner;

    public ListenerDispatchAdapter(AnimatedDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Iterates a snapshot, so callbacks that add or remove callbacks while being notified do
        // not disturb this loop.
        ArrayList<DrawableAnimationCallback> arrayList = new ArrayList<>(this.owner.callbacks);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).onAnimationEnd(this.owner);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Same snapshot dispatch as the end event.
        ArrayList<DrawableAnimationCallback> arrayList = new ArrayList<>(this.owner.callbacks);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).onAnimationStart(this.owner);
        }
    }
}
