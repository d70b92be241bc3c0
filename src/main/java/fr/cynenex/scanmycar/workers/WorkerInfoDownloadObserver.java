/*
 * Watches a WorkManager download job for one vehicle, identified by guid and uuid, and acts on its
 * end states. On failure it updates the vehicle's state in the Couchbase store and raises an
 * event. A space failure also deletes the download destination and the folder of the old location,
 * while any other failure marks the vehicle FAILED. On cancellation it resets the vehicle through
 * DataWorkerManager and raises STOP_DOWNLOAD_VEHICLE. All other states, and a null WorkInfo, are
 * ignored.
 */
package fr.cynenex.scanmycar.workers;

import android.content.Context;

import androidx.work.WorkInfo;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.couchbase.CouchbaseController;
import fr.cynenex.scanmycar.couchbase.exception.CouchbaseExceptionController;
import fr.cynenex.scanmycar.helper.CleanDataVehicleHelper;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.plugin.VehicleState;

import java.io.File;

import androidx.lifecycle.Observer;

public class WorkerInfoDownloadObserver implements Observer<WorkInfo> {

    private static final String TAG = "WorkerInfoDownloadObserver";

    private final String guid;
    private final String uuid;
    /**
     * Holds the isInsufficientSpaceFound flag, which stays set across callbacks and across any
     * other observer given this same instance.
     */
    private final WorkerInfoState workerInfoState;
    private final String destination;
    private final String oldLocation;

    public WorkerInfoDownloadObserver(String guid, String uuid, String destination, String oldLocation, WorkerInfoState workerInfoState) {
        this.guid = guid;
        this.uuid = uuid;
        this.destination = destination;
        this.oldLocation = oldLocation;
        this.workerInfoState = workerInfoState;
    }


    @Override
    public void onChanged(WorkInfo workInfo) {
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();

            if (state == WorkInfo.State.FAILED) {
                Context context = ScanMyCarManager.getInstance().getContext();
                String errorMessage = workInfo.getOutputData().getString("error");
                // && binds tighter than ||, so this branch runs when the error output equals
                // INSUFFICIENT_SPACE_ERROR or the flag is already set; a plain failure arriving
                // after an earlier space failure still takes it.
                if (errorMessage != null && errorMessage.equals(Event.INSUFFICIENT_SPACE_ERROR.name()) || workerInfoState.isInsufficientSpaceFound.get()) {
                    workerInfoState.isInsufficientSpaceFound.set(true);
                    // A Couchbase error while saving the new state is caught and not rethrown, so
                    // the cleanup and the event below still run.
                    try {
                        UserVehicle userVehicle = CouchbaseController.getInstance(context).getUserVehicle(uuid);
                        userVehicle.state = VehicleState.FAILED_INSUFFICIENT_SPACE.name();
                        CouchbaseController.getInstance(context).addUserVehicle(userVehicle);
                    } catch (CouchbaseExceptionController e) {
                        e.getMessage();
                    }
                    // Both paths are resolved against the parent of the app's files directory;
                    // destination is removed itself, but for oldLocation its containing folder is
                    // removed.
                    File folder = context.getFilesDir();
                    if (folder.exists() && folder.getParentFile() != null && folder.getParentFile().exists()) {
                        CleanDataVehicleHelper.removeData(new File(folder.getParentFile(), destination));
                        CleanDataVehicleHelper.removeData(new File(folder.getParentFile(), oldLocation).getParentFile());
                    }
                    ScanMyCarManager.getInstance().handleEvent(Event.INSUFFICIENT_SPACE_ERROR, new DataEventVehicle(uuid));
                } else {
                    // Other failures record FAILED instead; as in the space branch, a store error
                    // does not stop the event from being raised.
                    try {
                        UserVehicle userVehicle = CouchbaseController.getInstance(context).getUserVehicle(uuid);
                        userVehicle.state = VehicleState.FAILED.name();
                        CouchbaseController.getInstance(context).addUserVehicle(userVehicle);
                    } catch (CouchbaseExceptionController e) {
                        e.getMessage();
                    }
                    ScanMyCarManager.getInstance().handleEvent(Event.DOWNLOAD_VEHICLE_FAILED, new DataEventDownload(uuid, -1));
                }
            } else if (state == WorkInfo.State.CANCELLED) {
                // Any exception from the reset is caught, so STOP_DOWNLOAD_VEHICLE is raised even
                // when the reset fails.
                try {
                    DataWorkerManager.getInstance().resetStateVehicle(guid, uuid);
                } catch (Exception e) {
                    e.getMessage();
                }
                ScanMyCarManager.getInstance().handleEvent(Event.STOP_DOWNLOAD_VEHICLE, new DataEventDownload(uuid, -1));
            }
        }
    }
}
