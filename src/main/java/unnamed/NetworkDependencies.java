/*
 * Groups a network manager and a preferences helper with a task debouncer for network work.
 */
package unnamed;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;

import java.util.concurrent.TimeUnit;

public final class NetworkDependencies {
   public final PreferencesUtils preferences;
   public final NetworkManager networkManager;
   /**
    * The debounce interval is two seconds, converted to 2000 milliseconds for the debouncer.
    */
   public final TaskDebouncer debouncer =
         new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));

   public NetworkDependencies(NetworkManager networkManager, PreferencesUtils preferences) {
      this.preferences = preferences;
      this.networkManager = networkManager;
   }
}
