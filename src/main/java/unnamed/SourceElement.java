/*
 * Interface for elements that report their containing file. NO_SOURCE is a shared fallback whose
 * getContainingFile returns NamedItem.INSTANCE and whose toString is "NO_SOURCE".
 */
package unnamed;

public interface SourceElement {
  SourceElement NO_SOURCE = new SourceElement() {
    @Override
    public NamedItem getContainingFile() {
      NamedItem result = NamedItem.INSTANCE;

      // Throws IllegalStateException rather than return null when NamedItem.INSTANCE is unset.
      if (result == null) {
        throwNullReturn(0);
      }
      return result;
    }

    @Override
    public String toString() {
      return "NO_SOURCE";
    }

    private static void throwNullReturn(int callNumber) {
      throw new IllegalStateException(
          String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile"));
    }
  };

  NamedItem getContainingFile();
}
