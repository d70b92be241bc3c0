/*
 * Opens Instabug's onboarding screen on top of the activity Instabug currently tracks, passing the
 * stored welcome state as the welcome_state extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.bug.onboardingbugreporting.OnboardingActivity;
import com.instabug.library.ui.onboarding.WelcomeMessage;

public final class StartOnboardingRunnable implements Runnable {
   public final WelcomeMessage.State welcomeState;

   public StartOnboardingRunnable(WelcomeMessage.State welcomeState) {
      this.welcomeState = welcomeState;
   }

   @Override
   public final void run() {
      Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
      // Does nothing when no activity is tracked or it is finishing, so the screen never starts
      // from a closing activity.
      if (targetActivity != null && !targetActivity.isFinishing()) {
         Intent intent = new Intent(targetActivity, OnboardingActivity.class);
         intent.putExtra("welcome_state", this.welcomeState);
         targetActivity.startActivity(intent);
      }
   }
}
