/*
 * Cleans a vehicle's storage under the app data directory, choosing one of two cases from its
 * inputs. With a destination, every sibling of the destination folder is removed unless its name
 * is ignored or it is a png, jpg or jpeg file; the destination's base name is added to
 * ignoredFiles first, so it is kept. Without a destination but with a downloadGuid, the folder
 * vehicles/<guid> is removed if it exists. Then, only for a READY state with a destination and a
 * non-empty oldLocation, the parent folder of oldLocation is deleted. The result is always Success
 * with taskState true and the uuid.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.helper.CleanDataVehicleHelper;
import fr.cynenex.scanmycar.plugin.VehicleState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PathNames;

public class CleanFileWorker extends Worker {

    /**
     * Bare names kept during cleaning; the constructor adds fixed names and doWork adds the
     * destination base name before listing.
     */
    private final List<String> ignoredFiles = new ArrayList<>();

    public CleanFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        ignoredFiles.addAll(Arrays.asList(new String[]{"configuration", "data-images-2x", "data-images", "ditamap",
                "localisation", "params.json", "scan", "version.xml", ".DS_Store"}));
    }

    /**
     * Returns the names of direct children to delete; a folder that cannot be listed yields an
     * empty list.
     */
    private List<String> getRemovedFiles(File directory) {
        List<String> fileNames = new ArrayList<>();
        File[] files = directory.listFiles();
        if(files != null) {
            for(File file: files) {
                String path = file.getPath();
                // the file name is the part after the last '/' or '\'
                String fileName;
                if (path == null) {
                    fileName = null;
                } else {
                    // For "a/b/cover.jpg" this gives "cover.jpg"; a path without a separator is
                    // kept whole.
                    fileName = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
                }
                String ext = null;
                String filePath = file.getPath();
                if (filePath != null) {
                    // A dot before the last separator belongs to a folder name, so "v1.2/data"
                    // gets the extension "".
                    int extensionIndex = filePath.lastIndexOf('.');
                    // a dot placed before the last separator belongs to a folder name
                    if (Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) > extensionIndex) {
                        extensionIndex = -1;
                    }
                    if (extensionIndex == -1) {
                        ext = "";
                    } else {
                        ext = filePath.substring(extensionIndex + 1);
                    }
                }
                // files that are neither ignored nor images are removed
                if(!ignoredFiles.contains(fileName) && !ext.equalsIgnoreCase("png") && !ext.equalsIgnoreCase("jpg") && !ext.equalsIgnoreCase("jpeg")) {
                    fileNames.add(fileName);
                }
            }
        }
        return fileNames;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        Data inputData = getInputData();
        String uuid = inputData.getString("uuid");
        String destination = inputData.getString("destination");
        String oldLocation = inputData.getString("oldLocation");
        String state = inputData.getString("state");
        String imageDownloadGuid = inputData.getString("downloadGuid");

        // The destination case takes precedence; downloadGuid is read only when no destination is
        // given.
        if (destination != null) {
            // Paths here are resolved against getDataDir(), so destination must be relative to the
            // app data directory.
            File folder = new File(getApplicationContext().getDataDir(), destination);
            File rootFolder = folder.getParentFile();
            ignoredFiles.add(PathNames.getBaseName(destination));

            if (rootFolder != null) {
                List<String> filesToRemove = getRemovedFiles(rootFolder);
                for (String folderToRemove : filesToRemove) {
                    CleanDataVehicleHelper.removeData(new File(rootFolder, folderToRemove));
                }
            }
        } else if (imageDownloadGuid != null){
            // For a guid "abc" the removed folder is vehicles/abc under the data directory.
            String pathToImage = "vehicles"
                    .concat("/")
                    .concat(imageDownloadGuid);
            File imagePath = new File(getApplicationContext().getDataDir(), pathToImage);
            if(imagePath.exists()) {
                CleanDataVehicleHelper.removeData(imagePath);
            }
        }

        // Requires a destination as well, so the guid-only case never deletes an old location.
        if(state != null && state.equals(VehicleState.READY.name()) && destination != null && oldLocation != null && !oldLocation.isEmpty()) {
            File folder = new File(getApplicationContext().getDataDir(), oldLocation);
            // The parent of the old location is removed, so for "vehicles/v1/content" the whole
            // "vehicles/v1" folder goes.
            CleanDataVehicleHelper.removeData(folder.getParentFile());
        }
        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data data = builder.build();
        return new ListenableWorker.Result.Success(data);
    }
}
