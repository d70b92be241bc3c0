/*
 * Abstract data-binding base for a layout with a view pager, a page indicator, a next button and
 * an included binding component. Subclasses supply runBindings. The constructor only stores the
 * given views, in the order the parameters arrive, on the base binding for the root.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final BindingComponent binding;

    public final OneButton nextButton;

    public final ViewPagerPageIndicator pageIndicator;

    public final ViewPager viewPager;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewPagerLayoutBinding(Object component, View root, BindingComponent binding, ViewPager viewPager, ViewPagerPageIndicator pageIndicator, OneButton nextButton) {
        // The 1 passed here is the number of observed local fields.
        super(component, root, 1);
        this.binding = binding;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
    }

    public abstract void runBindings();
}
