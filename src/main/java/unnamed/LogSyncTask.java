/*
 * Runnable that uploads a fixed set of log files through the controller's log uploader, with an
 * upload tag, session id and info string captured at construction.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public final class LogSyncTask implements Runnable {
    public final LogSyncController controller;
    public final File[] files;
    public final String uploadTag;
    public final String sessionId;
    public final String uploadInfo;

    public LogSyncTask(LogSyncController controller, File[] fileArr, String str, String str2, String str3) {
        this.controller = controller;
        this.files = fileArr;
        this.uploadTag = str;
        this.sessionId = str2;
        this.uploadInfo = str3;
    }

    @Override
    public final void run() {
        LogUploader logUploader = this.controller.logUploader;
        // The uploader is read when the task runs, so if the controller has none at that moment
        // the task does nothing.
        if (logUploader != null) {
            try {
                List list = Arrays.asList(this.files);
                logUploader.uploadLogs(this.uploadTag, this.sessionId, this.uploadInfo, list);
            } catch (UnsupportedEncodingException e) {
                InstabugSDKLogger.e("IBG-Core", "error while syncing logs", e);
            }
        }
    }
}
