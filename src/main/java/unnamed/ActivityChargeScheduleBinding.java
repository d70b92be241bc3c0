package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of layout activity_charge_schedule (ChargeScheduleActivity): the root and the
 * toolbar; MainActivityBinding is the class the mapper builds.
 */
public abstract class ActivityChargeScheduleBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;

    public ActivityChargeScheduleBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
