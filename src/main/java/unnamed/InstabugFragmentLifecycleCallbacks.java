/*
 * Fragment lifecycle listener that forwards attach, detach, pause, resume, start, stop and view
 * creation events for each fragment to the Instabug internal tracking delegate. Each callback
 * first runs the base implementation, then passes only the fragment to the delegate singleton,
 * dropping the manager, context, view and saved state. It only receives events once registered
 * with a fragment manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

public final class InstabugFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
   @Override
   public final void onFragmentAttached(FragmentManager manager, Fragment fragment, Context context) {
      super.onFragmentAttached(manager, fragment, context);
      // The delegate is fetched with getInstance on every event rather than cached in a field.
      InstabugInternalTrackingDelegate.getInstance().onFragmentAttached(fragment);
   }

   @Override
   public final void onFragmentDetached(FragmentManager manager, Fragment fragment) {
      super.onFragmentDetached(manager, fragment);
      InstabugInternalTrackingDelegate.getInstance().onFragmentDetached(fragment);
   }

   @Override
   public final void onFragmentPaused(FragmentManager manager, Fragment fragment) {
      super.onFragmentPaused(manager, fragment);
      InstabugInternalTrackingDelegate.getInstance().onFragmentPaused(fragment);
   }

   @Override
   public final void onFragmentResumed(FragmentManager manager, Fragment fragment) {
      super.onFragmentResumed(manager, fragment);
      InstabugInternalTrackingDelegate.getInstance().onFragmentResumed(fragment);
   }

   @Override
   public final void onFragmentStarted(FragmentManager manager, Fragment fragment) {
      super.onFragmentStarted(manager, fragment);
      InstabugInternalTrackingDelegate.getInstance().onFragmentStarted(fragment);
   }

   @Override
   public final void onFragmentStopped(FragmentManager manager, Fragment fragment) {
      super.onFragmentStopped(manager, fragment);
      InstabugInternalTrackingDelegate.getInstance().onFragmentStopped(fragment);
   }

   @Override
   public final void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle bundle) {
      super.onFragmentViewCreated(manager, fragment, view, bundle);
      // The created view and its saved bundle are not forwarded, only the fragment.
      InstabugInternalTrackingDelegate.getInstance().onFragmentViewCreated(fragment);
   }
}
