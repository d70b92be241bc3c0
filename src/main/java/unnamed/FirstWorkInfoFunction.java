/*
 * Maps a list of WorkSpec.WorkInfoPojo to its first element's WorkInfo, or to null when the list
 * is null or empty.
 */
package unnamed;

import java.util.List;

public final class FirstWorkInfoFunction implements Mapper {
    @Override public final Object apply(Object input) {
        List from = (List) input;
        return from != null && from.size() > 0 ? ((WorkSpec.WorkInfoPojo) from.get(0)).toWorkInfo() : null;
    }
}
