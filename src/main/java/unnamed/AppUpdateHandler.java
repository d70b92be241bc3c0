/*
 * Declares an app-update contract that checks for updates, hands out separate update and install
 * tasks, and takes one update listener plus install-state listeners.
 */
package unnamed;

import com.accenture.bradeza.activities.MyrAppUpdateManager.InstallStateListener;

public interface AppUpdateHandler {
   @Deprecated
   boolean checkUpdate(AppUpdateInfo updateInfo, int updateType, BaseActivity activity, int requestCode);

   void setListener(UpdateListener listener);

   ImageLoadTask getUpdateTask();

   ImageLoadTask getInstallTask();

   void addListener(InstallStateListener listener);
}
