/*
 * Survey rating view that hides view k. For a non-dismissible survey, it also routes touches on
 * view i through this class and drops i's click listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.instabug.survey.models.Survey;

public class SurveyRatingBaseView extends ejc {
    @Override
    public final void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        // The steps on i are nested under the check on k, so i is left unchanged when k is null.
        View view2 = this.k;
        if (view2 != null) {
            view2.setOnClickListener(null);
            // Value 8 is View.GONE, so k takes no space in the layout.
            this.k.setVisibility(8);
            View view3 = this.i;
            if (view3 != null) {
                Survey survey = this.j;
                if (survey != null && !survey.isDismissible()) {
                    view3.setOnTouchListener(this);
                    view3.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Returning true consumes the touch. With no survey, with n3d.a() false, or with app store
     * rating disabled, the touch goes no further; only when both checks pass does the superclass
     * handle it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.j == null) {
            return true;
        }
        if (n3d.a() && this.j.isAppStoreRatingEnabled()) {
            return super.onTouch(view, motionEvent);
        }
        return true;
    }
}
