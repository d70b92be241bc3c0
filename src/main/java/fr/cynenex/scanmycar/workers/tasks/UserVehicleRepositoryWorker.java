/*
 * Background task that reads every stored UserVehicle from the CouchbaseController singleton and
 * hands the list to DataController.addAllUserVehicles. It always reports success with the
 * request's uuid, even when the read fails.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.data.DataController;
import fr.cynenex.scanmycar.model.UserVehicle;

import java.util.ArrayList;
import java.util.List;

public class UserVehicleRepositoryWorker extends Worker {

    public UserVehicleRepositoryWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        String uuid = inputData.getString("uuid");

        // Starting with an empty list means that, if the read throws, DataController still
        // receives an empty, non-null list.
        List<UserVehicle> userVehicles = new ArrayList<>();
        try {
            userVehicles = CouchbaseController.getInstance(getApplicationContext()).getAllUserVehicles();
        } catch (CouchbaseExceptionController couchbaseExceptionController) {
            couchbaseExceptionController.printStackTrace();
        }
        DataController.getInstance().addAllUserVehicles(userVehicles);

        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data outputData = builder.build();

        return new ListenableWorker.Result.Success(outputData);
    }
}
