/*
 * Static pass-throughs to platform calls: one names a fixed package as the notification manager's
 * delegate, and the others set elevation and Y rotation on a RenderNode.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public final class RenderNodeUtils2 {
    public static void setNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }
}
