/*
 * Deletes a file or a directory through FileRemover; it does nothing for a null or missing path
 * and ignores any IOException.
 */
package fr.cynenex.scanmycar.helper;

import java.io.File;
import java.io.IOException;

import unnamed.FileRemover;

/**
 * Class used to delete vehicle data.
 */
public class CleanDataVehicleHelper {

    public static void removeData(File fileToRemove){
        if (fileToRemove != null && fileToRemove.exists()){
            try {
                if (fileToRemove.isDirectory()){
                    FileRemover.removeDirectory(fileToRemove);
                } else {
                    FileRemover.removeFile(fileToRemove);
                }
            } catch (IOException ignored){}
        }
    }
}
