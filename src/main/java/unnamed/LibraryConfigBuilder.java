/*
 * Builder for logging options that checks the required values are present before it builds the
 * result.
 */
package unnamed;

public final class LibraryConfigBuilder extends ValueWriter2 {
  public String libraryName;
  public boolean enableFirelog;
  public int firelogEventType;
  public byte initBits;

  public final MlKitLoggingOptions2 build() {
    // initBits must have bit 1 set for enableFirelog and bit 2 for firelogEventType, so 3 means
    // both were given; whatever assigns these fields must also set the matching bits.
    if (initBits == 3) {
      String str = libraryName;
      if (str != null) {
        return new MlKitLoggingOptions2(str, enableFirelog, firelogEventType);
      }
    }
    StringBuilder sb = new StringBuilder();
    if (libraryName == null) {
      sb.append(" libraryName");
    }
    if ((initBits & 1) == 0) {
      sb.append(" enableFirelog");
    }
    if ((initBits & 2) == 0) {
      sb.append(" firelogEventType");
    }
    // For example, a null libraryName with initBits 1 gives "Missing required properties:
    // libraryName firelogEventType".
    throw new IllegalStateException(
        "Missing required properties:".concat(String.valueOf(sb)));
  }

  public LibraryConfigBuilder() {
    super(0);
  }
}
