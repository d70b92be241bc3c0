/*
 * View binding for a ConstraintLayout root that holds a RangeSlider. getRoot returns that root so
 * callers can attach it, for example as a fragment view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.RangeSlider;
import androidx.viewbinding.ViewBinding;

public final class SliderLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RangeSlider rangeSlider;

    /**
     * Both views are stored as given; no lookup or null check happens here.
     */
    public SliderLayoutBinding(ConstraintLayout constraintLayout, RangeSlider rangeSlider) {
        this.rootView = constraintLayout;
        this.rangeSlider = rangeSlider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
