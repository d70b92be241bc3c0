package unnamed

import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Creates a new file at `path` if no file currently exists there.
 */
fun createFile(fileSystem: FileSystem, path: Path) {
    // Opening a sink truncates the file, so the existence check keeps an existing file's content.
    if (!fileSystem.exists(path)) {
        fileSystem.sink(path).closeQuietly()
    }
}

/** Recursively delete the contents of `directory`. Throw an IOException if operations fail.  */
fun deleteContents(fileSystem: FileSystem, directory: Path) {
    val files: List<Path> = try {
        fileSystem.list(directory)
    } catch (fnfe: FileNotFoundException) {
        return // The directory is absent. Nothing to do.
    }

    var exception: IOException? = null
    for (file in files) {
        try {
            // Subdirectories are emptied first, because deleting a non-empty directory fails.
            if (fileSystem.metadata(file).isDirectory) {
                deleteContents(fileSystem, file)
            }
            fileSystem.delete(file)
        } catch (e: IOException) {
            // Keeps the first failure, keeps deleting the remaining entries, and throws it
            // afterwards.
            if (exception == null) exception = e
        }
    }

    if (exception != null) throw exception
}
