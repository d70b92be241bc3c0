/*
 * Parses a "cdvfile" URI into a filesystem name and a full path, flagging it as a directory when
 * the path ends in '/'. parse wraps fromUri, which returns null for any other scheme or for a path
 * with no second slash.
 */
package unnamed;

import android.net.Uri;

public final class CdvFileUri {
    public final boolean isDirectory;
    public final String fileSystemName;
    public final String fullPath;
    public final Uri uri;

    public CdvFileUri(Uri uri, String str, String str2, boolean z) {
        this.uri = uri;
        this.fileSystemName = str;
        this.fullPath = str2;
        this.isDirectory = z;
    }

    public static CdvFileUri fromUri(Uri uri) {
        if (!"cdvfile".equals(uri.getScheme())) {
            return null;
        }
        String path = uri.getPath();
        if (path.length() < 1) {
            return null;
        }
        // Searches for '/' (char 47) from index 1, past the leading slash; for example
        // "/persistent/a/b.txt" gives fileSystemName "persistent" and fullPath "/a/b.txt".
        int indexOf = path.indexOf(47, 1);
        if (indexOf < 0) {
            return null;
        }
        return new CdvFileUri(uri, path.substring(1, indexOf), path.substring(indexOf), path.charAt(path.length() - 1) == '/');
    }

    public static CdvFileUri parse(String str) {
        return fromUri(Uri.parse(str));
    }

    @Override
    public final String toString() {
        return this.uri.toString();
    }
}
