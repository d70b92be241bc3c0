/*
 * Uploads log files over the network, one POST per file. Each request carries the app token and a
 * Basic authorization header built from the identity and the auth token, and its result goes to an
 * UploadCallbacks tied to this uploader and that request.
 */
package unnamed;

import android.util.Base64;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.FileToUpload;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class LogUploader extends UploaderBase {
    public LogConfiguration configuration;

    public LogUploader(NetworkManager networkManager, UploadSettings uploadSettings) {
        super(networkManager, uploadSettings);
    }

    public static LogUploader instance;

    public final void uploadLogs(String authToken, String identity, String appToken, List logs) throws UnsupportedEncodingException {
        // An empty list sends nothing.
        for (File file : (List<File>) logs) {
            Request.Builder addParameter = new Request.Builder().url("https://api.instabug.com/sdklogs/upload").type(2).method("POST").fileToUpload(new FileToUpload("log_file", file.getName(), file.getAbsolutePath(), "file")).addParameter(new RequestParameter<>("app_token", appToken));
            if (authToken == null) {
                // A null token or identity is sent as the literal text null, so identity a with no
                // token encodes a:null.
                authToken = "null";
            }
            // Flag 2 is Base64.NO_WRAP, so the header value contains no line breaks.
            String str2 = "Basic " + Base64.encodeToString(((identity == null ? "null" : identity) + ":" + authToken).getBytes("UTF-8"), 2);
            Request request = addParameter.addHeader(new RequestParameter<>("Authorization", str2)).build();
            UploadCallbacks uploadCallbacks = new UploadCallbacks(this, request);
            this.networkManager.doRequest("CORE", 2, request, uploadCallbacks);
        }
    }
}
