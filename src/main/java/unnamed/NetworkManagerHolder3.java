/*
 * Lazily creates one process-wide holder with its NetworkManager; getInstance is synchronized, so
 * concurrent first calls still create just one holder.
 */
package unnamed;

import com.instabug.library.networkv2.NetworkManager;

public final class NetworkManagerHolder3 {
    public static NetworkManagerHolder3 instance;
    /**
     * Public and not final, so code holding the instance can replace the manager after creation.
     */
    public NetworkManager networkManager;

    public static synchronized NetworkManagerHolder3 getInstance() {
        if (instance == null) {
            NetworkManagerHolder3 holder = new NetworkManagerHolder3();
            holder.networkManager = new NetworkManager();
            instance = holder;
        }
        return instance;
    }
}
