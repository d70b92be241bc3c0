/*
 * Lazily created holder that keeps one NetworkManager for the whole process.
 */
package unnamed;

import com.instabug.library.networkv2.NetworkManager;

public final class NetworkManagerHolder
{
    public static NetworkManagerHolder instance;
    public NetworkManager networkManager;

    public static NetworkManagerHolder getInstance() {
        if (instance == null) {
            // The NetworkManager is set before the instance is published to the static field, and
            // later calls return that same instance.
            final NetworkManagerHolder instance = new NetworkManagerHolder();
            instance.networkManager = new NetworkManager();
            NetworkManagerHolder.instance = instance;
        }
        return NetworkManagerHolder.instance;
    }
}
