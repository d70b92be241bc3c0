/*
 * Protocol-buffer style message holding a list of items and an enabled flag, registered with its
 * base class under one shared default instance. The base class calls w with a method code to get
 * new instances, a builder, schema info, the default instance or a lazily created parser. Static
 * helpers change a given message's fields directly. Adding items first replaces the list when it
 * is not modifiable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ProtoRequestMessage extends com.google.android.gms.internal.connectionservice.h0 implements ConnectionCallbacks {
  private static final ProtoRequestMessage DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  private ProtoList items;
  private boolean enabled;

  static {
    DEFAULT_INSTANCE = new ProtoRequestMessage();
    // Registers the default instance with the base class under this class before any other use.
    com.google.android.gms.internal.connectionservice.h0.r(ProtoRequestMessage.class, DEFAULT_INSTANCE);
  }

  public ProtoRequestMessage() {
    // Every message starts with ProtoArrayList.EMPTY_LIST as its items and enabled false.
    items = ProtoArrayList.EMPTY_LIST;
  }

  @Override
  public final Object w(int method, com.google.android.gms.internal.connectionservice.h0 arg) {
    // Code 0 is rejected by throw null, which raises a NullPointerException before the lookup at
    // index method - 1.
    if (method == 0) {
      throw null;
    }
    // Codes are shifted down by one to index the lookup table, whose entry picks the case; an
    // entry outside 1 to 7 throws UnsupportedOperationException.
    switch (ProtoMethodSwitch.MAP[method - 1]) {
      case 1: {
        return new ProtoRequestMessage();
      }
      case 2: {
        return new DefaultConnectionRequest(DEFAULT_INSTANCE);
      }
      case 3: {
        Object[] arr = new Object[2];
        arr[0] = "";
        arr[1] = "";
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", arr);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock keeps two racing threads from each installing one.
        ProtoParser s = PARSER;
        if (s == null) {
          synchronized (ProtoRequestMessage.class) {
            s = PARSER;
            if (s == null) {
              s = new ProtoDefaultParser();
              PARSER = s;
            }
          }
        }
        return s;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static void setEnabled(ProtoRequestMessage message, boolean value) {
    message.enabled = value;
  }

  public static void addAllItems(ProtoRequestMessage message, Set values) {
    ProtoList currentList = message.items;
    // If the current list is not modifiable, it is first replaced with the result of
    // o(currentList); the values are then added to whatever list items holds.
    if (!currentList.isModifiable()) {
      message.items = com.google.android.gms.internal.connectionservice.h0.o(currentList);
    }
    com.google.android.gms.internal.connectionservice.y.h((Collection) values, message.items);
  }

  public static void clearItems(ProtoRequestMessage message) {
    // Replaces the list with ProtoArrayList.EMPTY_LIST rather than clearing the old list, so a
    // list returned earlier by getItemsList keeps its contents.
    message.items = ProtoArrayList.EMPTY_LIST;
  }

  public static DefaultConnectionRequest newBuilder() {
    // Gets a builder from the default instance through the base class's j and casts it to
    // DefaultConnectionRequest.
    return (DefaultConnectionRequest) DEFAULT_INSTANCE.j();
  }

  public static ProtoRequestMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final List getItemsList() {
    return items;
  }

  public final boolean getEnabled() {
    return enabled;
  }
}
