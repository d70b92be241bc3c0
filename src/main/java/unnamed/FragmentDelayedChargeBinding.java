package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import com.pelderio.myrui.widget.WarningView;

/**
 * Data binding of layout fragment_delayed_charge (DelayedChargeFragment, the delayed charge): the
 * schedule card with the included add button, the delayed charge block (title, start text and
 * time, named as DelayedChargeFragment reads them), the warning and the smart charge banner;
 * ActivityChargeBinding maps them.
 */
public abstract class FragmentDelayedChargeBinding extends BaseDataBinding {
    public final CardView scheduleCard;
    public final BindingBase2 addScheduleLayout;
    public final CardView delayedChargeContainer;
    public final ConstraintLayout delayedChargeGroup;
    public final TextView delayedChargeTitle;
    public final SmartChargeBanner smartChargeBanner;
    public final TextView textText;
    public final TextView startDateTime;
    /** The wording title, the picker's edit icon and the "set a time" link, found in the root by id. */
    public final TextView titleText;
    public final ImageView closeImg;
    public final TextView timerText;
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
        this.textText = startText;
        this.startDateTime = startTime;
        this.titleText = root.findViewById(R.id.title_text);
        this.closeImg = root.findViewById(R.id.close_img);
        this.timerText = root.findViewById(R.id.timer_text);
        this.warningView = warningView;
    }

    public static FragmentDelayedChargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_delayed_charge, parent, attachToParent, null);
    }
}
