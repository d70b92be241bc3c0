/*
 * After a language change, trims a vehicle's downloaded content in two passes, both using
 * getRemovedFiles and the shared ignoredFiles list. The first pass clears the folder that holds
 * the destination: it removes every entry that is neither a fixed name, nor the destination's base
 * name, nor a png file. The second pass, run only when the vehicle record loads, works on the
 * documentation folder. It keeps just the language folder whose prefix before '-' equals
 * newLanguage, plus any ignored names and png files. doWork adds the destination base name to
 * ignoredFiles before either pass, so that name is protected in both.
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
import fr.cynenex.scanmycar.helper.CleanDataVehicleHelper;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.plugin.VehicleDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PathNames;

public class CleanDownloadLanguageWorker extends Worker {

    /**
     * Holds bare file names, not paths, compared against each listed entry; it is filled in the
     * constructor and extended once in doWork.
     */
    private List<String> ignoredFiles = new ArrayList<>();

    public CleanDownloadLanguageWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        ignoredFiles.addAll(Arrays.asList(new String[]{"configuration", "data-images-2x", "data-images", "ditamap",
                "localisation", "params.json", "scan", "version.xml", ".DS_Store"}));
    }

    /**
     * Lists the direct children of a folder and returns the names of those to delete; a missing or
     * unreadable folder makes listFiles return null, giving an empty list.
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
                    // With no separator both indexes are -1, so substring(0) keeps the whole path;
                    // for "/data/v/scan" the result is "scan".
                    fileName = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
                }
                // files that are neither ignored nor png images are removed
                if(!ignoredFiles.contains(fileName)) {
                    String ext = null;
                    String filePath = file.getPath();
                    if (filePath != null) {
                        // For "dir.v2/readme" the dot is at 3 and the last separator at 6, so the
                        // extension becomes "" rather than "v2/readme".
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
                    // The comparison is case-insensitive through toLowerCase, so "logo.PNG" is
                    // kept.
                    if (!(ext.toLowerCase().equals("png"))) {
                        fileNames.add(fileName);
                    }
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
        String newLanguage = inputData.getString("newLanguage");

        // The destination is resolved against the parent of the app's files directory, and its
        // parent folder is the one cleaned in the first pass.
        File folder = new File(getApplicationContext().getFilesDir().getParentFile(), destination);
        File rootFolder = folder.getParentFile();
        // The documentation folder sits beside destination under the name PathNames.getBaseName
        // gives for it, with "documentation" below that.
        File documentationFolder = new File(new File(folder.getParentFile(), PathNames.getBaseName(destination)).getPath(),"/documentation");

        // Must be added before getRemovedFiles runs so that the destination folder itself survives
        // the first pass.
        ignoredFiles.add(PathNames.getBaseName(destination));

        if(rootFolder != null) {
            List<String> filesToRemove = getRemovedFiles(rootFolder);
            for (String folderToRemove : filesToRemove) {
                CleanDataVehicleHelper.removeData(new File(rootFolder, folderToRemove));
            }
        }

        UserVehicle userVehicle = null;
        try {
            userVehicle = CouchbaseController.getInstance(getApplicationContext()).getUserVehicle(uuid);
        } catch (CouchbaseExceptionController e) {
            e.printStackTrace();
        }
        // If the store fails or has no record for uuid, the documentation folder is left untouched
        // and the work still succeeds.
        if(userVehicle != null) {
            List<String> resultLanguages = DataController.getInstance().getAvailableLanguages(userVehicle.idModel, userVehicle.idEdition, VehicleDirection.getEnumByString(userVehicle.direction));
            String resultLanguage = "";
            for(String language: resultLanguages) {
                // Only the part before the first '-' is compared, so "fr-FR" matches newLanguage
                // "fr", and the first match in the returned order wins.
                if(language.split("-")[0].equals(newLanguage)) {
                    resultLanguage = language;
                    break;
                }
            }
            List<String> filesToRemove = getRemovedFiles(documentationFolder);
            for (String folderToRemove : filesToRemove) {
                // When no language matched, resultLanguage stays "", so every non-ignored, non-png
                // entry of the documentation folder is removed.
                if(!folderToRemove.equals(resultLanguage)) {
                    CleanDataVehicleHelper.removeData(new File(documentationFolder, folderToRemove));
                }
            }
        }
        // The result always reports taskState true with the uuid, even when some removals did
        // nothing.
        Data.Builder builder = new Data.Builder();
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data data = builder.build();
        return new ListenableWorker.Result.Success(data);
    }
}
