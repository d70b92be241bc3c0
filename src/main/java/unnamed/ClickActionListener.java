/*
 * Routes a click to one of two static handlers chosen by a stored ordinal. The value 0 calls
 * EvSocMinBatterySettingsFragment.onCancelClick, and any other value calls
 * TripStepsAdapter.onStepClick. Each handler gets the stored target, the data, an int and the
 * clicked view. The target and the data are cast to the handler's types only at click time, so a
 * mismatch shows up then as a ClassCastException.
 */
package unnamed;

import android.view.View;

import com.pelderio.ev.ui.features.batterysettings.socMin.EvSocMinBatterySettingsFragment;
import com.pelderio.maps.ui.model.StepPoints;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;
    public final Object data;
    public final int position;

    /**
     * The first argument is stored in position and passed on to the handler; the second,
     * clickOrdinal, is stored in action and picks the branch.
     */
    public ClickActionListener(int action, int clickOrdinal, Object fragment, Object data) {
        this.action = clickOrdinal;
        this.fragment = fragment;
        this.data = data;
        this.position = action;
    }

    @Override
    public final void onClick(View view) {
        Object fragment = this.fragment;
        int action = this.position;
        Object data = this.data;
        switch (this.action) {
            case 0:
                EvSocMinBatterySettingsFragment.onCancelClick((EvSocMinBatterySettingsFragment) fragment, (EvSocMinBatterySettingsWording) data, action, view);
                return;
            default:
                TripStepsAdapter.onStepClick((TripStepsAdapter) fragment, (StepPoints) data, action, view);
                return;
        }
    }
}
