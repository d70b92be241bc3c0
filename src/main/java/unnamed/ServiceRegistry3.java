/*
 * Holds a shared registry made of one sorted concurrent map and two concurrent hash maps, so they
 * can be read and changed from several threads. INSTANCE gives callers one shared instance.
 */
package unnamed;

import io.grpc.Internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

@Internal
public final class ServiceRegistry3 {

    public static final Logger logger = Logger.getLogger(ServiceRegistry3.class.getName());

    public static final ServiceRegistry3 INSTANCE = new ServiceRegistry3();

    /**
     * A skip-list map, so iteration follows key order.
     */
    public final ConcurrentSkipListMap sortedRegistry;
    public final ConcurrentHashMap handlers;
    public final ConcurrentHashMap registrations;

    public ServiceRegistry3() {
        new ConcurrentSkipListMap<>();
        sortedRegistry = new ConcurrentSkipListMap<>();
        handlers = new ConcurrentHashMap<>();
        registrations = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
