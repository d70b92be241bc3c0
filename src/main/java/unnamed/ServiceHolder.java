/*
 * Holds one shared service instance, created once when the class is first initialized.
 */
package unnamed;

import java.util.HashMap;

public final class ServiceHolder {

  public static final SharedService SERVICE;

  static {
    new HashMap<>();
    SERVICE = new SharedService();
  }
}
