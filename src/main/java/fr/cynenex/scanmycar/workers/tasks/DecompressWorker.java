/*
 * Extracts a zip archive into a destination folder and reports progress as it goes. zipInfo first
 * reads the entry count and total uncompressed size, which gate the disk space check and scale the
 * progress figures. Entries are then streamed one by one: directories are created, files are
 * written, and names that resolve outside the destination are skipped. Each handled entry raises
 * DOWNLOAD_IN_PROGRESS. processNumber and processOrder place this extraction's share inside a
 * larger 0 to 100 range. Failures before or during streaming end in Failure with taskState false;
 * a lack of space also sets the error key to INSUFFICIENT_SPACE_ERROR.
 */
package fr.cynenex.scanmycar.workers.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.helper.DiskSpaceHelper;
import fr.cynenex.scanmycar.plugin.Event;
import fr.cynenex.scanmycar.workers.DataEventDownload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class DecompressWorker extends Worker {
    public DecompressWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Creates the named folder with any missing parents when it does not already exist as a
     * directory.
     */
    private void dirChecker(File dest, String name) {
        File file = new File(dest, name);
        if(!file.isDirectory()) {
            file.mkdirs();
        }
    }

    // Rejects archive entry names that would resolve outside of the destination folder
    private boolean isInsideFolder(File folder, String name) {
        try {
            // The trailing separator stops a sibling such as "dest2" from passing the prefix test
            // for "dest"; an entry "../x" resolves above the folder and fails it.
            String folderPath = folder.getCanonicalPath() + File.separator;
            return new File(folder, name).getCanonicalPath().startsWith(folderPath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside, so its entry is skipped.
            return false;
        }
    }

    /**
     * Totals gathered before extraction: the entry count drives progress and the uncompressed byte
     * sum drives the space check.
     */
    public class ZipInfo {
        int numberOfFile;
        long sizeOfUncompressedFiles;
    }

    /**
     * Reads the central directory without extracting anything; if the archive cannot be opened,
     * the totals gathered so far are returned.
     */
    private ZipInfo zipInfo(File src) {
        ZipInfo zipInfo = new ZipInfo();
        try (ZipFile zipFile = new ZipFile(src)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                zipInfo.numberOfFile++;
                // getSize reports the uncompressed size in bytes as recorded in the archive.
                zipInfo.sizeOfUncompressedFiles += entry.getSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zipInfo;
    }
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Data.Builder builder = new Data.Builder();
        Data inputData = getInputData();
        String uuid = inputData.getString("uuid");
        String sourceFile = inputData.getString("zipFile");
        String pathToUnzipTo = inputData.getString("destination");
        // Defaults of 1 and 0 make a lone extraction report the full 0 to 100 range.
        int maxProcessNumber = inputData.getInt("processNumber", 1);
        int currentProcess = inputData.getInt("processOrder", 0);

        // Both paths are resolved against the parent of the app's files directory.
        File file = new File(getApplicationContext().getFilesDir().getParentFile(), sourceFile);
        File destinationFolder = new File(getApplicationContext().getFilesDir().getParentFile(), pathToUnzipTo);

        try {
            ZipInfo zipInfo = zipInfo(file);

            // The byte total is divided by 1,000,000 with integer division, so 2,500,000 bytes is
            // passed as 2.
            if(!DiskSpaceHelper.isFreeMemoryAvailable(zipInfo.sizeOfUncompressedFiles/1_000_000)) {
                builder.putString("error", Event.INSUFFICIENT_SPACE_ERROR.name());
                builder.putBoolean("taskState", false);
                builder.putString("uuid", uuid);
                Data data = builder.build();
                return new ListenableWorker.Result.Failure(data);
            }

            int totalFile = zipInfo.numberOfFile;
            // The file stream is wrapped by the ZipInputStream, and closing that wrapper at the
            // end of the try closes the file too.
            FileInputStream inputStream = new FileInputStream(file);
            try(ZipInputStream zais = new ZipInputStream(inputStream)) {
                ZipEntry archivedFile;
                int process = 0;
                // isStopped is checked before each entry, so cancelled work extracts no further
                // entries.
                while((archivedFile=zais.getNextEntry()) != null && !isStopped()){
                    if(!isInsideFolder(destinationFolder, archivedFile.getName())) {
                        // entry skipped, it would be written outside of the destination folder
                    } else if(archivedFile.isDirectory()) {
                        dirChecker(destinationFolder, archivedFile.getName());
                    } else {
                        // Parent folders are created first because archives may list a file
                        // before, or without, its directory entry.
                        new File(destinationFolder, archivedFile.getName()).getParentFile().mkdirs();
                        try (FileOutputStream fout = new FileOutputStream(new File(destinationFolder, archivedFile.getName()))) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while((read = zais.read(buffer, 0, 1024)) >= 0) {
                                fout.write(buffer, 0, read);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Skipped entries also count, so progress reaches the same total as the entry
                    // count from zipInfo.
                    process++;
                    // Integer maths: with 10 entries, 2 processes, order 1 and 5 entries done,
                    // this gives 5*100/10/2 = 25, then 100/2*1 + 25 = 75.
                    int progress = process * 100 / totalFile / maxProcessNumber;
                    progress = 100 / maxProcessNumber * currentProcess + progress;
                    ScanMyCarManager.getInstance().handleEvent(Event.DOWNLOAD_IN_PROGRESS, new DataEventDownload(uuid, progress));
                }
            } catch (Exception e) {
                // Rethrown so that the outer catch turns a stream error into the Failure result.
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            builder.putBoolean("taskState", false);
            builder.putString("uuid", uuid);
            Data data = builder.build();
            return new ListenableWorker.Result.Failure(data);
        }
        // Success carries taskState true and the uuid, matching the failure outputs apart from the
        // flag.
        builder.putBoolean("taskState", true);
        builder.putString("uuid", uuid);
        Data data = builder.build();
        return new ListenableWorker.Result.Success(data);
    }
}
