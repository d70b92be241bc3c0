package fr.pelderio.sop.vk.internal.cloud.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.pelderio.sop.vk.internal.cloud.model.LogModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.CloudClient;

/**
* Background work processed by WorkManager.
* Uploads debug traces to the Virtual Key Cloud
*/
public class UploadLogWorker extends Worker {
        
    /**
     * Shared by every instance.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

    static {
        // The pattern ends with a literal 'Z', so the zone must be GMT for the text to be true.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
        
    /**
        * Default constructor
        * @param context the local application context
        * @param params the worker parameters
        */
    public UploadLogWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
        
    /**
     * Only "carid" and "type" are required. Date, param and logToken may be null and are sent as
     * they are.
     */
    @Override
    public final ListenableWorker.Result doWork() {
        CloudClient cloudClient = CloudClient.getInstance(getApplicationContext());

        Data job = this.getInputData();
        String carId = job.getString("carid");
        String param = job.getString("param");
        String type = job.getString("type");
        String date = job.getString("date");
        String logToken = job.getString("logToken");

        if (carId == null) {
            // We expect a car Id to be set for this Job
            return new ListenableWorker.Result.Failure();
        }
        if (type == null) {
            // We expect a TYPE to be set for this Job
            return new ListenableWorker.Result.Failure();
        }
        LogModel request = new LogModel();
        request.type = type;
        request.vkecuId = carId;
        request.collectionDate = date;
        request.producer = LogModel.SP_PRODUCER;
        request.parameters = param;
        // No response for this call
        try {
            // Only a thrown exception changes the outcome. Any completed call counts as Success.
            cloudClient.api.postLog(CloudClient.CLIENT_ID, logToken, request, CloudClient.API_KEY).execute();
        } catch(IOException ex) {
            // An IO error occured. We'll reschedule the Job and try again
            ex.toString();
            return new ListenableWorker.Result.Retry();
        } catch(Exception ex) {
            // Something gone wrong. We give up scheduling this Job.
            ex.toString();
                return new ListenableWorker.Result.Failure();
        }
        return new ListenableWorker.Result.Success();
    }
}
