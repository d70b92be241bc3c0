/*
 * Hides the list's vertical scrollbar while an animation runs and turns it back on when the
 * animation ends. A repeat changes nothing, so the scrollbar stays hidden until the animation
 * ends.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ListView;

public final class ListViewScrollbarAnimationListener implements Animation.AnimationListener {
    public final ListView listView;

    public ListViewScrollbarAnimationListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.listView.setVerticalScrollBarEnabled(false);
    }
}
