/*
 * Holds a static instance slot and a mutable NetworkManager reference, both without initializers.
 */
package unnamed;

import com.instabug.library.networkv2.NetworkManager;

public final class NetworkManagerHolder2 {
    public static NetworkManagerHolder2 instance;
    public NetworkManager networkManager;
}
