/*
 * Callback given committed content with flags and options that returns a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ContentCommitCallback {
    boolean onCommitContent(ContentInfo contentInfo, int flags, Bundle options);
}
