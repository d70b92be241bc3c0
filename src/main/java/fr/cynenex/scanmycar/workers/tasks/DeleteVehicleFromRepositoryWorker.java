package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.workers.DataEventVehicle;

/**
 * Removes the vehicle record and reports SUCCESS_DELETE_VEHICLE and Success. A store error
 * makes the work report Failure instead.
 */
public class DeleteVehicleFromRepositoryWorker extends Worker {

    public DeleteVehicleFromRepositoryWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        String uuid = inputData.getString("uuid");

        try {
            CouchbaseController.getInstance(getApplicationContext()).removeUserVehicle(uuid);
        } catch (CouchbaseExceptionController e) {
            // a failed removal is reported as a failure
            return ListenableWorker.Result.failure();
        }

        // Raised only when the removal succeeded.
        ScanMyCarManager.getInstance().handleEvent(Event.SUCCESS_DELETE_VEHICLE, new DataEventVehicle(uuid));

        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data data = builder.build();

        return new ListenableWorker.Result.Success(data);
    }
}
