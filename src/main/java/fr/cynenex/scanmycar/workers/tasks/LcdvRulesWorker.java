/*
 * Background task that loads the file named by destination through DataController.loadLcdvRules.
 * If the file named by destinationPersonalize exists, it then loads that file through
 * loadLcdvPersonalizeRules. The result is Success only when both loads finish without an
 * IOException, and the uuid is echoed either way.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.data.DataController;

import java.io.File;
import java.io.IOException;

public class LcdvRulesWorker extends Worker {

    public LcdvRulesWorker(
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
        String destinationPersonalize = inputData.getString("destinationPersonalize");

        boolean success = false;

        // Unlike the personalised file, the main file gets no exists() check here; any IOException
        // from its load marks the task failed.
        File file = new File(getApplicationContext().getFilesDir().getParentFile(), destination);
        try {
            DataController.getInstance().loadLcdvRules(file);
            success = true;
        } catch (IOException e) {
            e.printStackTrace();

        }

        // destinationPersonalize must be supplied, because File rejects a null child name with a
        // NullPointerException that is not caught here.
        File filePersonalize = new File(getApplicationContext().getFilesDir().getParentFile(), destinationPersonalize);
        // The personalised file is optional: when it is absent, success depends only on the main
        // load.
        if (filePersonalize.exists())
            try {
                DataController.getInstance().loadLcdvPersonalizeRules(filePersonalize);
            } catch (IOException e) {
                e.printStackTrace();
                // This only ever clears success, so a good personalised load never reverses a
                // failed main load.
                success = false;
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
