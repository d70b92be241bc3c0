/*
 * Binder interface that sends a named event or queries a named value, each with parameters.
 */
package unnamed;

import android.os.IInterface;

import java.util.HashMap;

public interface RemoteEventService extends IInterface {
    void notifyEvent(String name, HashMap params);

    String queryValue(String name, HashMap params);
}
