/*
 * Reports whether the calling user is unlocked, by querying UserManager through the context's
 * system service lookup.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class UserUnlockUtil {
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
