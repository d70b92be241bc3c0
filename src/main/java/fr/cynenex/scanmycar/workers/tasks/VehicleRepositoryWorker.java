/*
 * Background task that loads one or two repository files from the app's data directory into the
 * DataController singleton via loadRepository. It loads the file named by destination, then, when
 * ContextInjector.MANIFEST_COUNTRY_ENABLED is set, the file named by destination_country. A
 * missing key or missing file is skipped without affecting the result; only an IOException from a
 * load turns the outcome into Failure. The uuid is echoed in both outcomes.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;
import fr.cynenex.scanmycar.data.DataController;

import java.io.File;
import java.io.IOException;

public class VehicleRepositoryWorker extends Worker {

    public VehicleRepositoryWorker(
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
        // Starts true so that having nothing to load counts as success.
        boolean success = true;

        if (destination != null) {
            File file = new File(getApplicationContext().getFilesDir().getParentFile(), destination);

            // A missing file is skipped silently, whereas a file that exists but fails to load
            // fails the task.
            if (file.exists()) {
                try {
                    DataController.getInstance().loadRepository(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    success = false;
                }
            }
        }
        // The country file goes through the same loadRepository call after the main one. Both are
        // attempted even if the first fails, and an error in either gives Failure.
        if (ContextInjector.MANIFEST_COUNTRY_ENABLED) {
            String destinationCountry = inputData.getString("destination_country");
            if (destinationCountry != null) {
                File file = new File(getApplicationContext().getFilesDir().getParentFile(), destinationCountry);
                if (file.exists()) {
                    try {
                        DataController.getInstance().loadRepository(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        success = false;
                    }
                }
            }
        }

        if (success) {
            Data.Builder builder = new Data.Builder();
            builder.putBoolean("taskState", true);
            builder.putString("uuid", uuid);
            Data outputData = builder.build();

            return new ListenableWorker.Result.Success(outputData);
        } else {
            Data.Builder builder = new Data.Builder();
            builder.putBoolean("taskState", false);
            builder.putString("uuid", uuid);
            Data outputData = builder.build();

            return new ListenableWorker.Result.Failure(outputData);
        }
    }
}
