package unnamed;

import java.util.List;

/**
 * Keeps no state of its own, so INSTANCE can be shared.
 */
public final class SessionDataProvider
    implements ValueSupplier {

  public static final SessionDataProvider INSTANCE = new SessionDataProvider();

  @Override
  public final Object get() {
    // reading the field makes sure ConnectionConstants is initialized
    List listFragment = ConnectionConstants.entries;
    // All state comes from the instance read here, not from this object.
    return ((GeneratedBuilder)ThreadLocalHolder2.instance.get()).build();
  }
}
