/*
 * Delivers one font load result to every listener queued under a key in
 * FontRequestLoader.pendingRequests. It removes that key's list under the shared lock, so one
 * dispatch takes the whole list.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedCallbackDispatcher implements ConfigurationListener {
    public final String key;

    public KeyedCallbackDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        FontRequestLoader.LoadResult loadResult = (FontRequestLoader.LoadResult) obj;
        ArrayList arrayList;
        Object obj3 = FontRequestLoader.lock;
        synchronized (obj3) {
            LookupMap lookupMap = FontRequestLoader.pendingRequests;
            arrayList = (ArrayList) lookupMap.get(this.key);
            // With no list for the key, for example after an earlier dispatch removed it, the call
            // ends and nobody is notified.
            if (arrayList == null) {
                return;
            }
            lookupMap.remove(this.key);
        }
        // Listeners are notified outside the lock.
        for (int i = 0; i < arrayList.size(); i++) {
            ((ConfigurationListener) arrayList.get(i)).accept(loadResult);
        }
    }
}
