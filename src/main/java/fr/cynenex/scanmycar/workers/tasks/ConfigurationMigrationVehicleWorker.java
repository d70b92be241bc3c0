/*
 * Loads the vehicle record for the uuid input, stores the pathToConfiguration input in it and
 * saves it back. Any exception, including the case where no record is found, ends the work with
 * Failure and taskState false; otherwise it ends with Success and taskState true, both carrying
 * the uuid.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.model.UserVehicle;

public class ConfigurationMigrationVehicleWorker extends Worker {
    public ConfigurationMigrationVehicleWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        String uuid = inputData.getString("uuid");
        // An absent key gives null, and that null is then saved as the vehicle's configuration
        // path.
        String pathToConfiguration = inputData.getString("pathToConfiguration");
        try {
            UserVehicle userVehicle = CouchbaseController.getInstance(getApplicationContext()).getUserVehicle(uuid);
            // When no vehicle is found, nothing is saved and the task reports a failure.
            if(userVehicle == null) {
                throw new IllegalStateException("No vehicle found for uuid " + uuid);
            }
            userVehicle.pathToConfiguration = pathToConfiguration;
            // The whole record is written back through addUserVehicle, replacing the stored copy
            // with the updated one.
            CouchbaseController.getInstance(getApplicationContext()).addUserVehicle(userVehicle);
        } catch (Exception e) {
            e.printStackTrace();
            Data.Builder builder = new Data.Builder();
            builder.putBoolean("taskState", false);
            builder.putString("uuid", uuid);
            Data data = builder.build();
            return new ListenableWorker.Result.Failure(data);
        }


        // Reached only after the record was saved without error.
        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data data = builder.build();
        return new ListenableWorker.Result.Success(data);
    }
}
