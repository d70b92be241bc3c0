/*
 * Generic MessageParser whose class initialization reads the static field t0.b into a local.
 */
package unnamed;

public class MessageFactory2<MessageType extends SchemaInfo> implements MessageParser<MessageType> {

  static {
    com.google.android.gms.internal.measurement.t0 defaultRegistry = com.google.android.gms.internal.measurement.t0.b;
  }
}
