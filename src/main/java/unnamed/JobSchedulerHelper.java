/*
 * Holds a job scheduler and looks up reflective handles to JobScheduler.scheduleAsPackage and
 * UserHandle.myUserId once, when the class loads.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public final class JobSchedulerHelper {
   public static final Method scheduleAsPackageMethod;
   public static final Method myUserIdMethod;
   public final JobScheduler jobScheduler;

   static {
      Method userIdMethod = null;

      Method scheduleMethod;
      try {
         // A missing method leaves the handle null, so callers must null-check it before invoking.
         scheduleMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
      } catch (NoSuchMethodException e) {
         scheduleMethod = null;
      }

      scheduleAsPackageMethod = scheduleMethod;

      try {
         // On failure the handle stays at its null initial value.
         userIdMethod = UserHandle.class.getDeclaredMethod("myUserId");
      } catch (NoSuchMethodException e) {
      }

      myUserIdMethod = userIdMethod;
   }

   public JobSchedulerHelper(JobScheduler jobScheduler) {
      this.jobScheduler = jobScheduler;
   }
}
