/*
 * Contract for resolving a value from a string key together with a map of extra parameters.
 */
package unnamed;

import java.util.HashMap;

public interface ValueResolver2 {
   Object resolve(String key, HashMap params);
}
