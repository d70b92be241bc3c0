/*
 * Receives AppBarLayout offset callbacks and forwards each one, with its app bar and offset, to a
 * static method of the schedule list fragment, together with the held fragment and the fixed
 * arguments 2 and -8.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class ChargeScheduleOffsetListener implements AppBarLayout.g {
    public final ChargeScheduleListFragment fragment;

    public ChargeScheduleOffsetListener(ChargeScheduleListFragment chargeScheduleListFragment) {
        this.fragment = chargeScheduleListFragment;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        ChargeScheduleListFragment.onAppBarOffsetChanged(fragment, 2, -8, appBarLayout, i);
    }
}
