/*
 * Holds two fixed ints, position and offset, and implements ViewPager2.i without adding any
 * methods.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback implements ViewPager2.i
{
    public final int position;
    public final int offset;

    public PageChangeCallback( final int position, final int offset )
    {
        this.position = position;
        this.offset = offset;
    }
}
