package unnamed;

import java.util.ArrayList;

/**
 * Storage contract for occurrences: listing, counting and file-name lookup by a long key,
 * filtering, and clearing.
 */
public interface OccurrenceStore {
    ArrayList getAllOccurrences();

    int countOccurrences(long j);

    String[] getFileNames(long j);

    boolean isAllowed(Occurrence occurrence);

    void clearOccurrences();

    ArrayList getNonFatalOccurrences(long j);
}
