/*
 * Watches media store changes for new screenshots and reports each one to a listener as a new
 * attachment URI. A change passes only if its URI is a single image under the external images URI.
 * On API 30 and above, flags 4 and 8 must both have been seen across calls. The row's path and
 * name are then tested, and the file work runs on an IO thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import com.instabug.library.Instabug;
import com.instabug.library.internal.storage.AttachmentsUtility;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;

public final class ScreenshotContentObserver extends ContentObserver {
    public final String[] projection = {"_id", "_display_name", "_data"};
    public final ContentResolver contentResolver;
    public final ScreenshotListener listener;
    public final String externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    /**
     * Flag bits gathered across onChange calls; used only on API 30 and above.
     */
    public int changeFlags = 0;

    public ScreenshotContentObserver(Handler handler, ContentResolver contentResolver, ScreenshotListener screenshotListener) {
        super(handler);
        this.contentResolver = contentResolver;
        this.listener = screenshotListener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri, int flags) {
        // The id must be digits only: base + "/57" passes, while base + "/57/thumb" or the base
        // itself does not.
        if (uri != null && uri.toString().matches(this.externalImageUri + "/[0-9]+")) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
                // A change with bit 8 before any bit 4 resets the state. Trace: 4 arrives, flags
                // become 4 and the call returns; 8 then arrives, flags become 12 and the row is
                // read. If 8 comes first, the flags stay 0.
                if ((flags & 8) != 0 && (this.changeFlags & 4) == 0) {
                    this.changeFlags = 0;
                } else {
                    this.changeFlags |= flags;
                }
            }
            if (sdkInt >= 30) {
                int currentFlags = this.changeFlags;
                if ((currentFlags & 4) == 0 || (currentFlags & 8) == 0) {
                    return;
                }
            }
            // Cleared before the query so the next pair of notifications starts fresh.
            this.changeFlags = 0;
            Cursor cursor = this.contentResolver.query(uri, this.projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        final String path = cursor.getString(cursor.getColumnIndex("_data"));
                        // Both tests ignore case: the path must match the screenshot pattern and
                        // the display name must start with screenshot.
                        if (ScreenshotPathPattern.SCREENSHOT_PATTERN.matcher(path.toLowerCase()).find() && displayName.toLowerCase().startsWith("screenshot")) {
                            // The attachment URI is made on an IO thread, so the listener is
                            // called there, not on the observer's handler.
                            PoolProvider.postIOTask(new Runnable() {
                                @Override
                                public final void run() {
                                    Context applicationContext = Instabug.getApplicationContext();
                                    File file = new File(path);
                                    InstabugSDKLogger.d("IBG-Core", "Creating new Uri for screenshot: " + file + " {" + file.getPath() + "}");
                                    Uri newFileAttachmentUri = AttachmentsUtility.getNewFileAttachmentUri(applicationContext, Uri.fromFile(file));
                                    ScreenshotListener listener = ScreenshotContentObserver.this.listener;
                                    if (listener != null) {
                                        listener.onScreenshotTaken(newFileAttachmentUri);
                                    }
                                }
                            });
                        }
                    }
                } catch (Throwable throwable) {
                    // On an error the cursor is closed here, with any close error attached as
                    // suppressed, and the original error is rethrown; the close below runs only on
                    // the normal path.
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        throwable.addSuppressed(closeError);
                    }
                    throw throwable;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
