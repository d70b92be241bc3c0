/*
 * Logs the received Throwable at error level under the tag "IBG-BR" through InstabugSDKLogger; a
 * non-Throwable argument fails the cast.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

public final class VisualUserStepsErrorLogger implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        InstabugSDKLogger.e("IBG-BR", "something went wrong while getting Visual User Steps File Observable", (Throwable) obj);
    }
}
