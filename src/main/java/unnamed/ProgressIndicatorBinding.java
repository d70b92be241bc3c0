/*
 * Data binding for a layout with a view pager and a progress indicator. It keeps one long of dirty
 * flags, guarded by the instance lock: construction sets all bits, i() sets it to 1 and calls o(),
 * c() clears it, and g() reports whether any bit is still set.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelderio.myrui.viewpager.progressindicator.ViewPagerProgressIndicator;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProgressIndicatorBinding extends BatteryPagerLayoutBinding {
    public long dirtyFlags;

    public ProgressIndicatorBinding(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // mapBindings collects two views into the array. The private constructor casts index 0 to
        // the pager and index 1 to the indicator, so the two must stay in that order.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, null, null));
    }

    private ProgressIndicatorBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        super(dataBindingComponent, viewArr[0], (ViewPager2) bindings[0], (ViewPagerProgressIndicator) bindings[1]);
        // Starting at -1 sets every bit, so the binding counts as dirty until c() clears it.
        this.dirtyFlags = -1;
        // Clearing the tags removes the layout markers once the views have been found and handed
        // to the superclass.
        this.viewPager.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(viewArr);
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }
}
