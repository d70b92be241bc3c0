/*
 * Filename filter that accepts an entry only when DiskUtils.a returns true for its directory and
 * name.
 */
package unnamed;

import com.instabug.library.internal.storage.DiskUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class DiskFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        boolean accepted = DiskUtils.a(file, name);
        return accepted;
    }
}
