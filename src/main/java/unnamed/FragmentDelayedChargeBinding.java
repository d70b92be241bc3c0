package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import com.pelderio.myrui.widget.WarningView;

/**
 * Data binding of layout fragment_delayed_charge (DelayedChargeFragment, the delayed charge): the
 * schedule card with the included add button, the delayed charge block (title, start text and
 * time), the warning and the smart charge banner; ActivityChargeBinding maps them.
 */
public abstract class FragmentDelayedChargeBinding extends BaseDataBinding {
    public final CardView scheduleCard;
    public final BindingBase2 addScheduleLayout;
    public final CardView delayedChargeContainer;
    public final ConstraintLayout delayedChargeGroup;
    public final TextView delayedChargeTitle;
    public final SmartChargeBanner smartChargeBanner;
    public final TextView startText;
    public final TextView startTime;
    public final WarningView warningView;

    protected FragmentDelayedChargeBinding(Object bindingComponent, View root, CardView scheduleCard,
                                           BindingBase2 addScheduleLayout, CardView delayedChargeContainer,
                                           ConstraintLayout delayedChargeGroup, TextView delayedChargeTitle,
                                           SmartChargeBanner smartChargeBanner, TextView startText, TextView startTime,
                                           WarningView warningView) {
        super(root, 1, bindingComponent);
        this.scheduleCard = scheduleCard;
        this.addScheduleLayout = addScheduleLayout;
        this.delayedChargeContainer = delayedChargeContainer;
        this.delayedChargeGroup = delayedChargeGroup;
        this.delayedChargeTitle = delayedChargeTitle;
        this.smartChargeBanner = smartChargeBanner;
        this.startText = startText;
        this.startTime = startTime;
        this.warningView = warningView;
    }

    public static FragmentDelayedChargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_delayed_charge, parent, attachToParent, null);
    }
}
