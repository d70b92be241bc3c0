/*
 * Background task that builds or updates a UserVehicle record from the work input and saves it
 * through the CouchbaseController singleton. It first looks up any stored vehicle by uuid, so an
 * existing record is modified rather than replaced, then copies the input fields onto it. Any
 * exception, from date parsing through the store calls, becomes Failure; otherwise the result is
 * Success, and both carry the uuid.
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.PathNames;

public class PersistUserVehicleWorker extends Worker {

    public PersistUserVehicleWorker(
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
        String image = inputData.getString("image");
        String idModel = inputData.getString("idModel");
        String idEdition = inputData.getString("idEdition");
        String direction = inputData.getString("direction");
        String language = inputData.getString("language");
        String lcdvBase = inputData.getString("lcdvBase");
        String attributes = inputData.getString("attributes");
        String pathToConfiguration = inputData.getString("pathToConfiguration");
        String dateString = inputData.getString("date");
        String state = inputData.getString("state");
        // Missing keys give null for strings, false here and 0 for version. All values except
        // pathToConfiguration and destination are written even when absent, overwriting what was
        // stored.
        boolean isExtractedData = inputData.getBoolean("isExtractedData", false);
        int version = inputData.getInt("version", 0);

        try {
            // date must match yyyy-MM-dd HH:mm:ss and is read in the device's default locale and
            // time zone; a mismatch throws ParseException, which the catch below handles.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = dateFormat.parse(dateString);

            UserVehicle userVehicle = CouchbaseController.getInstance(getApplicationContext()).getUserVehicle(uuid);
            // null means no record is stored for this uuid, so a fresh object is filled in
            // instead.
            if (userVehicle == null) {
                userVehicle = new UserVehicle();
            }

            userVehicle.uuid = uuid;
            userVehicle.idModel = idModel;
            userVehicle.idEdition = idEdition;
            userVehicle.direction = direction;
            userVehicle.language = language;
            userVehicle.lcdvBase = lcdvBase;
            userVehicle.attributes = attributes;
            // Only these two inputs keep the stored value when absent, so a partial update does
            // not clear the configuration path or the storage location.
            if (pathToConfiguration != null){
                userVehicle.pathToConfiguration = pathToConfiguration;
            }
            userVehicle.date = date;
            if (destination != null) {
                userVehicle.destination = destination;
                // location joins the parent directory of destination, a separator and
                // PathNames.getFileName(destination); for a/b/c the prefix is a/b followed by the
                // separator.
                userVehicle.location = new File(destination).getParent() + File.separator + PathNames.getFileName(destination);
            }
            userVehicle.image = image;
            userVehicle.state = state;
            userVehicle.isExtractedData = isExtractedData;
            userVehicle.version = version;

            // Saving happens only after every field is set; if it throws, the catch still reports
            // Failure.
            CouchbaseController.getInstance(getApplicationContext()).addUserVehicle(userVehicle);
        } catch (Exception e) {
            Data.Builder builder = new Data.Builder();
            builder.putBoolean("taskState", false);
            builder.putString("uuid", uuid);
            Data outputData = builder.build();
            return new ListenableWorker.Result.Failure(outputData);
        }

        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data outputData = builder.build();

        return new ListenableWorker.Result.Success(outputData);
    }
}
