/*
 * Background task that resolves a vehicle's stored file under the app's data directory and hands
 * the folder containing that file to CleanDataVehicleHelper.removeData. It has no failure path and
 * always reports success, echoing the request's uuid so callers can match the result.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.helper.CleanDataVehicleHelper;

import java.io.File;

public class DeleteVehicleWorker extends Worker {

    public DeleteVehicleWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();

        String uuid = inputData.getString("uuid");
        String destination = inputData.getString("destination");

        // destination is relative to the parent of the files directory, which is the same root the
        // download and repository tasks resolve their paths against.
        File vehicle = new File(getApplicationContext().getFilesDir().getParentFile(), destination);

        // The containing folder, not the file itself, is what the helper receives.
        CleanDataVehicleHelper.removeData(vehicle.getParentFile());

        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data outputData = builder.build();

        return new ListenableWorker.Result.Success(outputData);
    }
}
