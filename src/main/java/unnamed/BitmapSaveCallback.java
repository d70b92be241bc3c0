/*
 * Finishes the host on both outcomes of a bitmap save; on failure it also logs the throwable under
 * the tag IBG-BR, after the host has been finished.
 */
package unnamed;

import android.net.Uri;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.InstabugSDKLogger;

public final class BitmapSaveCallback implements BitmapUtils.OnSaveBitmapCallback {
    public final BitmapSaveHost activity;

    public BitmapSaveCallback(BitmapSaveHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.finish();
        InstabugSDKLogger.e("IBG-BR", "Error occurred while saving bitmap", throwable);
    }

    @Override
    public final void onSuccess(Uri uri) {
        activity.finish();
    }
}
