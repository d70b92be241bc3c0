/*
 * Data binding for a screen made of cards, labels, a pager, a save button and a progress bar, all
 * handed in through one constructor rather than looked up here. The static table pairs twenty view
 * ids with the slots 1 to 20. No variables are declared, so the single dirty flag only records
 * whether a rebind was asked for. invalidateAll raises it and requests a rebind, executeBindings
 * lowers it without touching any view, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_charge_schedule_phase2 (ChargeScheduleListFragment, the charge planner): the
 * collapsing header with the instant / delayed / weekly cards, the same three as tabs, the pager of
 * their pages, the save button and the loader (fields named as ChargeScheduleListFragment reads them).
 */
public class FragmentChargeSchedulePhase2Binding extends BaseDataBinding {

    /**
     * Maps each of twenty view ids to its own slot index, from 1 to 20, in the order the ids are
     * put.
     */
    public static final SparseIntArray INCLUDES = new SparseIntArray();

    static {
        INCLUDES.put(R.id.charge_schedule_content, 1);
        INCLUDES.put(R.id.description_text, 2);
        INCLUDES.put(R.id.top_instant_charge_cv, 3);
        INCLUDES.put(R.id.top_instant_icon, 4);
        INCLUDES.put(R.id.top_delayed_charge_cv, 5);
        INCLUDES.put(R.id.delayed_icon, 6);
        INCLUDES.put(R.id.top_weekly_charge_cv, 7);
        INCLUDES.put(R.id.top_weekly_icon, 8);
        INCLUDES.put(R.id.app_bar_layout, 9);
        INCLUDES.put(R.id.bottom_instant_charge_cv, 10);
        INCLUDES.put(R.id.instant_label, 11);
        INCLUDES.put(R.id.bottom_delayed_charge_cv, 12);
        INCLUDES.put(R.id.delayed_label, 13);
        INCLUDES.put(R.id.bottom_weekly_charge_cv, 14);
        INCLUDES.put(R.id.weekly_label, 15);
        INCLUDES.put(R.id.title_text, 16);
        INCLUDES.put(R.id.view_pager, 17);
        INCLUDES.put(R.id.save_layout, 18);
        INCLUDES.put(R.id.save_button, 19);
        INCLUDES.put(R.id.progress_bar, 20);
    }

    /**
     * This field is public. Starting at -1 with every bit set, hasPendingBindings reports true
     * from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final AppBarLayout appBarLayout;
    public final CardView bottomDelayedChargeCv;
    public final CardView bottomInstantChargeCv;
    public final CardView bottomWeeklyChargeCv;
    public final OneButton saveButton;
    public final TextView descriptionText;
    public final ViewPager2 viewPager;
    public final ConstraintLayout rootLayout;
    public final ImageView delayedIcon;
    public final TextView delayedLabel;
    public final TextView subtitle;
    public final TextView alwaysCta;
    public final ProgressBar loader;
    public final CardView topDelayedChargeCv;
    public final CardView topInstantChargeCv;
    public final CardView topWeeklyChargeCv;
    public final TextView scheduledCta;

    /**
     * Every view arrives already found, and the constructor only stores them. It does not call
     * invalidateAll, so the flag keeps its starting -1 until bindings run. bindingComponent is
     * typed Object and goes straight to the base class.
     */
    public FragmentChargeSchedulePhase2Binding(Object bindingComponent, View root, AppBarLayout appBarLayout, CardView bottomDelayedChargeCv, CardView bottomInstantChargeCv, CardView bottomWeeklyChargeCv, OneButton saveButton, TextView descriptionText, ViewPager2 viewPager, ConstraintLayout rootLayout, ImageView delayedIcon, TextView delayedLabel, TextView subtitle, TextView alwaysCta, ProgressBar loader, CardView topDelayedChargeCv, CardView topInstantChargeCv, CardView topWeeklyChargeCv, TextView scheduledCta) {
        super(root, 0, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.bottomDelayedChargeCv = bottomDelayedChargeCv;
        this.bottomInstantChargeCv = bottomInstantChargeCv;
        this.bottomWeeklyChargeCv = bottomWeeklyChargeCv;
        this.saveButton = saveButton;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.delayedIcon = delayedIcon;
        this.delayedLabel = delayedLabel;
        this.subtitle = subtitle;
        this.alwaysCta = alwaysCta;
        this.loader = loader;
        this.topDelayedChargeCv = topDelayedChargeCv;
        this.topInstantChargeCv = topInstantChargeCv;
        this.topWeeklyChargeCv = topWeeklyChargeCv;
        this.scheduledCta = scheduledCta;
    }

    public static FragmentChargeSchedulePhase2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is whatever binding the shared helper produces for this layout id. A null
        // binding component is passed.
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_charge_schedule_phase2, parent, attachToParent, null);
    }

    public static FragmentChargeSchedulePhase2Binding inflate(LayoutInflater inflater) {
        // Shorthand that inflates with no parent and no attaching, for callers that add the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. No view is written, because the binding has no variables.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll until the next one.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already reports true
            // while the rebind is waiting.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
