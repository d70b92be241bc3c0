package unnamed;

// Common view of a lite protobuf message and its builder.
public interface ProtoMessageOrBuilder {
  /** Returns the default instance of this message type. */
  kotlin.reflect.jvm.internal.impl.protobuf.j getDefaultInstanceForType();
  /** Returns whether this message is initialized. */
  boolean isInitialized();
}
