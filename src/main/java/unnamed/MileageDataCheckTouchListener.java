/*
 * Forwards every touch on the view to a static handler of the mileage data check screen, whose
 * boolean result decides whether the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.MileageDataCheckFragment;

public final class MileageDataCheckTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return MileageDataCheckFragment.onBreadCrumbTouch(view, motionEvent);
    }
}
