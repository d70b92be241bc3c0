package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of res/layout/view_contact_us_collapsible_widget.xml, merged into a
 * ContactUsCollapsibleWidget (through CallDetailBinding): the header row and the content that
 * opens under it.
 */
public abstract class CallDetailBindingBase extends BaseDataBinding {

    public final ConstraintLayout contentContainer;
    public final ConstraintLayout rootContainer;

    protected CallDetailBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout contentContainer,
                                    ConstraintLayout rootContainer) {
        super(root, 0, bindingComponent);
        this.contentContainer = contentContainer;
        this.rootContainer = rootContainer;
    }
}
