/*
 * Transition listener that, when the transition ends, removes itself, sets one view to GONE and
 * every listed view to VISIBLE. Start re-registers it, and the other callbacks do nothing.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    public TransitionVisibilityListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Removing then re-adding keeps this listener registered once while moving it to the end
        // of the transition's listener list.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removed before changing visibility, so a reused transition does not repeat these
        // changes.
        transition.removeListener(this);
        view.setVisibility(View.GONE);
        ArrayList arrayList = views;
        // For example, with three listed views, each one is set VISIBLE after view is set GONE.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
