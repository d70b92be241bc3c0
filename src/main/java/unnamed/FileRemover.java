package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Deletes files, and folders with everything in them; a file that cannot be deleted is reported
 * with an IOException.
 */
public final class FileRemover {

    private FileRemover() {
    }

    public static void removeFile(File file) throws IOException {
        if (!file.delete() && file.exists()) {
            throw new IOException("Unable to delete " + file);
        }
    }

    /** Deletes the folder's content first, then the folder. */
    public static void removeDirectory(File directory) throws IOException {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    removeDirectory(child);
                } else {
                    removeFile(child);
                }
            }
        }
        removeFile(directory);
    }
}
