/*
 * Hands every touch event to CarMaintenanceStepFragment.consumeTouchEvent and returns its result
 * as whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelderio.maintenance.CarMaintenanceStepFragment;

public final class MaintenanceStepTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch( View v, MotionEvent event )
    {
        return CarMaintenanceStepFragment.consumeTouchEvent( v, event );
    }
}
