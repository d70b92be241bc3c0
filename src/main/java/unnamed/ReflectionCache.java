/*
 * Static holder for one cached reflective Method, an initialized flag and a shared lock object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {

  public static final Object LOCK = new Object();
  
  public static boolean initialized;
  
  public static Method cachedMethod;

}
