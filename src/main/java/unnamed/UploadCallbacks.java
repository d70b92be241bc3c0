/*
 * Adapts a network request's callbacks to the uploader's own callbacks. Failures pass the
 * throwable on. Successes pass the uploaded file's path instead of the response.
 */
package unnamed;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

public final class UploadCallbacks implements Request.Callbacks {
    public final LogUploader uploader;
    public final Request request;

    public UploadCallbacks(LogUploader logUploader, Request request) {
        this.uploader = logUploader;
        this.request = request;
    }

    @Override // com.instabug.library.networkv2.request.Request.Callbacks
    public final void onFailed(Object obj) {
        Throwable th = (Throwable) obj;
        Request.Callbacks callbacks = this.uploader.callbacks;
        // When the uploader has no callbacks set, the failure is dropped.
        if (callbacks != null) {
            callbacks.onFailed(th);
        }
    }

    @Override // com.instabug.library.networkv2.request.Request.Callbacks
    public final void onSucceeded(Object obj) {
        RequestResponse requestResponse = (RequestResponse) obj;
        // If the request has no file, nothing is reported, not even success, and the response is
        // never read.
        if (this.request.getFileToUpload() != null) {
            String filePath = this.request.getFileToUpload().getFilePath();
            // The callbacks are read at completion time, so they reflect whatever the uploader
            // holds when the request finishes.
            Request.Callbacks callbacks = this.uploader.callbacks;
            if (callbacks != null) {
                callbacks.onSucceeded(filePath);
            }
        }
    }
}
