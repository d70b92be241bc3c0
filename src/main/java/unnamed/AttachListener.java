/*
 * Works as a one-shot attach hook. When the view first reaches a window, the listener removes
 * itself and passes the view to ViewAnimatorRegistry.attach. Detach events are ignored.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewAnimator> viewAnimators = yub.animators;
        ViewAnimatorRegistry viewAnimatorRegistry = yub.registry;
        viewAnimatorRegistry.attach(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
