/*
 * Declares a list buffer that can be filled, cleared, asked for an offset, snapshotted and
 * restored.
 */
package unnamed;

import java.util.ArrayList;

public interface BatchBuffer {
    void addAll(ArrayList arrayList);

    void clear();

    int offsetOf(int i);

    ArrayList snapshot();

    void restore(ArrayList arrayList);
}
