/*
 * Abstract data binding for a paged screen, holding an included toolbar binding, a button, a
 * ViewPager and its page indicator, all passed in by a concrete subclass.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

public abstract class ViewPagerBinding extends BaseDataBinding {
    public final OneButton button;
    public final ViewPager viewPager;
    public final ViewPagerPageIndicator pageIndicator;
    public final ToolbarDialogFragmentBinding toolbar;

    public ViewPagerBinding(Object obj, View view, ToolbarDialogFragmentBinding viewModel, OneButton oneButton, ViewPager pager, ViewPagerPageIndicator pageIndicator) {
        // The view, the value 1 and obj go straight to BaseDataBinding, and the viewModel
        // parameter is stored as the toolbar binding.
        super(view, 1, obj);
        this.toolbar = viewModel;
        this.button = oneButton;
        this.viewPager = pager;
        this.pageIndicator = pageIndicator;
    }
}
