/*
 * Abstract data binding that holds a layout's button and its title and subtitle text views, handed
 * in by a concrete subclass, plus a static factory that inflates the layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelderio.myrui.buttons.OneButton;

public abstract class ButtonTextBinding extends BaseDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView titleView;
    public final OneButton button;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view references are final, so they are fixed once construction finishes and never point
     * at other views afterwards.
     */
    public ButtonTextBinding(Object bindingComponent, View root, OneButton button, TextView titleView, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates fragment_congratulation_ze_pass_new, whose binding the zepass DataBinderMapperImpl builds. */
    public static ButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // A null binding component is passed, so inflation uses no custom component.
        return inflateBinding(inflater, com.dacia.mydacia.one.fr.R.layout.fragment_congratulation_ze_pass_new, parent, attachToParent, null);
    }

}
