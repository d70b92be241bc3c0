package unnamed;

import java.io.File;

/**
 * Names taken from a path or URL: its last segment, with or without the extension.
 */
public final class PathNames {

    private PathNames() {
    }

    /** The last segment of the path ("a/b/c.zip" gives "c.zip"). */
    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /** The last segment without its extension ("a/b/c.zip" gives "c"). */
    public static String getBaseName(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The name of the file the path points to, without its extension. */
    public static String withoutExtension(String path) {
        return getBaseName(path);
    }
}
