/*
 * Defers a forward scroll of the given pager, passing true, until something executes this
 * runnable.
 */
package unnamed;

import com.instabug.library.ui.custom.InstabugViewPager;

public final class ScrollForwardRunnable implements Runnable {
    public final InstabugViewPager viewPager;

    public ScrollForwardRunnable(InstabugViewPager instabugViewPager) {
        this.viewPager = instabugViewPager;
    }

    @Override
    public final void run() {
        viewPager.scrollForward(true);
    }
}
