/*
 * Abstract data binding base for a section layout with a title TextView, an included header
 * binding and a footer binding. The static inflate builds it from the gaz_station_details layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

public abstract class SectionBinding extends BaseDataBinding {
    public static final int DEFAULT_ID;
    public final HeaderBinding contentBinding;
    public final ViewDataBindingBase4 footerBinding;
    public final TextView titleView;

    static {
        DEFAULT_ID = 0;
    }

    public SectionBinding(Object obj, View view, TextView textView, HeaderBinding includedContentBinding, ViewDataBindingBase4 viewDataBindingBase4) {
        // The view and the binding component object go to the base class before the child
        // references are stored.
        super(view, 1, obj);
        this.titleView = textView;
        this.contentBinding = includedContentBinding;
        this.footerBinding = viewDataBindingBase4;
    }

    public static SectionBinding inflate(LayoutInflater inflater) {
        // No parent and attachToParent false, so the caller adds the root view itself. The null
        // component means no custom binding component is used.
        return inflateBinding(inflater, R.layout.gaz_station_details, null, false, null);
    }
}
