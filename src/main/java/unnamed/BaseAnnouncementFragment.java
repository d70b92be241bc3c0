/*
 * Base fragment for announcement screens. When hosted by AnnouncementActivity, it reads that
 * activity's announcement before creation and tints the window background with the dialog
 * background color. On resume it resets the shared AnnouncementState index and offset to -1. On
 * destroy it drops the root view and clears the shared state reference.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

public abstract class BaseAnnouncementFragment<T extends BaseContract.Presenter> extends InstabugBaseFragment<T> {
    public com.instabug.survey.announcements.models.a_2 announcement;
    public com.instabug.survey.announcements.models.c announcementModel;
    public RelativeLayout root;

    @Override
    public void initViews(View view, Bundle bundle) {
        if (getActivity() instanceof AnnouncementActivity) {
            AnnouncementActivity activity = (AnnouncementActivity) getActivity();
            activity.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(activity, R.color.instabug_dialog_bg_color));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (getActivity() instanceof AnnouncementActivity) {
            // Set before super.onCreate runs; outside an AnnouncementActivity the field keeps its
            // previous value, which starts as null.
            this.announcement = ((AnnouncementActivity) getActivity()).i;
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        this.root = null;
        AnnouncementState.reference = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnnouncementState.index = -1;
        AnnouncementState.offset = -1.0f;
    }
}
