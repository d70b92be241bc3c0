/*
 * Static one-line wrappers around framework calls on text paint, a service controller, render
 * nodes and views. Each wrapper fixes some arguments so callers pass only what varies.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;

public final class PlatformCompat {
    public static int findTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The context runs from 0 to i, and the text is treated as left-to-right. Cursor option 0
        // asks for the next valid cursor position after i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static void startForegroundCompat(CarConnectionController carConnectionController, int i, Notification notification) {
        carConnectionController.startForeground(i, notification, -1);
    }

    public static void setCameraDistanceCompat(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
