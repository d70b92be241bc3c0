package fr.pelderio.sop.vk.internal.cloud.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;
import fr.pelderio.sop.vk.internal.cloud.model.JobModel;
import fr.pelderio.sop.vk.internal.cloud.model.MessageModel;

import java.io.IOException;

import retrofit2.Response;
import unnamed.CloudClient;
import unnamed.MessageEvent;
import unnamed.MessageStatusCall;
import unnamed.TypeToken3;

/**
* Background work processed by WorkManager.
* Sends a message to the Virtual Key Cloud and forwards the result to the Virtual Key service
*/
public class MessengerWorker extends Worker {

    /**
        * Default constructor
        * @param context the local application context
        * @param params the worker parameters
        */
    public MessengerWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
        
    /**
     * Input keys are "carid" and "msg". IOException retries; everything else fails for good.
     */
    @Override
    public final ListenableWorker.Result doWork() {
        CloudClient cloudClient = CloudClient.getInstance(getApplicationContext());

        Data job = this.getInputData();
        String carId = job.getString("carid");
        String msg = job.getString("msg");
        
        // Failure is final: WorkManager does not run this request again.
        if (carId == null) {
            // We expect a car Id to be set for this Job
            return new ListenableWorker.Result.Failure();
        }
        if (msg == null) {
            // We expect a msg to be sent in the Job
            return new ListenableWorker.Result.Failure();
        }
        MessageModel request = new MessageModel();
        request.message = msg;
        request.vkEcuId = carId;

        Response<TypeToken3<JobModel>> response;
        try {
            response = cloudClient.api.postVkEcuMessage(
                    CloudClient.CLIENT_ID,
                    request,
                    CloudClient.API_KEY).execute();
        } catch(IOException ex) {
            // An IO error occured. We'll reschedule the Job and try again
            ex.toString();
            return new ListenableWorker.Result.Retry();
        } catch(Exception ex) {
            // Something gone wrong. We give up scheduling this Job.
            ex.toString();
            return new ListenableWorker.Result.Failure();
        }
        // Null for a non-2xx status or a missing body.
        JobModel messageJob = (JobModel) JobResponseHelper.extractBody(response);
        if(messageJob == null) {
            return new ListenableWorker.Result.Failure();
        }
        String jobId = messageJob.id;
        if(jobId == null) {
            return new ListenableWorker.Result.Failure();
        }

        MessageModel result;
        try{
            // Null if the job stopped running without a result or the poll limit was reached.
            result = JobResponseHelper.awaitJob(new MessageStatusCall(cloudClient, jobId), MessageModel.class);
        } catch(IOException ex) {
            // An IO error occured. We'll reschedule the Job and try again
            ex.toString();
            return new ListenableWorker.Result.Retry();
        } catch(Exception ex) {
            // Something gone wrong. We give up scheduling this Job.
            ex.toString();
            return new ListenableWorker.Result.Failure();
        }
        if(result == null) {
            return new ListenableWorker.Result.Failure();
        }
        // A result missing either field still counts as Success, but nothing is forwarded.
        if(result.vkEcuId != null && result.message != null) {
            VirtualKeyServiceConnection.getInstance(getApplicationContext()).awaitSession(new MessageEvent(result.vkEcuId, result.message));
        }
        return new ListenableWorker.Result.Success();
    }
}
