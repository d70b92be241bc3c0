package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** Base binding of activity_write_to_dealer: the screen's toolbar above the form's container. */
public abstract class ActivityBinding extends BaseDataBinding {

    public final Toolbar toolbar;

    protected ActivityBinding(Object bindingComponent, View root, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.toolbar = toolbar;
    }
}
