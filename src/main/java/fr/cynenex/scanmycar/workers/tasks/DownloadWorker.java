/*
 * Background task that streams a URL's body into a file under the app's data directory, after
 * checking that free space covers the reported length in whole megabytes. While copying, it can
 * publish progress events through ScanMyCarManager, scaled so that several downloads of one
 * process share a single 0–100 range through processNumber and processOrder. Every outcome returns
 * the request's uuid with taskState. When optionalRequest is set, a failed download is still
 * reported as success, and an insufficient-space outcome also carries an error name.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.helper.DiskSpaceHelper;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.workers.DataEventDownload;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class DownloadWorker extends Worker {

    public DownloadWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Data.Builder builder = new Data.Builder();
        Data inputData = getInputData();


        String url = inputData.getString("url");
        String uuid = inputData.getString("uuid");
        String destination = inputData.getString("destination");
        // The defaults of 1 and 0 give a plain 0–100 progress for a single download; a
        // processNumber of 0 throws ArithmeticException in the loop, which the catch below turns
        // into an unfinished download.
        int processNumber = inputData.getInt("processNumber", 1);
        int processOrder = inputData.getInt("processOrder", 0);
        boolean sendEvents = inputData.getBoolean("sendEvents", false);
        boolean optionalRequest = inputData.getBoolean("optionalRequest", false);

        try {
            File file = new File(getApplicationContext().getFilesDir().getParentFile(), destination);
            // Missing parent folders are created so that the FileOutputStream below can open the
            // target path.
            file.getParentFile().mkdirs();

            URL estUrl = null;
            HttpURLConnection conn = null;

            estUrl = new URL(url);

            // Both branches open the connection the same way; the https branch differs only in
            // casting to HttpsURLConnection.
            if (URLUtil.isHttpsUrl(url)) {
                URLConnection connection = estUrl.openConnection();
                com.dynatrace.android.callback.a_2.t(connection);
                conn = (HttpsURLConnection) connection;
            } else {
                URLConnection connection = estUrl.openConnection();
                com.dynatrace.android.callback.a_2.t(connection);
                conn = (HttpURLConnection) connection;
            }
            conn.connect();

            // Only a value equal to HTTP_OK reaches the copy; anything else disconnects and falls
            // through to the failure or optional outcome at the end.
            if (com.dynatrace.android.callback.a_2.e(conn) == HttpURLConnection.HTTP_OK) {
                // This is -1 when the server sends no length, a case the progress formula below
                // guards against.
                long longfilesize = conn.getContentLengthLong();

                // Bytes become whole megabytes by integer division, so 3,000,000 bytes asks for 2,
                // and anything under 1 MiB, including an unknown length of -1, asks for 0.
                if (!DiskSpaceHelper.isFreeMemoryAvailable(longfilesize / (1024L*1024L))) {
                    // The error name stays in builder and is included in whichever result the
                    // trailing code returns.
                    builder.putString("error", Event.INSUFFICIENT_SPACE_ERROR.name());
                    conn.disconnect();
                } else {
                    // The body is read from the same connection that reported status and length.
                    try (InputStream in = new BufferedInputStream(conn.getInputStream());
                         OutputStream out = new FileOutputStream(file)) {
                        final byte data[] = new byte[8192];
                        int count;
                        long total = 0;
                        int progress;
                        // Copies in 8 KiB chunks, writing each chunk before the next read.
                        while ((count = in.read(data)) != -1) {
                            // A stop request leaves the loop early; the streams are still closed
                            // and the code below still reports success with whatever was written.
                            if (isStopped()){
                                break;
                            }
                            total += count;
                            // overall progress across all download parts of the same process
                            progress = longfilesize > 0 ? (int) (((total / processNumber) * 100) / longfilesize) : 0;
                            // Example with processNumber 2, processOrder 1, a length of 1000 and
                            // 500 bytes read: (500/2)*100/1000 = 25, then 100/2*1 + 25 = 75, with
                            // integer division truncating at each step.
                            progress = (100 / processNumber) * processOrder + progress;

                            if (sendEvents) {
                                // Events are sent from the worker thread once per chunk, before
                                // that chunk is written.
                                ScanMyCarManager.getInstance().handleEvent(Event.DOWNLOAD_IN_PROGRESS, new DataEventDownload(uuid, progress));
                            }

                            out.write(data, 0, count);
                        }
                    }
                    // Runs after try-with-resources has closed both streams.
                    conn.disconnect();

                    builder.putBoolean("taskState", true);
                    builder.putString("uuid", uuid);
                    Data outputData = builder.build();

                    return new ListenableWorker.Result.Success(outputData);
                }
            } else {
                conn.disconnect();
            }
        } catch (Exception e) {
            // Any exception, such as a malformed or null url, a null destination or an I/O error,
            // is only printed, and control falls to the outcome below.
            e.printStackTrace();
        }

        // an optional download still reports success when it did not complete
        if (!optionalRequest) {
            // Failure is final in WorkManager, so work chained after this download will not run.
            builder.putBoolean("taskState", false);
            builder.putString("uuid", uuid);
            Data outputData = builder.build();
            return new ListenableWorker.Result.Failure(outputData);
        }

        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data outputData = builder.build();

        return new ListenableWorker.Result.Success(outputData);
    }
}
