/*
 * Gives the engine start screen's views to the fragment as fields and keeps the data binding
 * bookkeeping for the one included toolbar. The static tables tell the binding base which layout
 * fills slot 1 and which view id sits in each of slots 2 to 38. The constructor receives those
 * views already found and only stores them. mDirtyFlags is the only state the three overrides
 * share: i() sets it and asks for a rebind, g() reports it, and c() clears it and then runs the
 * toolbar's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout fragment_engine_control (EngineControlFragment, remote engine start): the
 * toolbar (toolbar_fragment_activity_engine_control included at slot 1), the engine status with its
 * start/stop button and animation, the timer, the blocks shown when the service is not available, when
 * the engine was started from another device or the car is open, when no cycle is left, and the close
 * button and loader. The module mapper builds it from the views it maps.
 */
public class FragmentEngineControlBinding extends BaseDataBinding {

    /**
     * Sized 39 because the layout uses slots 0 to 38: slot 0 for the root, 1 for the toolbar
     * include and 2 to 38 for the ids registered below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(39);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the view that holds the include; the include goes into slot 1 and is inflated
        // from toolbar_fragment_activity_engine_control, so the three arrays must stay the same
        // length and in step.
        sIncludes.setIncludes(0, new String[] {"toolbar_fragment_activity_engine_control"}, new int[] {1},
                new int[] {R.layout.toolbar_fragment_activity_engine_control});
        // Each number is the slot under which the view with that id is collected; ids and slots
        // must stay unique, and a slot past 38 would also need a larger table above.
        sViewsWithIds.put(R.id.engine_content, 2);
        sViewsWithIds.put(R.id.engine_status_layout, 3);
        sViewsWithIds.put(R.id.engine_status_icon, 4);
        sViewsWithIds.put(R.id.engine_status_text, 5);
        sViewsWithIds.put(R.id.air_conditioner_status_text, 6);
        sViewsWithIds.put(R.id.engine_button_text, 7);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.centre_timer_layout, 10);
        sViewsWithIds.put(R.id.centre_res_not_available, 11);
        sViewsWithIds.put(R.id.timer_icon, 12);
        sViewsWithIds.put(R.id.minutes_title_text, 13);
        sViewsWithIds.put(R.id.minutes_text, 14);
        sViewsWithIds.put(R.id.res_not_available_text, 15);
        sViewsWithIds.put(R.id.timer_guideline, 16);
        sViewsWithIds.put(R.id.res_not_available_icon, 17);
        sViewsWithIds.put(R.id.engine_start_stop_button, 18);
        sViewsWithIds.put(R.id.centre_started_from_other_devices, 19);
        sViewsWithIds.put(R.id.colon_text, 20);
        sViewsWithIds.put(R.id.started_from_other_devices_icon, 21);
        sViewsWithIds.put(R.id.seconds_text, 22);
        sViewsWithIds.put(R.id.centre_car_open_res_not_available, 23);
        sViewsWithIds.put(R.id.car_open_icon, 24);
        sViewsWithIds.put(R.id.seconds_title_text, 25);
        sViewsWithIds.put(R.id.no_more_cycles, 26);
        sViewsWithIds.put(R.id.engine_animation, 27);
        sViewsWithIds.put(R.id.no_more_cycles_icon, 28);
        sViewsWithIds.put(R.id.cycle_duration_text, 29);
        sViewsWithIds.put(R.id.not_available_text, 30);
        sViewsWithIds.put(R.id.impossible_text, 31);
        sViewsWithIds.put(R.id.check_conditions_text, 32);
        sViewsWithIds.put(R.id.list_of_conditions_text, 33);
        sViewsWithIds.put(R.id.started_from_other_device_text, 34);
        sViewsWithIds.put(R.id.conditions_group, 35);
        sViewsWithIds.put(R.id.car_open_or_moving_text, 36);
        sViewsWithIds.put(R.id.unlock_feature_explanation_text, 37);
        sViewsWithIds.put(R.id.information_icon, 38);
    }

    /**
     * Binding of the toolbar include in slot 1; it may be null, which c(), g() and i() each check
     * before using it.
     */
    public final IncludedLayoutBinding includedLayout;
    public final ConstraintLayout rootLayout;
    public final OneButton closeButton;
    public final ConstraintLayout centreStartedFromOtherDevices;
    public final ConstraintLayout centreResNotAvailable;
    public final ConstraintLayout rootView;
    public final ConstraintLayout centreCarOpenResNotAvailable;
    public final ConstraintLayout noMoreCycles;
    public final ImageButton engineStartStopButton;
    public final ImageView informationIcon;
    public final LottieAnimationView engineAnimation;
    public final ProgressBar progressBar;
    public final ConstraintLayout centreTimerLayout;
    public final TextView minutesText;
    public final TextView colonText;
    public final TextView secondsText;
    public final TextView checkConditionsText;
    public final TextView carOpenOrMovingText;
    public final TextView unlockFeatureExplanationText;
    public final TextView impossibleText;
    public final TextView cycleDurationText;
    public final TextView notAvailableText;
    public final TextView startedFromOtherDeviceText;
    public final TextView minutesTitleText;
    public final TextView engineStatusText;
    public final TextView engineButtonText;
    public final TextView airConditionerStatusText;
    public final TextView listOfConditionsText;
    public final TextView secondsTitleText;
    /**
     * Every bit is set at creation, so g() reports pending work until the first c() clears it; i()
     * later sets it to 1.
     */
    public long mDirtyFlags = -1L;

