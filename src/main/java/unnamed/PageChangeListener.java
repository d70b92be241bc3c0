/*
 * Relays page selection and scroll-state changes to the callback, always passing false, so
 * position and state are dropped and both events look the same.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerHost.PageCallback callback;

    public PageChangeListener(PagerHost.PageCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPageSelected(int position) {
        this.callback.onPageChanged(false);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.callback.onPageChanged(false);
    }
}
