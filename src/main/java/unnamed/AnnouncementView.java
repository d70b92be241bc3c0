/*
 * View contract for an announcement screen that can show one announcement model and dismiss
 * itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface AnnouncementView extends BaseContract.View<Fragment> {
    void dismiss();

    void showAnnouncement(com.instabug.survey.announcements.models.c announcement);
}
