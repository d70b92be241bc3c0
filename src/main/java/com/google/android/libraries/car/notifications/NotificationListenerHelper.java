/*
 * Checks whether this app's notification listener is enabled and, if it is not, opens the system
 * listener settings and then waits on a background dispatcher for access to be granted.
 * requestListenerAccess relies on isListenerEnabled for its fast path and reuses the shared static
 * settingsIntent on every call.
 */
package com.google.android.libraries.car.notifications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import unnamed.NotificationForwardingService;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationListenerHelper {
   public static final Intent settingsIntent;

   static {
      new NotificationListenerHelper();
      Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
      // FLAG_ACTIVITY_NEW_TASK
      intent.setFlags(268435456);
      settingsIntent = intent;
   }

   public static final boolean isListenerEnabled(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The listener counts as enabled when the app's own package appears among the packages with
      // enabled listeners.
      return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
   }

   /**
    * Returns boxed true at once if access is already granted; otherwise the result is whatever
    * AccessGrantPoller yields under withContext on Dispatchers.Default.
    */
   public static final Object requestListenerAccess(Context context, Continuation continuation) {
      if (isListenerEnabled(context)) {
         return Boxing.boxBoolean(true);
      } else {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = settingsIntent;
         Bundle args = new Bundle();
         // The settings screen receives the flattened component name of
         // NotificationForwardingService inside a nested Bundle.
         String component = new ComponentName(context, NotificationForwardingService.class).flattenToString();
         Intrinsics.checkNotNullExpressionValue(component, "flattenToString(...)");
         args.putString(":settings:fragment_args_key", component);
         // Writes into the shared static intent, so each call replaces the extra left by the
         // previous call.
         intent.putExtra(":settings:show_fragment_args", args);
         context.startActivity(intent);
         return BuildersKt.withContext(Dispatchers.getDefault(), new AccessGrantPoller(context, null), continuation);
      }
   }

   private NotificationListenerHelper() {
   }
}
