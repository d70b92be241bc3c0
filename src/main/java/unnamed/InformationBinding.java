/*
 * Abstract data-binding holder that keeps references to an information screen's views: an action
 * button, an information widget and four text views, plus a bound model. Subclasses supply the
 * binding behaviour, and this class only stores the references and passes the root view and
 * component to the base class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationView;

public abstract class InformationBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final AppBarBinding7 model;
    public final OneButton actionButton;
    public final InformationView infoView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;

    public InformationBinding(Object component, View root, AppBarBinding7 model, OneButton actionButton,
            InformationView infoView,
            TextView titleView, TextView subtitleView, TextView valueView,
            TextView footerView) {
        // The middle base-class argument evaluates to 1.
        super(root, DEFAULT_VALUE + 1, component);
        this.model = model;
        this.actionButton = actionButton;
        this.infoView = infoView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
}
