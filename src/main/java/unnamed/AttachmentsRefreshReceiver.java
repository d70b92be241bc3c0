/*
 * Receives a broadcast asking the bug-report fragment to refresh its attachments, logs it, and
 * forwards the request through the fragment's callbacks.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.instabug.library.util.InstabugSDKLogger;

public final class AttachmentsRefreshReceiver extends BroadcastReceiver {
  public final com.instabug.bug.view.reporting.a_2 fragment;

  public AttachmentsRefreshReceiver(com.instabug.bug.view.reporting.a_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    InstabugSDKLogger.v("", "Refreshing Attachments");
    com.instabug.bug.view.reporting.a_2 reportingFragment = fragment;
    // Acts only while the fragment is attached to an activity and its z0 value is non-null;
    // otherwise the broadcast is logged and dropped.
    if (reportingFragment.getActivity() != null && (com.instabug.bug.view.reporting.a_2.z0(reportingFragment) != null)) {
      ((ReportingCallbacks) com.instabug.bug.view.reporting.a_2.A0(reportingFragment)).k();
    }
  }
}
