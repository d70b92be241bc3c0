package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the title view and two included bindings. The constructor stores them after the base setup
 * with count 1.
 */
public abstract class SectionBinding extends DataBindingBase {
    public static final int DEFAULT_ID;
    public final IncludedContentBinding contentBinding;
    public final ViewDataBindingBase4 footerBinding;
    public final TextView titleView;

    static {
        // DEFAULT_ID is always 0.
        DEFAULT_ID = 0;
    }

    public SectionBinding(Object obj, View view, TextView textView, IncludedContentBinding includedContentBinding, ViewDataBindingBase4 viewDataBindingBase4) {
        super(view, 1, obj);
        this.titleView = textView;
        this.contentBinding = includedContentBinding;
        this.footerBinding = viewDataBindingBase4;
    }
}