    /** The layout's variable viewModel (EngineControlFragment sets it; no view reads it). */
    protected EngineStartViewModel viewModel;

    /**
     * Only stores the views it is given; the parameter order differs from the field order, so
     * callers must follow the parameter list, where rootLayout comes right after engineAnimation
     * rather than next to rootView.
     */
    public FragmentEngineControlBinding(Object bindingComponent, View root,
            IncludedLayoutBinding includedLayout,
            OneButton closeButton,
            ConstraintLayout centreStartedFromOtherDevices,
            ConstraintLayout centreResNotAvailable,
            ConstraintLayout rootView,
            ConstraintLayout centreCarOpenResNotAvailable,
            ConstraintLayout noMoreCycles,
            ImageButton engineStartStopButton,
            ImageView informationIcon,
            LottieAnimationView engineAnimation,
            ConstraintLayout rootLayout,
            ProgressBar progressBar,
            ConstraintLayout centreTimerLayout,
            TextView minutesText,
            TextView colonText,
            TextView secondsText,
            TextView checkConditionsText,
            TextView carOpenOrMovingText,
            TextView unlockFeatureExplanationText,
            TextView impossibleText,
            TextView cycleDurationText,
            TextView notAvailableText,
            TextView startedFromOtherDeviceText,
            TextView minutesTitleText,
            TextView engineStatusText,
            TextView engineButtonText,
            TextView airConditionerStatusText,
            TextView listOfConditionsText,
            TextView secondsTitleText) {
        super(root, 1, bindingComponent);
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.centreStartedFromOtherDevices = centreStartedFromOtherDevices;
        this.centreResNotAvailable = centreResNotAvailable;
        this.rootView = rootView;
        this.centreCarOpenResNotAvailable = centreCarOpenResNotAvailable;
        this.noMoreCycles = noMoreCycles;
        this.engineStartStopButton = engineStartStopButton;
        this.informationIcon = informationIcon;
        this.engineAnimation = engineAnimation;
        this.progressBar = progressBar;
        this.centreTimerLayout = centreTimerLayout;
        this.minutesText = minutesText;
        this.colonText = colonText;
        this.secondsText = secondsText;
        this.checkConditionsText = checkConditionsText;
        this.carOpenOrMovingText = carOpenOrMovingText;
        this.unlockFeatureExplanationText = unlockFeatureExplanationText;
        this.impossibleText = impossibleText;
        this.cycleDurationText = cycleDurationText;
        this.notAvailableText = notAvailableText;
        this.startedFromOtherDeviceText = startedFromOtherDeviceText;
        this.minutesTitleText = minutesTitleText;
        this.engineStatusText = engineStatusText;
        this.engineButtonText = engineButtonText;
        this.airConditionerStatusText = airConditionerStatusText;
        this.listOfConditionsText = listOfConditionsText;
        this.secondsTitleText = secondsTitleText;
    }

    /**
     * Inflates through the base helper with a null binding component and passes attachToParent on
     * unchanged.
     */
    public static FragmentEngineControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_engine_control, parent, attachToParent, null);
    }

    public EngineStartViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since c() binds
     * nothing from it.
     */
    public void setViewModel(EngineStartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The included toolbar, as the fragment names it. */
    public IncludedLayoutBinding getToolbarLayout() {
        return includedLayout;
    }

    /** The view the fragment shows its snackbars on: the root layout. */
    public ConstraintLayout getPreRootView() {
        return rootLayout;
    }

    @Override
    public void c() {
        // The flags are cleared under the lock before the toolbar binds, so an i() that arrives in
        // between sets them again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (includedLayout != null) {
            executeBindingsOn(includedLayout);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            // Any nonzero value, the initial -1 or the 1 set by i(), means this binding itself is
            // pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With its own flags clear, the answer comes from the toolbar: pending there counts as
        // pending here, and a null toolbar counts as nothing pending.
        return includedLayout != null && includedLayout.hasPendingBindings();
    }

    @Override
    public void i() {
        // Only the low bit is set; g() tests for nonzero, so the exact value is never read.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (includedLayout != null) {
            // The toolbar is invalidated too, so its pending state matches this one, and then one
            // rebind is requested for the whole tree.
            includedLayout.invalidateAll();
        }
        requestRebind();
    }
}
